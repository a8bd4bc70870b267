/*
 * Message and status-code reply parsed by Gson, with the status code held as a long.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateCircularsScopeResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

}
