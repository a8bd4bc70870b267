/*
 * Declares one typed column handle per column of the EmpAsgAttachmentList table, for building
 * DBFlow queries and conditions against it, and maps a column name back to its handle. Nine
 * handles are String properties and IdVal alone is an IntProperty, so conditions on it compare
 * ints. getProperty quotes the name it is given and then matches it against the backticked column
 * names.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify. Table Class for table EmpAsgAttachmentList
 */
public final class EmpAsgAttachmentList_Table {
  public static final Property<String> FileSize = new Property<String>(EmpAsgAttachmentList.class, "FileSize");
  public static final Property<String> DownloadFile = new Property<String>(EmpAsgAttachmentList.class, "DownloadFile");
  public static final Property<String> AssignmentId = new Property<String>(EmpAsgAttachmentList.class, "AssignmentId");
  public static final Property<String> EmployeeId = new Property<String>(EmpAsgAttachmentList.class, "EmployeeId");
  public static final IntProperty IdVal = new IntProperty(EmpAsgAttachmentList.class, "IdVal");
  public static final Property<String> FileExtension = new Property<String>(EmpAsgAttachmentList.class, "FileExtension");
  public static final Property<String> FileName = new Property<String>(EmpAsgAttachmentList.class, "FileName");
  public static final Property<String> IsTemp = new Property<String>(EmpAsgAttachmentList.class, "IsTemp");
  public static final Property<String> FilePath = new Property<String>(EmpAsgAttachmentList.class, "FilePath");
  public static final Property<String> FullFileName = new Property<String>(EmpAsgAttachmentList.class, "FullFileName");
  /**
   * Matching is case-sensitive and happens after quoting, so "FileName" and "`FileName`" both
   * become "`FileName`" and return FileName. "filename", or a column name from another table,
   * falls to the default branch and throws IllegalArgumentException rather than returning null.
   */
  public static final BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`FileSize`":
        return FileSize;
      case "`DownloadFile`":
        return DownloadFile;
      case "`AssignmentId`":
        return AssignmentId;
      case "`EmployeeId`":
        return EmployeeId;
      case "`IdVal`":
        return IdVal;
      case "`FileExtension`":
        return FileExtension;
      case "`FileName`":
        return FileName;
      case "`IsTemp`":
        return IsTemp;
      case "`FilePath`":
        return FilePath;
      case "`FullFileName`":
        return FullFileName;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
