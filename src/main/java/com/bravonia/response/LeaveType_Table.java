package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Table class for the {@link LeaveType} model class. This file keeps track of the {@link Property} and how they represent columns in the DB.
 */
public final class LeaveType_Table {
  /**
   * Property which represents the column name "LeaveTypeId".
   */
  public static final Property<String> LeaveTypeId = new Property<>(LeaveType.class, "LeaveTypeId");

  /**
   * Property which represents the column name "LeaveTypeTitle".
   */
  public static final Property<String> LeaveTypeTitle = new Property<>(LeaveType.class, "LeaveTypeTitle");

  /**
   * Property which represents the column name "OrgId".
   */
  public static final Property<String> OrgId = new Property<>(LeaveType.class, "OrgId");

  /**
   * Matches {@link Property} with their respective column name {@link String}
   */
  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so both "OrgId" and "`OrgId`" reach the same
    // case label below. Matching is case-sensitive.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`LeaveTypeId`": {
        return LeaveTypeId;
      }
      case "`LeaveTypeTitle`": {
        return LeaveTypeTitle;
      }
      case "`OrgId`": {
        return OrgId;
      }
      // An unknown or wrongly cased name throws instead of returning null, so callers never
      // receive a missing property.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
