/*
 * Maps PollList objects to and from the PollList SQLite table for DBFlow's ModelAdapter machinery.
 * There are two write paths. One uses ContentValues: bindToInsertValues, with bindToContentValues
 * putting IdVal in first. The other uses positional statement parameters: bindToInsertStatement,
 * which bindToStatement reuses with a one-slot offset. Rows are read back through loadFromCursor.
 * IdVal is the auto-incrementing key: zero marks an unsaved model, updateAutoIncrement stores the
 * row id after insert, and exists and getPrimaryConditionClause look rows up by it. The column
 * order in bindToInsertStatement must match the two INSERT strings.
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

/**
 * This is generated code. Please do not modify
 */
public final class PollList_Adapter extends ModelAdapter<PollList> {

  
  public PollList_Adapter(DatabaseHolder holder) {

  }

  /**
   * Returns the model class.
   */
  @Override
  public final Class<PollList> getModelClass() {
    return PollList.class;
  }

  /**
   * Auto-incrementing model classes have their ID reloaded here after insertion.
   *
   * @param model The model to update
   * @param id The ID from {@link com.raizlabs.android.dbflow.structure.database.DatabaseWrapper#getLastRowId()}
   */
  @Override
  public final void updateAutoIncrement(PollList model, Number id) {
    // Runs after an insert with the new row id; intValue narrows the Number to the int field, so
    // only the low 32 bits of a larger id are kept.
    model.IdVal = id.intValue();
  }

  /**
   * Auto-incrementing model classes have their ID retrieved here (Use to determine if we should use
   * insert or update).
   *
   * @param model The model to retrieve the ID from
   * @return The ID of the model converted as a {@link Number}. The number will return 0 if we
   * need to insert the model and > 0 if we update.
   */
  @Override
  public final Number getAutoIncrementingId(PollList model) {
    // Because loadFromCursor sets IdVal to 0 when the column is missing or NULL, a model loaded
    // without its key reports 0 here and is treated as needing an insert.
    return model.IdVal;
  }

  /**
   * Returns the name of the auto-incrementing column.
   *
   * @return The auto-incrementing primary key column name
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * Converts a {@link PollList} into a {@link ContentValues}
   * Used to store the model into the database by inserting.
   *
   * @param values The {@link ContentValues} to insert into.
   * @param model The model to insert.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, PollList model) {

    // Each nullable String column gets an explicit NULL rather than an absent key, so an update
    // through these values clears a column the model has set to null instead of leaving the old
    // value.
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }

    if (model.getPollCreatedDateTime() != null) {
      values.put("`PollCreatedDateTime`", model.getPollCreatedDateTime());
    } else {
      values.putNull("`PollCreatedDateTime`");
    }

    if (model.getPollResultUserId() != null) {
      values.put("`PollResultUserId`", model.getPollResultUserId());
    } else {
      values.putNull("`PollResultUserId`");
    }

    // IsOpen is stored as INTEGER 1 or 0 and is never written as NULL.
    values.put("`IsOpen`", model.getIsOpen() ? 1 : 0);

    if (model.getPollRemark() != null) {
      values.put("`PollRemark`", model.getPollRemark());
    } else {
      values.putNull("`PollRemark`");
    }

    if (model.getPollTitle() != null) {
      values.put("`PollTitle`", model.getPollTitle());
    } else {
      values.putNull("`PollTitle`");
    }

    if (model.getPollId() != null) {
      values.put("`PollId`", model.getPollId());
    } else {
      values.putNull("`PollId`");
    }

    if (model.getTotalPollVote() != null) {
      values.put("`TotalPollVote`", model.getTotalPollVote());
    } else {
      values.putNull("`TotalPollVote`");
    }

    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }
  }

  /**
   * Converts a {@link PollList} into a {@link ContentValues}, including the primary key.
   * Used to store the model into the database when updating.
   *
   * @param values The {@link ContentValues} to insert into.
   * @param model The model to insert.
   */
  @Override
  public final void bindToContentValues(ContentValues values, PollList model) {
    // IdVal goes in ahead of the other columns so the update values carry the key, while the
    // insert values leave it out for SQLite to assign.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  /**
   * Binds the insert values from a {@link PollList} into a {@link DatabaseStatement}.
   * Prefer using this method directly when doing bulk-insertion using {@link com.raizlabs.android.dbflow.sql.language.Insert}.
   *
   * @param statement The statement to bind
   * @param model The model's values to bind
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PollList model, int start) {

    // Positions are offset by start: with start 0, UserId binds to 1 and BatchId to 9, matching
    // the nine placeholders of getInsertStatementQuery, so this order must follow that column
    // list.
    if (model.getUserId() != null) {
      statement.bindString(1 + start, model.getUserId());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getPollCreatedDateTime() != null) {
      statement.bindString(2 + start, model.getPollCreatedDateTime());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getPollResultUserId() != null) {
      statement.bindString(3 + start, model.getPollResultUserId());
    } else {
      statement.bindNull(3 + start);
    }

    // Bound as long 1 or 0, the same encoding the ContentValues path uses for the INTEGER column.
    statement.bindLong(4 + start, model.getIsOpen() ? 1L : 0L);

    if (model.getPollRemark() != null) {
      statement.bindString(5 + start, model.getPollRemark());
    } else {
      statement.bindNull(5 + start);
    }

    if (model.getPollTitle() != null) {
      statement.bindString(6 + start, model.getPollTitle());
    } else {
      statement.bindNull(6 + start);
    }

    if (model.getPollId() != null) {
      statement.bindString(7 + start, model.getPollId());
    } else {
      statement.bindNull(7 + start);
    }

    if (model.getTotalPollVote() != null) {
      statement.bindString(8 + start, model.getTotalPollVote());
    } else {
      statement.bindNull(8 + start);
    }

    if (model.getBatchId() != null) {
      statement.bindString(9 + start, model.getBatchId());
    } else {
      statement.bindNull(9 + start);
    }
  }

  /**
   * Binds the entire model into a {@link DatabaseStatement} for updating.
   *
   * @param statement The statement to bind.
   * @param model The model to bind from
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, PollList model) {
    // IdVal takes parameter 1 and everything else shifts by one: UserId lands on 2 and BatchId on
    // 10, matching the ten placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Loads the values of a {@link Cursor} row into a {@link PollList}.
   *
   * @param model    The model to load into
   * @param cursor   The {@link Cursor} to read from
   */
  @Override
  public final void loadFromCursor(Cursor cursor, PollList model) {
    // getColumnIndex gives -1 when the cursor lacks the column; that case and a NULL value both
    // reset the field (0, null or false here and below), so a reused model never keeps a value
    // from an earlier row and a partial projection still loads.
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.IdVal = cursor.getInt(index_IdVal);
    } else {
      model.IdVal = 0;
    }

    // Cursor lookups use bare column names, while the ContentValues writes use backtick-quoted
    // keys.
    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }

    int index_PollCreatedDateTime = cursor.getColumnIndex("PollCreatedDateTime");
    if (index_PollCreatedDateTime != -1 && !cursor.isNull(index_PollCreatedDateTime)) {
      model.setPollCreatedDateTime(cursor.getString(index_PollCreatedDateTime));
    } else {
      model.setPollCreatedDateTime(null);
    }

    int index_PollResultUserId = cursor.getColumnIndex("PollResultUserId");
    if (index_PollResultUserId != -1 && !cursor.isNull(index_PollResultUserId)) {
      model.setPollResultUserId(cursor.getString(index_PollResultUserId));
    } else {
      model.setPollResultUserId(null);
    }

    int index_IsOpen = cursor.getColumnIndex("IsOpen");
    if (index_IsOpen != -1 && !cursor.isNull(index_IsOpen)) {
      // Only a stored 1 reads back as true; any other integer, for example 2, becomes false.
      model.setIsOpen(cursor.getInt(index_IsOpen) == 1);
    } else {
      model.setIsOpen(false);
    }

    int index_PollRemark = cursor.getColumnIndex("PollRemark");
    if (index_PollRemark != -1 && !cursor.isNull(index_PollRemark)) {
      model.setPollRemark(cursor.getString(index_PollRemark));
    } else {
      model.setPollRemark(null);
    }

    int index_PollTitle = cursor.getColumnIndex("PollTitle");
    if (index_PollTitle != -1 && !cursor.isNull(index_PollTitle)) {
      model.setPollTitle(cursor.getString(index_PollTitle));
    } else {
      model.setPollTitle(null);
    }

    int index_PollId = cursor.getColumnIndex("PollId");
    if (index_PollId != -1 && !cursor.isNull(index_PollId)) {
      model.setPollId(cursor.getString(index_PollId));
    } else {
      model.setPollId(null);
    }

    int index_TotalPollVote = cursor.getColumnIndex("TotalPollVote");
    if (index_TotalPollVote != -1 && !cursor.isNull(index_TotalPollVote)) {
      model.setTotalPollVote(cursor.getString(index_TotalPollVote));
    } else {
      model.setTotalPollVote(null);
    }

    int index_BatchId = cursor.getColumnIndex("BatchId");
    if (index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
      model.setBatchId(cursor.getString(index_BatchId));
    } else {
      model.setBatchId(null);
    }
  }

  /**
   * Checks whether a row with this model's primary key already exists.
   *
   * @param model The model to look up.
   * @return true if the model has an id and a matching row is stored.
   */
  @Override
  public final boolean  exists(PollList model) {
    // The IdVal > 0 test short-circuits, so an unsaved model with IdVal 0 returns false without
    // running the count query; otherwise the model exists when at least one row matches the key
    // clause.
    return model.IdVal > 0 && new Select(Method.count()).from(PollList.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Creates the primary key used in this table. If it has multiple columns, puts it into a
   * {@link ConditionGroup}.
   *
   * @return The primary condition clause for this table.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(PollList model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Single-column key: one equality on IdVal built from the PollList_Table property.
    clause.and(PollList_Table.IdVal.eq(model.IdVal));
    return clause;
  }

  /**
   * @return A new {@link PollList} instance.
   */
  @Override
  public final PollList newInstance() {
    return new PollList();
  }

  /**
   * @return The quoted table name that this adapter manages.
   */
  @Override
  public final String getTableName() {
    return "`PollList`";
  }

  /**
   * @return The query to create the table if it does not exist
   */
  @Override
  public final String getCreationQuery() {
    // IdVal is declared INTEGER and named in PRIMARY KEY, which in SQLite makes it the rowid alias
    // that the nine-column insert leaves for the database to fill.
    return "CREATE TABLE IF NOT EXISTS `PollList`(`IdVal` INTEGER,`UserId` TEXT,`PollCreatedDateTime` TEXT,`PollResultUserId` TEXT,`IsOpen` INTEGER,`PollRemark` TEXT,`PollTitle` TEXT,`PollId` TEXT,`TotalPollVote` TEXT,`BatchId` TEXT, PRIMARY KEY(`IdVal`));";
  }

  /**
   * @return The query used to insert from a {@link PollList}.
   */
  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal, leaving nine placeholders for bindToInsertStatement called with start 0.
    return "INSERT INTO `PollList`(`UserId`,`PollCreatedDateTime`,`PollResultUserId`,`IsOpen`,`PollRemark`,`PollTitle`,`PollId`,`TotalPollVote`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * @return The insert query that also includes the primary key column.
   */
  @Override
  public final String getCompiledStatementQuery() {
    // Lists IdVal first, giving ten placeholders laid out as bindToStatement binds them.
    return "INSERT INTO `PollList`(`IdVal`,`UserId`,`PollCreatedDateTime`,`PollResultUserId`,`IsOpen`,`PollRemark`,`PollTitle`,`PollId`,`TotalPollVote`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * @return The property of this table for the given column name.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    // Delegates name lookup to PollList_Table, which throws for an unknown column.
    return PollList_Table.getProperty(columnName);
  }
}
