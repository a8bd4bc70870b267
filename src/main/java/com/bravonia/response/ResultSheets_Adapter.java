/*
 * Maps ResultSheets objects to and from rows of the ResultSheets SQLite table for DBFlow: one int
 * key, idVal, plus a Read int and seven text columns. Writes go through the bind methods, which
 * fill either ContentValues or the placeholders of the INSERT strings returned further down; reads
 * go through loadFromCursor. The column order is shared by the bind methods and both INSERT
 * strings, so adding or moving a column means changing all of them together, along with the
 * creation query and ResultSheets_Table.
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

public final class ResultSheets_Adapter extends ModelAdapter<ResultSheets> {
  /**
   * The holder argument is neither stored nor used.
   */
  public ResultSheets_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<ResultSheets> getModelClass() {
    return ResultSheets.class;
  }

  /**
   * Receives the key the database assigned on insert and writes it back into the model; intValue
   * narrows the Number, so the stored key is exact only up to Integer.MAX_VALUE.
   */
  @Override
  public final void updateAutoIncrement(ResultSheets model, Number id) {
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ResultSheets model) {
    return model.idVal;
  }

  /**
   * Fills every column except idVal, so an insert built from these values leaves the key for the
   * database to choose. Read is a primitive int and is always written. A null text field is
   * written as an explicit SQL NULL rather than left out, so writing these values clears that
   * column instead of keeping its old content.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ResultSheets model) {
    values.put("`Read`", model.getRead());
    if (model.getExamDate() != null) {
      values.put("`ExamDate`", model.getExamDate());
    } else {
      values.putNull("`ExamDate`");
    }
    if (model.getId() != null) {
      values.put("`Id`", model.getId());
    } else {
      values.putNull("`Id`");
    }
    if (model.getFilePath() != null) {
      values.put("`FilePath`", model.getFilePath());
    } else {
      values.putNull("`FilePath`");
    }
    if (model.getTitle() != null) {
      values.put("`Title`", model.getTitle());
    } else {
      values.putNull("`Title`");
    }
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
    if (model.getDownloadPath() != null) {
      values.put("`DownloadPath`", model.getDownloadPath());
    } else {
      values.putNull("`DownloadPath`");
    }
    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }
  }

  /**
   * Adds idVal ahead of the insert columns, so the key is part of the values too.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ResultSheets model) {
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  /**
   * Binds the eight non-key columns in the order of getInsertStatementQuery, shifted by start:
   * with start 0, Read goes to placeholder 1 and BatchId to 8. Each placeholder is bound on every
   * call, null strings through bindNull, so none keeps a value from an earlier use of the
   * statement.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ResultSheets model,
      int start) {
    statement.bindLong(1 + start, model.getRead());
    if (model.getExamDate() != null) {
      statement.bindString(2 + start, model.getExamDate());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getId() != null) {
      statement.bindString(3 + start, model.getId());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getFilePath() != null) {
      statement.bindString(4 + start, model.getFilePath());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getTitle() != null) {
      statement.bindString(5 + start, model.getTitle());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getUserId() != null) {
      statement.bindString(6 + start, model.getUserId());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getDownloadPath() != null) {
      statement.bindString(7 + start, model.getDownloadPath());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getBatchId() != null) {
      statement.bindString(8 + start, model.getBatchId());
    } else {
      statement.bindNull(8 + start);
    }
  }

  /**
   * Binds idVal to placeholder 1 and then the other columns with start 1. Read lands on 2 and
   * BatchId on 9, matching the nine placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ResultSheets model) {
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Looks columns up by their unquoted names. A column missing from the cursor (index -1) or
   * holding SQL NULL gives 0 for the int fields and null for the text fields, so every field of a
   * reused model is overwritten and none keeps an earlier value.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, ResultSheets model) {
    int index_idVal = cursor.getColumnIndex("idVal");
    if (index_idVal != -1 && !cursor.isNull(index_idVal)) {
      model.idVal = cursor.getInt(index_idVal);
    } else {
      model.idVal = 0;
    }
    int index_Read = cursor.getColumnIndex("Read");
    if (index_Read != -1 && !cursor.isNull(index_Read)) {
      model.setRead(cursor.getInt(index_Read));
    } else {
      model.setRead(0);
    }
    int index_ExamDate = cursor.getColumnIndex("ExamDate");
    if (index_ExamDate != -1 && !cursor.isNull(index_ExamDate)) {
      model.setExamDate(cursor.getString(index_ExamDate));
    } else {
      model.setExamDate(null);
    }
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1 && !cursor.isNull(index_Id)) {
      model.setId(cursor.getString(index_Id));
    } else {
      model.setId(null);
    }
    int index_FilePath = cursor.getColumnIndex("FilePath");
    if (index_FilePath != -1 && !cursor.isNull(index_FilePath)) {
      model.setFilePath(cursor.getString(index_FilePath));
    } else {
      model.setFilePath(null);
    }
    int index_Title = cursor.getColumnIndex("Title");
    if (index_Title != -1 && !cursor.isNull(index_Title)) {
      model.setTitle(cursor.getString(index_Title));
    } else {
      model.setTitle(null);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
    int index_DownloadPath = cursor.getColumnIndex("DownloadPath");
    if (index_DownloadPath != -1 && !cursor.isNull(index_DownloadPath)) {
      model.setDownloadPath(cursor.getString(index_DownloadPath));
    } else {
      model.setDownloadPath(null);
    }
    int index_BatchId = cursor.getColumnIndex("BatchId");
    if (index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
      model.setBatchId(cursor.getString(index_BatchId));
    } else {
      model.setBatchId(null);
    }
  }

  /**
   * A key of 0 or less counts as never saved and returns false without a query. Otherwise a COUNT
   * over rows matching the key decides: for idVal 5, it counts rows with idVal = 5 and returns
   * true only if there is at least one.
   */
  @Override
  public final boolean exists(ResultSheets model) {
    return model.idVal > 0 && new Select(Method.count()).from(ResultSheets.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * The key condition uses idVal alone; no other column takes part in identifying a row.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(ResultSheets model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ResultSheets_Table.idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final ResultSheets newInstance() {
    return new ResultSheets();
  }

  /**
   * Delegates to ResultSheets_Table, which throws IllegalArgumentException for any name that is
   * not one of the nine columns.
   */
  @Override
  public final BaseProperty getProperty(String name) {
    return ResultSheets_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  /**
   * Full insert including idVal, filled by bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ResultSheets`(`idVal`,`Read`,`ExamDate`,`Id`,`FilePath`,`Title`,`UserId`,`DownloadPath`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * idVal is the only primary key column; IF NOT EXISTS lets this run against a database that
   * already has the table.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ResultSheets`(`idVal` INTEGER,`Read` INTEGER,`ExamDate` TEXT,`Id` TEXT,`FilePath` TEXT,`Title` TEXT,`UserId` TEXT,`DownloadPath` TEXT,`BatchId` TEXT, PRIMARY KEY(`idVal`));";
  }

  /**
   * Insert without idVal, filled by bindToInsertStatement with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ResultSheets`(`Read`,`ExamDate`,`Id`,`FilePath`,`Title`,`UserId`,`DownloadPath`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`ResultSheets`";
  }
}
