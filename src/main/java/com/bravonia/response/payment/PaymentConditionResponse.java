/*
 * Gson model of the payment policy texts: terms and conditions, privacy policy, payment policy and
 * disclaimer. Each is a string as the server sends it, or null when missing.
 */
package com.bravonia.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentConditionResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TermsCondition")
    @Expose
    public String termsCondition;
    @SerializedName("PrivacyPolicy")
    @Expose
    public String privacyPolicy;
    @SerializedName("PaymentPolicy")
    @Expose
    public String paymentPolicy;
    @SerializedName("Disclaimer")
    @Expose
    public String disclaimer;
}
