/*
 * Holds the status reply to deleting a leave, with status id and text both as strings.
 */
package com.bravonia.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLeaveResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;


}
