/*
 * Holds the MIS dashboard permission list with a message and a status code; Gson fills it from
 * JSON by the @SerializedName keys.
 */
package com.bravonia.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetMisPermissionResponse {

    /**
     * Null when the key is absent, so an empty permission set and a missing one are two different
     * cases.
     */
    @SerializedName("MISDashboardPermissionList")
    @Expose
    public List<MISDashboardPermissionList> mISDashboardPermissionList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;


    public class MISDashboardPermissionList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;


    }

}
