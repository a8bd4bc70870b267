/*
 * Holds one typed DBFlow property for each column of EmployeeCircularAttachmentList_Table, used to
 * build query conditions such as the IdVal equality in the adapter's key clause, and maps a column
 * name back to its property.
 */
package com.bravonia.response.circular_new;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class EmployeeCircularAttachmentList_Table_Table {
  /**
   * IdVal is an IntProperty and CircularId a LongProperty, matching the int and long values the
   * adapter binds; the other columns are string properties.
   */
  public static final IntProperty IdVal = new IntProperty(EmployeeCircularAttachmentList_Table.class, "IdVal");

  public static final Property<String> FileExtension = new Property<String>(EmployeeCircularAttachmentList_Table.class, "FileExtension");

  public static final Property<String> FileName = new Property<String>(EmployeeCircularAttachmentList_Table.class, "FileName");

  public static final Property<String> FilePath = new Property<String>(EmployeeCircularAttachmentList_Table.class, "FilePath");

  public static final Property<String> FileSize = new Property<String>(EmployeeCircularAttachmentList_Table.class, "FileSize");

  public static final Property<String> FullFileName = new Property<String>(EmployeeCircularAttachmentList_Table.class, "FullFileName");

  public static final Property<String> IsTemp = new Property<String>(EmployeeCircularAttachmentList_Table.class, "IsTemp");

  public static final LongProperty CircularId = new LongProperty(EmployeeCircularAttachmentList_Table.class, "CircularId");

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both IdVal and `IdVal` reach the same case, because every label is
    // backquoted. A name with different letter case, such as idval, falls through to the default
    // and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
        }
      case "`FileExtension`": {
        return FileExtension;
        }
      case "`FileName`": {
        return FileName;
        }
      case "`FilePath`": {
        return FilePath;
        }
      case "`FileSize`": {
        return FileSize;
        }
      case "`FullFileName`": {
        return FullFileName;
        }
      case "`IsTemp`": {
        return IsTemp;
        }
      case "`CircularId`": {
        return CircularId;
        }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
  }
}
