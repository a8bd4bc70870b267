/*
 * Declares one typed column handle per column of AssignTaskByMeTable, each tied to the model class
 * and its unquoted column name, for building queries and conditions. INTEGER columns get a
 * LongProperty and TEXT columns a Property<String>, matching the column types in the adapter's
 * creation query. The adapter's getProperty delegates to getProperty here, and its primary-key
 * clause is built from IdVal.eq, so these fields must stay in step with the table's columns.
 */
package com.bravonia.response.myTask;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AssignTaskByMeTable_Table {
	/**
	 * IdVal is the primary key column; both exists() and getPrimaryConditionClause in the adapter
	 * compare on it.
	 */
	public static final LongProperty IdVal = new LongProperty(AssignTaskByMeTable.class, "IdVal");

	public static final LongProperty userId = new LongProperty(AssignTaskByMeTable.class, "userId");

	public static final LongProperty orgId = new LongProperty(AssignTaskByMeTable.class, "orgId");

	public static final LongProperty orgGroupId = new LongProperty(AssignTaskByMeTable.class, "orgGroupId");

	public static final Property<String> assignedToName = new Property<String>(AssignTaskByMeTable.class, "assignedToName");

	public static final Property<String> assignedToCode = new Property<String>(AssignTaskByMeTable.class, "assignedToCode");

	public static final LongProperty assignedToSourceId = new LongProperty(AssignTaskByMeTable.class, "assignedToSourceId");

	public static final LongProperty assignedToSourceTypeId = new LongProperty(AssignTaskByMeTable.class, "assignedToSourceTypeId");

	public static final LongProperty assignTaskId = new LongProperty(AssignTaskByMeTable.class, "assignTaskId");

	public static final Property<String> startDate = new Property<String>(AssignTaskByMeTable.class, "startDate");

	public static final Property<String> dueDate = new Property<String>(AssignTaskByMeTable.class, "dueDate");

	public static final Property<String> remark = new Property<String>(AssignTaskByMeTable.class, "remark");

	public static final Property<String> completed = new Property<String>(AssignTaskByMeTable.class, "completed");

	public static final Property<String> closed = new Property<String>(AssignTaskByMeTable.class, "closed");

	public static final Property<String> deleted = new Property<String>(AssignTaskByMeTable.class, "deleted");

	/**
	 * Resolves a column name to its property, used by the adapter when code asks for a column by
	 * name.
	 */
	public static BaseProperty getProperty(String columnName) {
		// Every case label carries backticks, so the name is quoted first; "remark" and "`remark`"
		// both reach the same case.
		switch (QueryBuilder.quoteIfNeeded(columnName)) {
			case "`IdVal`": {
				return IdVal;
			}
			case "`userId`": {
				return userId;
			}
			case "`orgId`": {
				return orgId;
			}
			case "`orgGroupId`": {
				return orgGroupId;
			}
			case "`assignedToName`": {
				return assignedToName;
			}
			case "`assignedToCode`": {
				return assignedToCode;
			}
			case "`assignedToSourceId`": {
				return assignedToSourceId;
			}
			case "`assignedToSourceTypeId`": {
				return assignedToSourceTypeId;
			}
			case "`assignTaskId`": {
				return assignTaskId;
			}
			case "`startDate`": {
				return startDate;
			}
			case "`dueDate`": {
				return dueDate;
			}
			case "`remark`": {
				return remark;
			}
			case "`completed`": {
				return completed;
			}
			case "`closed`": {
				return closed;
			}
			case "`deleted`": {
				return deleted;
			}
			default:
				// Any name outside these fifteen columns, such as one from another table, throws
				// rather than returning null.
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}
}
