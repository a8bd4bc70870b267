/*
 * Gson target for the circular-scope lookup reply: a status code, a message and a list of scope
 * rows. Each row names a source, its type, a class or department, a code, a roll number and an
 * organisation.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCircularScopeResponse {

    /**
     * Stays null when the reply has no GetCircularScopeList key, so callers must check it before
     * iterating.
     */
    @SerializedName("GetCircularScopeList")
    @Expose
    public List<GetCircularScopeList> getCircularScopeList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Left at 0 when the key is absent.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class GetCircularScopeList {

        @SerializedName("TempCircularId")
        @Expose
        public String tempCircularId;
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("Source")
        @Expose
        public String source;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("SourceType")
        @Expose
        public String sourceType;
        @SerializedName("ClassDepartment")
        @Expose
        public String classDepartment;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("RollNo")
        @Expose
        public long rollNo;
        @SerializedName("OrgName")
        @Expose
        public String orgName;
    }
}
