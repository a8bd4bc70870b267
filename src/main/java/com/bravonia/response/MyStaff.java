/*
 * Plain data holder for one staff record. It has fifteen String fields marked with Gson's @Expose
 * and an int IdVal, each with a getter and setter, plus a toString that prints every field. When
 * Gson is built with excludeFieldsWithoutExposeAnnotation, only the exposed fields are read from
 * or written to JSON. The capitalised field names are then the JSON keys under Gson's default
 * naming, so renaming a field changes which key it binds to. It extends DBFlow's BaseModel.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyStaff extends BaseModel {
    @Expose
    private String Subjects;
    @Expose
    private String Name;
    @Expose
    private String DateOfJoining;
    @Expose
    private String GroupName;
    @Expose
    private String EmailId;
    @Expose
    private String DepartmentName;
    @Expose
    private String EmployeePhoto;
    @Expose
    private String EmployeeId;
    @Expose
    private String BatchId;
    @Expose
    private String DepartmentId;
    @Expose
    private String OrgId;
    @Expose
    private String EmployeeGroupId;
    @Expose
    private String UserSourceId;
    @Expose
    private String UserSourceTypeId;
    @Expose
    private String UserId;
    private int IdVal;

    public String getBatchId() {
        return BatchId;
    }

    /**
     * The parameter is lower-case while the field is capitalised, so the bare assignment reaches
     * the field without needing this; every setter here relies on that.
     */
    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getEmployeeGroupId() {
        return EmployeeGroupId;
    }

    public void setEmployeeGroupId(String employeeGroupId) {
        EmployeeGroupId = employeeGroupId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getSubjects() {
        return Subjects;
    }

    public void setSubjects(String subjects) {
        Subjects = subjects;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDateOfJoining() {
        return DateOfJoining;
    }

    public void setDateOfJoining(String dateOfJoining) {
        DateOfJoining = dateOfJoining;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getEmployeePhoto() {
        return EmployeePhoto;
    }

    public void setEmployeePhoto(String employeePhoto) {
        EmployeePhoto = employeePhoto;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public String toString() {
        return "MyStaff{" +
                "Subjects='" + Subjects + '\'' +
                ", Name='" + Name + '\'' +
                ", DateOfJoining='" + DateOfJoining + '\'' +
                ", GroupName='" + GroupName + '\'' +
                ", EmailId='" + EmailId + '\'' +
                ", DepartmentName='" + DepartmentName + '\'' +
                ", EmployeePhoto='" + EmployeePhoto + '\'' +
                ", EmployeeId='" + EmployeeId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", DepartmentId='" + DepartmentId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", EmployeeGroupId='" + EmployeeGroupId + '\'' +
                ", UserSourceId='" + UserSourceId + '\'' +
                ", UserSourceTypeId='" + UserSourceTypeId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", IdVal=" + IdVal +
                '}';
    }
}
