/*
 * Gson fills name from the Name key and userSourceId from UserSourceId; a missing UserSourceId
 * leaves the long at 0.
 */
package com.bravonia.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeInfoResponse {
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("UserSourceId")
    @Expose
    public long userSourceId;
}
