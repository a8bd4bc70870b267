/*
 * Maps BehaviourSearchList_Table objects to and from the SQLite table of the same name for DBFlow.
 * Writes go through bindToInsertValues for ContentValues or through bindToInsertStatement for a
 * prepared INSERT, whose placeholder order follows the column list in getInsertStatementQuery.
 * Reads go through loadFromCursor, which copies each column back by name. Row identity rests on
 * BehaviourId alone: getPrimaryConditionClause builds the match and exists counts rows that meet
 * it. All ten columns are TEXT, and a null field becomes SQL NULL in both directions.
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
 * Every method works only on the model passed in; the adapter keeps no state of its own.
 */
public final class BehaviourSearchList_Table_Adapter extends ModelAdapter<BehaviourSearchList_Table> {

  /**
   * Creates an instance of an {@link ModelAdapter}. The database holder is not used.
   */
  public BehaviourSearchList_Table_Adapter(DatabaseHolder databaseHolder) {
  }

  /**
   * @return The {@link Class} that this class adapts.
   */
  @Override
  public final Class<BehaviourSearchList_Table> getModelClass() {
    return BehaviourSearchList_Table.class;
  }

  /**
   * Binds every column of the {@link BehaviourSearchList_Table} to the {@link ContentValues}.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, BehaviourSearchList_Table model) {
    // Each field is written either as a value or through putNull, so the ContentValues always
    // carries all ten columns. Keys are quoted with backticks to match the quoted names in the SQL
    // texts below.
    if (model.getBehaviourDate() != null) {
      values.put("`BehaviourDate`", model.getBehaviourDate());
    } else {
      values.putNull("`BehaviourDate`");
    }
    if (model.getBehaviourId() != null) {
      values.put("`BehaviourId`", model.getBehaviourId());
    } else {
      values.putNull("`BehaviourId`");
    }
    if (model.getIdNo() != null) {
      values.put("`IdNo`", model.getIdNo());
    } else {
      values.putNull("`IdNo`");
    }
    if (model.getBehaviourTitle() != null) {
      values.put("`BehaviourTitle`", model.getBehaviourTitle());
    } else {
      values.putNull("`BehaviourTitle`");
    }
    if (model.getStudentName() != null) {
      values.put("`StudentName`", model.getStudentName());
    } else {
      values.putNull("`StudentName`");
    }
    if (model.getBehaviourRemark() != null) {
      values.put("`BehaviourRemark`", model.getBehaviourRemark());
    } else {
      values.putNull("`BehaviourRemark`");
    }
    if (model.getBehaviourTypeId() != null) {
      values.put("`BehaviourTypeId`", model.getBehaviourTypeId());
    } else {
      values.putNull("`BehaviourTypeId`");
    }
    if (model.getBehaviourTypeTitle() != null) {
      values.put("`BehaviourTypeTitle`", model.getBehaviourTypeTitle());
    } else {
      values.putNull("`BehaviourTypeTitle`");
    }
    if (model.getClassDiv() != null) {
      values.put("`ClassDiv`", model.getClassDiv());
    } else {
      values.putNull("`ClassDiv`");
    }
    // LoginUserId is stored in the table even though it lacks @Expose on the model.
    if (model.getLoginUserId() != null) {
      values.put("`LoginUserId`", model.getLoginUserId());
    } else {
      values.putNull("`LoginUserId`");
    }
  }

  /**
   * Binds the underlying {@link ContentValues} to the {@link BehaviourSearchList_Table}. This is used for
   * DB operations using {@link ContentValues}.
   */
  @Override
  public final void bindToContentValues(ContentValues values, BehaviourSearchList_Table model) {
    // Update and insert share one set of values, so every column, BehaviourId included, is written
    // on each call.
    bindToInsertValues(values, model);
  }

  /**
   * Binds the insert {@link DatabaseStatement} to the {@link BehaviourSearchList_Table}, starting after
   * the given offset.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BehaviourSearchList_Table model,
      int start) {
    // Placeholders are 1-based and offset by start. With start 0, BehaviourDate goes to 1 and
    // LoginUserId to 10; with start 3, they go to 4 and 13. The order must stay in step with the
    // column list of getInsertStatementQuery and getCompiledStatementQuery.
    if (model.getBehaviourDate() != null) {
      statement.bindString(1 + start, model.getBehaviourDate());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getBehaviourId() != null) {
      statement.bindString(2 + start, model.getBehaviourId());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getIdNo() != null) {
      statement.bindString(3 + start, model.getIdNo());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getBehaviourTitle() != null) {
      statement.bindString(4 + start, model.getBehaviourTitle());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getStudentName() != null) {
      statement.bindString(5 + start, model.getStudentName());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getBehaviourRemark() != null) {
      statement.bindString(6 + start, model.getBehaviourRemark());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getBehaviourTypeId() != null) {
      statement.bindString(7 + start, model.getBehaviourTypeId());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getBehaviourTypeTitle() != null) {
      statement.bindString(8 + start, model.getBehaviourTypeTitle());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getClassDiv() != null) {
      statement.bindString(9 + start, model.getClassDiv());
    } else {
      statement.bindNull(9 + start);
    }
    if (model.getLoginUserId() != null) {
      statement.bindString(10 + start, model.getLoginUserId());
    } else {
      statement.bindNull(10 + start);
    }
  }

  /**
   * Binds the {@link DatabaseStatement} to the {@link BehaviourSearchList_Table}.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, BehaviourSearchList_Table model) {
    // Offset 0 binds the ten values to placeholders 1 to 10, matching the insert query's column
    // list.
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Reads the entire row into the object. This is used for reading {@link Cursor}.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, BehaviourSearchList_Table model) {
    // Columns are looked up by name, so a cursor holding only some columns still works. A missing
    // column gives -1 and, like a stored NULL, sets the field to null, overwriting whatever the
    // model held before.
    int index_BehaviourDate = cursor.getColumnIndex("BehaviourDate");
    if (index_BehaviourDate != -1 && !cursor.isNull(index_BehaviourDate)) {
      model.setBehaviourDate(cursor.getString(index_BehaviourDate));
    } else {
      model.setBehaviourDate(null);
    }
    int index_BehaviourId = cursor.getColumnIndex("BehaviourId");
    if (index_BehaviourId != -1 && !cursor.isNull(index_BehaviourId)) {
      model.setBehaviourId(cursor.getString(index_BehaviourId));
    } else {
      model.setBehaviourId(null);
    }
    int index_IdNo = cursor.getColumnIndex("IdNo");
    if (index_IdNo != -1 && !cursor.isNull(index_IdNo)) {
      model.setIdNo(cursor.getString(index_IdNo));
    } else {
      model.setIdNo(null);
    }
    int index_BehaviourTitle = cursor.getColumnIndex("BehaviourTitle");
    if (index_BehaviourTitle != -1 && !cursor.isNull(index_BehaviourTitle)) {
      model.setBehaviourTitle(cursor.getString(index_BehaviourTitle));
    } else {
      model.setBehaviourTitle(null);
    }
    int index_StudentName = cursor.getColumnIndex("StudentName");
    if (index_StudentName != -1 && !cursor.isNull(index_StudentName)) {
      model.setStudentName(cursor.getString(index_StudentName));
    } else {
      model.setStudentName(null);
    }
    int index_BehaviourRemark = cursor.getColumnIndex("BehaviourRemark");
    if (index_BehaviourRemark != -1 && !cursor.isNull(index_BehaviourRemark)) {
      model.setBehaviourRemark(cursor.getString(index_BehaviourRemark));
    } else {
      model.setBehaviourRemark(null);
    }
    int index_BehaviourTypeId = cursor.getColumnIndex("BehaviourTypeId");
    if (index_BehaviourTypeId != -1 && !cursor.isNull(index_BehaviourTypeId)) {
      model.setBehaviourTypeId(cursor.getString(index_BehaviourTypeId));
    } else {
      model.setBehaviourTypeId(null);
    }
    int index_BehaviourTypeTitle = cursor.getColumnIndex("BehaviourTypeTitle");
    if (index_BehaviourTypeTitle != -1 && !cursor.isNull(index_BehaviourTypeTitle)) {
      model.setBehaviourTypeTitle(cursor.getString(index_BehaviourTypeTitle));
    } else {
      model.setBehaviourTypeTitle(null);
    }
    int index_ClassDiv = cursor.getColumnIndex("ClassDiv");
    if (index_ClassDiv != -1 && !cursor.isNull(index_ClassDiv)) {
      model.setClassDiv(cursor.getString(index_ClassDiv));
    } else {
      model.setClassDiv(null);
    }
    int index_LoginUserId = cursor.getColumnIndex("LoginUserId");
    if (index_LoginUserId != -1 && !cursor.isNull(index_LoginUserId)) {
      model.setLoginUserId(cursor.getString(index_LoginUserId));
    } else {
      model.setLoginUserId(null);
    }
  }

  /**
   * @return Whether a row with the primary key of the {@link BehaviourSearchList_Table} exists in the DB.
   */
  @Override
  public final boolean exists(BehaviourSearchList_Table model) {
    // Counts rows whose BehaviourId equals the model's and returns true for one or more; no other
    // column takes part.
    return new Select(Method.count()).from(BehaviourSearchList_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * This is used for returning the {@link ConditionGroup} of the {@link BehaviourSearchList_Table}
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(BehaviourSearchList_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    // BehaviourId is the sole primary key column in getCreationQuery, so this one condition
    // identifies a row.
    clause.and(BehaviourSearchList_Table_Table.BehaviourId.eq(model.getBehaviourId()));
    return clause;
  }

  /**
   * @return A new, empty instance of {@link BehaviourSearchList_Table}.
   */
  @Override
  public final BehaviourSearchList_Table newInstance() {
    // Returns a row with every field null, ready for loadFromCursor.
    return new BehaviourSearchList_Table();
  }

  /**
   * @return The {@link BaseProperty} for the given column name.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    // Delegates to the column table, which throws IllegalArgumentException for any name outside
    // the ten columns.
    return BehaviourSearchList_Table_Table.getProperty(columnName);
  }

  /**
   * @return the {@link String} of the statement that inserts data into the table {@link #getTableName()}
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BehaviourSearchList_Table`(`BehaviourDate`,`BehaviourId`,`IdNo`,`BehaviourTitle`,`StudentName`,`BehaviourRemark`,`BehaviourTypeId`,`BehaviourTypeTitle`,`ClassDiv`,`LoginUserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * @return the {@link String} that creates the table for this DB.
   */
  @Override
  public final String getCreationQuery() {
    // Every column is TEXT and BehaviourId is the primary key, so two rows cannot share an id. IF
    // NOT EXISTS leaves an existing table as it is, so running this again has no effect once the
    // table exists.
    return "CREATE TABLE IF NOT EXISTS `BehaviourSearchList_Table`(`BehaviourDate` TEXT,`BehaviourId` TEXT,`IdNo` TEXT,`BehaviourTitle` TEXT,`StudentName` TEXT,`BehaviourRemark` TEXT,`BehaviourTypeId` TEXT,`BehaviourTypeTitle` TEXT,`ClassDiv` TEXT,`LoginUserId` TEXT, PRIMARY KEY(`BehaviourId`));";
  }

  /**
   * @return the {@link String} of the statement that inserts data into the table {@link #getTableName()}
   */
  @Override
  public final String getInsertStatementQuery() {
    // Same text as getCompiledStatementQuery. Both list the columns in the order that
    // bindToInsertStatement binds them.
    return "INSERT INTO `BehaviourSearchList_Table`(`BehaviourDate`,`BehaviourId`,`IdNo`,`BehaviourTitle`,`StudentName`,`BehaviourRemark`,`BehaviourTypeId`,`BehaviourTypeTitle`,`ClassDiv`,`LoginUserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * @return The table name for this {@link BehaviourSearchList_Table}
   */
  @Override
  public final String getTableName() {
    // The backtick quoting matches how the statements above quote the table name.
    return "`BehaviourSearchList_Table`";
  }
}
