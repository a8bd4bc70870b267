/*
 * Holds one static DBFlow Property for each unread-count column. IdVal is an IntProperty, so the
 * adapter's key clause compares ints. getProperty finds a property by its backtick-quoted column
 * name.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Table class for the {@link DashBoardUnreadCountRespo_Table} model class. This file keeps track of the {@link Property} and how they represent columns in the DB.
 */
public final class DashBoardUnreadCountRespo_Table_Table {
  /**
   * Property which represents the column name "IdVal".
   */
  public static final IntProperty IdVal = new IntProperty(DashBoardUnreadCountRespo_Table.class, "IdVal");

  /**
   * Property which represents the column name "Id".
   */
  public static final Property<String> Id = new Property<>(DashBoardUnreadCountRespo_Table.class, "Id");

  /**
   * Property which represents the column name "Count".
   */
  public static final Property<String> Count = new Property<>(DashBoardUnreadCountRespo_Table.class, "Count");

  /**
   * Property which represents the column name "UserId".
   */
  public static final Property<String> UserId = new Property<>(DashBoardUnreadCountRespo_Table.class, "UserId");

  /**
   * Matches {@link Property} with their respective column name {@link String}
   */
  public static BaseProperty getProperty(String columnName) {
    // Adds backticks to a bare name so that "Count" and "`Count`" reach the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Id`": {
        return Id;
      }
      case "`Count`": {
        return Count;
      }
      case "`UserId`": {
        return UserId;
      }
      default: {
        // Any other name, including one that differs only in letter case, throws.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
