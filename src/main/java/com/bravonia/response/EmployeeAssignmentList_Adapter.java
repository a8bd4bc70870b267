/*
 * Maps EmployeeAssignmentList objects to and from rows of the EmployeeAssignmentList SQLite table.
 * Writes go either through ContentValues or through prepared statements, and the statements'
 * placeholder positions must line up with the column order in getInsertStatementQuery and
 * getCompiledStatementQuery. Reads go through loadFromCursor, which sets every field from the
 * cursor's current row. The integer idVal is the key all these paths share: it is written back
 * after an insert, compared in the primary-key condition, and checked by exists before any count
 * query runs.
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
 * This is generated code. Please do not modify
 */
public final class EmployeeAssignmentList_Adapter extends ModelAdapter<com.bravonia.response.EmployeeAssignmentList> {
  /**
   * Creates an instance of {@link EmployeeAssignmentList_Adapter} using the provided {@link DatabaseHolder}.
   */
  public EmployeeAssignmentList_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<EmployeeAssignmentList> getModelClass() {
    return EmployeeAssignmentList.class;
  }

  /**
   * Stores the key reported for a newly inserted row. intValue() narrows a larger Number, so an id
   * above Integer.MAX_VALUE keeps only its low 32 bits.
   */
  @Override
  public final void updateAutoIncrement(com.bravonia.response.EmployeeAssignmentList model, Number id) {
    model.idVal = id.intValue();
  }

  /**
   * Returns the current idVal boxed as a Number.
   */
  @Override
  public final Number getAutoIncrementingId(com.bravonia.response.EmployeeAssignmentList model) {
    return model.idVal;
  }

  /**
   * Puts the nine text columns under backtick-quoted keys and leaves out idVal, so an insert lets
   * SQLite pick the key. A null getter result becomes an explicit SQL NULL rather than a missing
   * key, so a write with these values also clears that column instead of leaving its old text.
   */
  @Override
  public final void bindToInsertValues(ContentValues values,
      com.bravonia.response.EmployeeAssignmentList model) {
    if (model.getSubjectId() != null) {
      values.put("`SubjectId`", model.getSubjectId());
    } else {
      values.putNull("`SubjectId`");
    }
    if (model.getAssignmentId() != null) {
      values.put("`AssignmentId`", model.getAssignmentId());
    } else {
      values.putNull("`AssignmentId`");
    }
    if (model.getAttachmentCount() != null) {
      values.put("`AttachmentCount`", model.getAttachmentCount());
    } else {
      values.putNull("`AttachmentCount`");
    }
    if (model.getAssignedDate() != null) {
      values.put("`AssignedDate`", model.getAssignedDate());
    } else {
      values.putNull("`AssignedDate`");
    }
    if (model.getDueDate() != null) {
      values.put("`DueDate`", model.getDueDate());
    } else {
      values.putNull("`DueDate`");
    }
    if (model.getRemark() != null) {
      values.put("`Remark`", model.getRemark());
    } else {
      values.putNull("`Remark`");
    }
    if (model.getSubjectTitle() != null) {
      values.put("`SubjectTitle`", model.getSubjectTitle());
    } else {
      values.putNull("`SubjectTitle`");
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
  }

  /**
   * Puts idVal first and then reuses bindToInsertValues, for writes that must carry the row's
   * existing key alongside the nine text columns.
   */
  @Override
  public final void bindToContentValues(ContentValues values,
      com.bravonia.response.EmployeeAssignmentList model) {
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  /**
   * Binds the nine text columns at positions start+1 to start+9, in the same order as
   * getInsertStatementQuery. With start 0, SubjectId goes to placeholder 1 and UserId to 9.
   * Reordering a branch here without changing the query would put values into the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      com.bravonia.response.EmployeeAssignmentList model, int start) {
    // bindNull fills the placeholder even when the getter returns null, so a value bound by an
    // earlier use of the same statement does not linger there.
    if (model.getSubjectId() != null) {
      statement.bindString(1 + start, model.getSubjectId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getAssignmentId() != null) {
      statement.bindString(2 + start, model.getAssignmentId());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getAttachmentCount() != null) {
      statement.bindString(3 + start, model.getAttachmentCount());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getAssignedDate() != null) {
      statement.bindString(4 + start, model.getAssignedDate());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getDueDate() != null) {
      statement.bindString(5 + start, model.getDueDate());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getRemark() != null) {
      statement.bindString(6 + start, model.getRemark());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getSubjectTitle() != null) {
      statement.bindString(7 + start, model.getSubjectTitle());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getTitle() != null) {
      statement.bindString(8 + start, model.getTitle());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getUserId() != null) {
      statement.bindString(9 + start, model.getUserId());
    } else {
      statement.bindNull(9 + start);
    }
  }

  /**
   * Binds idVal at placeholder 1, then shifts the text columns by one with start 1, so SubjectId
   * lands at 2 and UserId at 10. This matches the ten placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement,
      com.bravonia.response.EmployeeAssignmentList model) {
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Overwrites every field of the given model. A column missing from the result (index -1) or
   * holding SQL NULL gives idVal 0 and null for each text field, so a query that selects only some
   * columns resets the others.
   */
  @Override
  public final void loadFromCursor(Cursor cursor,
      com.bravonia.response.EmployeeAssignmentList model) {
    // Looks columns up by their bare names, not by the backtick-quoted keys used when writing.
    int index_idVal = cursor.getColumnIndex("idVal");
    if (index_idVal != -1 && !cursor.isNull(index_idVal)) {
      model.idVal = cursor.getInt(index_idVal);
    } else {
      model.idVal = 0;
    }
    int index_SubjectId = cursor.getColumnIndex("SubjectId");
    if (index_SubjectId != -1 && !cursor.isNull(index_SubjectId)) {
      model.setSubjectId(cursor.getString(index_SubjectId));
    } else {
      model.setSubjectId(null);
    }
    int index_AssignmentId = cursor.getColumnIndex("AssignmentId");
    if (index_AssignmentId != -1 && !cursor.isNull(index_AssignmentId)) {
      model.setAssignmentId(cursor.getString(index_AssignmentId));
    } else {
      model.setAssignmentId(null);
    }
    int index_AttachmentCount = cursor.getColumnIndex("AttachmentCount");
    if (index_AttachmentCount != -1 && !cursor.isNull(index_AttachmentCount)) {
      model.setAttachmentCount(cursor.getString(index_AttachmentCount));
    } else {
      model.setAttachmentCount(null);
    }
    int index_AssignedDate = cursor.getColumnIndex("AssignedDate");
    if (index_AssignedDate != -1 && !cursor.isNull(index_AssignedDate)) {
      model.setAssignedDate(cursor.getString(index_AssignedDate));
    } else {
      model.setAssignedDate(null);
    }
    int index_DueDate = cursor.getColumnIndex("DueDate");
    if (index_DueDate != -1 && !cursor.isNull(index_DueDate)) {
      model.setDueDate(cursor.getString(index_DueDate));
    } else {
      model.setDueDate(null);
    }
    int index_Remark = cursor.getColumnIndex("Remark");
    if (index_Remark != -1 && !cursor.isNull(index_Remark)) {
      model.setRemark(cursor.getString(index_Remark));
    } else {
      model.setRemark(null);
    }
    int index_SubjectTitle = cursor.getColumnIndex("SubjectTitle");
    if (index_SubjectTitle != -1 && !cursor.isNull(index_SubjectTitle)) {
      model.setSubjectTitle(cursor.getString(index_SubjectTitle));
    } else {
      model.setSubjectTitle(null);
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
  }

  /**
   * For an idVal of 0 or below it returns false at once, without querying. Otherwise it counts the
   * rows whose idVal equals the model's and reports whether that count is above zero.
   */
  @Override
  public final boolean exists(com.bravonia.response.EmployeeAssignmentList model) {
    return model.idVal > 0 && new Select(Method.count()).from(EmployeeAssignmentList.class)
    .where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Builds the single condition idVal = model.idVal, which exists uses to find this model's row.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(
      com.bravonia.response.EmployeeAssignmentList model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(EmployeeAssignmentList_Table.idVal.eq(model.idVal));
    return clause;
  }

  /**
   * Delegates to EmployeeAssignmentList_Table, which throws IllegalArgumentException for a name
   * that is not one of this table's ten columns.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return EmployeeAssignmentList_Table.getProperty(columnName);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  /**
   * Ten-column insert that includes idVal and is filled by bindToStatement. Its column order must
   * match the positions bound there.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EmployeeAssignmentList`(`idVal`,`SubjectId`,`AssignmentId`,`AttachmentCount`,`AssignedDate`,`DueDate`,`Remark`,`SubjectTitle`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * idVal is declared INTEGER with a PRIMARY KEY(`idVal`) constraint, which SQLite treats as a
   * rowid alias, so an insert that omits idVal receives a new key. IF NOT EXISTS leaves an
   * existing table untouched, even if its layout differs.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `EmployeeAssignmentList`(`idVal` INTEGER,`SubjectId` TEXT,`AssignmentId` TEXT,`AttachmentCount` TEXT,`AssignedDate` TEXT,`DueDate` TEXT,`Remark` TEXT,`SubjectTitle` TEXT,`Title` TEXT,`UserId` TEXT, PRIMARY KEY(`idVal`));";
  }

  /**
   * Nine-column insert without idVal. Its placeholders correspond to positions 1 to 9 that
   * bindToInsertStatement binds with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `EmployeeAssignmentList`(`SubjectId`,`AssignmentId`,`AttachmentCount`,`AssignedDate`,`DueDate`,`Remark`,`SubjectTitle`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Quoted with backticks, like the table name inside the SQL strings above.
    return "`EmployeeAssignmentList`";
  }

  @Override
  public final com.bravonia.response.EmployeeAssignmentList newInstance() {
    return new EmployeeAssignmentList();
  }
}
