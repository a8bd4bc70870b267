/*
 * Holds a decoded reply with a message, a numeric status code and a list of entries that each
 * carry one vendor name.
 */
package com.bravonia.response.vts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetVtsVenderResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("VTSVendorList")
    @Expose
    public List<VTSVendorList> vTSVendorList = null;


    public class VTSVendorList {

        @SerializedName("VTSVendorName")
        @Expose
        public String vTSVendorName;

    }
}
