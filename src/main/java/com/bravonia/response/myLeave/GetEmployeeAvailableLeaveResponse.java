/*
 * Holds an employee's available leave as a string and an IsLWP flag, filled by Gson from JSON.
 */
package com.bravonia.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEmployeeAvailableLeaveResponse {

    /**
     * The key must match the server's spelling exactly, because Gson matches names
     * case-sensitively.
     */
    @SerializedName("AvilableLeave")
    @Expose
    public String avilableLeave;
    @SerializedName("IsLWP")
    @Expose
    public boolean isLwp;


}
