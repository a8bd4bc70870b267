/*
 * Holds one string property per ScopeGalary_Table column for building typed query conditions, and
 * looks up a property by column name for ScopeGalary_Table_Adapter.getProperty.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ScopeGalary_Table_Table {
  /**
   * OrgId is the key column that the adapter's primary condition and exists check compare on.
   */
  public static final Property<String> OrgId = new Property<String>(ScopeGalary_Table.class, "OrgId");

  public static final Property<String> IsChecked = new Property<String>(ScopeGalary_Table.class, "IsChecked");

  public static final Property<String> OrgTitle = new Property<String>(ScopeGalary_Table.class, "OrgTitle");

  public static final Property<String> login_user_id = new Property<String>(ScopeGalary_Table.class, "login_user_id");

  public static BaseProperty getProperty(String name) {
    // The name is passed through QueryBuilder.quoteIfNeeded and compared with backtick-quoted
    // column names. Anything that matches none of them, such as a Results column, throws
    // IllegalArgumentException.
    String columnName = QueryBuilder.quoteIfNeeded(name);
    switch (columnName) {
       case "`OrgId`": {
           return OrgId;
       }
       case "`IsChecked`": {
           return IsChecked;
       }
       case "`OrgTitle`": {
           return OrgTitle;
       }
       case "`login_user_id`": {
           return login_user_id;
       }
       default: {
           throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
       }
    }
  }
}
