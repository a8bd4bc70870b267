/*
 * Holds one typed DBFlow property per ResultSheets column, used to build conditions such as the
 * adapter's key clause, and resolves a column name to its property. Each property is created once,
 * statically, and shared by every caller.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ResultSheets_Table {
  /**
   * idVal and Read are IntProperty; the other seven columns are text and use Property<String>.
   */
  public static final IntProperty idVal = new IntProperty(ResultSheets.class, "idVal");

  public static final IntProperty Read = new IntProperty(ResultSheets.class, "Read");

  public static final Property<String> ExamDate = new Property<String>(ResultSheets.class, "ExamDate");

  public static final Property<String> Id = new Property<String>(ResultSheets.class, "Id");

  public static final Property<String> FilePath = new Property<String>(ResultSheets.class, "FilePath");

  public static final Property<String> Title = new Property<String>(ResultSheets.class, "Title");

  public static final Property<String> UserId = new Property<String>(ResultSheets.class, "UserId");

  public static final Property<String> DownloadPath = new Property<String>(ResultSheets.class, "DownloadPath");

  public static final Property<String> BatchId = new Property<String>(ResultSheets.class, "BatchId");

  /**
   * Quotes the name first, so Title and `Title` both resolve to the same property. Matching is
   * exact and case-sensitive, so title in lower case, or any name not in the switch, throws
   * IllegalArgumentException instead of returning null.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`":
        return idVal;
      case "`Read`":
        return Read;
      case "`ExamDate`":
        return ExamDate;
      case "`Id`":
        return Id;
      case "`FilePath`":
        return FilePath;
      case "`Title`":
        return Title;
      case "`UserId`":
        return UserId;
      case "`DownloadPath`":
        return DownloadPath;
      case "`BatchId`":
        return BatchId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }
}
