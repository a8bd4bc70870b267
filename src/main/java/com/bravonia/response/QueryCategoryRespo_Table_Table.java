/*
 * Holds one static String property per QueryCategoryRespo_Table column for building query
 * conditions, including the key equality in its adapter, and maps a column name back to its
 * property.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class QueryCategoryRespo_Table_Table {

  public static final Property<String> QueryCategoryId = new Property<String>(QueryCategoryRespo_Table.class, "QueryCategoryId");

  public static final Property<String> Title = new Property<String>(QueryCategoryRespo_Table.class, "Title");

  public static final Property<String> Login_UserId = new Property<String>(QueryCategoryRespo_Table.class, "Login_UserId");

  public static BaseProperty getProperty(String columnName) {
    // The name is quoted with backticks when needed before matching, so QueryCategoryId and
    // `QueryCategoryId` resolve to the same property; the match is case-sensitive, and an unlisted
    // name throws IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {

      case "`QueryCategoryId`":
        return QueryCategoryId;
      case "`Title`":
        return Title;
      case "`Login_UserId`":
        return Login_UserId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
