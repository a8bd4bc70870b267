/*
 * Gson maps the JSON keys StatusId and StatusText onto these two public String fields, leaving
 * either null when its key is absent.
 */
package com.bravonia.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAssignedTaskResponse {
    @SerializedName("StatusId")
    @Expose
    public String statusId;

    @SerializedName("StatusText")
    @Expose
    public String statusText;
}
