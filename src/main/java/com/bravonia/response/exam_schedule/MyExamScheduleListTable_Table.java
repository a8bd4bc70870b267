/*
 * Defines typed column references for MyExamScheduleListTable, which its adapter uses to match
 * rows by examId, and resolves a column name to one of the three. A name is wrapped in backticks
 * when it lacks them and is then matched exactly and case-sensitively, and any other name throws
 * IllegalArgumentException.
 */
package com.bravonia.response.exam_schedule;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MyExamScheduleListTable_Table {
  /**
   * examId is an IntProperty, so eq takes an int, as in the adapter's key clause.
   */
  public static final IntProperty examId = new IntProperty(MyExamScheduleListTable.class, "examId");

  public static final Property<String> examName = new Property<String>(MyExamScheduleListTable.class, "examName");

  public static final Property<String> userId = new Property<String>(MyExamScheduleListTable.class, "userId");

  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`examId`":
        return examId;
      case "`examName`":
        return examName;
      case "`userId`":
        return userId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
