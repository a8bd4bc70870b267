/*
 * Holds one static property object per PollList column, used to build typed query conditions such
 * as the IdVal equality in PollList_Adapter, and resolves a column name back to its property.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class PollList_Table {

  /**
   * IdVal is an IntProperty, so conditions on the auto-incrementing key compare int values; the
   * other columns use generic Property objects.
   */
  public static final IntProperty IdVal = new IntProperty(PollList.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(PollList.class, "UserId");

  public static final Property<String> PollCreatedDateTime = new Property<String>(PollList.class, "PollCreatedDateTime");

  public static final Property<String> PollResultUserId = new Property<String>(PollList.class, "PollResultUserId");

  public static final Property<Boolean> IsOpen = new Property<Boolean>(PollList.class, "IsOpen");

  public static final Property<String> PollRemark = new Property<String>(PollList.class, "PollRemark");

  public static final Property<String> PollTitle = new Property<String>(PollList.class, "PollTitle");

  public static final Property<String> PollId = new Property<String>(PollList.class, "PollId");

  public static final Property<String> TotalPollVote = new Property<String>(PollList.class, "TotalPollVote");

  public static final Property<String> BatchId = new Property<String>(PollList.class, "BatchId");

  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded brings the name to the backtick-quoted form the cases use, so IdVal and
    // `IdVal` reach the same branch. The string switch is case-sensitive, and any unlisted name,
    // including another table's column, throws IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {

      case "`IdVal`":
        return IdVal;
      case "`UserId`":
        return UserId;
      case "`PollCreatedDateTime`":
        return PollCreatedDateTime;
      case "`PollResultUserId`":
        return PollResultUserId;
      case "`IsOpen`":
        return IsOpen;
      case "`PollRemark`":
        return PollRemark;
      case "`PollTitle`":
        return PollTitle;
      case "`PollId`":
        return PollId;
      case "`TotalPollVote`":
        return TotalPollVote;
      case "`BatchId`":
        return BatchId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
