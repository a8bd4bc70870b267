/*
 * Typed column handles for `GalleryDetail_Table`, one per column, and a lookup from column name to
 * handle.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class GalleryDetail_Table_Table {
  /**
   * Drives the key condition in GalleryDetail_Table_Adapter.getPrimaryConditionClause.
   */
  public static final IntProperty idVal = new IntProperty(GalleryDetail_Table.class, "idVal");

  public static final Property<String> PhotoPath = new Property<String>(GalleryDetail_Table.class, "PhotoPath");

  public static final Property<String> Id = new Property<String>(GalleryDetail_Table.class, "Id");

  public static final Property<String> UserId = new Property<String>(GalleryDetail_Table.class, "UserId");

  public static final Property<String> PhotoName = new Property<String>(GalleryDetail_Table.class, "PhotoName");

  public static final Property<String> PhotoByte = new Property<String>(GalleryDetail_Table.class, "PhotoByte");

  public static final Property<String> BatchId = new Property<String>(GalleryDetail_Table.class, "BatchId");

  /**
   * Names are brought to the backtick-quoted form before an exact, case-sensitive switch, so
   * "PhotoName" matches the label "`PhotoName`" and returns the PhotoName handle.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`PhotoPath`": {
        return PhotoPath;
      }
      case "`Id`": {
        return Id;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`PhotoName`": {
        return PhotoName;
      }
      case "`PhotoByte`": {
        return PhotoByte;
      }
      case "`BatchId`": {
        return BatchId;
      }
      // Unknown names, including GalleryData_Table columns such as CategoryName, throw instead of
      // returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
