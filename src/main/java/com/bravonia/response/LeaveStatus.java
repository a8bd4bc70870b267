/*
 * A DBFlow model for a leave status that holds an id and a display name as strings, with Gson
 * @Expose on both fields. getLeaveStatus supplies a fixed list of statuses built in code.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class LeaveStatus extends BaseModel {

    @Expose
    private String Leave_status_id;

    @Expose
    private String Leave_status_name;

    public LeaveStatus() {
    }

    public LeaveStatus(String Leave_status_id, String Leave_status_name) {
        this.Leave_status_id = Leave_status_id;
        this.Leave_status_name = Leave_status_name;
    }

    public String getLeave_status_id() {
        return Leave_status_id;
    }


    public void setLeave_status_id(String Leave_status_id) {
        this.Leave_status_id = Leave_status_id;
    }


    public String getLeave_status_name() {
        return Leave_status_name;
    }

    public void setLeave_status_name(String Leave_status_name) {
        this.Leave_status_name = Leave_status_name;
    }

    /**
     * Builds a new list of three fixed id/name entries on every call. It reads neither the
     * database nor this instance's fields, so the result is the same from any instance.
     */
    public List<LeaveStatus> getLeaveStatus() {
        List<LeaveStatus> leaveStatusList = new ArrayList<>();
        leaveStatusList.add(new LeaveStatus("549", "Pending"));
        leaveStatusList.add(new LeaveStatus("550", "Approved"));
        leaveStatusList.add(new LeaveStatus("551", "Rejected"));

        return leaveStatusList;
    }
}
