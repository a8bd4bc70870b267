/*
 * Holds one typed column handle per column of `GalleryData_Table` for building query conditions,
 * such as the idVal equality in the adapter, plus a lookup from column name to handle.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class GalleryData_Table_Table {
  /**
   * An IntProperty to match the int key; the adapter's getPrimaryConditionClause builds its eq
   * condition from it.
   */
  public static final IntProperty idVal = new IntProperty(GalleryData_Table.class, "idVal");

  public static final Property<String> CategoryName = new Property<String>(GalleryData_Table.class, "CategoryName");

  public static final Property<String> UserId = new Property<String>(GalleryData_Table.class, "UserId");

  public static final Property<String> PhotoByte = new Property<String>(GalleryData_Table.class, "PhotoByte");

  public static final Property<String> PhotoCount = new Property<String>(GalleryData_Table.class, "PhotoCount");

  public static final Property<String> Id = new Property<String>(GalleryData_Table.class, "Id");

  public static final Property<String> PhotoPath = new Property<String>(GalleryData_Table.class, "PhotoPath");

  /**
   * A LongProperty because this column is bound and read as a long; the other non-key columns are
   * string properties.
   */
  public static final LongProperty ScopeSourceTypeId = new LongProperty(GalleryData_Table.class, "ScopeSourceTypeId");

  public static final Property<String> Remark = new Property<String>(GalleryData_Table.class, "Remark");

  public static final Property<String> BatchId = new Property<String>(GalleryData_Table.class, "BatchId");

  /**
   * The incoming name is first brought to the backtick-quoted form the case labels use, so
   * "UserId" becomes "`UserId`" and returns the UserId handle. The match is an exact,
   * case-sensitive string switch, so "userid" falls through to the default.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`CategoryName`": {
        return CategoryName;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`PhotoByte`": {
        return PhotoByte;
      }
      case "`PhotoCount`": {
        return PhotoCount;
      }
      case "`Id`": {
        return Id;
      }
      case "`PhotoPath`": {
        return PhotoPath;
      }
      case "`ScopeSourceTypeId`": {
        return ScopeSourceTypeId;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`BatchId`": {
        return BatchId;
      }
      // Any name outside the ten columns throws instead of returning null, so callers never
      // receive a null handle.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
