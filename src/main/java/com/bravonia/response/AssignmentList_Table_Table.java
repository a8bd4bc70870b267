/*
 * Holds one typed property per column of `AssignmentList_Table`, used to build DBFlow query
 * conditions such as the adapter's IdVal equality clause. It also resolves a column name string
 * back to its property. IdVal and Read are IntProperty; the remaining ten are String properties.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AssignmentList_Table_Table {
  /**
   * Primary key column; the adapter's getPrimaryConditionClause builds its equality condition from
   * this property.
   */
  public static final IntProperty IdVal = new IntProperty(AssignmentList_Table.class, "IdVal");

  /**
   * Integer property, matching the Read INTEGER column in the creation query.
   */
  public static final IntProperty Read = new IntProperty(AssignmentList_Table.class, "Read");

  public static final Property<String> EndDate = new Property<String>(AssignmentList_Table.class, "EndDate");

  public static final Property<String> SubjectName = new Property<String>(AssignmentList_Table.class, "SubjectName");

  public static final Property<String> AssignmentId = new Property<String>(AssignmentList_Table.class, "AssignmentId");

  public static final Property<String> StartDate = new Property<String>(AssignmentList_Table.class, "StartDate");

  public static final Property<String> CreatedUserName = new Property<String>(AssignmentList_Table.class, "CreatedUserName");

  public static final Property<String> UserId = new Property<String>(AssignmentList_Table.class, "UserId");

  public static final Property<String> Remark = new Property<String>(AssignmentList_Table.class, "Remark");

  public static final Property<String> Title = new Property<String>(AssignmentList_Table.class, "Title");

  public static final Property<String> AttachmentCount = new Property<String>(AssignmentList_Table.class, "AttachmentCount");

  public static final Property<String> BatchId = new Property<String>(AssignmentList_Table.class, "BatchId");

  /**
   * Normalizes the name with quoteIfNeeded before matching, so both Title and `Title` resolve to
   * the Title property. Matching is exact and case-sensitive: idval, or a column from another
   * table, falls to the default branch and throws IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`Read`": {
        return Read;
      }
      case "`EndDate`": {
        return EndDate;
      }
      case "`SubjectName`": {
        return SubjectName;
      }
      case "`AssignmentId`": {
        return AssignmentId;
      }
      case "`StartDate`": {
        return StartDate;
      }
      case "`CreatedUserName`": {
        return CreatedUserName;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`Title`": {
        return Title;
      }
      case "`AttachmentCount`": {
        return AttachmentCount;
      }
      case "`BatchId`": {
        return BatchId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
