/*
 * Declares a typed DBFlow property for each of the seven AttendanceDivisionList columns, for use
 * in query conditions. getProperty turns a column name into the matching property; the adapter
 * relies on it, and IdVal.eq builds its key clause.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AttendanceDivisionList_Table {
  /**
   * Each Property is bound to AttendanceDivisionList.class, so conditions built from it refer to
   * this table's columns.
   */
  public static final Property<String> DivisionTitle = new Property<>(AttendanceDivisionList.class, "DivisionTitle");

  public static final Property<String> OrderIndex = new Property<>(AttendanceDivisionList.class, "OrderIndex");

  public static final Property<String> DivisionId = new Property<>(AttendanceDivisionList.class, "DivisionId");

  public static final Property<String> UserId = new Property<>(AttendanceDivisionList.class, "UserId");

  public static final Property<String> OrgId = new Property<>(AttendanceDivisionList.class, "OrgId");

  public static final Property<String> ClassId = new Property<>(AttendanceDivisionList.class, "ClassId");

  /**
   * IntProperty, because IdVal is the integer key and is compared with int values in the adapter.
   */
  public static final IntProperty IdVal = new IntProperty(AttendanceDivisionList.class, "IdVal");

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded adds backticks only when they are missing, so DivisionId and `DivisionId`
    // resolve the same. A name from another table falls to default and throws.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`DivisionTitle`":
        return DivisionTitle;
      case "`OrderIndex`":
        return OrderIndex;
      case "`DivisionId`":
        return DivisionId;
      case "`UserId`":
        return UserId;
      case "`OrgId`":
        return OrgId;
      case "`ClassId`":
        return ClassId;
      case "`IdVal`":
        return IdVal;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
