/*
 * Holds per-class boy and girl counts with a message and a status code; Gson fills it from JSON by
 * the @SerializedName keys.
 */
package com.bravonia.response.genderwisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GenderwiseStrengthResponse {

    /**
     * The JSON key ends in OutList while the field name does not; only the annotation decides the
     * binding.
     */
    @SerializedName("GenderwiseStrengthOutList")
    @Expose
    public List<GenderwiseStrengthOutList> genderwiseStrengthList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;


    public class GenderwiseStrengthOutList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("Female")
        @Expose
        public int female;
        @SerializedName("Male")
        @Expose
        public int male;
        /**
         * Taken as sent; no code here sums male and female, so values such as 12 and 15 are not
         * turned into 27.
         */
        @SerializedName("Total")
        @Expose
        public int total;


    }

}
