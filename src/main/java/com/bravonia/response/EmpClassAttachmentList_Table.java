/*
 * Holds one typed DBFlow column handle for each of the twelve EmpClassAttachmentList columns, used
 * to build conditions such as the IdVal equality in the adapter. getProperty maps a column name
 * back to its handle.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class EmpClassAttachmentList_Table {
  public static final Property<String> FileSize = new Property<String>(EmpClassAttachmentList.class, "FileSize");

  public static final Property<String> DownloadFile = new Property<String>(EmpClassAttachmentList.class, "DownloadFile");

  public static final Property<String> ClassworkId = new Property<String>(EmpClassAttachmentList.class, "ClassworkId");

  public static final Property<String> DivisionId = new Property<String>(EmpClassAttachmentList.class, "DivisionId");

  public static final Property<String> SubjectId = new Property<String>(EmpClassAttachmentList.class, "SubjectId");

  public static final Property<String> EmployeeId = new Property<String>(EmpClassAttachmentList.class, "EmployeeId");

  /**
   * IdVal is the only IntProperty, matching its INTEGER key column; the others are
   * Property<String> for the TEXT columns.
   */
  public static final IntProperty IdVal = new IntProperty(EmpClassAttachmentList.class, "IdVal");

  public static final Property<String> FileExtension = new Property<String>(EmpClassAttachmentList.class, "FileExtension");

  public static final Property<String> FileName = new Property<String>(EmpClassAttachmentList.class, "FileName");

  public static final Property<String> IsTemp = new Property<String>(EmpClassAttachmentList.class, "IsTemp");

  public static final Property<String> FilePath = new Property<String>(EmpClassAttachmentList.class, "FilePath");

  public static final Property<String> FullFileName = new Property<String>(EmpClassAttachmentList.class, "FullFileName");

  /**
   * Quotes the name first, so "FileSize" and "`FileSize`" reach the same case; matching is exact
   * and case-sensitive, so "filesize" falls to the default branch.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`FileSize`":{
        return FileSize;
      }
      case "`DownloadFile`":{
        return DownloadFile;
      }
      case "`ClassworkId`":{
        return ClassworkId;
      }
      case "`DivisionId`":{
        return DivisionId;
      }
      case "`SubjectId`":{
        return SubjectId;
      }
      case "`EmployeeId`":{
        return EmployeeId;
      }
      case "`IdVal`":{
        return IdVal;
      }
      case "`FileExtension`":{
        return FileExtension;
      }
      case "`FileName`":{
        return FileName;
      }
      case "`IsTemp`":{
        return IsTemp;
      }
      case "`FilePath`":{
        return FilePath;
      }
      case "`FullFileName`":{
        return FullFileName;
      }
      // Any name outside the twelve columns throws IllegalArgumentException instead of returning
      // null, so callers need no null check but must pass a column of this table.
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
