/*
 * Holds the status reply to deleting a classwork attachment, with id and text kept as strings.
 */
package com.bravonia.response.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteClassworkAttachmentResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;


}
