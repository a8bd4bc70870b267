/*
 * Maps AttendanceClassList objects to and from the AttendanceClassList SQLite table for DBFlow.
 * The query strings define the table and two insert forms, one without IdVal and one with it. The
 * bind methods fill the placeholders in that same column order, and loadFromCursor reads rows back
 * by column name. IdVal is the key throughout: it builds the primary-key condition, receives the
 * generated id and gates exists(). A column added to the model has to go in the same position in
 * every query string and bind method.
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

public final class AttendanceClassList_Adapter extends ModelAdapter<AttendanceClassList> {
  public AttendanceClassList_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<AttendanceClassList> getModelClass() {
    return AttendanceClassList.class;
  }

  @Override
  public final String getInsertStatementQuery() {
    // IdVal is left out so SQLite assigns it, because an INTEGER PRIMARY KEY column takes the row
    // id. Placeholders 1 to 5 match bindToInsertStatement when start is 0.
    return "INSERT INTO `AttendanceClassList`(`ClassId`,`OrderIndex`,`ClassTitle`,`OrgId`,`UserId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes the query a no-op when the table is already there. The column set here
    // has to stay in step with loadFromCursor and both insert queries.
    return "CREATE TABLE IF NOT EXISTS `AttendanceClassList`(`ClassId` TEXT,`OrderIndex` TEXT,`ClassTitle` TEXT,`OrgId` TEXT,`UserId` TEXT,`IdVal` INTEGER, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same as the insert query but with IdVal first, so an explicit key is written.
    // bindToStatement fills position 1 with that key.
    return "INSERT INTO `AttendanceClassList`(`IdVal`,`ClassId`,`OrderIndex`,`ClassTitle`,`OrgId`,`UserId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`AttendanceClassList`";
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(AttendanceClassList model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Rows are matched only by IdVal, so two models with the same ClassId but different IdVal are
    // different rows.
    clause.and(AttendanceClassList_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return AttendanceClassList_Table.getProperty(name);
  }

  @Override
  public final void updateAutoIncrement(AttendanceClassList model, Number id) {
    // The generated id arrives as a Number and is narrowed to int to fit the model field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceClassList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceClassList model) {
    // Unlike bindToInsertValues alone, the result carries the key column as well as the five text
    // columns.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AttendanceClassList model) {
    // Each column is found by name. A missing column (-1) or SQL NULL sets the field to null, and
    // for IdVal the fallback is 0.
    int index_ClassId = cursor.getColumnIndex("ClassId");
    if(index_ClassId != -1 && !cursor.isNull(index_ClassId)) {
      model.setClassId(cursor.getString(index_ClassId));
    } else {
      model.setClassId(null);
    }
    int index_OrderIndex = cursor.getColumnIndex("OrderIndex");
    if(index_OrderIndex != -1 && !cursor.isNull(index_OrderIndex)) {
      model.setOrderIndex(cursor.getString(index_OrderIndex));
    } else {
      model.setOrderIndex(null);
    }
    int index_ClassTitle = cursor.getColumnIndex("ClassTitle");
    if(index_ClassTitle != -1 && !cursor.isNull(index_ClassTitle)) {
      model.setClassTitle(cursor.getString(index_ClassTitle));
    } else {
      model.setClassTitle(null);
    }
    int index_OrgId = cursor.getColumnIndex("OrgId");
    if(index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      model.setOrgId(cursor.getString(index_OrgId));
    } else {
      model.setOrgId(null);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if(index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if(index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceClassList model) {
    // IdVal fills position 1 of the compiled query. Passing start 1 shifts the text columns to
    // positions 2 to 6, for example ClassId at 1 + 1 = 2.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttendanceClassList model,
      int start) {
    // A null string is bound as SQL NULL rather than skipped, so every placeholder from start+1 to
    // start+5 gets a value.
    if (model.getClassId() != null) {
      statement.bindString(start + 1, model.getClassId());
    } else {
      statement.bindNull(start + 1);
    }
    if (model.getOrderIndex() != null) {
      statement.bindString(start + 2, model.getOrderIndex());
    } else {
      statement.bindNull(start + 2);
    }
    if (model.getClassTitle() != null) {
      statement.bindString(start + 3, model.getClassTitle());
    } else {
      statement.bindNull(start + 3);
    }
    if (model.getOrgId() != null) {
      statement.bindString(start + 4, model.getOrgId());
    } else {
      statement.bindNull(start + 4);
    }
    if (model.getUserId() != null) {
      statement.bindString(start + 5, model.getUserId());
    } else {
      statement.bindNull(start + 5);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceClassList model) {
    // Keys are backtick-quoted to match the quoted column names in the queries, and a null field
    // is stored as an explicit NULL.
    if (model.getClassId() != null) {
      values.put("`ClassId`", model.getClassId());
    } else {
      values.putNull("`ClassId`");
    }
    if (model.getOrderIndex() != null) {
      values.put("`OrderIndex`", model.getOrderIndex());
    } else {
      values.putNull("`OrderIndex`");
    }
    if (model.getClassTitle() != null) {
      values.put("`ClassTitle`", model.getClassTitle());
    } else {
      values.putNull("`ClassTitle`");
    }
    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
  }

  @Override
  public final boolean exists(AttendanceClassList model) {
    // A model with IdVal 0 or less is reported absent without running a query. Otherwise a COUNT
    // over the primary-key clause decides.
    return model.getIdVal() > 0 && new Select(Method.count()).from(AttendanceClassList.class)
    .where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final AttendanceClassList newInstance() {
    return new AttendanceClassList();
  }
}
