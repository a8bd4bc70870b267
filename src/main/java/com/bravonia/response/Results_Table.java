/*
 * Holds one typed DBFlow property per column of the Results table for building queries, and
 * resolves a column name to its property for Results_Adapter.getProperty.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Results_Table {
  /**
   * idVal is the only integer column; the other six are string properties.
   */
  public static final IntProperty idVal = new IntProperty(Results.class, "idVal");

  public static final Property<String> UserId = new Property<String>(Results.class, "UserId");

  public static final Property<String> ExamName = new Property<String>(Results.class, "ExamName");

  public static final Property<String> ResultId = new Property<String>(Results.class, "ResultId");

  public static final Property<String> ExamId = new Property<String>(Results.class, "ExamId");

  public static final Property<String> ExamTypeId = new Property<String>(Results.class, "ExamTypeId");

  public static final Property<String> BatchId = new Property<String>(Results.class, "BatchId");

  public static BaseProperty getProperty(String name) {
    // The name is passed through QueryBuilder.quoteIfNeeded and compared with backtick-quoted
    // names. Any name that matches none of them, such as a column of another table, reaches the
    // default and throws IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
       case "`idVal`": {
           return idVal;
       }
       case "`UserId`": {
           return UserId;
       }
       case "`ExamName`": {
           return ExamName;
       }
       case "`ResultId`": {
           return ResultId;
       }
       case "`ExamId`": {
           return ExamId;
       }
       case "`ExamTypeId`": {
           return ExamTypeId;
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
