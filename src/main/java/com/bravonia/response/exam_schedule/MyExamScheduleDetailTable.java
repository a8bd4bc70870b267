/*
 * A DBFlow model for one exam paper. examId is a plain int copy of the parent's key, not an
 * enforced link. Date and time are kept as the strings given, without parsing.
 */
package com.bravonia.response.exam_schedule;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One paper of an exam, linked to its MyExamScheduleListTable row by examId. idVal is assigned by
 * the database on insert.
 */
public class MyExamScheduleDetailTable extends BaseModel {
    /**
     * Java's default of 0 is the value before the database assigns one.
     */
    private int idVal;
    private String subject;
    private String examDate;
    private String examTime;
    /**
     * Must equal the examId of the MyExamScheduleListTable row that the paper belongs to; nothing
     * here checks it.
     */
    private int examId;
    /**
     * Stored as given. Like the other strings it may be null, because no default is set.
     */
    private String examTopic;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getExamTopic() {
        return examTopic;
    }

    public void setExamTopic(String examTopic) {
        this.examTopic = examTopic;
    }
}
