/*
 * Holds the lost-and-found register list with a message and a status code; Gson fills it from JSON
 * by the @SerializedName keys.
 */
package com.bravonia.response.lostAndFound;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLostRegisterResponse {


    /**
     * Null when the JSON omits the key, so callers check before use.
     */
    @SerializedName("LostFoundRegisterList")
    @Expose
    public List<LostFoundRegisterList> lostFoundRegisterList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;


    public class LostFoundRegisterList {

        /**
         * Kept as the raw string from the server; nothing here parses it into a date.
         */
        @SerializedName("FoundDate")
        @Expose
        public String foundDate;
        @SerializedName("ItemDescription")
        @Expose
        public String itemDescription;
        /**
         * A string reference to the item's photo; nothing here loads or checks it.
         */
        @SerializedName("ItemPhotoURL")
        @Expose
        public String itemPhotoURL;
        @SerializedName("ItemType")
        @Expose
        public String itemType;
        @SerializedName("LostFoundRegisterId")
        @Expose
        public long lostFoundRegisterId;


    }



}
