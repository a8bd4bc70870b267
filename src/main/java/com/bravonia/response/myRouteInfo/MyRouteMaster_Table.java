/*
 * DBFlow model for one stored route assignment. It carries every field of a
 * MyRouteInfoResponse.MyRouteInfoList entry, plus the batch, group and user ids it is filed under
 * and a local int key. The fields are private and reached only through the getters and setters,
 * which do no checking or conversion, so null strings and zero ids pass through as given.
 */
package com.bravonia.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyRouteMaster_Table extends BaseModel {
    private int idVal;

    /**
     * The fields from here to Vehicle mirror the JSON route entry with the same types: ids and
     * route number as long, everything else as String.
     */
    @Expose
    private long BusRouteId;
    @Expose
    private  String ConductorMobileNo;
    @Expose
    private  String ConductorName;
    @Expose
    private  String DriverMobileNo;
    @Expose
    private  String DriverName;
    @Expose
    private  String Remark;
    @Expose
    private  String RouteCode;
    /**
     * Numeric, unlike the text RouteCode, matching the reply's RouteNumber key.
     */
    @Expose
    private long RouteNumber;
    @Expose
    private  String Vehicle;

    /**
     * This id and the next two are not in MyRouteInfoList, so they stay 0 unless the code that
     * stores the row sets them.
     */
    @Expose
    private long OrgGroupBatchId;

    @Expose
    private long OrgGroupId;

    @Expose
    private long UserId;

    /**
     * The route label and the two stop locations of the entry, all Strings that may be null.
     */
    @Expose
    private  String BusRoute;

    @Expose
    private  String PickupLocation;

    @Expose
    private  String DropLocation;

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

    public String getConductorMobileNo() {
        return ConductorMobileNo;
    }

    public void setConductorMobileNo(String conductorMobileNo) {
        ConductorMobileNo = conductorMobileNo;
    }

    public String getConductorName() {
        return ConductorName;
    }

    public void setConductorName(String conductorName) {
        ConductorName = conductorName;
    }

    public String getDriverMobileNo() {
        return DriverMobileNo;
    }

    public void setDriverMobileNo(String driverMobileNo) {
        DriverMobileNo = driverMobileNo;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getRouteCode() {
        return RouteCode;
    }

    public void setRouteCode(String routeCode) {
        RouteCode = routeCode;
    }

    public long getRouteNumber() {
        return RouteNumber;
    }

    public void setRouteNumber(long routeNumber) {
        RouteNumber = routeNumber;
    }

    public String getVehicle() {
        return Vehicle;
    }

    public void setVehicle(String vehicle) {
        Vehicle = vehicle;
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

    public String getBusRoute() {
        return BusRoute;
    }

    public void setBusRoute(String busRoute) {
        BusRoute = busRoute;
    }

    public String getPickupLocation() {
        return PickupLocation;
    }

    public void setPickupLocation(String pickupLocation) {
        PickupLocation = pickupLocation;
    }

    public String getDropLocation() {
        return DropLocation;
    }

    public void setDropLocation(String dropLocation) {
        DropLocation = dropLocation;
    }

    /**
     * Debug text of all sixteen fields in declaration order; strings are quoted, and a null one
     * prints as 'null'.
     */
    @Override
    public String toString() {
        return "MyRouteMaster_Table{" +
                "idVal=" + idVal +
                ", BusRouteId=" + BusRouteId +
                ", ConductorMobileNo='" + ConductorMobileNo + '\'' +
                ", ConductorName='" + ConductorName + '\'' +
                ", DriverMobileNo='" + DriverMobileNo + '\'' +
                ", DriverName='" + DriverName + '\'' +
                ", Remark='" + Remark + '\'' +
                ", RouteCode='" + RouteCode + '\'' +
                ", RouteNumber=" + RouteNumber +
                ", Vehicle='" + Vehicle + '\'' +
                ", OrgGroupBatchId=" + OrgGroupBatchId +
                ", OrgGroupId=" + OrgGroupId +
                ", UserId=" + UserId +
                ", BusRoute='" + BusRoute + '\'' +
                ", PickupLocation='" + PickupLocation + '\'' +
                ", DropLocation='" + DropLocation + '\'' +
                '}';
    }
}
