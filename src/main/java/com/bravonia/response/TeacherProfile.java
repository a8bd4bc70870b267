/*
 * Holds one teacher's profile as fifteen text fields. Gson fills them through @Expose, and DBFlow,
 * via BaseModel, stores them as one row of the TeacherProfile table. TeacherProfile_Adapter reads
 * and writes every field through the getters and setters here, so renaming or removing an accessor
 * breaks that adapter. UserId serves as the row's primary key.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class TeacherProfile extends BaseModel {

    /**
     * The table column carries this field name exactly, as the adapter's SQL spells it.
     */
    @Expose
    private String EmployeeDepartment;

    @Expose
    private String OrgTitle;

    /**
     * Kept as the raw text received; no date parsing or format check happens here or when it is
     * stored.
     */
    @Expose
    private String DateOfBirth;

    @Expose
    private String DepartmentId;

    @Expose
    private String PresentAddress;

    @Expose
    private String BloodGroup;

    @Expose
    private String EmployeeDesignation;

    @Expose
    private String Gender;

    @Expose
    private String PresentContactNo;

    @Expose
    private String PersonalEmail;

    @Expose
    private String EmployeeCode;

    @Expose
    private String EmployeeName;

    /**
     * Stored and passed on as an opaque string; nothing here reads its content.
     */
    @Expose
    private String EmployeePhoto;

    /**
     * Primary key of the stored row: the adapter's existence check and key condition use only this
     * value, so two profiles with the same UserId resolve to the same row.
     */
    @Expose
    private String UserId;

    @Expose
    private String EmployeeId;

    public String getOrgTitle() {
        return OrgTitle;
    }

    /**
     * Setters assign the field directly with no validation, so a null reaches the table as NULL
     * and an empty string as empty text.
     */
    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getEmployeeDepartment() {
        return EmployeeDepartment;
    }

    public void setEmployeeDepartment(String EmployeeDepartment) {
        this.EmployeeDepartment = EmployeeDepartment;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String DateOfBirth) {
        this.DateOfBirth = DateOfBirth;
    }

    public String getPresentAddress() {
        return PresentAddress;
    }

    public void setPresentAddress(String PresentAddress) {
        this.PresentAddress = PresentAddress;
    }

    public String getBloodGroup() {
        return BloodGroup;
    }

    public void setBloodGroup(String BloodGroup) {
        this.BloodGroup = BloodGroup;
    }

    public String getEmployeeDesignation() {
        return EmployeeDesignation;
    }

    public void setEmployeeDesignation(String EmployeeDesignation) {
        this.EmployeeDesignation = EmployeeDesignation;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getPresentContactNo() {
        return PresentContactNo;
    }

    public void setPresentContactNo(String PresentContactNo) {
        this.PresentContactNo = PresentContactNo;
    }

    public String getPersonalEmail() {
        return PersonalEmail;
    }

    public void setPersonalEmail(String PersonalEmail) {
        this.PersonalEmail = PersonalEmail;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String EmployeeCode) {
        this.EmployeeCode = EmployeeCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String EmployeeName) {
        this.EmployeeName = EmployeeName;
    }

    public String getEmployeePhoto() {
        return EmployeePhoto;
    }

    public void setEmployeePhoto(String EmployeePhoto) {
        this.EmployeePhoto = EmployeePhoto;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String EmployeeId) {
        this.EmployeeId = EmployeeId;
    }

    @Override
    public String toString() {
        // Lists twelve of the fifteen fields under the label ClassPojo; OrgTitle, DepartmentId and
        // UserId do not appear in the output.
        return "ClassPojo [EmployeeDepartment = " + EmployeeDepartment + ", DateOfBirth = " + DateOfBirth + ", PresentAddress = " + PresentAddress + ", BloodGroup = " + BloodGroup + ", EmployeeDesignation = " + EmployeeDesignation + ", Gender = " + Gender + ", PresentContactNo = " + PresentContactNo + ", PersonalEmail = " + PersonalEmail + ", EmployeeCode = " + EmployeeCode + ", EmployeeName = " + EmployeeName + ", EmployeePhoto = " + EmployeePhoto + ", EmployeeId = " + EmployeeId + "]";
    }
}
