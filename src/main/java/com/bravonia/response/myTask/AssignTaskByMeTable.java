/*
 * A DBFlow model for one task the user assigned. Numeric ids are longs and default to 0. Dates and
 * flags are strings that are kept as given and never parsed or checked here.
 */
package com.bravonia.response.myTask;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A task the user assigned to someone, stored by AssignTaskByMeTable_Adapter. IdVal is assigned by
 * the database on insert; completed, closed and deleted hold "true" or "false".
 */
public class AssignTaskByMeTable extends BaseModel {
    /**
     * A long that stays 0 until the database assigns it, unlike assignTaskId, which is set by the
     * caller.
     */
    private long IdVal;
    /**
     * A long, while MyExamScheduleListTable keeps userId as a String, so a lookup across both
     * needs a conversion.
     */
    private long userId;
    private long orgId;
    private long orgGroupId;
    /**
     * This and the next three fields describe the person the task went to; the name and code are
     * text, and the source ids are longs.
     */
    private String assignedToName;
    private String assignedToCode;
    private long assignedToSourceId;
    private long assignedToSourceTypeId;
    /**
     * A separate value from IdVal: IdVal numbers local rows, while this one is set by the caller.
     */
    private long assignTaskId;
    /**
     * Dates are strings in whatever format they arrive in, so comparing or sorting them is
     * textual, not by date.
     */
    private String startDate;
    private String dueDate;
    private String remark;
    /**
     * Holds "true" or "false" as text, so checks must compare strings, and a field never set is
     * null rather than false.
     */
    private String completed;
    /**
     * Same text form as completed.
     */
    private String closed;
    /**
     * Same text form. Setting it only changes this field and does not remove the row.
     */
    private String deleted;

    public long getIdVal() {
        return IdVal;
    }

    public void setIdVal(long IdVal) {
        this.IdVal = IdVal;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public long getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getAssignedToName() {
        return assignedToName;
    }

    public void setAssignedToName(String assignedToName) {
        this.assignedToName = assignedToName;
    }

    public String getAssignedToCode() {
        return assignedToCode;
    }

    public void setAssignedToCode(String assignedToCode) {
        this.assignedToCode = assignedToCode;
    }

    public long getAssignedToSourceId() {
        return assignedToSourceId;
    }

    public void setAssignedToSourceId(long assignedToSourceId) {
        this.assignedToSourceId = assignedToSourceId;
    }

    public long getAssignedToSourceTypeId() {
        return assignedToSourceTypeId;
    }

    public void setAssignedToSourceTypeId(long assignedToSourceTypeId) {
        this.assignedToSourceTypeId = assignedToSourceTypeId;
    }

    public long getAssignTaskId() {
        return assignTaskId;
    }

    public void setAssignTaskId(long assignTaskId) {
        this.assignTaskId = assignTaskId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }
}
