/*
 * Holds the JSON reply to creating feedback; Gson fills Id, Message and StatusCode from their
 * @SerializedName keys.
 */
package com.bravonia.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateMyFeedbackResponse {

    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;


}
