/*
 * Holds the Id, StatusCode and Message values that Gson reads from the JSON keys named in each
 * annotation.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTransactionRequestResponse {

    @Expose
    @SerializedName("Id")
    public long id;
    @Expose
    @SerializedName("StatusCode")
    public  long statusCode;
    @Expose
    @SerializedName("Message")
    public  String message;

}
