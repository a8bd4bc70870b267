/*
 * Declares one typed DBFlow property per column of the AssignTaskToMeTable table, using
 * LongProperty for INTEGER columns and Property<String> for TEXT columns, for building query
 * conditions such as the adapter's IdVal match. getProperty resolves a column name string to one
 * of these constants, and the adapter's getProperty delegates to it.
 */
package com.bravonia.response.myTask;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AssignTaskToMeTable_Table {
  /**
   * Key column, used by the adapter's primary condition clause.
   */
  public static final LongProperty IdVal = new LongProperty( AssignTaskToMeTable.class, "IdVal");

  public static final LongProperty userId = new LongProperty( AssignTaskToMeTable.class, "userId");

  public static final LongProperty orgId = new LongProperty( AssignTaskToMeTable.class, "orgId");

  public static final LongProperty orgGroupId = new LongProperty( AssignTaskToMeTable.class, "orgGroupId");

  public static final Property<String> assignedToName = new Property<String>( AssignTaskToMeTable.class, "assignedToName");

  public static final Property<String> assignedToCode = new Property<String>( AssignTaskToMeTable.class, "assignedToCode");

  public static final LongProperty assignedToSourceId = new LongProperty( AssignTaskToMeTable.class, "assignedToSourceId");

  public static final LongProperty assignedToSourceTypeId = new LongProperty( AssignTaskToMeTable.class, "assignedToSourceTypeId");

  public static final LongProperty assignTaskId = new LongProperty( AssignTaskToMeTable.class, "assignTaskId");
  public static final Property<String> startDate = new Property<String>( AssignTaskToMeTable.class, "startDate");
  public static final Property<String> dueDate = new Property<String>( AssignTaskToMeTable.class, "dueDate");
  public static final Property<String> remark = new Property<String>( AssignTaskToMeTable.class, "remark");

  public static final Property<String> completed = new Property<String>( AssignTaskToMeTable.class, "completed");
  public static final Property<String> closed = new Property<String>( AssignTaskToMeTable.class, "closed");

  public static final Property<String> deleted = new Property<String>( AssignTaskToMeTable.class, "deleted");



  /**
   * quoteIfNeeded turns the name into its backtick form, so both userId and `userId` reach the
   * same case; matching is exact and case-sensitive, so userid falls through to the default.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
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

      // Any name outside the fifteen columns throws rather than returning null, so a caller never
      // gets a property for another table.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
