/*
 * Holds the fee receipt reply, an HTML string plus a message and a status code, filled by Gson
 * from JSON.
 */
package com.bravonia.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFeeReceiptAmountResponse {

    /**
     * Carries markup as one string; it is not parsed here.
     */
    @SerializedName("HTMLString")
    @Expose
    public String hTMLString;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;


}
