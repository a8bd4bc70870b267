/*
 * Gson binding for a JSON reply listing canteens under "CanteenMenuList", each with a numeric id
 * and a title, together with a "Message" text and a numeric "StatusCode".
 */
package com.bravonia.response.canteen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCanteenListResponse{

    @Expose
    @SerializedName("CanteenMenuList")
    public List<CanteenMenuList> canteenMenuList;
    @Expose
    @SerializedName("Message")
    public String message;
    @Expose
    @SerializedName("StatusCode")
    public long statusCode;


    public class CanteenMenuList{

        /**
         * Primitive long, so an entry without "CanteenId" keeps 0.
         */
        @Expose
        @SerializedName("CanteenId")
        public long canteenId;
        @Expose
        @SerializedName("CanteenTitle")
        public String canteenTitle;


    }

}
