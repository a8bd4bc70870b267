/*
 * Gson model of the check for an earlier payment: a status code, plus validateMessage, which is
 * null when the reply leaves it out.
 */
package com.bravonia.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * StatusCode 200 with a validateMessage means an earlier payment is still open.
 */
public class ValidatePreviousPaymentResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("ValidateMessage")
    @Expose
    public String validateMessage;
}
