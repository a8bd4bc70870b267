/*
 * Static column properties for Circular_New_Table, one per column, used to build typed DBFlow
 * conditions such as the adapter's IdVal key clause. getProperty maps a column name back to its
 * property by quoting the name first and then matching backtick-quoted cases. Because of that
 * quoting, "title" and "`title`" resolve the same way. Matching is case-sensitive, and an unknown
 * name throws IllegalArgumentException.
 */
package com.bravonia.response.circular_new;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

@SuppressWarnings("ALL")
public final class Circular_New_Table_Table {
  /**
   * IntProperty and LongProperty match the model's int and long fields; text columns use a plain
   * Property<String>.
   */
  public static final IntProperty IdVal = new IntProperty(Circular_New_Table.class, "IdVal");

  public static final LongProperty circularId = new LongProperty(Circular_New_Table.class, "circularId");

  public static final Property<String> title = new Property<String>(Circular_New_Table.class, "title");

  public static final Property<String> remark = new Property<String>(Circular_New_Table.class, "remark");

  public static final Property<String> startDate = new Property<String>(Circular_New_Table.class, "startDate");

  public static final Property<String> createdUserName = new Property<String>(Circular_New_Table.class, "createdUserName");

  public static final LongProperty assigneeId = new LongProperty(Circular_New_Table.class, "assigneeId");

  public static final Property<String> assignee = new Property<String>(Circular_New_Table.class, "assignee");

  public static final Property<String> circularTypeTitle = new Property<String>(Circular_New_Table.class, "circularTypeTitle");

  public static final Property<String> heighlightColor = new Property<String>(Circular_New_Table.class, "heighlightColor");

  public static final LongProperty circularTypeId = new LongProperty(Circular_New_Table.class, "circularTypeId");

  public static final Property<String> UserId = new Property<String>(Circular_New_Table.class, "UserId");

  /**
   * IntProperty because the model stores the read flag as an int.
   */
  public static final IntProperty isRead = new IntProperty(Circular_New_Table.class, "isRead");

  /**
   * Backs the adapter's getProperty lookup by column name.
   */
  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets callers pass bare or already quoted names and land on the same case.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`circularId`": {
        return circularId;
      }
      case "`title`": {
        return title;
      }
      case "`remark`": {
        return remark;
      }
      case "`startDate`": {
        return startDate;
      }
      case "`createdUserName`": {
        return createdUserName;
      }
      case "`assigneeId`": {
        return assigneeId;
      }
      case "`assignee`": {
        return assignee;
      }
      case "`circularTypeTitle`": {
        return circularTypeTitle;
      }
      case "`heighlightColor`": {
        return heighlightColor;
      }
      case "`circularTypeId`": {
        return circularTypeId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`isRead`": {
        return isRead;
      }
      // Reached for any name outside these thirteen columns, including a wrong case such as
      // "idval".
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
