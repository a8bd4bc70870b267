/*
 * Static DBFlow properties for the two LeaveStatus columns, plus a lookup of a property by column
 * name.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class LeaveStatus_Table {
  public static final Property<String> Leave_status_id = new Property<>(LeaveStatus.class, "Leave_status_id");

  public static final Property<String> Leave_status_name = new Property<>(LeaveStatus.class, "Leave_status_name");

  public static BaseProperty getProperty(String columnName) {
    // Backtick-quotes the name if it is not quoted already, so the quoted and unquoted forms both
    // match. An unknown name throws IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Leave_status_id`": {
        return Leave_status_id;
      }
      case "`Leave_status_name`": {
        return Leave_status_name;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
