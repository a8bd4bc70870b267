/*
 * Gson-mapped reply to creating subject-wise attendance. Both the status id and its text arrive as
 * strings.
 */
package com.bravonia.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateSubjectWiseAttendanceResponse {
	@Expose
	@SerializedName("StatusId")
	public String statusId;
	@Expose
	@SerializedName("StatusText")
	public String statusText;

}
