/*
 * Holds one static Property for each of the seventeen columns of the AttendanceStudentRegisterList
 * table, the same columns as the adapter's CREATE TABLE query, and maps a column name to its
 * Property. AttendanceStudentRegisterList_Adapter.getProperty passes straight through to
 * getProperty here, and the adapter builds its primary-key clause from IdVal.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is used to generate property conditions to use in queries.
 */
public final class AttendanceStudentRegisterList_Table {
	public static final Property<String> IDNo = new Property<>(AttendanceStudentRegisterList.class, "IDNo");

	public static final Property<String> Name = new Property<>(AttendanceStudentRegisterList.class, "Name");

	public static final Property<String> RollNo = new Property<>(AttendanceStudentRegisterList.class, "RollNo");

	public static final Property<String> IsDeleted = new Property<>(AttendanceStudentRegisterList.class, "IsDeleted");

	public static final Property<String> AcademicId = new Property<>(AttendanceStudentRegisterList.class, "AcademicId");

	public static final Property<String> IsPresent = new Property<>(AttendanceStudentRegisterList.class, "IsPresent");

	/**
	 * IdVal is the only IntProperty because it is the INTEGER primary key; the adapter's
	 * getPrimaryConditionClause uses IdVal.eq(model.getIdVal()), so a model with id 5 matches only
	 * the row whose IdVal is 5.
	 */
	public static final IntProperty IdVal = new IntProperty(AttendanceStudentRegisterList.class, "IdVal");

	public static final Property<String> AttendanceDate = new Property<>(AttendanceStudentRegisterList.class, "AttendanceDate");

	public static final Property<String> AttendanceTypeId = new Property<>(AttendanceStudentRegisterList.class, "AttendanceTypeId");

	public static final Property<String> BatchId = new Property<>(AttendanceStudentRegisterList.class, "BatchId");

	public static final Property<String> OrgId = new Property<>(AttendanceStudentRegisterList.class, "OrgId");

	public static final Property<String> ClassId = new Property<>(AttendanceStudentRegisterList.class, "ClassId");

	public static final Property<String> DivisionId = new Property<>(AttendanceStudentRegisterList.class, "DivisionId");

	public static final Property<String> SubjectBatchId = new Property<>(AttendanceStudentRegisterList.class, "SubjectBatchId");

	public static final Property<String> SubjectId = new Property<>(AttendanceStudentRegisterList.class, "SubjectId");

	public static final Property<String> UserId = new Property<>(AttendanceStudentRegisterList.class, "UserId");

	public static final Property<String> RepeatCount = new Property<>(AttendanceStudentRegisterList.class, "RepeatCount");

	public static BaseProperty getProperty(String columnName) {
		// quoteIfNeeded lets a bare name and its backtick-quoted form reach the same case, so both
		// IdVal and `IdVal` return IdVal; beyond that the match is exact and case-sensitive, so
		// idval falls through to the default.
		switch (QueryBuilder.quoteIfNeeded(columnName)) {
			case "`IDNo`":
				return IDNo;
			case "`Name`":
				return Name;
			case "`RollNo`":
				return RollNo;
			case "`IsDeleted`":
				return IsDeleted;
			case "`AcademicId`":
				return AcademicId;
			case "`IsPresent`":
				return IsPresent;
			case "`IdVal`":
				return IdVal;
			case "`AttendanceDate`":
				return AttendanceDate;
			case "`AttendanceTypeId`":
				return AttendanceTypeId;
			case "`BatchId`":
				return BatchId;
			case "`OrgId`":
				return OrgId;
			case "`ClassId`":
				return ClassId;
			case "`DivisionId`":
				return DivisionId;
			case "`SubjectBatchId`":
				return SubjectBatchId;
			case "`SubjectId`":
				return SubjectId;
			case "`UserId`":
				return UserId;
			case "`RepeatCount`":
				return RepeatCount;
			default:
				// Any name outside the seventeen columns, such as a column of another table, ends
				// here with an IllegalArgumentException instead of returning null.
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}


}
