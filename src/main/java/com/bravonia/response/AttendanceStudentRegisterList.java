/*
 * Holds one student's attendance record and extends DBFlow's BaseModel. Every value is kept as a
 * String except the int IdVal. Name, RollNo, IDNo, IsDeleted, AcademicId and IsPresent carry
 * @Expose. When Gson is built to exclude unannotated fields, only those six are read from or
 * written to JSON. The other fields are set only through their accessors.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceStudentRegisterList extends BaseModel {


    @Expose
    private String Name;

    @Expose
    private String RollNo;

    @Expose
    private String IDNo;

    @Expose
    private String IsDeleted;

    @Expose
    private String AcademicId;



    private String AttendanceDate;
    private String BatchId;
    private String ClassId;
    private String DivisionId;

    private String SubjectBatchId;
    private String SubjectId;

    private String OrgId;
    private String UserId;

    public String getRepeatCount() {
        return RepeatCount;
    }

    public void setRepeatCount(String repeatCount) {
        RepeatCount = repeatCount;
    }

    /**
     * The field follows its accessors; declaration order has no effect in Java.
     */
    private String RepeatCount;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }



    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }



    private String AttendanceTypeId;

    public String getAttendanceTypeId() {
        return AttendanceTypeId;
    }

    public void setAttendanceTypeId(String attendanceTypeId) {
        AttendanceTypeId = attendanceTypeId;
    }



    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getSubjectBatchId() {
        return SubjectBatchId;
    }

    public void setSubjectBatchId(String subjectBatchId) {
        SubjectBatchId = subjectBatchId;
    }




    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }



    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }



    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }



    public String getAttendanceDate() {
        return AttendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        AttendanceDate = attendanceDate;
    }



    /**
     * As a primitive, IdVal starts at 0 rather than null when never set.
     */
    private int IdVal;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }



    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getRollNo() {
        return RollNo;
    }

    public void setRollNo(String rollNo) {
        this.RollNo = rollNo;
    }

    public String getIDNo() {
        return IDNo;
    }

    public void setIDNo(String iDNo) {
        this.IDNo = iDNo;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.IsDeleted = isDeleted;
    }

    public String getAcademicId() {
        return AcademicId;
    }

    public void setAcademicId(String academicId) {
        this.AcademicId = academicId;
    }


    /**
     * Presence is kept as a String, so callers compare text rather than test a boolean.
     */
    @Expose
    private String IsPresent;
    public String getIsPresent() {
        return IsPresent;
    }

    public void setIsPresent(String isPresent) {
        IsPresent = isPresent;
    }


    @Override

    public String toString() {
        // The text covers only the six @Expose fields, so the ids, date, counts and IdVal do not
        // show in logs.
        return "ClassPojo [Name = " + Name + ", RollNo = " + RollNo + ", IDNo = " + IDNo + ", IsDeleted = " + IsDeleted + ", AcademicId = " + AcademicId+", IsPresent = " + IsPresent + "]";
    }

}
