/*
 * Gson fills message from the body's "Message" key. @Expose is needed because WebApiClient's Gson
 * skips unmarked fields.
 */
package com.bravonia.Utils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed server call, read by Methods.handleError.
 */
public class RestError {

    @SerializedName("Message")
    @Expose
    public String message;
}
