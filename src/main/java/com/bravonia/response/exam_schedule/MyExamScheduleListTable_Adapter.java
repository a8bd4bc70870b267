/*
 * Moves exam list rows between MyExamScheduleListTable objects and the SQLite table of the same
 * name. The key is examId, taken from the model rather than generated, so the insert SQL and the
 * full-row SQL are the same three-column statement and both bind paths start at index 0.
 * loadFromCursor reads rows back, and exists and getPrimaryConditionClause match on examId alone,
 * so userId is not part of the key.
 */
package com.bravonia.response.exam_schedule;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class MyExamScheduleListTable_Adapter extends ModelAdapter<MyExamScheduleListTable> {
  /**
   * The holder argument is ignored.
   */
  public MyExamScheduleListTable_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<MyExamScheduleListTable> getModelClass() {
    return MyExamScheduleListTable.class;
  }

  @Override
  public final String getTableName() {
    return "`MyExamScheduleListTable`";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, MyExamScheduleListTable model) {
    // examId is a primitive int and is always written, as 0 when unset, while examName and userId
    // are stored as SQL NULL when null.
    contentValues.put("`examId`", model.getExamId());

    if (model.getExamName() != null) {
      contentValues.put("`examName`", model.getExamName());
    } else {
      contentValues.putNull("`examName`");
    }

    if (model.getUserId() != null) {
      contentValues.put("`userId`", model.getUserId());
    } else {
      contentValues.putNull("`userId`");
    }

  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, MyExamScheduleListTable model) {
    // There is no auto-increment column, so full-row values are the same as insert values.
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyExamScheduleListTable model, int start) {
    // With start 0 the three values take placeholders 1, 2 and 3, in the column order of
    // getInsertStatementQuery.
    int startIndex = start;
    statement.bindLong(++startIndex, model.getExamId());

    if (model.getExamName() != null) {
      statement.bindString(++startIndex, model.getExamName());
    } else {
      statement.bindNull(++startIndex);
    }

    if (model.getUserId() != null) {
      statement.bindString(++startIndex, model.getUserId());
    } else {
      statement.bindNull(++startIndex);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MyExamScheduleListTable model) {
    // Starts at 0 because no separate id column comes before the three values, unlike the detail
    // adapter, which binds idVal at slot 1.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MyExamScheduleListTable model) {
    // A missing or NULL column resets the field to 0 or null, so a reused model keeps nothing from
    // an earlier row.
    int index_examId = cursor.getColumnIndex("examId");
    if (index_examId != -1 && !cursor.isNull(index_examId)) {
      model.setExamId(cursor.getInt(index_examId));
    } else {
      model.setExamId(0);
    }

    int index_examName = cursor.getColumnIndex("examName");
    if (index_examName != -1 && !cursor.isNull(index_examName)) {
      model.setExamName(cursor.getString(index_examName));
    } else {
      model.setExamName(null);
    }

    int index_userId = cursor.getColumnIndex("userId");
    if (index_userId != -1 && !cursor.isNull(index_userId)) {
      model.setUserId(cursor.getString(index_userId));
    } else {
      model.setUserId(null);
    }

  }

  @Override
  public final boolean exists(MyExamScheduleListTable model) {
    // Always runs a count query, even for examId 0, because any int may be a real key here. A true
    // result means some row has this examId, whatever its userId.
    return new Select(Method.count()).from(MyExamScheduleListTable.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(MyExamScheduleListTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MyExamScheduleListTable_Table.examId.eq(model.getExamId()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MyExamScheduleListTable`(`examId` INTEGER,`examName` TEXT,`userId` TEXT, PRIMARY KEY(`examId`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MyExamScheduleListTable`(`examId`,`examName`,`userId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MyExamScheduleListTable`(`examId`,`examName`,`userId`) VALUES (?,?,?)";
  }

  @Override
  public final MyExamScheduleListTable newInstance() {
    return new MyExamScheduleListTable();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return MyExamScheduleListTable_Table.getProperty(name);
  }
}
