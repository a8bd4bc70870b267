/*
 * Gson-mapped reply that fills the subject-wise attendance dropdowns. Alongside a message and
 * status code, it carries five separate lists: classes, divisions, subjects, attendance groups and
 * period numbers. Entries in the division, subject and attendance-group lists repeat ClassId and
 * ClassTitle, so each list can be filtered by the class picked from the class list. Any list whose
 * key is missing from the JSON stays null.
 */
package com.bravonia.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectWiseAttendanceDropdownListResponse {
	@Expose
	@SerializedName("Message")
	public String message;
	@Expose
	@SerializedName("StatusCode")
	public long statusCode;
	@Expose
	@SerializedName("ClassList")
	public List<ClassList> classList = null;
	@Expose
	@SerializedName("DivisionList")
	public List<DivisionList> divisionList = null;
	@Expose
	@SerializedName("SubjectList")
	public List<SubjectList> subjectList = null;
	@Expose
	@SerializedName("AttendanceGroupList")
	public List<AttendanceGroupList> attendanceGroupList = null;
	@Expose
	@SerializedName("PeriodNoList")
	public List<PeriodNoList> periodNoList = null;

	/**
	 * Attendance group keyed by Id with a display Title, tied to its class through ClassId.
	 */
	public class AttendanceGroupList {

		@Expose
		@SerializedName("ClassId")
		public long classId;
		@Expose
		@SerializedName("ClassTitle")
		public String classTitle;
		@Expose
		@SerializedName("Id")
		public long id;
		@Expose
		@SerializedName("Title")
		public String title;
	}

	public class ClassList {
		@Expose
		@SerializedName("ClassId")
		public long classId;
		@Expose
		@SerializedName("ClassTitle")
		public String classTitle;
	}

	public class DivisionList {
		@Expose
		@SerializedName("ClassId")
		public long classId;
		@Expose
		@SerializedName("ClassTitle")
		public String classTitle;
		@Expose
		@SerializedName("DivisionId")
		public long divisionId;
		@Expose
		@SerializedName("DivisionTitle")
		public String divisionTitle;
	}

	/**
	 * Period choice with an Id and a display Title. Unlike the other entry types, it carries no
	 * class link.
	 */
	public class PeriodNoList {

		@Expose
		@SerializedName("Id")
		public long id;
		@Expose
		@SerializedName("Title")
		public String title;
	}

	/**
	 * Subject entry keyed by SubjectId; ClassId ties it to an entry in the class list.
	 */
	public class SubjectList {
		@Expose
		@SerializedName("ClassId")
		public long classId;
		@Expose
		@SerializedName("ClassTitle")
		public String classTitle;
		@Expose
		@SerializedName("SubjectId")
		public long subjectId;
		@Expose
		@SerializedName("SubjectName")
		public String subjectName;
	}
}
