/*
 * Moves exam schedule detail rows between MyExamScheduleDetailTable objects and the SQLite table
 * of the same name. idVal is an auto-increment primary key: plain inserts leave it out so the
 * database assigns it, and updateAutoIncrement writes the new id back onto the model. The bind
 * methods fill ContentValues or statement placeholders in the column order the SQL strings list,
 * and loadFromCursor does the reverse. exists and getPrimaryConditionClause find rows by idVal,
 * and column lookup is passed on to MyExamScheduleDetailTable_Table.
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

public final class MyExamScheduleDetailTable_Adapter extends ModelAdapter<MyExamScheduleDetailTable> {
  /**
   * The holder argument is not used, and the adapter keeps no state of its own.
   */
  public MyExamScheduleDetailTable_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<MyExamScheduleDetailTable> getModelClass() {
    return MyExamScheduleDetailTable.class;
  }

  @Override
  public final String getTableName() {
    return "`MyExamScheduleDetailTable`";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final void updateAutoIncrement(MyExamScheduleDetailTable model, Number id) {
    // Receives the id the database generated and narrows it to int, so the model carries the real
    // key for later updates and exists checks.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MyExamScheduleDetailTable model) {
    return model.getIdVal();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, MyExamScheduleDetailTable model) {
    // Leaves out idVal so that an insert lets the database pick the key. Null strings are stored
    // as SQL NULL rather than skipped, and examId, a primitive int, is always written.
    if (model.getSubject() != null) {
      contentValues.put("`subject`", model.getSubject());
    } else {
      contentValues.putNull("`subject`");
    }

    if (model.getExamDate() != null) {
      contentValues.put("`examDate`", model.getExamDate());
    } else {
      contentValues.putNull("`examDate`");
    }

    if (model.getExamTime() != null) {
      contentValues.put("`examTime`", model.getExamTime());
    } else {
      contentValues.putNull("`examTime`");
    }

    contentValues.put("`examId`", model.getExamId());

    if (model.getExamTopic() != null) {
      contentValues.put("`examTopic`", model.getExamTopic());
    } else {
      contentValues.putNull("`examTopic`");
    }

  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, MyExamScheduleDetailTable model) {
    // Full-row values put the current idVal first, for writes where the key is already known.
    contentValues.put("`idVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyExamScheduleDetailTable model, int start) {
    // Each bind pre-increments the index, so with start 0 the five values land at 1 to 5, the
    // order of the placeholders in getInsertStatementQuery. Reordering a block here breaks that
    // match.
    int startIndex = start;
    if (model.getSubject() != null) {
      statement.bindString(++startIndex, model.getSubject());
    } else {
      statement.bindNull(++startIndex);
    }

    if (model.getExamDate() != null) {
      statement.bindString(++startIndex, model.getExamDate());
    } else {
      statement.bindNull(++startIndex);
    }

    if (model.getExamTime() != null) {
      statement.bindString(++startIndex, model.getExamTime());
    } else {
      statement.bindNull(++startIndex);
    }

    statement.bindLong(++startIndex, model.getExamId());

    if (model.getExamTopic() != null) {
      statement.bindString(++startIndex, model.getExamTopic());
    } else {
      statement.bindNull(++startIndex);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MyExamScheduleDetailTable model) {
    // idVal takes slot 1, and passing start 1 then shifts the other five values to slots 2 through
    // 6, matching the six placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MyExamScheduleDetailTable model) {
    // Looks up each column by name, so a missing column or an SQL NULL gives 0 for ints and null
    // for strings instead of an error. Every field is set either way, so a reused model keeps
    // nothing from its previous row.
    int index_idVal = cursor.getColumnIndex("idVal");
    if (index_idVal != -1 && !cursor.isNull(index_idVal)) {
      model.setIdVal(cursor.getInt(index_idVal));
    } else {
      model.setIdVal(0);
    }

    int index_subject = cursor.getColumnIndex("subject");
    if (index_subject != -1 && !cursor.isNull(index_subject)) {
      model.setSubject(cursor.getString(index_subject));
    } else {
      model.setSubject(null);
    }

    int index_examDate = cursor.getColumnIndex("examDate");
    if (index_examDate != -1 && !cursor.isNull(index_examDate)) {
      model.setExamDate(cursor.getString(index_examDate));
    } else {
      model.setExamDate(null);
    }

    int index_examTime = cursor.getColumnIndex("examTime");
    if (index_examTime != -1 && !cursor.isNull(index_examTime)) {
      model.setExamTime(cursor.getString(index_examTime));
    } else {
      model.setExamTime(null);
    }

    int index_examId = cursor.getColumnIndex("examId");
    if (index_examId != -1 && !cursor.isNull(index_examId)) {
      model.setExamId(cursor.getInt(index_examId));
    } else {
      model.setExamId(0);
    }

    int index_examTopic = cursor.getColumnIndex("examTopic");
    if (index_examTopic != -1 && !cursor.isNull(index_examTopic)) {
      model.setExamTopic(cursor.getString(index_examTopic));
    } else {
      model.setExamTopic(null);
    }

  }

  @Override
  public final boolean exists(MyExamScheduleDetailTable model) {
    // An idVal of 0 or less means the row was never saved, so this returns false without querying;
    // otherwise it counts the rows whose idVal matches.
    return model.getIdVal() > 0 && new Select(Method.count()).from(MyExamScheduleDetailTable.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(MyExamScheduleDetailTable model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MyExamScheduleDetailTable_Table.idVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    // Dates and times are stored as TEXT, so sorting by them compares strings.
    return "CREATE TABLE IF NOT EXISTS `MyExamScheduleDetailTable`(`idVal` INTEGER,`subject` TEXT,`examDate` TEXT,`examTime` TEXT,`examId` INTEGER,`examTopic` TEXT, PRIMARY KEY(`idVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MyExamScheduleDetailTable`(`subject`,`examDate`,`examTime`,`examId`,`examTopic`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MyExamScheduleDetailTable`(`idVal`,`subject`,`examDate`,`examTime`,`examId`,`examTopic`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final MyExamScheduleDetailTable newInstance() {
    return new MyExamScheduleDetailTable();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return MyExamScheduleDetailTable_Table.getProperty(name);
  }
}
