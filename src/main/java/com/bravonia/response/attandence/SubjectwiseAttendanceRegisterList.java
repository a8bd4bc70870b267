/*
 * Gson-mapped row of a subject-wise attendance register, giving one student's academic id, ID
 * number, name, roll number, and present and deleted flags. The nested response type wraps a
 * message, a note and a status code around a list of these rows. The outer class therefore serves
 * as both the row and the home of its own envelope.
 */
package com.bravonia.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectwiseAttendanceRegisterList {
	@Expose
	@SerializedName("AcademicId")
	public long academicId;
	@Expose
	@SerializedName("IDNo")
	public String iDNo;
	@Expose
	@SerializedName("IsDeleted")
	public boolean isDeleted;
	@Expose
	@SerializedName("IsPresent")
	public boolean isPresent;
	@Expose
	@SerializedName("Name")
	public String name;
	@Expose
	@SerializedName("RollNo")
	public long rollNo;

	public class SubjectWiseAttendenceRegisterResponse {
		@Expose
		@SerializedName("Message")
		public String message;
		@Expose
		@SerializedName("Note")
		public String note;
		@Expose
		@SerializedName("StatusCode")
		public long statusCode;
		@Expose
		@SerializedName("SubjectwiseAttendanceRegisterList")
		public List<SubjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList = null;

	}
}
