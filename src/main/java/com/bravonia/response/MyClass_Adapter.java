/*
 * Maps MyClass objects to and from the `MyClass` SQLite table for DBFlow: it supplies the table's
 * DDL, binds six text columns plus the integer key IdVal into ContentValues or prepared
 * statements, and fills a model from a Cursor row. There are two insert forms.
 * getInsertStatementQuery leaves out IdVal so SQLite picks the key, while
 * getCompiledStatementQuery includes it. bindToInsertStatement and bindToStatement fill their
 * placeholders in the matching order. Column lookups by name go through MyClass_Table, and exists
 * and getPrimaryConditionClause identify a row by IdVal alone.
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

public final class MyClass_Adapter extends ModelAdapter<MyClass> {
  public MyClass_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<MyClass> getModelClass() {
    return MyClass.class;
  }

  @Override
  public final String getTableName() {
    return "`MyClass`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return MyClass_Table.getProperty(columnName);
  }

  @Override
  public final void updateAutoIncrement(MyClass model, Number id) {
      // The database hands back the new key as a Number, and intValue keeps only its low 32 bits
      // because the model field is an int.
      model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MyClass model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCreationQuery() {
    // IdVal is declared INTEGER PRIMARY KEY, so in SQLite it is the rowid, and an insert that
    // omits it, as getInsertStatementQuery does, gets the next free value.
    return "CREATE TABLE IF NOT EXISTS `MyClass`(`Name` TEXT,`UserSourceId` TEXT,`OrgId` TEXT,`BatchId` TEXT,`IdVal` INTEGER,`RollNo` TEXT,`Photo` TEXT, PRIMARY KEY(`IdVal`));";
  }

  /**
   * Puts the six text columns but not IdVal, so the database assigns the key; a null getter result
   * becomes an explicit putNull, so that column is still written, as NULL.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, MyClass model) {

    if (model.getName() != null) {
      values.put("`Name`", model.getName());
    } else {
      values.putNull("`Name`");
    }

    if (model.getUserSourceId() != null) {
      values.put("`UserSourceId`", model.getUserSourceId());
    } else {
      values.putNull("`UserSourceId`");
    }

    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }

    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }

    if (model.getRollNo() != null) {
      values.put("`RollNo`", model.getRollNo());
    } else {
      values.putNull("`RollNo`");
    }

    if (model.getPhoto() != null) {
      values.put("`Photo`", model.getPhoto());
    } else {
      values.putNull("`Photo`");
    }
  }

  /**
   * Adds IdVal first and then reuses bindToInsertValues, giving all seven columns including the
   * key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, MyClass model) {
    values.put("`IdVal`", model.getIdVal());

    bindToInsertValues(values, model);
  }

  /**
   * Placeholders are numbered from 1 in getInsertStatementQuery's column order and shifted by
   * start: with start 0, Name binds to index 1 and Photo to 6, and with start 1 they move to 2 and
   * 7.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyClass model, int start) {

    if (model.getName() != null) {
      statement.bindString(1 + start, model.getName());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getUserSourceId() != null) {
      statement.bindString(2 + start, model.getUserSourceId());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getOrgId() != null) {
      statement.bindString(3 + start, model.getOrgId());
    } else {
      statement.bindNull(3 + start);
    }

    if (model.getBatchId() != null) {
      statement.bindString(4 + start, model.getBatchId());
    } else {
      statement.bindNull(4 + start);
    }

    if (model.getRollNo() != null) {
      statement.bindString(5 + start, model.getRollNo());
    } else {
      statement.bindNull(5 + start);
    }

    if (model.getPhoto() != null) {
      statement.bindString(6 + start, model.getPhoto());
    } else {
      statement.bindNull(6 + start);
    }
  }

  /**
   * Binds IdVal at index 1 and passes start 1, so the six text columns take indices 2 to 7,
   * matching the seven placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, MyClass model) {
    statement.bindLong(1, model.getIdVal());

    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MyClass model) {

    // Columns are looked up by unquoted name, and getColumnIndex gives -1 when the cursor lacks
    // the column. Both that case and a NULL cell reset the field to null, so a partial projection
    // clears the fields it does not contain.
    int columnIndexName = cursor.getColumnIndex("Name");
    if(columnIndexName != -1 && !cursor.isNull(columnIndexName)) {
      model.setName(cursor.getString(columnIndexName));
    } else {
      model.setName(null);
    }

    int columnIndexUserSourceId = cursor.getColumnIndex("UserSourceId");
    if(columnIndexUserSourceId != -1 && !cursor.isNull(columnIndexUserSourceId)) {
      model.setUserSourceId(cursor.getString(columnIndexUserSourceId));
    } else {
      model.setUserSourceId(null);
    }

    int columnIndexOrgId = cursor.getColumnIndex("OrgId");
    if(columnIndexOrgId != -1 && !cursor.isNull(columnIndexOrgId)) {
      model.setOrgId(cursor.getString(columnIndexOrgId));
    } else {
      model.setOrgId(null);
    }

    int columnIndexBatchId = cursor.getColumnIndex("BatchId");
    if(columnIndexBatchId != -1 && !cursor.isNull(columnIndexBatchId)) {
      model.setBatchId(cursor.getString(columnIndexBatchId));
    } else {
      model.setBatchId(null);
    }

    // A missing or NULL key loads as 0, the same value that exists treats as not yet saved.
    int columnIndexIdVal = cursor.getColumnIndex("IdVal");
    if(columnIndexIdVal != -1 && !cursor.isNull(columnIndexIdVal)) {
      model.setIdVal(cursor.getInt(columnIndexIdVal));
    } else {
      model.setIdVal(0);
    }

    int columnIndexRollNo  = cursor.getColumnIndex("RollNo");
    if(columnIndexRollNo != -1 && !cursor.isNull(columnIndexRollNo)) {
      model.setRollNo(cursor.getString(columnIndexRollNo));
    } else {
      model.setRollNo(null);
    }

    int columnIndexPhoto = cursor.getColumnIndex("Photo");
    if(columnIndexPhoto != -1 && !cursor.isNull(columnIndexPhoto)) {
      model.setPhoto(cursor.getString(columnIndexPhoto));
    } else {
      model.setPhoto(null);
    }
  }

  @Override
  public final boolean exists(MyClass model) {
    // A key of 0 or below returns false without a query; otherwise a COUNT over rows matching the
    // IdVal clause decides, so IdVal 5 counts rows where IdVal = 5.
    return model.getIdVal() > 0 && new Select(Method.count()).from(MyClass.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MyClass model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MyClass_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MyClass`(`Name`,`UserSourceId`,`OrgId`,`BatchId`,`RollNo`,`Photo`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MyClass`(`IdVal`,`Name`,`UserSourceId`,`OrgId`,`BatchId`,`RollNo`,`Photo`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final MyClass newInstance() {
    return new MyClass();
  }
}
