/*
 * Gson model of the default currency reply: a status code and the currency code as text.
 */
package com.bravonia.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDefaultCurrencyResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("CurrencyCode")
    @Expose
    public String currencyCode;
}
