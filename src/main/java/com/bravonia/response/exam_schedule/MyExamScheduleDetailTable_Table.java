/*
 * Defines typed column references for MyExamScheduleDetailTable, used to build conditions such as
 * the idVal match in its adapter, and resolves a column name to its reference. A name is wrapped
 * in backticks when it lacks them and is then matched exactly, and an unknown name throws
 * IllegalArgumentException.
 */
package com.bravonia.response.exam_schedule;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MyExamScheduleDetailTable_Table {
  /**
   * idVal and examId are IntProperty, so comparisons on them take int values, while the other four
   * columns hold strings.
   */
  public static final IntProperty idVal = new IntProperty(MyExamScheduleDetailTable.class, "idVal");

  public static final Property<String> subject = new Property<String>(MyExamScheduleDetailTable.class, "subject");

  public static final Property<String> examDate = new Property<String>(MyExamScheduleDetailTable.class, "examDate");

  public static final Property<String> examTime = new Property<String>(MyExamScheduleDetailTable.class, "examTime");

  public static final IntProperty examId = new IntProperty(MyExamScheduleDetailTable.class, "examId");

  public static final Property<String> examTopic = new Property<String>(MyExamScheduleDetailTable.class, "examTopic");

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets callers pass "examDate" or "`examDate`" alike, but the case must still
    // match.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`":
        return idVal;
      case "`subject`":
        return subject;
      case "`examDate`":
        return examDate;
      case "`examTime`":
        return examTime;
      case "`examId`":
        return examId;
      case "`examTopic`":
        return examTopic;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
