/*
 * Holds a Gson-parsed reply listing advertisement vendors, with a status code, a message and one
 * AdVendorList entry per vendor whose fields take the JSON keys named in SerializedName.
 */
package com.bravonia.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAdVenderResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AdVendorList")
    @Expose
    public List<AdVendorList> adVendorList = null;

    public class AdVendorList {

        @SerializedName("Id")
        @Expose
        public long id;

        @SerializedName("Code")
        @Expose
        public String code;

        @SerializedName("Title")
        @Expose
        public String title;

        @SerializedName("AdBanner")
        @Expose
        public String adBanner;

        @SerializedName("AdUrl")
        @Expose
        public String adUrl;

        @SerializedName("OrgGroupId")
        @Expose
        public long orgGroupId;

        @SerializedName("IsObsolete")
        @Expose
        public boolean isObsolete;

    }
}
