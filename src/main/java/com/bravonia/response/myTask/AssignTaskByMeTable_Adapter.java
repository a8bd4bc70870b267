package com.bravonia.response.myTask;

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
 * Maps AssignTaskByMeTable to the SQLite table of the same name, keyed by IdVal. The column order
 * in the bind methods must match the column lists in the two insert queries, or values land in the
 * wrong columns.
 */
public final class AssignTaskByMeTable_Adapter
		extends ModelAdapter<AssignTaskByMeTable> {
	/**
	 * Creates the adapter for {@link AssignTaskByMeTable}.
	 *
	 * @param databaseDefinition The databasedefinition this adapter is associated with.
	 */
	public AssignTaskByMeTable_Adapter(DatabaseHolder databaseDefinition) {
	}

	/**
	 * @return The table that this adapter represents.
	 */
	@Override
	public final Class<AssignTaskByMeTable> getModelClass() {
		return AssignTaskByMeTable.class;
	}

	/**
	 * @return The valid name of the table for querying.
	 */
	@Override
	public final String getTableName() {
		// Backticks quote the name so it can be placed into SQL as it is.
		return "`AssignTaskByMeTable`";
	}

	/**
	 * Called after an insert to copy the row id the database assigned back into the model.
	 */
	@Override
	public final void updateAutoIncrement(AssignTaskByMeTable model, Number id) {
		model.setIdVal(id.longValue());
	}

	/**
	 * @return Converts to {@link Number} from the integer primary key of the {@link AssignTaskByMeTable}.
	 */
	@Override
	public final Number getAutoIncrementingId(AssignTaskByMeTable model) {
		return model.getIdVal();
	}

	/**
	 * @return Name of the auto-incrementing id column.
	 */
	@Override
	public final String getAutoIncrementingColumnName() {
		// Returned unquoted, unlike getTableName.
		return "IdVal";
	}

	/**
	 * Binds values from the {@link AssignTaskByMeTable} model to a {@link ContentValues}.
	 *
	 * @param contentValues The ContentValues to bind
	 * @param model         The model to bind from
	 */
	@Override
	public final void bindToInsertValues(ContentValues contentValues, AssignTaskByMeTable model) {
		// IdVal is left out here so the database can assign the key on insert. bindToContentValues
		// adds it when the key is already known.
		contentValues.put("`userId`", model.getUserId());
		contentValues.put("`orgId`", model.getOrgId());
		contentValues.put("`orgGroupId`", model.getOrgGroupId());
		// A null string is stored as SQL NULL, so the column key is always present, whether the
		// value is set or not.
		if (model.getAssignedToName() != null) {
			contentValues.put("`assignedToName`", model.getAssignedToName());
		} else {
			contentValues.putNull("`assignedToName`");
		}
		if (model.getAssignedToCode() != null) {
			contentValues.put("`assignedToCode`", model.getAssignedToCode());
		} else {
			contentValues.putNull("`assignedToCode`");
		}
		// Long fields have no null case; an unset value is written as whatever the model holds.
		contentValues.put("`assignedToSourceId`", model.getAssignedToSourceId());
		contentValues.put("`assignedToSourceTypeId`", model.getAssignedToSourceTypeId());
		contentValues.put("`assignTaskId`", model.getAssignTaskId());
		if (model.getStartDate() != null) {
			contentValues.put("`startDate`", model.getStartDate());
		} else {
			contentValues.putNull("`startDate`");
		}
		if (model.getDueDate() != null) {
			contentValues.put("`dueDate`", model.getDueDate());
		} else {
			contentValues.putNull("`dueDate`");
		}
		if (model.getRemark() != null) {
			contentValues.put("`remark`", model.getRemark());
		} else {
			contentValues.putNull("`remark`");
		}
		// The completed, closed and deleted flags are stored as TEXT strings, not integers.
		if (model.getCompleted() != null) {
			contentValues.put("`completed`", model.getCompleted());
		} else {
			contentValues.putNull("`completed`");
		}
		if (model.getClosed() != null) {
			contentValues.put("`closed`", model.getClosed());
		} else {
			contentValues.putNull("`closed`");
		}
		if (model.getDeleted() != null) {
			contentValues.put("`deleted`", model.getDeleted());
		} else {
			contentValues.putNull("`deleted`");
		}
	}

	/**
	 * Binds values from the {@link AssignTaskByMeTable} model to a {@link ContentValues}.
	 *
	 * @param contentValues The ContentValues to bind
	 * @param model         The model to bind from
	 */
	@Override
	public final void bindToContentValues(ContentValues contentValues, AssignTaskByMeTable model) {
		// IdVal goes in first, then every other column through the insert binding, so both paths
		// share one field list.
		contentValues.put("`IdVal`", model.getIdVal());
		bindToInsertValues(contentValues, model);
	}

	/**
	 * Binds values from the {@link AssignTaskByMeTable} model to a {@link DatabaseStatement}. Precedes the bind values of {@link #bindToInsertStatement(DatabaseStatement, AssignTaskByMeTable, int)}.
	 *
	 * @param statement The DatabaseStatement to bind
	 * @param model     The model to bind from.
	 */
	@Override
	public final void bindToStatement(DatabaseStatement statement, AssignTaskByMeTable model) {
		// Index 1 holds IdVal, and startIndex 1 shifts the rest to 2..15. This matches the 15
		// placeholders of getCompiledStatementQuery.
		statement.bindLong(1, model.getIdVal());
		bindToInsertStatement(statement, model, 1);
	}

	/**
	 * Binds the non-id values from the {@link AssignTaskByMeTable} model to a {@link DatabaseStatement}.
	 *
	 * @param statement  The DatabaseStatement to bind
	 * @param model      The model to bind from.
	 * @param startIndex Offset added to each bind index; 0 binds the first value at index 1.
	 */
	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, AssignTaskByMeTable model, int startIndex) {
		// With startIndex 0 the indexes run 1..14, matching the 14 placeholders of
		// getInsertStatementQuery. Adding a column means updating both queries and this numbering.
		statement.bindLong(1 + startIndex, model.getUserId());
		statement.bindLong(2 + startIndex, model.getOrgId());
		statement.bindLong(3 + startIndex, model.getOrgGroupId());
		if (model.getAssignedToName() != null) {
			statement.bindString(4 + startIndex, model.getAssignedToName());
		} else {
			statement.bindNull(4 + startIndex);
		}
		if (model.getAssignedToCode() != null) {
			statement.bindString(5 + startIndex, model.getAssignedToCode());
		} else {
			statement.bindNull(5 + startIndex);
		}
		statement.bindLong(6 + startIndex, model.getAssignedToSourceId());
		statement.bindLong(7 + startIndex, model.getAssignedToSourceTypeId());
		statement.bindLong(8 + startIndex, model.getAssignTaskId());
		if (model.getStartDate() != null) {
			statement.bindString(9 + startIndex, model.getStartDate());
		} else {
			statement.bindNull(9 + startIndex);
		}
		if (model.getDueDate() != null) {
			statement.bindString(10 + startIndex, model.getDueDate());
		} else {
			statement.bindNull(10 + startIndex);
		}
		if (model.getRemark() != null) {
			statement.bindString(11 + startIndex, model.getRemark());
		} else {
			statement.bindNull(11 + startIndex);
		}
		if (model.getCompleted() != null) {
			statement.bindString(12 + startIndex, model.getCompleted());
		} else {
			statement.bindNull(12 + startIndex);
		}
		if (model.getClosed() != null) {
			statement.bindString(13 + startIndex, model.getClosed());
		} else {
			statement.bindNull(13 + startIndex);
		}
		if (model.getDeleted() != null) {
			statement.bindString(14 + startIndex, model.getDeleted());
		} else {
			statement.bindNull(14 + startIndex);
		}
	}

	/**
	 * Loads the {@link Cursor} into a {@link AssignTaskByMeTable}
	 *
	 * @param cursor the cursor
	 * @param model  the model to load into
	 */
	@Override
	public final void loadFromCursor(Cursor cursor, AssignTaskByMeTable model) {
		// A column missing from the cursor (-1) or holding NULL gives 0 for long fields and null
		// for strings. A stored 0 therefore reads the same as an absent one. Names are looked up
		// unquoted.
		int indexIdVal = cursor.getColumnIndex("IdVal");
		if (indexIdVal != -1 && !cursor.isNull(indexIdVal)) {
			model.setIdVal(cursor.getLong(indexIdVal));
		} else {
			model.setIdVal(0);
		}
		int indexUserId = cursor.getColumnIndex("userId");
		if (indexUserId != -1 && !cursor.isNull(indexUserId)) {
			model.setUserId(cursor.getLong(indexUserId));
		} else {
			model.setUserId(0);
		}
		int indexOrgId = cursor.getColumnIndex("orgId");
		if (indexOrgId != -1 && !cursor.isNull(indexOrgId)) {
			model.setOrgId(cursor.getLong(indexOrgId));
		} else {
			model.setOrgId(0);
		}
		int indexOrgGroupId = cursor.getColumnIndex("orgGroupId");
		if (indexOrgGroupId != -1 && !cursor.isNull(indexOrgGroupId)) {
			model.setOrgGroupId(cursor.getLong(indexOrgGroupId));
		} else {
			model.setOrgGroupId(0);
		}
		int indexAssignedToName = cursor.getColumnIndex("assignedToName");
		if (indexAssignedToName != -1 && !cursor.isNull(indexAssignedToName)) {
			model.setAssignedToName(cursor.getString(indexAssignedToName));
		} else {
			model.setAssignedToName(null);
		}
		int indexAssignedToCode = cursor.getColumnIndex("assignedToCode");
		if (indexAssignedToCode != -1 && !cursor.isNull(indexAssignedToCode)) {
			model.setAssignedToCode(cursor.getString(indexAssignedToCode));
		} else {
			model.setAssignedToCode(null);
		}
		int indexAssignedToSourceId = cursor.getColumnIndex("assignedToSourceId");
		if (indexAssignedToSourceId != -1 && !cursor.isNull(indexAssignedToSourceId)) {
			model.setAssignedToSourceId(cursor.getLong(indexAssignedToSourceId));
		} else {
			model.setAssignedToSourceId(0);
		}
		int indexAssignedToSourceTypeId = cursor.getColumnIndex("assignedToSourceTypeId");
		if (indexAssignedToSourceTypeId != -1 && !cursor.isNull(indexAssignedToSourceTypeId)) {
			model.setAssignedToSourceTypeId(cursor.getLong(indexAssignedToSourceTypeId));
		} else {
			model.setAssignedToSourceTypeId(0);
		}
		int indexAssignTaskId = cursor.getColumnIndex("assignTaskId");
		if (indexAssignTaskId != -1 && !cursor.isNull(indexAssignTaskId)) {
			model.setAssignTaskId(cursor.getLong(indexAssignTaskId));
		} else {
			model.setAssignTaskId(0);
		}
		int indexStartDate = cursor.getColumnIndex("startDate");
		if (indexStartDate != -1 && !cursor.isNull(indexStartDate)) {
			model.setStartDate(cursor.getString(indexStartDate));
		} else {
			model.setStartDate(null);
		}
		int indexDueDate = cursor.getColumnIndex("dueDate");
		if (indexDueDate != -1 && !cursor.isNull(indexDueDate)) {
			model.setDueDate(cursor.getString(indexDueDate));
		} else {
			model.setDueDate(null);
		}
		int indexRemark = cursor.getColumnIndex("remark");
		if (indexRemark != -1 && !cursor.isNull(indexRemark)) {
			model.setRemark(cursor.getString(indexRemark));
		} else {
			model.setRemark(null);
		}
		int indexCompleted = cursor.getColumnIndex("completed");
		if (indexCompleted != -1 && !cursor.isNull(indexCompleted)) {
			model.setCompleted(cursor.getString(indexCompleted));
		} else {
			model.setCompleted(null);
		}
		int indexClosed = cursor.getColumnIndex("closed");
		if (indexClosed != -1 && !cursor.isNull(indexClosed)) {
			model.setClosed(cursor.getString(indexClosed));
		} else {
			model.setClosed(null);
		}
		int indexDeleted = cursor.getColumnIndex("deleted");
		if (indexDeleted != -1 && !cursor.isNull(indexDeleted)) {
			model.setDeleted(cursor.getString(indexDeleted));
		} else {
			model.setDeleted(null);
		}
	}

	/**
	 * @return true if the model exists in the DB, false if not.
	 */
	@Override
	public final boolean exists(AssignTaskByMeTable model) {
		// An id of 0 or below counts as not saved and skips the query; otherwise a COUNT on the
		// primary key decides.
		long id = model.getIdVal();
		return id > 0 && new Select(Method.count()).from(AssignTaskByMeTable.class).where(getPrimaryConditionClause(model)).count() > 0;
	}

	/**
	 * Creates the primary key {@link ConditionGroup} matching the IdVal column.
	 *
	 * @param model The model to use to get the id.
	 */
	@Override
	public final ConditionGroup getPrimaryConditionClause(AssignTaskByMeTable model) {
		// Matches on IdVal alone, so update, delete and exists all address the row by that key.
		ConditionGroup clause = ConditionGroup.clause();
		clause.and(AssignTaskByMeTable_Table.IdVal.eq(model.getIdVal()));
		return clause;
	}

	/**
	 * @return The {@link BaseProperty} for the specified column name.
	 */
	@Override
	public final BaseProperty getProperty(String name) {
		return AssignTaskByMeTable_Table.getProperty(name);
	}

	/**
	 * @return The compiled create table statement.
	 */
	@Override
	public final String getCreationQuery() {
		// IF NOT EXISTS leaves an existing table unchanged, so a column added here will not appear
		// in an older database by this statement alone.
		return "CREATE TABLE IF NOT EXISTS `AssignTaskByMeTable`(`IdVal` INTEGER,`userId` INTEGER,`orgId` INTEGER,`orgGroupId` INTEGER,`assignedToName` TEXT,`assignedToCode` TEXT,`assignedToSourceId` INTEGER,`assignedToSourceTypeId` INTEGER,`assignTaskId` INTEGER,`startDate` TEXT,`dueDate` TEXT,`remark` TEXT,`completed` TEXT,`closed` TEXT,`deleted` TEXT, PRIMARY KEY(`IdVal`));";
	}

	/**
	 * @return A new {@link AssignTaskByMeTable}
	 */
	@Override
	public final AssignTaskByMeTable newInstance() {
		return new AssignTaskByMeTable();
	}

	/**
	 * @return The insert query without the auto-incrementing IdVal column.
	 */
	@Override
	public final String getInsertStatementQuery() {
		// Omits IdVal so SQLite assigns it; pairs with bindToInsertStatement at startIndex 0.
		return "INSERT INTO `AssignTaskByMeTable`(`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/**
	 * @return The insert query including the IdVal column.
	 */
	@Override
	public final String getCompiledStatementQuery() {
		// IdVal comes first; pairs with bindToStatement.
		return "INSERT INTO `AssignTaskByMeTable`(`IdVal`,`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}
}
