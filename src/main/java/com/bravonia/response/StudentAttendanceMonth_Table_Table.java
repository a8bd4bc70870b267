/*
 * Gives DBFlow query code typed handles for the ten columns of StudentAttendanceMonth_Table, each
 * bound to that model class and to a column name spelled exactly as in the adapter's SQL.
 * getProperty turns a column name back into its handle; the adapter's getProperty calls it, and
 * the adapter's getPrimaryConditionClause uses the ForMonth handle.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class StudentAttendanceMonth_Table_Table {
  public static final Property<String> AttendanceCount = new Property<String>(StudentAttendanceMonth_Table.class, "AttendanceCount");

  public static final Property<String> ForMonthInWord = new Property<String>(StudentAttendanceMonth_Table.class, "ForMonthInWord");

  public static final Property<String> AveragePresence = new Property<String>(StudentAttendanceMonth_Table.class, "AveragePresence");

  public static final Property<String> TotalCount = new Property<String>(StudentAttendanceMonth_Table.class, "TotalCount");

  public static final Property<String> PresentCount = new Property<String>(StudentAttendanceMonth_Table.class, "PresentCount");

  public static final Property<String> ForYear = new Property<String>(StudentAttendanceMonth_Table.class, "ForYear");

  public static final Property<String> ForMonth = new Property<String>(StudentAttendanceMonth_Table.class, "ForMonth");

  public static final Property<String> AbsentCount = new Property<String>(StudentAttendanceMonth_Table.class, "AbsentCount");

  public static final Property<String> AbsentDays = new Property<String>(StudentAttendanceMonth_Table.class, "AbsentDays");

  public static final Property<String> Login_UserId = new Property<String>(StudentAttendanceMonth_Table.class, "Login_UserId");

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded wraps a bare name in backticks, so "ForMonth" and "`ForMonth`" both reach the
    // same case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // Matching a String in a switch is case-sensitive, so "formonth" falls through to the default.
    switch (columnName) {
      case "`AttendanceCount`": {
        return AttendanceCount;
      }
      case "`ForMonthInWord`": {
        return ForMonthInWord;
      }
      case "`AveragePresence`": {
        return AveragePresence;
      }
      case "`TotalCount`": {
        return TotalCount;
      }
      case "`PresentCount`": {
        return PresentCount;
      }
      case "`ForYear`": {
        return ForYear;
      }
      case "`ForMonth`": {
        return ForMonth;
      }
      case "`AbsentCount`": {
        return AbsentCount;
      }
      case "`AbsentDays`": {
        return AbsentDays;
      }
      case "`Login_UserId`": {
        return Login_UserId;
      }
      default: {
        // Any name not listed, including a column of another table, throws rather than returning
        // null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
