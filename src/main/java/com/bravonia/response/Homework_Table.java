/*
 * Holds one homework or classwork record as a DBFlow model: Homework_Table_Adapter copies these
 * fields to and from the `Homework_Table` SQLite table, and Homework_Table_Table names its columns
 * for queries. Gson fills the @Expose text fields from JSON, while idVal, Read and UserId carry no
 * @Expose and are set locally.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Homework_Table extends BaseModel{
    /**
     * Package-visible because the adapter reads and writes it directly. It is the auto-increment
     * primary key, set by updateAutoIncrement after an insert, and a value of 0 or less makes
     * exists() return false without querying.
     */
    int idVal;
    /**
     * Also touched directly by the adapter, so it must stay package-visible. It is stored as
     * INTEGER and loaded back as 0 when the column is null or absent.
     */
    int Read;
    private String UserId;

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    @Expose
    private String TeacherName;
    @Expose
    private String SubjectName;
    @Expose
    private String ClassWork;
    @Expose
    private String HomeWork;
    @Expose
    private String BatchId;
    @Expose
    private String ClassworkId;
    @Expose
    private String WorkEndDate;
    @Expose
    private String WorkStartDate;
    /**
     * Kept as a string, so it lands in a TEXT column rather than a number.
     */
    @Expose
    private String AttachmentCount;
    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getClassWork() {
        return ClassWork;
    }

    public void setClassWork(String classWork) {
        ClassWork = classWork;
    }

    public String getHomeWork() {
        return HomeWork;
    }

    public void setHomeWork(String homeWork) {
        HomeWork = homeWork;
    }

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String classworkId) {
        ClassworkId = classworkId;
    }
    public String getWorkEndDate() {
        return WorkEndDate;
    }

    public void setWorkEndDate(String workEndDate) {
        WorkEndDate = workEndDate;
    }
    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    @Override
    public String toString() {
        // Lists all twelve fields, including the local ones; a null string prints as 'null' inside
        // the quotes.
        return "Homework_Table{" +
                "idVal=" + idVal +
                ", Read=" + Read +
                ", UserId='" + UserId + '\'' +
                ", TeacherName='" + TeacherName + '\'' +
                ", SubjectName='" + SubjectName + '\'' +
                ", ClassWork='" + ClassWork + '\'' +
                ", HomeWork='" + HomeWork + '\'' +
                ", ClassworkId='" + ClassworkId + '\'' +
                ", WorkEndDate='" + WorkEndDate + '\'' +
                ", WorkStartDate='" + WorkStartDate + '\'' +
                ", AttachmentCount='" + AttachmentCount + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
