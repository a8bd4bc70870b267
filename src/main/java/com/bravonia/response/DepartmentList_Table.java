/*
 * Holds one typed DBFlow property per DepartmentList column for building queries, and resolves a
 * column name to its property.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class DepartmentList_Table {
  public static final Property<String> SourceTypeId = new Property<>(DepartmentList.class, "SourceTypeId");

  public static final Property<String> SourceTypeTitle = new Property<>(DepartmentList.class, "SourceTypeTitle");

  public static final Property<String> SourceTitle = new Property<>(DepartmentList.class, "SourceTitle");

  public static final Property<String> SourceId = new Property<>(DepartmentList.class, "SourceId");

  public static final Property<String> OrgId = new Property<>(DepartmentList.class, "OrgId");

  /**
   * IdVal is an IntProperty, so integer conditions such as IdVal.eq(int) can be built, as the
   * adapter's primary-key clause does.
   */
  public static final IntProperty IdVal = new IntProperty(DepartmentList.class, "IdVal");

  public static BaseProperty getProperty(String fieldName) {
    // The name is backtick-quoted when needed before matching, so both OrgId and `OrgId` return
    // the OrgId property. Any name outside the six columns throws IllegalArgumentException.
    switch(QueryBuilder.quoteIfNeeded(fieldName)) {
      case "`SourceTypeId`":
        return SourceTypeId;
      case "`SourceTypeTitle`":
        return SourceTypeTitle;
      case "`SourceTitle`":
        return SourceTitle;
      case "`SourceId`":
        return SourceId;
      case "`OrgId`":
        return OrgId;
      case "`IdVal`":
        return IdVal;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
