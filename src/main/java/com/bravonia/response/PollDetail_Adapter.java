/*
 * Maps PollDetail objects to and from rows of the PollDetail SQLite table through DBFlow's
 * ModelAdapter hooks. Writes go either through ContentValues or through a prepared statement whose
 * placeholders bindToInsertStatement fills, with bindToStatement first putting IdVal in slot 1 and
 * shifting the rest by one. loadFromCursor copies each column back into the model by name. IdVal
 * is the integer primary key: an insert that leaves it out gets a new row id, which comes back
 * through updateAutoIncrement, and exists and getPrimaryConditionClause match rows on IdVal alone.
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

public final class PollDetail_Adapter extends ModelAdapter<PollDetail> {
  public PollDetail_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<PollDetail> getModelClass() {
    return PollDetail.class;
  }

  @Override
  public final void updateAutoIncrement(PollDetail model, Number id) {
    // Number.intValue keeps only the low 32 bits, so a row id above Integer.MAX_VALUE does not fit
    // the int field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(PollDetail model) {
    return model.getIdVal();
  }

  /**
   * Fills the seven non-key columns, the same set as getInsertStatementQuery, so the database
   * picks IdVal. A null getter result is stored as SQL NULL rather than skipped, so an update
   * built from these values clears that column.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, PollDetail model) {
    if (model.getPollId() != null) {
      values.put("`PollId`", model.getPollId());
    } else {
      values.putNull("`PollId`");
    }

    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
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

    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, PollDetail model) {
    // IdVal goes in ahead of the other columns so an update can target the existing row; a model
    // still at 0 writes key 0 as is.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  /**
   * Binds the seven values to 1-based placeholders offset by start. With start 0 they fill ?1 to
   * ?7 of getInsertStatementQuery; with start 1, as bindToStatement passes, PollId lands in ?2 and
   * BatchId in ?8 of getCompiledStatementQuery. Binding nulls explicitly keeps a reused statement
   * from carrying over the previous model's value.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PollDetail model,
      int start) {
    if (model.getPollId() != null) {
      statement.bindString(1 + start, model.getPollId());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getUserId() != null) {
      statement.bindString(2 + start, model.getUserId());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getPercentagePollAnswerVote() != null) {
      statement.bindString(3 + start, model.getPercentagePollAnswerVote());
    } else {
      statement.bindNull(3 + start);
    }

    if (model.getPollAnswer() != null) {
      statement.bindString(4 + start, model.getPollAnswer());
    } else {
      statement.bindNull(4 + start);
    }

    if (model.getTotalPollAnswerVote() != null) {
      statement.bindString(5 + start, model.getTotalPollAnswerVote());
    } else {
      statement.bindNull(5 + start);
    }

    if (model.getPollAnswerId() != null) {
      statement.bindString(6 + start, model.getPollAnswerId());
    } else {
      statement.bindNull(6 + start);
    }

    if (model.getBatchId() != null) {
      statement.bindString(7 + start, model.getBatchId());
    } else {
      statement.bindNull(7 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, PollDetail model) {
    // Slot 1 is IdVal because getCompiledStatementQuery lists it first; changing one order without
    // the other shifts every column by one slot.
    statement.bindLong(1 , model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Looks up columns by unquoted name, so any projection works. A column that is absent (index -1)
   * or NULL resets the field to null, or IdVal to 0, instead of keeping the old value. For
   * example, a cursor holding only PollId and BatchId leaves the other five strings null and IdVal
   * 0.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, PollDetail model) {
    int index_PollId = cursor.getColumnIndex("PollId");
    if (index_PollId != -1 && !cursor.isNull(index_PollId)) {
      model.setPollId(cursor.getString(index_PollId));
    } else {
      model.setPollId(null);
    }

    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }

    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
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

    int index_BatchId = cursor.getColumnIndex("BatchId");
    if (index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
      model.setBatchId(cursor.getString(index_BatchId));
    } else {
      model.setBatchId(null);
    }
  }

  /**
   * For IdVal 0 or below, the value of a model never saved, it returns false without running a
   * query. Otherwise it counts rows with the model's IdVal, and any count above zero means true.
   */
  @Override
  public final boolean exists(PollDetail model) {
    return model.getIdVal() > 0
    && new Select(Method.count())
    .from(PollDetail.class).where(getPrimaryConditionClause(model)).count() > 0L;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(PollDetail model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(PollDetail_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final PollDetail newInstance() {
    return new PollDetail();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return PollDetail_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full-row insert with IdVal first, filled by bindToStatement when the key is already known.
    return "INSERT INTO `PollDetail`(`IdVal`,`PollId`,`UserId`,`PercentagePollAnswerVote`,`PollAnswer`,`TotalPollAnswerVote`,`PollAnswerId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IdVal declared INTEGER and made the primary key becomes SQLite's row id alias, so an insert
    // omitting it gets the next id. IF NOT EXISTS leaves an existing table as it is, so editing
    // this text does not change a database already created.
    return "CREATE TABLE IF NOT EXISTS `PollDetail`(`PollId` TEXT,`UserId` TEXT,`IdVal` INTEGER,`PercentagePollAnswerVote` TEXT,`PollAnswer` TEXT,`TotalPollAnswerVote` TEXT,`PollAnswerId` TEXT,`BatchId` TEXT, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so SQLite assigns it; the column order must match bindToInsertStatement's
    // offsets with start 0.
    return "INSERT INTO `PollDetail`(`PollId`,`UserId`,`PercentagePollAnswerVote`,`PollAnswer`,`TotalPollAnswerVote`,`PollAnswerId`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`PollDetail`";
  }
}
