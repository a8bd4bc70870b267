/*
 * Holds a model whose only exposed value is No, plus locally set fields IdVal, AttendanceDate,
 * ClassId, DivisionId, SubjectBatchId, SubjectId and BatchId. Only No carries @Expose, so a Gson
 * instance that honors that annotation maps just that field. The others are read and written
 * through plain getters and setters and stay null until set.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceRepeatCountList extends BaseModel {

    /**
     * An int that starts at 0; unlike the other fields it can never be null.
     */
    private int IdVal;

    /**
     * Kept as a String, so no date format is parsed or checked here.
     */
    private String AttendanceDate;

    private String ClassId;

    private String DivisionId;

    private String SubjectBatchId;

    private String SubjectId;

    private String BatchId;

    @Expose
    private String No;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getAttendanceDate() {
        return AttendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        AttendanceDate = attendanceDate;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getSubjectBatchId() {
        return SubjectBatchId;
    }

    public void setSubjectBatchId(String subjectBatchId) {
        SubjectBatchId = subjectBatchId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getNo ()
    {
        return No;
    }

    public void setNo (String No)
    {
        this.No = No;
    }

    @Override
    public String toString()
    {
        // Prints No alone; the seven other fields are left out.
        return "ClassPojo [No = "+No+"]";
    }
}
