/*
 * Declares one typed DBFlow property per AttendanceClassList column for building queries. It also
 * resolves a column name back to its property, which the adapter's getProperty delegates to.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AttendanceClassList_Table {
  public static final Property<String> ClassId = new Property<>(AttendanceClassList.class, "ClassId");

  public static final Property<String> OrderIndex = new Property<>(AttendanceClassList.class, "OrderIndex");

  public static final Property<String> ClassTitle = new Property<>(AttendanceClassList.class, "ClassTitle");

  public static final Property<String> OrgId = new Property<>(AttendanceClassList.class, "OrgId");

  public static final Property<String> UserId = new Property<>(AttendanceClassList.class, "UserId");

  /**
   * Typed as IntProperty rather than Property<String> because IdVal is the integer key.
   */
  public static final IntProperty IdVal = new IntProperty(AttendanceClassList.class, "IdVal");

  public static BaseProperty getProperty(String columnName) {
    // The name is backtick-quoted if it is not already, so both ClassId and `ClassId` match. An
    // unknown name throws IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`ClassId`":
        return ClassId;
      case "`OrderIndex`":
        return OrderIndex;
      case "`ClassTitle`":
        return ClassTitle;
      case "`OrgId`":
        return OrgId;
      case "`UserId`":
        return UserId;
      case "`IdVal`":
        return IdVal;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
