package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column handles for StudentAttendance_Table. month and year are lower-case, so queries must use
 * these constants or the exact names.
 */
public final class StudentAttendance_Table_Table {
  public static final Property<String> WeekOffs = new Property<String>(StudentAttendance_Table.class, "WeekOffs");

  public static final Property<String> DayNo = new Property<String>(StudentAttendance_Table.class, "DayNo");

  public static final Property<String> Presence = new Property<String>(StudentAttendance_Table.class, "Presence");

  public static final Property<String> Holidays = new Property<String>(StudentAttendance_Table.class, "Holidays");

  public static final Property<String> Login_UserId = new Property<String>(StudentAttendance_Table.class, "Login_UserId");

  public static final Property<String> month = new Property<String>(StudentAttendance_Table.class, "month");

  public static final Property<String> year = new Property<String>(StudentAttendance_Table.class, "year");

  /**
   * The name is backtick-quoted first, so "DayNo" and "`DayNo`" both match. Matching is
   * case-sensitive ("Month" throws), and unknown names throw IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`WeekOffs`": {
        return WeekOffs;
      }
      case "`DayNo`": {
        return DayNo;
      }
      case "`Presence`": {
        return Presence;
      }
      case "`Holidays`": {
        return Holidays;
      }
      case "`Login_UserId`": {
        return Login_UserId;
      }
      case "`month`": {
        return month;
      }
      case "`year`": {
        return year;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
