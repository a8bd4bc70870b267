/*
 * Holds one static column descriptor per table column of AttendanceRepeatCountList, for building
 * typed query conditions. getProperty resolves a column name to its descriptor. The adapter uses
 * the IdVal descriptor for its primary-key clause and delegates its own getProperty to this
 * lookup.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AttendanceRepeatCountList_Table {
  public static final Property<String> No = new Property<String>(AttendanceRepeatCountList.class, "No");

  /**
   * IdVal is the only IntProperty because it is the only int column. Its eq condition is the key
   * match used by the adapter.
   */
  public static final IntProperty IdVal = new IntProperty(AttendanceRepeatCountList.class, "IdVal");

  public static final Property<String> AttendanceDate = new Property<String>(AttendanceRepeatCountList.class, "AttendanceDate");

  public static final Property<String> BatchId = new Property<String>(AttendanceRepeatCountList.class, "BatchId");

  public static final Property<String> ClassId = new Property<String>(AttendanceRepeatCountList.class, "ClassId");

  public static final Property<String> DivisionId = new Property<String>(AttendanceRepeatCountList.class, "DivisionId");

  public static final Property<String> SubjectBatchId = new Property<String>(AttendanceRepeatCountList.class, "SubjectBatchId");

  public static final Property<String> SubjectId = new Property<String>(AttendanceRepeatCountList.class, "SubjectId");

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both plain names and already backticked names match the cases: "No" and
    // "`No`" both resolve to No.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`No`": {
        return No;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`AttendanceDate`": {
        return AttendanceDate;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`SubjectBatchId`": {
        return SubjectBatchId;
      }
      case "`SubjectId`": {
        return SubjectId;
      }
      default: {
        // Any name not in this table, including a column from another table or a mistyped name,
        // fails loudly instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
