/*
 * Gson model of the online pay types: a status code and a list of titles only. The list is null
 * when the reply lacks it.
 */
package com.bravonia.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnlinePayTypeListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("OnlinePayTypeListOutList")
    @Expose
    public List<OnlinePayTypeListOutList> onlinePayTypeListOutList = null;

    public class OnlinePayTypeListOutList {
        @SerializedName("Title")
        @Expose
        public String title;
    }
}
