/*
 * Gson-mapped reply holding a message, a numeric status code and a list of subject id and subject
 * name pairs.
 */
package com.bravonia.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendenceGroupOnChangeResponse {
	@Expose
	@SerializedName("Message")
	public String message;
	@Expose
	@SerializedName("StatusCode")
	public long statusCode;
	/**
	 * Stays null when the JSON has no AttendanceGroupOnChangeList key, so check it before
	 * iterating.
	 */
	@Expose
	@SerializedName("AttendanceGroupOnChangeList")
	public List<AttendanceGroupOnChangeList> attendanceGroupOnChangeList = null;

	public class AttendanceGroupOnChangeList {
		@Expose
		@SerializedName("SubjectId")
		public long subjectId;
		@Expose
		@SerializedName("SubjectName")
		public String subjectName;
	}
}
