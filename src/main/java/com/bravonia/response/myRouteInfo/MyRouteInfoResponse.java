/*
 * Gson model for the route-list reply. It holds a status code, a message and a list of assigned
 * routes; each route carries its ids and code, the vehicle, driver and conductor contacts, the
 * pickup and drop locations, and a remark. Each field is filled from the JSON key named in its
 * @SerializedName.
 */
package com.bravonia.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyRouteInfoResponse {

    /**
     * One route entry; MyRouteMaster_Table stores the same fields under the same names.
     */
    public class MyRouteInfoList {

        @SerializedName("BusRoute")
        @Expose
        public String busRoute;
        @SerializedName("BusRouteId")
        @Expose
        public long busRouteId;
        @SerializedName("ConductorMobileNo")
        @Expose
        public String conductorMobileNo;
        @SerializedName("ConductorName")
        @Expose
        public String conductorName;
        @SerializedName("DriverMobileNo")
        @Expose
        public String driverMobileNo;
        @SerializedName("DriverName")
        @Expose
        public String driverName;
        @SerializedName("DropLocation")
        @Expose
        public String dropLocation;
        @SerializedName("PickupLocation")
        @Expose
        public String pickupLocation;
        @SerializedName("Remark")
        @Expose
        public String remark;
        @SerializedName("RouteCode")
        @Expose
        public String routeCode;
        @SerializedName("RouteNumber")
        @Expose
        public long routeNumber;
        @SerializedName("Vehicle")
        @Expose
        public String vehicle;

    }

    /**
     * Left null when the reply lacks a MyRouteInfoList key; an empty JSON array gives an empty
     * list instead.
     */
    @SerializedName("MyRouteInfoList")
    @Expose
    public List<MyRouteInfoList> myRouteInfoList = null;

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * A primitive long, so a reply without StatusCode leaves it at 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

}
