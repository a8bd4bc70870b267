/*
 * Defines one typed column reference per UsefulInfo column for building DBFlow queries, and maps a
 * column name back to its reference.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class UsefulInfo_Table {
  public static final Property<String> Detail = new Property<String>(UsefulInfo.class, "Detail");

  public static final Property<String> Title = new Property<String>(UsefulInfo.class, "Title");

  public static final Property<String> OrgId = new Property<String>(UsefulInfo.class, "OrgId");

  /**
   * IntProperty lets the adapter compare IdVal against the model's int key.
   */
  public static final IntProperty IdVal = new IntProperty(UsefulInfo.class, "IdVal");

  /**
   * quoteIfNeeded wraps a bare name in backticks, so both Title and `Title` match. Matching is
   * case-sensitive, and any other name throws IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Detail`":
        return Detail;
      case "`Title`":
        return Title;
      case "`OrgId`":
        return OrgId;
      case "`IdVal`":
        return IdVal;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
