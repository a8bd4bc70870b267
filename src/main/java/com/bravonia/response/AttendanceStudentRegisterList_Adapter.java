package com.bravonia.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

/**
 * Maps AttendanceStudentRegisterList to one table of 17 columns, with IdVal as the sole primary
 * key. Every column list below, and the bind indices, must stay in step with getCreationQuery.
 */
public final class AttendanceStudentRegisterList_Adapter extends ModelAdapter<AttendanceStudentRegisterList> {
	/**
	 * The holder is not used by this adapter.
	 */
	public AttendanceStudentRegisterList_Adapter(DatabaseHolder databaseDefinition) {
		super();
	}

	/**
	 * @return The {@link Class} that represents the table this Adapter reflects
	 */
	@Override
	public final Class<AttendanceStudentRegisterList> getModelClass() {
		return AttendanceStudentRegisterList.class;
	}

	/**
	 * Stores the given id in the auto-incrementing column of <code>model</code>.
	 * @param model The ModelClass to update.
	 * @param id    The value of the primary autoincrementing id.
	 */
	@Override
	public final void updateAutoIncrement(AttendanceStudentRegisterList model, Number id) {
		// intValue narrows the Number, so an id beyond the int range wraps instead of failing.
		model.setIdVal(id.intValue());
	}

	/**
	 * @return Returns the value of the auto-incrementing column on the specified <code>model</code>.
	 */
	@Override
	public final Number getAutoIncrementingId(AttendanceStudentRegisterList model) {
		return model.getIdVal();
	}

	/**
	 * @return The name of the column that is auto-incrementing.
	 */
	@Override
	public final String getAutoIncrementingColumnName() {
		// This name must equal the key column in getCreationQuery and
		// AttendanceStudentRegisterList_Table.IdVal.
		return "IdVal";
	}

	/**
	 * Binds values of the <code>model</code> to specified ContentValues
	 * @param contentValues The {@link ContentValues} to bind to
	 * @param model         The ModelClass to use.
	 */
	@Override
	public final void bindToInsertValues(ContentValues contentValues,
										 AttendanceStudentRegisterList model) {
		// IdVal is left out here, so an insert leaves the id to SQLite. A single INTEGER column
		// declared PRIMARY KEY is an alias for the rowid and gets the next value. Null getters
		// store SQL NULL, never the text "null".
		if (model.getIDNo() != null) {
			contentValues.put("`IDNo`", model.getIDNo());
		} else {
			contentValues.putNull("`IDNo`");
		}
		if (model.getName() != null) {
			contentValues.put("`Name`", model.getName());
		} else {
			contentValues.putNull("`Name`");
		}
		if (model.getRollNo() != null) {
			contentValues.put("`RollNo`", model.getRollNo());
		} else {
			contentValues.putNull("`RollNo`");
		}
		if (model.getIsDeleted() != null) {
			contentValues.put("`IsDeleted`", model.getIsDeleted());
		} else {
			contentValues.putNull("`IsDeleted`");
		}
		if (model.getAcademicId() != null) {
			contentValues.put("`AcademicId`", model.getAcademicId());
		} else {
			contentValues.putNull("`AcademicId`");
		}
		if (model.getIsPresent() != null) {
			contentValues.put("`IsPresent`", model.getIsPresent());
		} else {
			contentValues.putNull("`IsPresent`");
		}

		if (model.getAttendanceDate() != null) {
			contentValues.put("`AttendanceDate`", model.getAttendanceDate());
		} else {
			contentValues.putNull("`AttendanceDate`");
		}
		if (model.getAttendanceTypeId() != null) {
			contentValues.put("`AttendanceTypeId`", model.getAttendanceTypeId());
		} else {
			contentValues.putNull("`AttendanceTypeId`");
		}
		if (model.getBatchId() != null) {
			contentValues.put("`BatchId`", model.getBatchId());
		} else {
			contentValues.putNull("`BatchId`");
		}
		if (model.getOrgId() != null) {
			contentValues.put("`OrgId`", model.getOrgId());
		} else {
			contentValues.putNull("`OrgId`");
		}
		if (model.getClassId() != null) {
			contentValues.put("`ClassId`", model.getClassId());
		} else {
			contentValues.putNull("`ClassId`");
		}
		if (model.getDivisionId() != null) {
			contentValues.put("`DivisionId`", model.getDivisionId());
		} else {
			contentValues.putNull("`DivisionId`");
		}
		if (model.getSubjectBatchId() != null) {
			contentValues.put("`SubjectBatchId`", model.getSubjectBatchId());
		} else {
			contentValues.putNull("`SubjectBatchId`");
		}
		if (model.getSubjectId() != null) {
			contentValues.put("`SubjectId`", model.getSubjectId());
		} else {
			contentValues.putNull("`SubjectId`");
		}
		if (model.getUserId() != null) {
			contentValues.put("`UserId`", model.getUserId());
		} else {
			contentValues.putNull("`UserId`");
		}
		if (model.getRepeatCount() != null) {
			contentValues.put("`RepeatCount`", model.getRepeatCount());
		} else {
			contentValues.putNull("`RepeatCount`");
		}
	}

	/**
	 * Binds values of the <code>model</code>, including its id, to specified ContentValues
	 * @param contentValues The {@link ContentValues} to bind to
	 * @param model         The ModelClass to use.
	 */
	@Override
	public final void bindToContentValues(ContentValues contentValues,
										  AttendanceStudentRegisterList model) {
		// Unlike bindToInsertValues, this also writes IdVal, so the resulting values set the row's
		// key as well.
		contentValues.put("`IdVal`", model.getIdVal());

		bindToInsertValues( contentValues, model);
	}

	/**
	 * Binds values of the <code>model</code> to specified statement, without the id
	 * @param sqLiteStatement The {@link DatabaseStatement} to bind to
	 * @param model           The ModelClass to use.
	 * @param start           Offset added to each bind index.
	 */
	@Override
	public final void bindToInsertStatement(DatabaseStatement sqLiteStatement,
											AttendanceStudentRegisterList model,
											int start) {
		// Index n + start must match position n in getInsertStatementQuery, which is 1-based. With
		// start 0, IDNo binds at 1 and RepeatCount at 16. With start 1, they bind at 2 and 17.
		// Adding a column means adding an index here and a "?" there.
		if (model.getIDNo() != null) {
			sqLiteStatement.bindString(1 + start, model.getIDNo());
		} else {
			sqLiteStatement.bindNull(1 + start);
		}
		if (model.getName() != null) {
			sqLiteStatement.bindString(2 + start, model.getName());
		} else {
			sqLiteStatement.bindNull(2 + start);
		}
		if (model.getRollNo() != null) {
			sqLiteStatement.bindString(3 + start, model.getRollNo());
		} else {
			sqLiteStatement.bindNull(3 + start);
		}
		if (model.getIsDeleted() != null) {
			sqLiteStatement.bindString(4 + start, model.getIsDeleted());
		} else {
			sqLiteStatement.bindNull(4 + start);
		}
		if (model.getAcademicId() != null) {
			sqLiteStatement.bindString(5 + start, model.getAcademicId());
		} else {
			sqLiteStatement.bindNull(5 + start);
		}
		if (model.getIsPresent() != null) {
			sqLiteStatement.bindString(6 + start, model.getIsPresent());
		} else {
			sqLiteStatement.bindNull(6 + start);
		}

		if (model.getAttendanceDate() != null) {
			sqLiteStatement.bindString(7 + start, model.getAttendanceDate());
		} else {
			sqLiteStatement.bindNull(7 + start);
		}
		if (model.getAttendanceTypeId() != null) {
			sqLiteStatement.bindString(8 + start, model.getAttendanceTypeId());
		} else {
			sqLiteStatement.bindNull(8 + start);
		}
		if (model.getBatchId() != null) {
			sqLiteStatement.bindString(9 + start, model.getBatchId());
		} else {
			sqLiteStatement.bindNull(9 + start);
		}
		if (model.getOrgId() != null) {
			sqLiteStatement.bindString(10 + start, model.getOrgId());
		} else {
			sqLiteStatement.bindNull(10 + start);
		}
		if (model.getClassId() != null) {
			sqLiteStatement.bindString(11 + start, model.getClassId());
		} else {
			sqLiteStatement.bindNull(11 + start);
		}
		if (model.getDivisionId() != null) {
			sqLiteStatement.bindString(12 + start, model.getDivisionId());
		} else {
			sqLiteStatement.bindNull(12 + start);
		}
		if (model.getSubjectBatchId() != null) {
			sqLiteStatement.bindString(13 + start, model.getSubjectBatchId());
		} else {
			sqLiteStatement.bindNull(13 + start);
		}
		if (model.getSubjectId() != null) {
			sqLiteStatement.bindString(14 + start, model.getSubjectId());
		} else {
			sqLiteStatement.bindNull(14 + start);
		}
		if (model.getUserId() != null) {
			sqLiteStatement.bindString(15 + start, model.getUserId());
		} else {
			sqLiteStatement.bindNull(15 + start);
		}
		if (model.getRepeatCount() != null) {
			sqLiteStatement.bindString(16 + start, model.getRepeatCount());
		} else {
			sqLiteStatement.bindNull(16 + start);
		}
	}

	/**
	 * Binds the id and then the other values of the <code>model</code> to specified statement
	 * @param sqLiteStatement The {@link DatabaseStatement} to bind to
	 * @param model           The ModelClass to use.
	 */
	@Override
	public final void bindToStatement(DatabaseStatement sqLiteStatement,
									  AttendanceStudentRegisterList model) {
		sqLiteStatement.bindLong(1, model.getIdVal());
		bindToInsertStatement(sqLiteStatement, model, 1);
	}

	/**
	 * Populates <code>model</code> from the current row of the cursor; missing or null columns become null (or 0 for the id).
	 * @param cursor The loaded cursor.
	 * @param model  The ModelClass to fill.
	 */
	@Override
	public final void loadFromCursor(Cursor cursor,
									 AttendanceStudentRegisterList model) {
		// getColumnIndex gives -1 when the cursor lacks the column, for example a partial
		// projection. That field is then set to null rather than keeping its old value.
		int index_IDNo = cursor.getColumnIndex("IDNo");
		if (index_IDNo != -1 && !cursor.isNull(index_IDNo)) {
			model.setIDNo(cursor.getString(index_IDNo));
		} else {
			model.setIDNo(null);
		}
		int index_Name = cursor.getColumnIndex("Name");
		if (index_Name != -1 && !cursor.isNull(index_Name)) {
			model.setName(cursor.getString(index_Name));
		} else {
			model.setName(null);
		}
		int index_RollNo = cursor.getColumnIndex("RollNo");
		if (index_RollNo != -1 && !cursor.isNull(index_RollNo)) {
			model.setRollNo(cursor.getString(index_RollNo));
		} else {
			model.setRollNo(null);
		}
		int index_IsDeleted = cursor.getColumnIndex("IsDeleted");
		if (index_IsDeleted != -1 && !cursor.isNull(index_IsDeleted)) {
			model.setIsDeleted(cursor.getString(index_IsDeleted));
		} else {
			model.setIsDeleted(null);
		}
		int index_AcademicId = cursor.getColumnIndex("AcademicId");
		if (index_AcademicId != -1 && !cursor.isNull(index_AcademicId)) {
			model.setAcademicId(cursor.getString(index_AcademicId));
		} else {
			model.setAcademicId(null);
		}
		int index_IsPresent = cursor.getColumnIndex("IsPresent");
		if (index_IsPresent != -1 && !cursor.isNull(index_IsPresent)) {
			model.setIsPresent(cursor.getString(index_IsPresent));
		} else {
			model.setIsPresent(null);
		}
		// A missing or NULL IdVal becomes 0, not null, because the model field is a plain int.
		// exists() then reports false for that model.
		int index_IdVal = cursor.getColumnIndex("IdVal");
		if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
			model.setIdVal(cursor.getInt(index_IdVal));
		} else {
			model.setIdVal(0);
		}

		int index_AttendanceDate = cursor.getColumnIndex("AttendanceDate");
		if (index_AttendanceDate != -1 && !cursor.isNull(index_AttendanceDate)) {
			model.setAttendanceDate(cursor.getString(index_AttendanceDate));
		} else {
			model.setAttendanceDate(null);
		}

		int index_AttendanceTypeId = cursor.getColumnIndex("AttendanceTypeId");
		if (index_AttendanceTypeId != -1 && !cursor.isNull(index_AttendanceTypeId)) {
			model.setAttendanceTypeId(cursor.getString(index_AttendanceTypeId));
		} else {
			model.setAttendanceTypeId(null);
		}
		int index_BatchId = cursor.getColumnIndex("BatchId");
		if (index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
			model.setBatchId(cursor.getString(index_BatchId));
		} else {
			model.setBatchId(null);
		}

		int index_OrgId = cursor.getColumnIndex("OrgId");
		if (index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
			model.setOrgId(cursor.getString(index_OrgId));
		} else {
			model.setOrgId(null);
		}

		int index_ClassId = cursor.getColumnIndex("ClassId");
		if (index_ClassId != -1 && !cursor.isNull(index_ClassId)) {
			model.setClassId(cursor.getString(index_ClassId));
		} else {
			model.setClassId(null);
		}
		int index_DivisionId = cursor.getColumnIndex("DivisionId");
		if (index_DivisionId != -1 && !cursor.isNull(index_DivisionId)) {
			model.setDivisionId(cursor.getString(index_DivisionId));
		} else {
			model.setDivisionId(null);
		}
		int index_SubjectBatchId = cursor.getColumnIndex("SubjectBatchId");
		if (index_SubjectBatchId != -1 && !cursor.isNull(index_SubjectBatchId)) {
			model.setSubjectBatchId(cursor.getString(index_SubjectBatchId));
		} else {
			model.setSubjectBatchId(null);
		}
		int index_SubjectId = cursor.getColumnIndex("SubjectId");
		if (index_SubjectId != -1 && !cursor.isNull(index_SubjectId)) {
			model.setSubjectId(cursor.getString(index_SubjectId));
		} else {
			model.setSubjectId(null);
		}

		int index_UserId = cursor.getColumnIndex("UserId");
		if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
			model.setUserId(cursor.getString(index_UserId));
		} else {
			model.setUserId(null);
		}
		int index_RepeatCount = cursor.getColumnIndex("RepeatCount");
		if (index_RepeatCount != -1 && !cursor.isNull(index_RepeatCount)) {
			model.setRepeatCount(cursor.getString(index_RepeatCount));
		} else {
			model.setRepeatCount(null);
		}
	}

	/**
	 * @return A new instance of the model class
	 */
	@Override
	public final AttendanceStudentRegisterList newInstance() {
		return new AttendanceStudentRegisterList();
	}

	/**
	 * Retrieves the property for the specified column name.
	 * @param name The name of the column.
	 * @return The matching property.
	 */
	@Override
	public final BaseProperty getProperty(String name) {
		return AttendanceStudentRegisterList_Table.getProperty(name);
	}

	/**
	 * @param model The ModelClass to build the clause for.
	 * @return A condition matching the primary key of <code>model</code>.
	 */
	@Override
	public final ConditionGroup getPrimaryConditionClause(AttendanceStudentRegisterList model) {
		// The match uses IdVal only. Two models with equal other fields but different ids are
		// different rows.
		ConditionGroup clause = ConditionGroup.clause();
		clause.and(AttendanceStudentRegisterList_Table.IdVal.eq(model.getIdVal()));
		return clause;
	}

	/**
	 * Checks if the <code>model</code> exists in the database by its id.
	 * @param model The ModelClass to check for.
	 * @return true if exists, false if not.
	 */
	@Override
	public final boolean exists(AttendanceStudentRegisterList model) {
		// The id test runs first, so a model with IdVal 0 or below returns false without any
		// query. Unsaved models keep the default 0 and are never looked up.
		return model.getIdVal() > 0 && new Select(Method.count()).from(AttendanceStudentRegisterList.class).where(getPrimaryConditionClause(model)).count() > 0L;
	}

	/**
	 * @return the whole CREATE TABLE query
	 */
	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS leaves an already created table untouched. A column added here does not
		// reach existing databases without a migration.
		return "CREATE TABLE IF NOT EXISTS `AttendanceStudentRegisterList`(`IDNo` TEXT,`Name` TEXT,`RollNo` TEXT,`IsDeleted` TEXT,`AcademicId` TEXT,`IsPresent` TEXT,`IdVal` INTEGER,`AttendanceDate` TEXT,`AttendanceTypeId` TEXT,`BatchId` TEXT,`OrgId` TEXT,`ClassId` TEXT,`DivisionId` TEXT,`SubjectBatchId` TEXT,`SubjectId` TEXT,`UserId` TEXT,`RepeatCount` TEXT, PRIMARY KEY(`IdVal`));";
	}

	/**
	 * @return The INSERT INTO query without the id column.
	 */
	@Override
	public final String getInsertStatementQuery() {
		// There are 16 placeholders, one per non-id column, in the order bindToInsertStatement
		// uses.
		return "INSERT INTO `AttendanceStudentRegisterList`(`IDNo`,`Name`,`RollNo`,`IsDeleted`,`AcademicId`,`IsPresent`,`AttendanceDate`,`AttendanceTypeId`,`BatchId`,`OrgId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`,`UserId`,`RepeatCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/**
	 * @return The full INSERT INTO query, with all column names and arguments included.
	 */
	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `AttendanceStudentRegisterList`(`IdVal`,`IDNo`,`Name`,`RollNo`,`IsDeleted`,`AcademicId`,`IsPresent`,`AttendanceDate`,`AttendanceTypeId`,`BatchId`,`OrgId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`,`UserId`,`RepeatCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}
	/**
	 * @return The table name.
	 */
	@Override
	public final String getTableName() {
		// The name is backquoted to match the quoting used in every query string here.
		return "`AttendanceStudentRegisterList`";
	}
}
