/*
 * Maps EmployeeCircularAttachmentList_Table models to and from rows of a SQLite table through
 * DBFlow's ModelAdapter. Writes go through either ContentValues or a prepared DatabaseStatement,
 * and in both cases the seven data columns are bound by bindToInsertValues or
 * bindToInsertStatement, with the full-row variants adding IdVal first and then delegating. Reads
 * go through loadFromCursor, which fills each field by column name. IdVal is the integer primary
 * key: inserts that leave it out let the database assign it, updateAutoIncrement copies the
 * assigned number back, and exists and getPrimaryConditionClause find the row by it.
 */
package com.bravonia.response.circular_new;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class EmployeeCircularAttachmentList_Table_Adapter extends ModelAdapter<EmployeeCircularAttachmentList_Table> {
  public EmployeeCircularAttachmentList_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<EmployeeCircularAttachmentList_Table> getModelClass() {
    return EmployeeCircularAttachmentList_Table.class;
  }

  @Override
  public final void updateAutoIncrement(EmployeeCircularAttachmentList_Table model, Number id) {
    // Stores the key reported after an insert in the model's int field; intValue keeps only the
    // low 32 bits, so keys up to 2,147,483,647 arrive unchanged.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmployeeCircularAttachmentList_Table model) {
    return model.getIdVal();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      EmployeeCircularAttachmentList_Table model) {
    // A null string is written as an explicit NULL entry, so the ContentValues always carries all
    // seven backquoted keys, and an update built from it sets such a column to NULL instead of
    // leaving the old value.
    if (model.getFileExtension() != null) {
      contentValues.put("`FileExtension`", model.getFileExtension());
    } else {
      contentValues.putNull("`FileExtension`");
    }
    if (model.getFileName() != null) {
      contentValues.put("`FileName`", model.getFileName());
    } else {
      contentValues.putNull("`FileName`");
    }
    if (model.getFilePath() != null) {
      contentValues.put("`FilePath`", model.getFilePath());
    } else {
      contentValues.putNull("`FilePath`");
    }
    if (model.getFileSize() != null) {
      contentValues.put("`FileSize`", model.getFileSize());
    } else {
      contentValues.putNull("`FileSize`");
    }
    if (model.getFullFileName() != null) {
      contentValues.put("`FullFileName`", model.getFullFileName());
    } else {
      contentValues.putNull("`FullFileName`");
    }
    if (model.getIsTemp() != null) {
      contentValues.put("`IsTemp`", model.getIsTemp());
    } else {
      contentValues.putNull("`IsTemp`");
    }
    // CircularId is put without a null check, so getCircularId must always yield a value.
    contentValues.put("`CircularId`", model.getCircularId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      EmployeeCircularAttachmentList_Table model) {
    // IdVal is added only in this full-row variant, so bindToInsertValues on its own leaves the
    // key for the database to choose.
    contentValues.put("`IdVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      EmployeeCircularAttachmentList_Table model, int start) {
    // Placeholders are 1-based and shifted by start: with start 0 these bindings fill positions 1
    // to 7 of getInsertStatementQuery, and with start 1 they fill positions 2 to 8 of
    // getCompiledStatementQuery, after IdVal.
    if (model.getFileExtension() != null) {
      databaseStatement.bindString(1 + start, model.getFileExtension());
    } else {
      databaseStatement.bindNull(1 + start);
    }
    if (model.getFileName() != null) {
      databaseStatement.bindString(2 + start, model.getFileName());
    } else {
      databaseStatement.bindNull(2 + start);
    }
    if (model.getFilePath() != null) {
      databaseStatement.bindString(3 + start, model.getFilePath());
    } else {
      databaseStatement.bindNull(3 + start);
    }
    if (model.getFileSize() != null) {
      databaseStatement.bindString(4 + start, model.getFileSize());
    } else {
      databaseStatement.bindNull(4 + start);
    }
    if (model.getFullFileName() != null) {
      databaseStatement.bindString(5 + start, model.getFullFileName());
    } else {
      databaseStatement.bindNull(5 + start);
    }
    if (model.getIsTemp() != null) {
      databaseStatement.bindString(6 + start, model.getIsTemp());
    } else {
      databaseStatement.bindNull(6 + start);
    }
    // CircularId must stay at 7 + start because it is last in both query column lists; reordering
    // only one of them would put values into the wrong columns.
    databaseStatement.bindLong(7 + start, model.getCircularId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      EmployeeCircularAttachmentList_Table model) {
    // Binds IdVal to placeholder 1, which leads the column list of getCompiledStatementQuery, so
    // the remaining seven values start at position 2.
    databaseStatement.bindLong(1, model.getIdVal());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, EmployeeCircularAttachmentList_Table model) {
    // getColumnIndex gives -1 when the cursor lacks the column, for example in a narrower
    // projection; that case and a SQL NULL both reset the field to 0 or null, overwriting any
    // earlier value in a reused model.
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if(index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
    }
    int index_FileExtension = cursor.getColumnIndex("FileExtension");
    if(index_FileExtension != -1 && !cursor.isNull(index_FileExtension)) {
      model.setFileExtension(cursor.getString(index_FileExtension));
    } else {
      model.setFileExtension(null);
    }
    int index_FileName = cursor.getColumnIndex("FileName");
    if(index_FileName != -1 && !cursor.isNull(index_FileName)) {
      model.setFileName(cursor.getString(index_FileName));
    } else {
      model.setFileName(null);
    }
    int index_FilePath = cursor.getColumnIndex("FilePath");
    if(index_FilePath != -1 && !cursor.isNull(index_FilePath)) {
      model.setFilePath(cursor.getString(index_FilePath));
    } else {
      model.setFilePath(null);
    }
    int index_FileSize = cursor.getColumnIndex("FileSize");
    if(index_FileSize != -1 && !cursor.isNull(index_FileSize)) {
      model.setFileSize(cursor.getString(index_FileSize));
    } else {
      model.setFileSize(null);
    }
    int index_FullFileName = cursor.getColumnIndex("FullFileName");
    if(index_FullFileName != -1 && !cursor.isNull(index_FullFileName)) {
      model.setFullFileName(cursor.getString(index_FullFileName));
    } else {
      model.setFullFileName(null);
    }
    int index_IsTemp = cursor.getColumnIndex("IsTemp");
    if(index_IsTemp != -1 && !cursor.isNull(index_IsTemp)) {
      model.setIsTemp(cursor.getString(index_IsTemp));
    } else {
      model.setIsTemp(null);
    }
    int index_CircularId = cursor.getColumnIndex("CircularId");
    if(index_CircularId != -1 && !cursor.isNull(index_CircularId)) {
      model.setCircularId(cursor.getLong(index_CircularId));
    } else {
      model.setCircularId(0);
    }
  }

  @Override
  public final boolean exists(EmployeeCircularAttachmentList_Table model) {
    // An IdVal of 0 or below returns false without any query; otherwise a COUNT over rows matching
    // IdVal decides, so IdVal 5 exists only if a row with IdVal 5 is stored.
    return model.getIdVal() > 0 && new Select(Method.count()).from(EmployeeCircularAttachmentList_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(EmployeeCircularAttachmentList_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    // IdVal alone identifies a row, matching the single-column PRIMARY KEY in getCreationQuery.
    clause.and(EmployeeCircularAttachmentList_Table_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final EmployeeCircularAttachmentList_Table newInstance() {
    return new EmployeeCircularAttachmentList_Table();
  }

  @Override
  public final BaseProperty getProperty(String key) {
    return EmployeeCircularAttachmentList_Table_Table.getProperty(key);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eight placeholders, in the order bindToStatement fills them: IdVal, then the seven columns
    // in bindToInsertStatement order.
    return "INSERT INTO `EmployeeCircularAttachmentList_Table`(`IdVal`,`FileExtension`,`FileName`,`FilePath`,`FileSize`,`FullFileName`,`IsTemp`,`CircularId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // A PRIMARY KEY over a single INTEGER column makes IdVal SQLite's row id, which is why inserts
    // may omit it. IF NOT EXISTS leaves an existing table unchanged, so a column added here does
    // not reach an installed database.
    return "CREATE TABLE IF NOT EXISTS `EmployeeCircularAttachmentList_Table`(`IdVal` INTEGER,`FileExtension` TEXT,`FileName` TEXT,`FilePath` TEXT,`FileSize` TEXT,`FullFileName` TEXT,`IsTemp` TEXT,`CircularId` INTEGER, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Seven placeholders and no IdVal, matching bindToInsertStatement with start 0, so each insert
    // receives a fresh key.
    return "INSERT INTO `EmployeeCircularAttachmentList_Table`(`FileExtension`,`FileName`,`FilePath`,`FileSize`,`FullFileName`,`IsTemp`,`CircularId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`EmployeeCircularAttachmentList_Table`";
  }
}
