/*
 * Holds the list of gallery source types with a message and a status code, filled by Gson from
 * JSON.
 */
package com.bravonia.response.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSourceTypeListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null when the JSON omits the key; each element has only an id and a title.
     */
    @SerializedName("SourceTypeList")
    @Expose
    public List<SourceTypeList> sourceTypeList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;


    public class SourceTypeList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }


}
