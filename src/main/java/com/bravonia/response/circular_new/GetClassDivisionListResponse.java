/*
 * Gson target for a class/division list reply: a status code, a message and a list of entries.
 * Each entry pairs a source id and title with a source type id and title.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetClassDivisionListResponse {
    /**
     * Null unless the reply carries a ClassDivisionList array.
     */
    @SerializedName("ClassDivisionList")
    @Expose
    public List<ClassDivisionList> classDivisionList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class ClassDivisionList {
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTypeTitle")
        @Expose
        public String sourceTypeTitle;
        @SerializedName("SourceTitle")
        @Expose
        public String sourceTitle;
    }
}
