/*
 * Holds one attendance type. AttendanceType and AttendanceTypeId carry @Expose for Gson; OrgId and
 * IdVal do not and are set through their setters. Extending BaseModel lets DBFlow persist it.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceTypeList extends BaseModel
{
    private String OrgId;

    /**
     * Plain int, so it reads 0 until a setter assigns a key.
     */
    private int IdVal;

    @Expose
    private String AttendanceType;

    @Expose
    private String AttendanceTypeId;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getAttendanceType() {
        return AttendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        AttendanceType = attendanceType;
    }

    public String getAttendanceTypeId() {
        return AttendanceTypeId;
    }

    public void setAttendanceTypeId(String attendanceTypeId) {
        AttendanceTypeId = attendanceTypeId;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [AttendanceType = "+AttendanceType+", AttendanceTypeId = "+AttendanceTypeId+"]";
    }

}
