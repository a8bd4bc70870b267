/*
 * Declares one DBFlow Property per BehaviourType_Table column for building typed queries, and maps
 * a column name back to its Property. The adapter's getProperty delegates here, and its
 * primary-key clause uses BehaviourTypeId.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class BehaviourType_Table_Table {
  public static final Property<String> BehaviourIndicatorTitle = new Property<String>(BehaviourType_Table.class, "BehaviourIndicatorTitle");

  public static final Property<String> BehaviourIndicatorId = new Property<String>(BehaviourType_Table.class, "BehaviourIndicatorId");

  /**
   * Used by the adapter's getPrimaryConditionClause, so lookups by key compare against this
   * column.
   */
  public static final Property<String> BehaviourTypeId = new Property<String>(BehaviourType_Table.class, "BehaviourTypeId");

  public static final Property<String> BehaviourTypeTitle = new Property<String>(BehaviourType_Table.class, "BehaviourTypeTitle");

  public static final Property<String> Login_user_id = new Property<String>(BehaviourType_Table.class, "Login_user_id");

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both BehaviourTypeId and `BehaviourTypeId` reach the same case; matching
    // stays case-sensitive.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`BehaviourIndicatorTitle`": {
        return BehaviourIndicatorTitle;
      }
      case "`BehaviourIndicatorId`": {
        return BehaviourIndicatorId;
      }
      case "`BehaviourTypeId`": {
        return BehaviourTypeId;
      }
      case "`BehaviourTypeTitle`": {
        return BehaviourTypeTitle;
      }
      case "`Login_user_id`": {
        return Login_user_id;
      }
      // Any other name, such as Behaviour_Table's BehaviourId, throws IllegalArgumentException
      // rather than returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
