/*
 * Holds a typed property per column of `AssignmentSubjectList` for building query conditions, and
 * maps a column name back to its property. idVal is the only IntProperty; the other five are
 * String properties.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AssignmentSubjectList_Table {
  public static final Property<String> SubjectId = new Property<String>(AssignmentSubjectList.class, "SubjectId");

  public static final Property<String> OrderIndex = new Property<String>(AssignmentSubjectList.class, "OrderIndex");

  /**
   * Key column; the adapter's primary-key condition is built from it.
   */
  public static final IntProperty idVal = new IntProperty(AssignmentSubjectList.class, "idVal");

  public static final Property<String> UserId = new Property<String>(AssignmentSubjectList.class, "UserId");

  public static final Property<String> OrgId = new Property<String>(AssignmentSubjectList.class, "OrgId");

  public static final Property<String> SubjectTitle = new Property<String>(AssignmentSubjectList.class, "SubjectTitle");

  /**
   * Quotes the name with quoteIfNeeded and matches it exactly. The key matches only as idVal or
   * `idVal`, and any other unknown name throws IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`SubjectId`": {
        return SubjectId;
      }
      case "`OrderIndex`": {
        return OrderIndex;
      }
      case "`idVal`": {
        return idVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`SubjectTitle`": {
        return SubjectTitle;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
