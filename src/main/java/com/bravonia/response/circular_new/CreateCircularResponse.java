/*
 * Gson model of the reply to a create request: the new CircularId with a numeric status id and its
 * text. Absent keys leave the ids at 0 and the text null.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateCircularResponse {

    @SerializedName("CircularId")
    @Expose
    public long circularId;
    @SerializedName("StatusId")
    @Expose
    public long statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
