/*
 * Holds a decoded reply with a message, a numeric status code and a list of entries that each
 * carry one URL string.
 */
package com.bravonia.response.vts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetTrackMyBusResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TrackMyBusList")
    @Expose
    public List<TrackMyBusList> trackMyBusList = null;


    public class TrackMyBusList {

        @SerializedName("VTSUrl")
        @Expose
        public String vTSUrl;

    }
}
