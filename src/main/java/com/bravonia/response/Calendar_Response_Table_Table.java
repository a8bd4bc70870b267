/*
 * Holds one typed DBFlow Property constant per column of Calendar_Response_Table, and maps a
 * column-name string to its constant. Query conditions such as the adapter's EventScheduleId key
 * check are built from these constants. Each constant is tied to the model class and to the
 * unquoted column name.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Calendar_Response_Table_Table {
  public static final Property<String> Month = new Property<>(Calendar_Response_Table.class, "Month");

  public static final Property<String> UserId = new Property<>(Calendar_Response_Table.class, "UserId");

  public static final Property<String> ToDate = new Property<>(Calendar_Response_Table.class, "ToDate");

  public static final Property<String> WeekOffs = new Property<>(Calendar_Response_Table.class, "WeekOffs");

  public static final Property<String> HighlightColor = new Property<>(Calendar_Response_Table.class, "HighlightColor");

  public static final Property<String> FromDate = new Property<>(Calendar_Response_Table.class, "FromDate");

  public static final Property<String> IsEnrollment = new Property<>(Calendar_Response_Table.class, "IsEnrollment");

  public static final Property<String> IsHoliday = new Property<>(Calendar_Response_Table.class, "IsHoliday");

  public static final Property<String> IsCommonForAll = new Property<>(Calendar_Response_Table.class, "IsCommonForAll");

  public static final Property<String> Remark = new Property<>(Calendar_Response_Table.class, "Remark");

  public static final Property<String> Title = new Property<>(Calendar_Response_Table.class, "Title");

  /**
   * This is the primary key column; getPrimaryConditionClause in the adapter compares the model's
   * value against this property.
   */
  public static final Property<String> EventScheduleId = new Property<>(Calendar_Response_Table.class, "EventScheduleId");

  public static BaseProperty getProperty(String columnName) {
    // Converts the name to backtick-quoted form before the switch, so a caller passing Month or
    // `Month` reaches the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Month`": {
        return Month;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`ToDate`": {
        return ToDate;
      }
      case "`WeekOffs`": {
        return WeekOffs;
      }
      case "`HighlightColor`": {
        return HighlightColor;
      }
      case "`FromDate`": {
        return FromDate;
      }
      case "`IsEnrollment`": {
        return IsEnrollment;
      }
      case "`IsHoliday`": {
        return IsHoliday;
      }
      case "`IsCommonForAll`": {
        return IsCommonForAll;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`Title`": {
        return Title;
      }
      case "`EventScheduleId`": {
        return EventScheduleId;
      }
      default: {
        // Any name outside the twelve columns, including one that belongs to another table, fails
        // here instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
