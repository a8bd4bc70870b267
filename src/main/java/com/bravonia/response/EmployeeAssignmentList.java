/*
 * Holds one assignment entry read by Gson from JSON, and can be stored as a DBFlow BaseModel.
 * Every payload value is a String, including the dates and the attachment count, so nothing is
 * parsed or checked here. idVal and UserId are plain local fields set through their setters.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmployeeAssignmentList extends BaseModel {

    @Expose
    private String AssignedDate;

    @Expose
    private String AssignmentId;

    @Expose
    private String AttachmentCount;

    @Expose
    private String DueDate;

    @Expose
    private String Remark;
    @Expose
    private String SubjectId;

    @Expose
    private String SubjectTitle;

    @Expose
    private String Title;

    /**
     * Package-private and an int, so it is 0 until setIdVal is called.
     */
    int idVal;

    private String UserId;

    /**
     * The count arrives as text, for example "3", and callers must parse it themselves.
     */
    public String getAttachmentCount ()
    {
        return AttachmentCount;
    }

    public void setAttachmentCount (String AttachmentCount)
    {
        this.AttachmentCount = AttachmentCount;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }


    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public String getAssignedDate() {
        return AssignedDate;
    }

    public void setAssignedDate(String assignedDate) {
        AssignedDate = assignedDate;
    }

    public String getDueDate() {
        return DueDate;
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getSubjectTitle() {
        return SubjectTitle;
    }

    public void setSubjectTitle(String subjectTitle) {
        SubjectTitle = subjectTitle;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Leaves out AttachmentCount, idVal and UserId, so two entries that differ only in those
     * fields print the same.
     */
    @Override
    public String toString() {
        return "ClassPojo [SubjectId = "+SubjectId+", AssignmentId = "+AssignmentId+", AssignedDate = "+AssignedDate+", DueDate = "+DueDate+", Remark = "+Remark+", SubjectTitle = "+SubjectTitle+", Title = "+Title+"]";
    }
}
