/*
 * Gson model for a route-detail reply: each JSON key named in @SerializedName fills a status code,
 * a message, or a list of per-stop rows that each carry a name, a pickup time and a drop time.
 */
package com.bravonia.response.myRouteInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyRouteDetailResponse {

    public class MyRouteInfoGridList {

        @SerializedName("DropTime")
        @Expose
        public String dropTime;
        @SerializedName("Name")
        @Expose
        public String name;
        @SerializedName("PickupTime")
        @Expose
        public String pickupTime;

    }
    @SerializedName("MyRouteInfoGridList")
    @Expose
    public List<MyRouteInfoGridList> myRouteInfoGridList = null;

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

}
