/*
 * Holds the status reply to deleting a leave attachment, with id and text kept as strings.
 */
package com.bravonia.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLeaveAttachmentResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;


}
