/*
 * One circular type entry parsed by Gson, pairing a numeric Id with its Title.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularTypeListResponse {

    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("Title")
    @Expose
    public String title;

}
