/*
 * Holds one typed column reference per PollDetail column. These references are used to build
 * conditions, such as the IdVal equality in PollDetail_Adapter.getPrimaryConditionClause.
 * getProperty resolves a column name to its reference.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class PollDetail_Table {
  public static final Property<String> PollId = new Property<String>(PollDetail.class, "PollId");

  public static final Property<String> UserId = new Property<String>(PollDetail.class, "UserId");

  /**
   * As an IntProperty, IdVal lets eq take the model's int key directly.
   */
  public static final IntProperty IdVal = new IntProperty(PollDetail.class, "IdVal");

  public static final Property<String> PercentagePollAnswerVote = new Property<String>(PollDetail.class, "PercentagePollAnswerVote");

  public static final Property<String> PollAnswer = new Property<String>(PollDetail.class, "PollAnswer");

  public static final Property<String> TotalPollAnswerVote = new Property<String>(PollDetail.class, "TotalPollAnswerVote");

  public static final Property<String> PollAnswerId = new Property<String>(PollDetail.class, "PollAnswerId");

  public static final Property<String> BatchId = new Property<String>(PollDetail.class, "BatchId");

  /**
   * quoteIfNeeded wraps a bare name in backticks, so "PollId" and "`PollId`" both reach the same
   * case. Matching is exact and case-sensitive: any other name, such as "pollid", throws
   * IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PollId`": {
        return PollId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      case "`PercentagePollAnswerVote`": {
        return PercentagePollAnswerVote;
      }
      case "`PollAnswer`": {
        return PollAnswer;
      }
      case "`TotalPollAnswerVote`": {
        return TotalPollAnswerVote;
      }
      case "`PollAnswerId`": {
        return PollAnswerId;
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
