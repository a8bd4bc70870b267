/*
 * Holds one typed column reference per column of the EmployeeTimeTable_Table model, for use when
 * building queries, and maps a column name back to its reference. IdVal and LectureNo are int
 * columns, and the six weekday columns and UserId are strings. getProperty puts backticks around a
 * name that lacks them, so "Monday" and "`Monday`" both return Monday.
 */
package com.bravonia.response.employeetimetable;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class EmployeeTimeTable_Table_Table {
  /**
   * Each constant ties the model class to a column name spelled exactly as in the switch below, so
   * renaming a column means changing both places.
   */
  public static final IntProperty IdVal = new IntProperty(EmployeeTimeTable_Table.class, "IdVal");

  public static final IntProperty LectureNo = new IntProperty(EmployeeTimeTable_Table.class, "LectureNo");

  public static final Property<String> Monday = new Property<String>(EmployeeTimeTable_Table.class, "Monday");

  public static final Property<String> Tuesday = new Property<String>(EmployeeTimeTable_Table.class, "Tuesday");

  public static final Property<String> Wednesday = new Property<String>(EmployeeTimeTable_Table.class, "Wednesday");

  public static final Property<String> Thursday = new Property<String>(EmployeeTimeTable_Table.class, "Thursday");

  public static final Property<String> Friday = new Property<String>(EmployeeTimeTable_Table.class, "Friday");

  public static final Property<String> Saturday = new Property<String>(EmployeeTimeTable_Table.class, "Saturday");

  public static final Property<String> UserId = new Property<String>(EmployeeTimeTable_Table.class, "UserId");

  public static BaseProperty getProperty(String columnName) {
    // After quoting, matching is exact and case-sensitive, so "monday" falls to the default branch
    // and throws IllegalArgumentException instead of returning null.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`":
        return IdVal;
      case "`LectureNo`":
        return LectureNo;
      case "`Monday`":
        return Monday;
      case "`Tuesday`":
        return Tuesday;
      case "`Wednesday`":
        return Wednesday;
      case "`Thursday`":
        return Thursday;
      case "`Friday`":
        return Friday;
      case "`Saturday`":
        return Saturday;
      case "`UserId`":
        return UserId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
