/*
 * Holds the status reply to creating classwork, with status id and text both kept as strings.
 */
package com.bravonia.response.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateClassworkResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}
