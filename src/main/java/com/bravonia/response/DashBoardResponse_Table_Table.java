/*
 * Holds one static DBFlow Property for each DashBoardResponse_Table column, used to build typed
 * conditions. The adapter builds its key clause from Unique_Id and sends getProperty through
 * getProperty here. Column names are matched in their backtick-quoted form.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Table class for the {@link DashBoardResponse_Table} model class. This file keeps track of the {@link Property} and how they represent columns in the DB.
 */
public final class DashBoardResponse_Table_Table {
  /**
   * Property which represents the column name "Current_UserId".
   */
  public static final Property<String> Current_UserId = new Property<>(DashBoardResponse_Table.class, "Current_UserId");

  /**
   * Property which represents the column name "Id".
   */
  public static final Property<String> Id = new Property<>(DashBoardResponse_Table.class, "Id");

  /**
   * Property which represents the column name "IsCreate".
   */
  public static final Property<String> IsCreate = new Property<>(DashBoardResponse_Table.class, "IsCreate");

  /**
   * Property which represents the column name "IsMore".
   */
  public static final Property<String> IsMore = new Property<>(DashBoardResponse_Table.class, "IsMore");

  /**
   * Property which represents the column name "Title".
   */
  public static final Property<String> Title = new Property<>(DashBoardResponse_Table.class, "Title");

  /**
   * Property which represents the column name "Unique_Id".
   */
  public static final Property<String> Unique_Id = new Property<>(DashBoardResponse_Table.class, "Unique_Id");

  /**
   * Matches {@link Property} with their respective column name {@link String}
   */
  public static BaseProperty getProperty(String columnName) {
    // The caller may pass "Title" or "`Title`". quoteIfNeeded brings both to the backticked form
    // that the case labels use.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Current_UserId`": {
        return Current_UserId;
      }
      case "`Id`": {
        return Id;
      }
      case "`IsCreate`": {
        return IsCreate;
      }
      case "`IsMore`": {
        return IsMore;
      }
      case "`Title`": {
        return Title;
      }
      case "`Unique_Id`": {
        return Unique_Id;
      }
      default: {
        // The switch on String compares exactly and is case-sensitive. Any name not listed, such
        // as "title" or a column of another table, throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
