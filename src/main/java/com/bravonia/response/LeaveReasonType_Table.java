/*
 * Holds one static DBFlow property per LeaveReasonType column for building typed query conditions,
 * and resolves a column name to its property.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class LeaveReasonType_Table {
  /**
   * IdVal is the only integer column, hence IntProperty; the other three are string properties.
   */
  public static final IntProperty IdVal = new IntProperty(LeaveReasonType.class, "IdVal");

  public static final Property<String> LeaveReasonTitle = new Property<>(LeaveReasonType.class, "LeaveReasonTitle");

  public static final Property<String> OrgGroupId = new Property<>(LeaveReasonType.class, "OrgGroupId");

  public static final Property<String> LeaveReasonId = new Property<>(LeaveReasonType.class, "LeaveReasonId");

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps an unquoted name in backticks, so "IdVal" and "`IdVal`" both match the
    // quoted case labels. Any other name, including one that differs only in letter case, throws
    // IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`LeaveReasonTitle`": {
        return LeaveReasonTitle;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`LeaveReasonId`": {
        return LeaveReasonId;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
