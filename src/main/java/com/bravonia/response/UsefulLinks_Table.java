/*
 * Holds a typed column reference for each of the six UsefulLinks columns. These references build
 * DBFlow conditions such as the adapter's IdVal key clause, and getProperty resolves a column name
 * to its reference.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class UsefulLinks_Table {
  public static final Property<String> Id = new Property<String>(UsefulLinks.class, "Id");

  public static final Property<String> LinkTag = new Property<String>(UsefulLinks.class, "LinkTag");

  public static final Property<String> Title = new Property<String>(UsefulLinks.class, "Title");

  public static final Property<String> Path = new Property<String>(UsefulLinks.class, "Path");

  public static final Property<String> OrgId = new Property<String>(UsefulLinks.class, "OrgId");

  /**
   * Typed as IntProperty so eq takes the model's int key.
   */
  public static final IntProperty IdVal = new IntProperty(UsefulLinks.class, "IdVal");

  /**
   * Names are backtick-quoted first if needed, so Path and `Path` both resolve. Matching is
   * case-sensitive, and an unknown name such as path throws IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Id`":
        return Id;
      case "`LinkTag`":
        return LinkTag;
      case "`Title`":
        return Title;
      case "`Path`":
        return Path;
      case "`OrgId`":
        return OrgId;
      case "`IdVal`":
        return IdVal;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
