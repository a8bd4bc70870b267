/*
 * Gson model of the server's checksum reply: a status code, a message, and the checksum itself in
 * checkSum, read from the JSON key CheckSum.
 */
package com.bravonia.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The checksum the server computed for a Paytm request or response.
 */
public class Checksum {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("CheckSum")
    @Expose
    public String checkSum;
}
