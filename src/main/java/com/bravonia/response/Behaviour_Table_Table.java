/*
 * Declares one DBFlow Property per Behaviour_Table column for building typed queries, and maps a
 * column name back to its Property. Behaviour_Table_Adapter delegates its getProperty here and
 * builds its primary-key clause from BehaviourId.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Behaviour_Table_Table {
  /**
   * The adapter's getPrimaryConditionClause compares against this column, so it identifies a row.
   */
  public static final Property<String> BehaviourId = new Property<String>(Behaviour_Table.class, "BehaviourId");

  public static final Property<String> BehaviourIndicatorTitle = new Property<String>(Behaviour_Table.class, "BehaviourIndicatorTitle");

  public static final Property<String> BehaviourDate = new Property<String>(Behaviour_Table.class, "BehaviourDate");

  public static final Property<String> BehaviourTitle = new Property<String>(Behaviour_Table.class, "BehaviourTitle");

  public static final Property<String> BehaviourRemark = new Property<String>(Behaviour_Table.class, "BehaviourRemark");

  public static final Property<String> BehaviourTypeTitle = new Property<String>(Behaviour_Table.class, "BehaviourTypeTitle");

  /**
   * The column name matches the model's Login_UserId field, not BehaviourType_Table's
   * Login_user_id.
   */
  public static final Property<String> Login_UserId = new Property<String>(Behaviour_Table.class, "Login_UserId");

  public static final Property<String> BatchId = new Property<String>(Behaviour_Table.class, "BatchId");

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets both BatchId and `BatchId` reach the same case; string switches compare
    // case-sensitively.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`BehaviourId`": {
        return BehaviourId;
      }
      case "`BehaviourIndicatorTitle`": {
        return BehaviourIndicatorTitle;
      }
      case "`BehaviourDate`": {
        return BehaviourDate;
      }
      case "`BehaviourTitle`": {
        return BehaviourTitle;
      }
      case "`BehaviourRemark`": {
        return BehaviourRemark;
      }
      case "`BehaviourTypeTitle`": {
        return BehaviourTypeTitle;
      }
      case "`Login_UserId`": {
        return Login_UserId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      // Any name not listed here, such as BehaviourType_Table's BehaviourTypeId, throws
      // IllegalArgumentException rather than returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
