/*
 * DBFlow model for one stored route-detail row. It holds the three stop fields of a reply row plus
 * the bus route, batch, group and user ids the row is filed under. MyRouteDetail_Table_Adapter
 * reads and writes these fields only through the getters and setters below, and
 * MyRouteDetail_Table_Table names each column for queries.
 */
package com.bravonia.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyRouteDetail_Table extends BaseModel {
    private int idVal;

    @Expose private long BusRouteId;
    @Expose
    private long OrgGroupBatchId;

    @Expose
    private long OrgGroupId;

    @Expose
    private long UserId;

    @Expose
    private  String DropTime;

    @Expose
    private  String Name;

    @Expose
    private  String PickupTime;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int id) {
        this.idVal = id;
    }

    public long getBusRouteId() {
        return BusRouteId;
    }

    public void setBusRouteId(long busRouteId) {
        BusRouteId = busRouteId;
    }

    public long getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(long orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public long getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public String getDropTime() {
        return DropTime;
    }

    public void setDropTime(String dropTime) {
        DropTime = dropTime;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPickupTime() {
        return PickupTime;
    }

    public void setPickupTime(String pickupTime) {
        PickupTime = pickupTime;
    }

    /**
     * Debug text of every column in declaration order; a null string still appears in quotes, for
     * example Name='null'.
     */
    @Override
    public String toString() {
        return "MyRouteDetail_Table{" +
                "idVal=" + idVal +
                ", BusRouteId=" + BusRouteId +
                ", OrgGroupBatchId=" + OrgGroupBatchId +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", DropTime='" + DropTime + '\'' +
                ", Name='" + Name + '\'' +
                ", PickupTime='" + PickupTime + '\'' +
                '}';
    }
}
