/*
 * Maps EmpAsgAttachmentList objects to and from the SQLite table EmpAsgAttachmentList for DBFlow.
 * It supplies the CREATE and INSERT SQL, binds the nine text fields to ContentValues or statement
 * placeholders, reads rows back from a Cursor by column name and checks whether a row exists by
 * IdVal. There are two insert shapes: one leaves IdVal out so SQLite picks the key, and one binds
 * IdVal as the first placeholder. The bind methods depend on the fixed column order FileSize,
 * DownloadFile, AssignmentId, EmployeeId, FileExtension, FileName, IsTemp, FilePath, FullFileName,
 * which both SQL strings share.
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

public final class EmpAsgAttachmentList_Adapter extends ModelAdapter<EmpAsgAttachmentList> {
  public EmpAsgAttachmentList_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<EmpAsgAttachmentList> getModelClass() {
    return EmpAsgAttachmentList.class;
  }

  @Override
  public final void updateAutoIncrement(EmpAsgAttachmentList model, Number id) {
    // Called with the generated row id; intValue narrows it to the int IdVal field.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmpAsgAttachmentList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names the column whose value updateAutoIncrement writes and getAutoIncrementingId reads.
    return "IdVal";
  }

  @Override
  public final String getCreationQuery() {
    // Every column except IdVal is TEXT, so FileSize and IsTemp are stored as strings. IdVal, as
    // the lone INTEGER primary key, aliases SQLite's rowid, which is what lets inserts omit it.
    return "CREATE TABLE IF NOT EXISTS `EmpAsgAttachmentList`(`FileSize` TEXT,`DownloadFile` TEXT,`AssignmentId` TEXT,`EmployeeId` TEXT,`IdVal` INTEGER,`FileExtension` TEXT,`FileName` TEXT,`IsTemp` TEXT,`FilePath` TEXT,`FullFileName` TEXT, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getTableName() {
    return "`EmpAsgAttachmentList`";
  }

  @Override
  public final EmpAsgAttachmentList newInstance() {
    // Gives DBFlow an empty model for loadFromCursor to fill.
    return new EmpAsgAttachmentList();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, EmpAsgAttachmentList model) {
    // Each null getter writes an explicit NULL, so all nine data columns always appear in the
    // values, in the same order as the insert SQL.
    if (model.getFileSize() != null) {
      values.put("`FileSize`", model.getFileSize());
    } else {
      values.putNull("`FileSize`");
    }
    if (model.getDownloadFile() != null) {
      values.put("`DownloadFile`", model.getDownloadFile());
    } else {
      values.putNull("`DownloadFile`");
    }
    if (model.getAssignmentId() != null) {
      values.put("`AssignmentId`", model.getAssignmentId());
    } else {
      values.putNull("`AssignmentId`");
    }
    if (model.getEmployeeId() != null) {
      values.put("`EmployeeId`", model.getEmployeeId());
    } else {
      values.putNull("`EmployeeId`");
    }
    if (model.getFileExtension() != null) {
      values.put("`FileExtension`", model.getFileExtension());
    } else {
      values.putNull("`FileExtension`");
    }
    if (model.getFileName() != null) {
      values.put("`FileName`", model.getFileName());
    } else {
      values.putNull("`FileName`");
    }
    if (model.getIsTemp() != null) {
      values.put("`IsTemp`", model.getIsTemp());
    } else {
      values.putNull("`IsTemp`");
    }
    if (model.getFilePath() != null) {
      values.put("`FilePath`", model.getFilePath());
    } else {
      values.putNull("`FilePath`");
    }
    if (model.getFullFileName() != null) {
      values.put("`FullFileName`", model.getFullFileName());
    } else {
      values.putNull("`FullFileName`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpAsgAttachmentList model) {
    // Puts the current IdVal before the nine data columns, so these values target a specific key;
    // a model never saved would carry 0.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      EmpAsgAttachmentList model, int start) {
    // Each placeholder index is the column position plus start. With start 0, FileSize through
    // FullFileName map onto ?1–?9 of getInsertStatementQuery; with start 1 they map onto ?2–?10 of
    // getCompiledStatementQuery.
    if (model.getFileSize() != null) {
      statement.bindString(1 + start, model.getFileSize());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getDownloadFile() != null) {
      statement.bindString(2 + start, model.getDownloadFile());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getAssignmentId() != null) {
      statement.bindString(3 + start, model.getAssignmentId());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getEmployeeId() != null) {
      statement.bindString(4 + start, model.getEmployeeId());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getFileExtension() != null) {
      statement.bindString(5 + start, model.getFileExtension());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getFileName() != null) {
      statement.bindString(6 + start, model.getFileName());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getIsTemp() != null) {
      statement.bindString(7 + start, model.getIsTemp());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getFilePath() != null) {
      statement.bindString(8 + start, model.getFilePath());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getFullFileName() != null) {
      statement.bindString(9 + start, model.getFullFileName());
    } else {
      statement.bindNull(9 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpAsgAttachmentList model) {
    // Binds IdVal to ?1 and passes start 1 so the nine data fields fill ?2–?10. Changing either
    // offset would shift every column by one.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EmpAsgAttachmentList`(`IdVal`,`FileSize`,`DownloadFile`,`AssignmentId`,`EmployeeId`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // The same nine columns without IdVal, so the database assigns the key.
    return "INSERT INTO `EmpAsgAttachmentList`(`FileSize`,`DownloadFile`,`AssignmentId`,`EmployeeId`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, EmpAsgAttachmentList model) {
    // Lookups are by name, so this order need not match the SQL. A missing column (index -1) or
    // SQL NULL sets the field to null.
    int index_FileSize = cursor.getColumnIndex("FileSize");
    if (index_FileSize != -1 && !cursor.isNull(index_FileSize)) {
      model.setFileSize(cursor.getString(index_FileSize));
    } else {
      model.setFileSize(null);
    }
    int index_DownloadFile = cursor.getColumnIndex("DownloadFile");
    if (index_DownloadFile != -1 && !cursor.isNull(index_DownloadFile)) {
      model.setDownloadFile(cursor.getString(index_DownloadFile));
    } else {
      model.setDownloadFile(null);
    }
    int index_AssignmentId = cursor.getColumnIndex("AssignmentId");
    if (index_AssignmentId != -1 && !cursor.isNull(index_AssignmentId)) {
      model.setAssignmentId(cursor.getString(index_AssignmentId));
    } else {
      model.setAssignmentId(null);
    }
    int index_EmployeeId = cursor.getColumnIndex("EmployeeId");
    if (index_EmployeeId != -1 && !cursor.isNull(index_EmployeeId)) {
      model.setEmployeeId(cursor.getString(index_EmployeeId));
    } else {
      model.setEmployeeId(null);
    }
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      // A missing or NULL IdVal becomes 0, which exists treats as not stored.
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
    }
    int index_FileExtension = cursor.getColumnIndex("FileExtension");
    if (index_FileExtension != -1 && !cursor.isNull(index_FileExtension)) {
      model.setFileExtension(cursor.getString(index_FileExtension));
    } else {
      model.setFileExtension(null);
    }
    int index_FileName = cursor.getColumnIndex("FileName");
    if (index_FileName != -1 && !cursor.isNull(index_FileName)) {
      model.setFileName(cursor.getString(index_FileName));
    } else {
      model.setFileName(null);
    }
    int index_IsTemp = cursor.getColumnIndex("IsTemp");
    if (index_IsTemp != -1 && !cursor.isNull(index_IsTemp)) {
      model.setIsTemp(cursor.getString(index_IsTemp));
    } else {
      model.setIsTemp(null);
    }
    int index_FilePath = cursor.getColumnIndex("FilePath");
    if (index_FilePath != -1 && !cursor.isNull(index_FilePath)) {
      model.setFilePath(cursor.getString(index_FilePath));
    } else {
      model.setFilePath(null);
    }
    int index_FullFileName = cursor.getColumnIndex("FullFileName");
    if (index_FullFileName != -1 && !cursor.isNull(index_FullFileName)) {
      model.setFullFileName(cursor.getString(index_FullFileName));
    } else {
      model.setFullFileName(null);
    }
  }

  @Override
  public final boolean exists(EmpAsgAttachmentList model) {
    // An IdVal of 0 or below returns false without touching the database. Otherwise a count query
    // on the key decides: for example, key 12 is true only when a row with IdVal 12 is stored.
    return model.getIdVal() > 0 && new Select(Method.count())
    .from(EmpAsgAttachmentList.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates the lookup from column name to property to EmpAsgAttachmentList_Table.
    return EmpAsgAttachmentList_Table.getProperty(name);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(EmpAsgAttachmentList model) {
    // The whole key condition is IdVal equal to the model's current value, and exists relies on
    // it.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(EmpAsgAttachmentList_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }
}
