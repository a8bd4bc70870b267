/*
 * Maps AttendanceRepeatCountList objects to rows of a SQLite table for DBFlow's ModelAdapter and
 * back. The write side copies the seven text fields into ContentValues or into a prepared
 * statement, and the read side copies cursor columns back into the model. IdVal is the
 * auto-increment key, and there are two insert shapes. getInsertStatementQuery leaves IdVal out
 * and pairs with bindToInsertStatement at start 0. getCompiledStatementQuery puts IdVal first and
 * pairs with bindToStatement, which binds the key and then shifts the other columns by one.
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

public final class AttendanceRepeatCountList_Adapter extends ModelAdapter<AttendanceRepeatCountList> {
  /**
   * The holder argument is ignored and the constructor does nothing.
   */
  public AttendanceRepeatCountList_Adapter(DatabaseHolder holder) {
  }
  @Override
  public final Class<AttendanceRepeatCountList> getModelClass() {
    return AttendanceRepeatCountList.class;
  }

  @Override
  public final void updateAutoIncrement(AttendanceRepeatCountList model, Number id) {
    // intValue narrows the key to int, so an id above Integer.MAX_VALUE would wrap to a negative
    // number.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceRepeatCountList model) {
    return model.getIdVal();
  }

  /**
   * Every one of the seven text columns is always written, and a null field becomes an explicit
   * SQL NULL rather than being left out. IdVal is not written here, so the database picks the key.
   */
  @Override
  public final void bindToInsertValues(ContentValues values,
      AttendanceRepeatCountList model) {
    if (model.getNo() != null) {
      values.put("`No`", model.getNo());
    } else {
      values.putNull("`No`");
    }
    if (model.getAttendanceDate() != null) {
      values.put("`AttendanceDate`", model.getAttendanceDate());
    } else {
      values.putNull("`AttendanceDate`");
    }
    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }
    if (model.getClassId() != null) {
      values.put("`ClassId`", model.getClassId());
    } else {
      values.putNull("`ClassId`");
    }
    if (model.getDivisionId() != null) {
      values.put("`DivisionId`", model.getDivisionId());
    } else {
      values.putNull("`DivisionId`");
    }
    if (model.getSubjectBatchId() != null) {
      values.put("`SubjectBatchId`", model.getSubjectBatchId());
    } else {
      values.putNull("`SubjectBatchId`");
    }
    if (model.getSubjectId() != null) {
      values.put("`SubjectId`", model.getSubjectId());
    } else {
      values.putNull("`SubjectId`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceRepeatCountList model) {
    // IdVal is a primitive int and cannot be null, so it needs no null branch before the seven
    // columns below are added.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  /**
   * Placeholders start+1 through start+7 follow the column order of getInsertStatementQuery, from
   * No to SubjectId, so reordering these blocks would put values into the wrong columns. For
   * example, with start 0 BatchId fills placeholder 3.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttendanceRepeatCountList model,
      int start) {
    if (model.getNo() != null) {
      statement.bindString(1 + start, model.getNo());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getAttendanceDate() != null) {
      statement.bindString(2 + start, model.getAttendanceDate());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getBatchId() != null) {
      statement.bindString(3 + start, model.getBatchId());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getClassId() != null) {
      statement.bindString(4 + start, model.getClassId());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getDivisionId() != null) {
      statement.bindString(5 + start, model.getDivisionId());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getSubjectBatchId() != null) {
      statement.bindString(6 + start, model.getSubjectBatchId());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getSubjectId() != null) {
      statement.bindString(7 + start, model.getSubjectId());
    } else {
      statement.bindNull(7 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceRepeatCountList model) {
    statement.bindLong(1, model.getIdVal());
    // Passing 1 shifts the other columns up one slot: No lands on placeholder 2 and SubjectId on
    // 8, matching the eight placeholders of getCompiledStatementQuery.
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AttendanceRepeatCountList model) {
    // Columns are found by name, so their order in the cursor does not matter. A column that is
    // absent (index -1) or NULL sets the field to null, so a query that selects only IdVal and No
    // leaves the other five fields null.
    int index_No = cursor.getColumnIndex("No");
    if (index_No != -1 && !cursor.isNull(index_No)) {
      model.setNo(cursor.getString(index_No));
    } else {
      model.setNo(null);
    }
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      // A missing or NULL key falls back to 0, and exists then reports such a model as not stored
      // without querying.
      model.setIdVal(0);
    }
    int index_AttendanceDate = cursor.getColumnIndex("AttendanceDate");
    if (index_AttendanceDate != -1 && !cursor.isNull(index_AttendanceDate)) {
      model.setAttendanceDate(cursor.getString(index_AttendanceDate));
    } else {
      model.setAttendanceDate(null);
    }
    int index_BatchId = cursor.getColumnIndex("BatchId");
    if (index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
      model.setBatchId(cursor.getString(index_BatchId));
    } else {
      model.setBatchId(null);
    }
    int index_ClassId = cursor.getColumnIndex("ClassId");
    if (index_ClassId != -1 && !cursor.isNull(index_ClassId)) {
      model.setClassId(cursor.getString(index_ClassId));
    } else {
      model.setClassId(null);
    }
    int index_DivisionId = cursor.getColumnIndex("DivisionId");
    if (index_DivisionId != -1 && !cursor.isNull(index_DivisionId)) {
      model.setDivisionId(cursor.getString(index_DivisionId));
    } else {
      model.setDivisionId(null);
    }
    int index_SubjectBatchId = cursor.getColumnIndex("SubjectBatchId");
    if (index_SubjectBatchId != -1 && !cursor.isNull(index_SubjectBatchId)) {
      model.setSubjectBatchId(cursor.getString(index_SubjectBatchId));
    } else {
      model.setSubjectBatchId(null);
    }
    int index_SubjectId = cursor.getColumnIndex("SubjectId");
    if (index_SubjectId != -1 && !cursor.isNull(index_SubjectId)) {
      model.setSubjectId(cursor.getString(index_SubjectId));
    } else {
      model.setSubjectId(null);
    }
  }

  @Override
  public final boolean exists(AttendanceRepeatCountList model) {
    // The && short-circuits: an IdVal of 0 or below returns false with no query. Otherwise the
    // method counts the rows whose IdVal matches.
    return model.getIdVal() > 0 && new Select(Method.count()).from(AttendanceRepeatCountList.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(AttendanceRepeatCountList model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The key is the single column IdVal, so the clause is one equality condition.
    clause.and(AttendanceRepeatCountList_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final AttendanceRepeatCountList newInstance() {
    return new AttendanceRepeatCountList();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return AttendanceRepeatCountList_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // The name is returned unquoted, unlike getTableName, which includes backticks.
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Unlike getInsertStatementQuery, this lists IdVal, first, so the caller supplies the key.
    return "INSERT INTO `AttendanceRepeatCountList`(`IdVal`,`No`,`AttendanceDate`,`BatchId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // In SQLite, an INTEGER column named in PRIMARY KEY becomes the rowid, so an insert that omits
    // IdVal gets a fresh key. IF NOT EXISTS keeps repeated calls harmless but leaves an existing
    // table's layout unchanged.
    return "CREATE TABLE IF NOT EXISTS `AttendanceRepeatCountList`(`No` TEXT,`IdVal` INTEGER,`AttendanceDate` TEXT,`BatchId` TEXT,`ClassId` TEXT,`DivisionId` TEXT,`SubjectBatchId` TEXT,`SubjectId` TEXT, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // IdVal is absent here, so the database assigns it on insert.
    return "INSERT INTO `AttendanceRepeatCountList`(`No`,`AttendanceDate`,`BatchId`,`ClassId`,`DivisionId`,`SubjectBatchId`,`SubjectId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // The name is returned already backtick-quoted, the same form the query strings above use.
    return "`AttendanceRepeatCountList`";
  }
}
