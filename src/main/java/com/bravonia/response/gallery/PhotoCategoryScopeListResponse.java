/*
 * Holds the list of photo category scopes with a message and a status code, filled by Gson from
 * JSON.
 */
package com.bravonia.response.gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotoCategoryScopeListResponse {


    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("PhotoCategoryScopeList")
    @Expose
    public List<PhotoCategoryScopeList> photoCategoryScopeList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;


    public class PhotoCategoryScopeList {

        @SerializedName("Id")
        @Expose
        public long id;

        // Additional Field //

        @Expose
        public boolean isChecked;
        /**
         * Comes from the server as sent; none of the code here filters out obsolete entries.
         */
        @SerializedName("IsObsolete")
        @Expose
        public boolean isObsolete;
        @SerializedName("Title")
        @Expose
        public String title;


    }


}
