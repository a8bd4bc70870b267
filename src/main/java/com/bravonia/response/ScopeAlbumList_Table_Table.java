/*
 * Holds the single OrgId property of ScopeAlbumList_Table for queries such as the adapter's key
 * clause, and maps a column name to it.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ScopeAlbumList_Table_Table {
  public static final Property<String> OrgId = new Property<String>(ScopeAlbumList_Table.class, "OrgId");

  public static BaseProperty getProperty(String name) {
    // Any name other than OrgId, after passing through quoteIfNeeded, throws
    // IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
       case "`OrgId`": {
           return OrgId;
       }
       default: {
           throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
       }
    }
  }
}
