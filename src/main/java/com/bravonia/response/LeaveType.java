/*
 * A DBFlow model for a leave type with three string fields: LeaveTypeId, LeaveTypeTitle and OrgId.
 * Each field is marked @Expose for Gson and is reached only through its getter and setter.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class LeaveType extends BaseModel {

    @Expose
    private String LeaveTypeId;

    @Expose
    private String LeaveTypeTitle;

    @Expose
    private String OrgId;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        LeaveTypeId = leaveTypeId;
    }

    public String getLeaveTypeTitle() {
        return LeaveTypeTitle;
    }

    public void setLeaveTypeTitle(String leaveTypeTitle) {
        LeaveTypeTitle = leaveTypeTitle;
    }

}
