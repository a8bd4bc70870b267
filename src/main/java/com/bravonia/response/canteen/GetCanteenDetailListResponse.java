/*
 * Gson binding for a JSON reply that holds a list of menu entries under "SearchCanteenMenuList",
 * plus a "Message" text and a numeric "StatusCode". Each entry keeps break, menu date, days, item
 * and title as raw strings, with no parsing.
 */
package com.bravonia.response.canteen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCanteenDetailListResponse{

    @Expose
    @SerializedName("SearchCanteenMenuList")
    public List<SearchCanteenMenuList> searchCanteenMenuList;
    @Expose
    @SerializedName("Message")
    public String message;
    /**
     * Primitive long, so a reply without "StatusCode" leaves it at 0.
     */
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;


    public class SearchCanteenMenuList{

        /**
         * The JSON key "Break" maps to _break because break is a reserved word in Java.
         */
        @Expose
        @SerializedName("Break")
        public String _break;
        @Expose
        @SerializedName("Menudate")
        public String menudate;
        @Expose
        @SerializedName("Days")
        public String days;
        @Expose
        @SerializedName("Item")
        public String item;
        @Expose
        @SerializedName("Title")
        public String title;

    }

}
