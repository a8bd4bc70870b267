/*
 * Gson model of the reply to adding an online fee. id stays 0 when the reply carries no Id key, so
 * statusCode should be read before id.
 */
package com.bravonia.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to adding an online fee: id is the new fee, and StatusCode -101 comes with validateMessage.
 */
public class AddOnlineFeeResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ValidateMessage")
    @Expose
    public String validateMessage;
}
