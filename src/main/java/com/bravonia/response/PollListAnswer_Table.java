/*
 * Holds one typed column reference per PollListAnswer column, used for conditions such as the
 * IdVal match in PollListAnswer_Adapter. getProperty maps a column name to its reference.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class PollListAnswer_Table {
  public static final IntProperty IdVal = new IntProperty(PollListAnswer.class, "IdVal");

  public static final Property<String> UserId = new Property<String>(PollListAnswer.class, "UserId");

  public static final Property<String> PercentagePollAnswerVote = new Property<String>(PollListAnswer.class, "PercentagePollAnswerVote");

  public static final Property<String> PollAnswer = new Property<String>(PollListAnswer.class, "PollAnswer");

  public static final Property<String> TotalPollAnswerVote = new Property<String>(PollListAnswer.class, "TotalPollAnswerVote");

  public static final Property<String> PollAnswerId = new Property<String>(PollListAnswer.class, "PollAnswerId");

  /**
   * quoteIfNeeded lets "UserId" and "`UserId`" reach the same case. Any other name, including a
   * differently cased one, throws IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`UserId`": {
        return UserId;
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
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
