/*
 * Holds one leave reason (title, id and OrgGroupId) as a DBFlow BaseModel, with the text fields
 * filled by Gson through @Expose.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class LeaveReasonType extends BaseModel{

    int IdVal;

    @Expose
	private String OrgGroupId;
    @Expose
	private String LeaveReasonTitle;
    @Expose
	private String LeaveReasonId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getLeaveReasonTitle() {
        return LeaveReasonTitle;
    }

    public void setLeaveReasonTitle(String leaveReasonTitle) {
        LeaveReasonTitle = leaveReasonTitle;
    }

    public String getLeaveReasonId() {
        return LeaveReasonId;
    }

    public void setLeaveReasonId(String leaveReasonId) {
        LeaveReasonId = leaveReasonId;
    }

    @Override
    public String toString() {
        // Prints only the title and the id; OrgGroupId and IdVal are left out.
        return "ClassPojo [LeaveReasonTitle = "+LeaveReasonTitle+", LeaveReasonId = "+LeaveReasonId+"]";
    }
}
