/*
 * Holds the column descriptors of the `BirthdayResponse` table as static properties. It maps a
 * column name string to its descriptor, and the adapter uses that mapping for getProperty and for
 * building the idVal key condition.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class BirthdayResponse_Table {
  public static final Property<String> Name = new Property<String>(BirthdayResponse.class, "Name");

  public static final Property<String> BatchId = new Property<String>(BirthdayResponse.class, "BatchId");

  public static final Property<String> OrgId = new Property<String>(BirthdayResponse.class, "OrgId");

  public static final Property<String> DateOfBirth = new Property<String>(BirthdayResponse.class, "DateOfBirth");

  public static final Property<String> CategoryName = new Property<String>(BirthdayResponse.class, "CategoryName");

  public static final Property<String> Photo = new Property<String>(BirthdayResponse.class, "Photo");

  public static final Property<String> ClassName = new Property<String>(BirthdayResponse.class, "ClassName");

  /**
   * An IntProperty rather than Property<String>, so eq() in the adapter's key clause compares
   * against an int.
   */
  public static final IntProperty idVal = new IntProperty(BirthdayResponse.class, "idVal");

  public static BaseProperty getProperty(String columnName) {
    // Wraps the name in backticks when needed, so both "Name" and "`Name`" reach the same case
    // below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`Name`": {
        return Name;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`DateOfBirth`": {
        return DateOfBirth;
      }
      case "`CategoryName`": {
        return CategoryName;
      }
      case "`Photo`": {
        return Photo;
      }
      case "`ClassName`": {
        return ClassName;
      }
      case "`idVal`": {
        return idVal;
      }
      default: {
        // Any name that is not one of the eight columns, including a column of another table, ends
        // here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
