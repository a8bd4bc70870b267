/*
 * Maps PollListAnswer objects to and from the PollListAnswer SQLite table for DBFlow. IdVal and
 * UserId are read and written as fields directly, and the four answer columns go through getters
 * and setters. Writes use ContentValues or a prepared statement, and bindToStatement shifts the
 * five non-key values one slot after IdVal. Reads copy columns back by name. IdVal is the integer
 * primary key used for new-row ids, exists and the primary condition.
 */
package com.bravonia.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class PollListAnswer_Adapter extends ModelAdapter<PollListAnswer> {
  public PollListAnswer_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<PollListAnswer> getModelClass() {
    return PollListAnswer.class;
  }

  @Override
  public final void updateAutoIncrement(PollListAnswer model, Number id) {
    // Direct field access ties this adapter to PollListAnswer's package; intValue keeps only the
    // low 32 bits of the row id.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(PollListAnswer model) {
    return model.IdVal;
  }

  /**
   * Covers the five non-key columns and leaves IdVal for the database to assign. Nulls become SQL
   * NULL, so an update from these values clears those columns.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, PollListAnswer model) {
    if (model.UserId != null) {
      values.put("`UserId`", model.UserId);
    } else {
      values.putNull("`UserId`");
    }

    if (model.getPercentagePollAnswerVote() != null) {
      values.put("`PercentagePollAnswerVote`", model.getPercentagePollAnswerVote());
    } else {
      values.putNull("`PercentagePollAnswerVote`");
    }

    if (model.getPollAnswer() != null) {
      values.put("`PollAnswer`", model.getPollAnswer());
    } else {
      values.putNull("`PollAnswer`");
    }

    if (model.getTotalPollAnswerVote() != null) {
      values.put("`TotalPollAnswerVote`", model.getTotalPollAnswerVote());
    } else {
      values.putNull("`TotalPollAnswerVote`");
    }

    if (model.getPollAnswerId() != null) {
      values.put("`PollAnswerId`", model.getPollAnswerId());
    } else {
      values.putNull("`PollAnswerId`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, PollListAnswer model) {
    // The key goes in ahead of the rest so an update can target the existing row.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  /**
   * With start 0, UserId through PollAnswerId fill ?1 to ?5 of getInsertStatementQuery; with start
   * 1 they fill ?2 to ?6 of getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PollListAnswer model,
      int start) {
    if (model.UserId != null) {
      statement.bindString(1 + start, model.UserId);
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getPercentagePollAnswerVote() != null) {
      statement.bindString(2 + start, model.getPercentagePollAnswerVote());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getPollAnswer() != null) {
      statement.bindString(3 + start, model.getPollAnswer());
    } else {
      statement.bindNull(3 + start);
    }

    if (model.getTotalPollAnswerVote() != null) {
      statement.bindString(4 + start, model.getTotalPollAnswerVote());
    } else {
      statement.bindNull(4 + start);
    }

    if (model.getPollAnswerId() != null) {
      statement.bindString(5 + start, model.getPollAnswerId());
    } else {
      statement.bindNull(5 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PollListAnswer model) {
    // Slot 1 matches IdVal's first place in getCompiledStatementQuery.
    statement.bindLong(1 , model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Each lookup is by name, so column order in the cursor does not matter. An absent or NULL
   * column resets the field to null, or IdVal to 0.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, PollListAnswer model) {
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.IdVal = cursor.getInt(index_IdVal);
    } else {
      model.IdVal = 0;
    }

    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.UserId = cursor.getString(index_UserId);
    } else {
      model.UserId = null;
    }

    int index_PercentagePollAnswerVote = cursor.getColumnIndex("PercentagePollAnswerVote");
    if (index_PercentagePollAnswerVote != -1 && !cursor.isNull(index_PercentagePollAnswerVote)) {
      model.setPercentagePollAnswerVote(cursor.getString(index_PercentagePollAnswerVote));
    } else {
      model.setPercentagePollAnswerVote(null);
    }

    int index_PollAnswer = cursor.getColumnIndex("PollAnswer");
    if (index_PollAnswer != -1 && !cursor.isNull(index_PollAnswer)) {
      model.setPollAnswer(cursor.getString(index_PollAnswer));
    } else {
      model.setPollAnswer(null);
    }

    int index_TotalPollAnswerVote = cursor.getColumnIndex("TotalPollAnswerVote");
    if (index_TotalPollAnswerVote != -1 && !cursor.isNull(index_TotalPollAnswerVote)) {
      model.setTotalPollAnswerVote(cursor.getString(index_TotalPollAnswerVote));
    } else {
      model.setTotalPollAnswerVote(null);
    }

    int index_PollAnswerId = cursor.getColumnIndex("PollAnswerId");
    if (index_PollAnswerId != -1 && !cursor.isNull(index_PollAnswerId)) {
      model.setPollAnswerId(cursor.getString(index_PollAnswerId));
    } else {
      model.setPollAnswerId(null);
    }
  }

  @Override
  public final boolean exists(PollListAnswer model) {
    // A model at IdVal 0 or below gets false without a query; otherwise any row counted with that
    // IdVal means true.
    return model.IdVal > 0
    && new Select(Method.count())
    .from(PollListAnswer.class).where(getPrimaryConditionClause(model)).count() > 0L;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(PollListAnswer model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(PollListAnswer_Table.IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final PollListAnswer newInstance() {
    return new PollListAnswer();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return PollListAnswer_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PollListAnswer`(`IdVal`,`UserId`,`PercentagePollAnswerVote`,`PollAnswer`,`TotalPollAnswerVote`,`PollAnswerId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // INTEGER primary key makes IdVal SQLite's row id alias; IF NOT EXISTS keeps an existing table
    // unchanged.
    return "CREATE TABLE IF NOT EXISTS `PollListAnswer`(`IdVal` INTEGER,`UserId` TEXT,`PercentagePollAnswerVote` TEXT,`PollAnswer` TEXT,`TotalPollAnswerVote` TEXT,`PollAnswerId` TEXT, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Without IdVal, SQLite assigns the next id; the order matches bindToInsertStatement at start
    // 0.
    return "INSERT INTO `PollListAnswer`(`UserId`,`PercentagePollAnswerVote`,`PollAnswer`,`TotalPollAnswerVote`,`PollAnswerId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`PollListAnswer`";
  }
}
