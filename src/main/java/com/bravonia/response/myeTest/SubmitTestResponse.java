/*
 * Gson model of the reply to submitting a test: a status code and a message.
 */
package com.bravonia.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitTestResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
}
