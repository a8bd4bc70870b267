/*
 * Moves EmpClassAttachmentList objects between the model and the `EmpClassAttachmentList` SQLite
 * table for DBFlow. Writes go through ContentValues or a prepared statement, reads come back
 * through loadFromCursor, and existence checks use the IdVal column. Every bind and read method
 * walks the same eleven text columns and handles IdVal apart. A new column must therefore be added
 * to the bind methods, loadFromCursor, both insert queries and the creation query together,
 * keeping the placeholder order. IdVal is the integer key: plain inserts leave it out so the
 * database picks it, and updateAutoIncrement copies the picked value back onto the model.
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

public final class EmpClassAttachmentList_Adapter extends ModelAdapter<EmpClassAttachmentList> {
  /**
   * Creates an instance of adapter for {@link EmpClassAttachmentList}
   */
  public EmpClassAttachmentList_Adapter(DatabaseHolder databaseDefinition) {
  }

  @Override
  public final Class<EmpClassAttachmentList> getModelClass() {
    return EmpClassAttachmentList.class;
  }

  @Override
  public final String getTableName() {
    return "`EmpClassAttachmentList`";
  }

  @Override
  public final EmpClassAttachmentList newInstance() {
    return new EmpClassAttachmentList();
  }

  /**
   * Receives the key the database assigned after an insert, so the model's IdVal matches its row;
   * the Number is narrowed with intValue because IdVal is an int.
   */
  @Override
  public final void updateAutoIncrement(EmpClassAttachmentList model, Number id) {
    model.setIdVal((int)id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmpClassAttachmentList model) {
    return model.getIdVal();
  }

  /**
   * Names the column whose value is generated on insert; it must be the column left out of
   * getInsertStatementQuery and the one compared in getPrimaryConditionClause.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * Fills every column except IdVal, keyed by backtick-quoted names; a null field is written as
   * SQL NULL through putNull instead of being left out of the values.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, EmpClassAttachmentList model) {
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
    if (model.getClassworkId() != null) {
      values.put("`ClassworkId`", model.getClassworkId());
    } else {
      values.putNull("`ClassworkId`");
    }
    if (model.getDivisionId() != null) {
      values.put("`DivisionId`", model.getDivisionId());
    } else {
      values.putNull("`DivisionId`");
    }
    if (model.getSubjectId() != null) {
      values.put("`SubjectId`", model.getSubjectId());
    } else {
      values.putNull("`SubjectId`");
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

  /**
   * Same as bindToInsertValues plus IdVal, so the row is written together with its key; IdVal is a
   * primitive int and so is never null here.
   */
  @Override
  public final void bindToContentValues(ContentValues values, EmpClassAttachmentList model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  /**
   * Binds the eleven non-key columns to placeholders start+1 through start+11, in the column order
   * of getInsertStatementQuery; with start 0, FileSize lands on 1 and FullFileName on 11. Present
   * strings go through bindString and nulls through bindNull.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      EmpClassAttachmentList model, int start) {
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
    if (model.getClassworkId() != null) {
      statement.bindString(3 + start, model.getClassworkId());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getDivisionId() != null) {
      statement.bindString(4 + start, model.getDivisionId());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getSubjectId() != null) {
      statement.bindString(5 + start, model.getSubjectId());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getEmployeeId() != null) {
      statement.bindString(6 + start, model.getEmployeeId());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getFileExtension() != null) {
      statement.bindString(7 + start, model.getFileExtension());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getFileName() != null) {
      statement.bindString(8 + start, model.getFileName());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getIsTemp() != null) {
      statement.bindString(9 + start, model.getIsTemp());
    } else {
      statement.bindNull(9 + start);
    }
    if (model.getFilePath() != null) {
      statement.bindString(10 + start, model.getFilePath());
    } else {
      statement.bindNull(10 + start);
    }
    if (model.getFullFileName() != null) {
      statement.bindString(11 + start, model.getFullFileName());
    } else {
      statement.bindNull(11 + start);
    }
  }

  /**
   * Binds IdVal to placeholder 1 and then shifts the other columns by one through start 1, so
   * FileSize is 2 and FullFileName is 12, matching the twelve-column order of
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement,
      EmpClassAttachmentList model) {
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Looks each column up by its unquoted name. getColumnIndex returns -1 when the cursor lacks
   * that column, and both that case and a NULL value set the field to null, so no field keeps a
   * value from before the call.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, EmpClassAttachmentList model) {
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
    int index_ClassworkId = cursor.getColumnIndex("ClassworkId");
    if (index_ClassworkId != -1 && !cursor.isNull(index_ClassworkId)) {
      model.setClassworkId(cursor.getString(index_ClassworkId));
    } else {
      model.setClassworkId(null);
    }
    int index_DivisionId = cursor.getColumnIndex("DivisionId");
    if (index_DivisionId != -1 && !cursor.isNull(index_DivisionId)) {
      model.setDivisionId(cursor.getString(index_DivisionId));
    } else {
      model.setDivisionId(null);
    }
    int index_SubjectId = cursor.getColumnIndex("SubjectId");
    if (index_SubjectId != -1 && !cursor.isNull(index_SubjectId)) {
      model.setSubjectId(cursor.getString(index_SubjectId));
    } else {
      model.setSubjectId(null);
    }
    int index_EmployeeId = cursor.getColumnIndex("EmployeeId");
    if (index_EmployeeId != -1 && !cursor.isNull(index_EmployeeId)) {
      model.setEmployeeId(cursor.getString(index_EmployeeId));
    } else {
      model.setEmployeeId(null);
    }
    // IdVal is read as an int and falls back to 0, the same value that exists treats as unsaved.
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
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

  /**
   * A model whose IdVal is 0 or negative counts as unsaved without touching the database;
   * otherwise it runs a COUNT query with the key condition and reports whether at least one row
   * matched.
   */
  @Override
  public final boolean exists(EmpClassAttachmentList model) {
    return model.getIdVal() > 0 && new Select(Method.count())
    .from(EmpClassAttachmentList.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Builds the single condition IdVal equals the model's IdVal, which exists uses as its WHERE
   * clause.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(EmpClassAttachmentList model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(EmpClassAttachmentList_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  /**
   * Delegates to EmpClassAttachmentList_Table, which accepts quoted or unquoted names and throws
   * on an unknown one.
   */
  @Override
  public final BaseProperty getProperty(String name) {
    return EmpClassAttachmentList_Table.getProperty(name);
  }

  /**
   * The data columns are TEXT and IdVal is INTEGER with PRIMARY KEY(`IdVal`); because of IF NOT
   * EXISTS, a table that already exists is left as it is, so editing this string does not alter
   * it.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `EmpClassAttachmentList`(`FileSize` TEXT,`DownloadFile` TEXT,`ClassworkId` TEXT,`DivisionId` TEXT,`SubjectId` TEXT,`EmployeeId` TEXT,`IdVal` INTEGER,`FileExtension` TEXT,`FileName` TEXT,`IsTemp` TEXT,`FilePath` TEXT,`FullFileName` TEXT, PRIMARY KEY(`IdVal`));";
  }

  /**
   * Has eleven placeholders with IdVal left out, so SQLite assigns the key; the column order is
   * the one bindToInsertStatement uses with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `EmpClassAttachmentList`(`FileSize`,`DownloadFile`,`ClassworkId`,`DivisionId`,`SubjectId`,`EmployeeId`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Twelve columns with IdVal first, so the key is written as given instead of assigned.
   */
  @Override
  public final String getCompiledStatementQuery() {
    // Placeholder 1 is IdVal, and 2 to 12 follow the plain insert's order, as bound by
    // bindToStatement.
    return "INSERT INTO `EmpClassAttachmentList`(`IdVal`,`FileSize`,`DownloadFile`,`ClassworkId`,`DivisionId`,`SubjectId`,`EmployeeId`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
