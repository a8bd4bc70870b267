/*
 * Holds one query property per column of the EmployeeAssignmentList table and maps a column name
 * back to its property. idVal is an IntProperty and the other nine columns are String properties,
 * matching the INTEGER and TEXT types in the adapter's CREATE TABLE. The adapter uses idVal here
 * to build its primary-key condition and defers its own getProperty to this class.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class EmployeeAssignmentList_Table {
  /**
   * Integer key column; the adapter compares it with eq() to target a single row.
   */
  public static final IntProperty idVal = new IntProperty(EmployeeAssignmentList.class, "idVal");

  public static final Property<String> SubjectId = new Property<String>(EmployeeAssignmentList.class, "SubjectId");

  public static final Property<String> AssignmentId = new Property<String>(EmployeeAssignmentList.class, "AssignmentId");

  public static final Property<String> AttachmentCount = new Property<String>(EmployeeAssignmentList.class, "AttachmentCount");

  public static final Property<String> AssignedDate = new Property<String>(EmployeeAssignmentList.class, "AssignedDate");

  public static final Property<String> DueDate = new Property<String>(EmployeeAssignmentList.class, "DueDate");

  public static final Property<String> Remark = new Property<String>(EmployeeAssignmentList.class, "Remark");

  public static final Property<String> SubjectTitle = new Property<String>(EmployeeAssignmentList.class, "SubjectTitle");

  public static final Property<String> Title = new Property<String>(EmployeeAssignmentList.class, "Title");

  public static final Property<String> UserId = new Property<String>(EmployeeAssignmentList.class, "UserId");

  /**
   * Normalizes the name with QueryBuilder.quoteIfNeeded so that it can match the backtick-quoted
   * cases. Matching is an exact, case-sensitive String switch: "`Title`" returns Title, while
   * "`title`" falls through to the default and throws instead of returning null.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`SubjectId`": {
        return SubjectId;
      }
      case "`AssignmentId`": {
        return AssignmentId;
      }
      case "`AttachmentCount`": {
        return AttachmentCount;
      }
      case "`AssignedDate`": {
        return AssignedDate;
      }
      case "`DueDate`": {
        return DueDate;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`SubjectTitle`": {
        return SubjectTitle;
      }
      case "`Title`": {
        return Title;
      }
      case "`UserId`": {
        return UserId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
