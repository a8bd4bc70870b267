/*
 * Gson target for a status reply, holding StatusId and StatusText as strings.
 */
package com.bravonia.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskIsCompletedResponse {
	@Expose
	@SerializedName("StatusId")
	public String statusId;

	@Expose
	@SerializedName("StatusText")
	public String statusText;

}
