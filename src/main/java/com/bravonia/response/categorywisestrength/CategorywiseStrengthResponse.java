/*
 * Gson model for a reply carrying a message, a numeric status code and a list of class divisions.
 * Each division holds per-category counts of female, male and total. Fields are public and filled
 * by the SerializedName keys. Expose only matters when the Gson instance is built to honour it.
 */
package com.bravonia.response.categorywisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategorywiseStrengthResponse {


    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;


    /**
     * Stays null, not empty, when the key is absent from the JSON, so callers must check it before
     * iterating.
     */
    @SerializedName("ClassDivisionList")
    @Expose
    public List<ClassDivisionList> classDivisionList = null;

    public class ClassDivisionList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;


        @SerializedName("CategorywiseStrengthList")
        @Expose
        public List<CategorywiseStrengthList> categorywiseStrengthList = null;


        public class CategorywiseStrengthList {

            @SerializedName("Category")
            @Expose
            public String category;
            @SerializedName("Female")
            @Expose
            public int female;
            @SerializedName("Male")
            @Expose
            public int male;
            /**
             * Taken exactly as sent; nothing here checks that it equals female plus male.
             */
            @SerializedName("Total")
            @Expose
            public int total;


        }
    }
}
