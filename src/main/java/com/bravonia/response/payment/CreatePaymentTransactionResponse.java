/*
 * Gson model of the reply to creating a payment transaction. id is 0 when the JSON has no Id,
 * since Gson leaves primitives at their default.
 */
package com.bravonia.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * id is the new payment transaction, used as the order id towards the gateway.
 */
public class CreatePaymentTransactionResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Id")
    @Expose
    public long id;
    @SerializedName("Message")
    @Expose
    public String message;
}
