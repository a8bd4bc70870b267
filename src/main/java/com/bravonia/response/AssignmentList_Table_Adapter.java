/*
 * Maps AssignmentList_Table objects to and from the `AssignmentList_Table` SQLite table through
 * DBFlow's ModelAdapter contract. Writes take one of two binding paths that share one column
 * order: ContentValues keyed by quoted column names, or positional statement parameters whose
 * indexes are offset by a start value. The integer IdVal is the primary key. It is left out of the
 * plain insert so the database assigns it, then written back through updateAutoIncrement. Reads
 * copy each column by name from a Cursor, and existence checks run a count query on IdVal.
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

public final class AssignmentList_Table_Adapter extends ModelAdapter<AssignmentList_Table> {
  public AssignmentList_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<AssignmentList_Table> getModelClass() {
    return AssignmentList_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`AssignmentList_Table`";
  }

  /**
   * Writes the database-assigned row id back into the model; the id arrives as a Number and is
   * narrowed to int.
   */
  @Override
  public final void updateAutoIncrement(AssignmentList_Table model, Number id) {
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(AssignmentList_Table model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * Twelve columns: IdVal and Read are INTEGER, every other column is TEXT, and IdVal alone forms
   * the primary key. IF NOT EXISTS lets this run against an existing database without error.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `AssignmentList_Table`(`IdVal` INTEGER,`Read` INTEGER,`EndDate` TEXT,`SubjectName` TEXT,`AssignmentId` TEXT,`StartDate` TEXT,`CreatedUserName` TEXT,`UserId` TEXT,`Remark` TEXT,`Title` TEXT,`AttachmentCount` TEXT,`BatchId` TEXT, PRIMARY KEY(`IdVal`));";
  }

  /**
   * Omits IdVal, so SQLite picks the key. The eleven placeholders follow the same order that
   * bindToInsertStatement fills when start is 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AssignmentList_Table`(`Read`,`EndDate`,`SubjectName`,`AssignmentId`,`StartDate`,`CreatedUserName`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Same column list with IdVal first, giving twelve placeholders; bindToStatement fills slot 1
   * with IdVal and shifts the rest by one.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AssignmentList_Table`(`IdVal`,`Read`,`EndDate`,`SubjectName`,`AssignmentId`,`StartDate`,`CreatedUserName`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Fills every non-key column. A null string is written as an explicit SQL NULL rather than left
   * out, so every column is always present in the values.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, AssignmentList_Table model) {
    // Read is a primitive int, so it needs no null check and is always written.
    values.put("`Read`", model.Read);
    if (model.getEndDate() != null) {
      values.put("`EndDate`", model.getEndDate());
    } else {
      values.putNull("`EndDate`");
    }
    if (model.getSubjectName() != null) {
      values.put("`SubjectName`", model.getSubjectName());
    } else {
      values.putNull("`SubjectName`");
    }
    if (model.getAssignmentId() != null) {
      values.put("`AssignmentId`", model.getAssignmentId());
    } else {
      values.putNull("`AssignmentId`");
    }
    if (model.getStartDate() != null) {
      values.put("`StartDate`", model.getStartDate());
    } else {
      values.putNull("`StartDate`");
    }
    if (model.getCreatedUserName() != null) {
      values.put("`CreatedUserName`", model.getCreatedUserName());
    } else {
      values.putNull("`CreatedUserName`");
    }
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
    if (model.getRemark() != null) {
      values.put("`Remark`", model.getRemark());
    } else {
      values.putNull("`Remark`");
    }
    if (model.getTitle() != null) {
      values.put("`Title`", model.getTitle());
    } else {
      values.putNull("`Title`");
    }
    if (model.getAttachmentCount() != null) {
      values.put("`AttachmentCount`", model.getAttachmentCount());
    } else {
      values.putNull("`AttachmentCount`");
    }
    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }
  }

  /**
   * Full row values: adds the IdVal key, then reuses bindToInsertValues for the remaining eleven
   * columns.
   */
  @Override
  public final void bindToContentValues(ContentValues values, AssignmentList_Table model) {
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  /**
   * Binds the eleven non-key columns at positions start+1 through start+11, in the insert query's
   * column order. Example: with start 0, Read goes to slot 1 and BatchId to slot 11; with start 1
   * they move to slots 2 and 12.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      AssignmentList_Table model, int start) {
    statement.bindLong(1 + start, model.Read);
    if (model.getEndDate() != null) {
      statement.bindString(2 + start, model.getEndDate());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getSubjectName() != null) {
      statement.bindString(3 + start, model.getSubjectName());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getAssignmentId() != null) {
      statement.bindString(4 + start, model.getAssignmentId());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getStartDate() != null) {
      statement.bindString(5 + start, model.getStartDate());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getCreatedUserName() != null) {
      statement.bindString(6 + start, model.getCreatedUserName());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getUserId() != null) {
      statement.bindString(7 + start, model.getUserId());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getRemark() != null) {
      statement.bindString(8 + start, model.getRemark());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getTitle() != null) {
      statement.bindString(9 + start, model.getTitle());
    } else {
      statement.bindNull(9 + start);
    }
    if (model.getAttachmentCount() != null) {
      statement.bindString(10 + start, model.getAttachmentCount());
    } else {
      statement.bindNull(10 + start);
    }
    if (model.getBatchId() != null) {
      statement.bindString(11 + start, model.getBatchId());
    } else {
      statement.bindNull(11 + start);
    }
  }

  /**
   * Binds IdVal first so the key lands in slot 1 of the compiled query, then passes start 1 so the
   * other columns begin at slot 2.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, AssignmentList_Table model) {
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Looks each column up by name, so the cursor's column order does not matter and a projection
   * missing some columns still loads. A missing column (index -1) or an SQL NULL resets the field
   * to 0 or null, so a model reused across rows keeps nothing from an earlier row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, AssignmentList_Table model) {
    int index = cursor.getColumnIndex("IdVal");
    if (index != -1 && !cursor.isNull(index)) {
      model.IdVal = cursor.getInt(index);
    } else {
      model.IdVal = 0;
    }
    index = cursor.getColumnIndex("Read");
    if (index != -1 && !cursor.isNull(index)) {
      model.Read = cursor.getInt(index);
    } else {
      model.Read = 0;
    }
    index = cursor.getColumnIndex("EndDate");
    if (index != -1 && !cursor.isNull(index)) {
      model.setEndDate(cursor.getString(index));
    } else {
      model.setEndDate(null);
    }
    index = cursor.getColumnIndex("SubjectName");
    if (index != -1 && !cursor.isNull(index)) {
      model.setSubjectName(cursor.getString(index));
    } else {
      model.setSubjectName(null);
    }
    index = cursor.getColumnIndex("AssignmentId");
    if (index != -1 && !cursor.isNull(index)) {
      model.setAssignmentId(cursor.getString(index));
    } else {
      model.setAssignmentId(null);
    }
    index = cursor.getColumnIndex("StartDate");
    if (index != -1 && !cursor.isNull(index)) {
      model.setStartDate(cursor.getString(index));
    } else {
      model.setStartDate(null);
    }
    index = cursor.getColumnIndex("CreatedUserName");
    if (index != -1 && !cursor.isNull(index)) {
      model.setCreatedUserName(cursor.getString(index));
    } else {
      model.setCreatedUserName(null);
    }
    index = cursor.getColumnIndex("UserId");
    if (index != -1 && !cursor.isNull(index)) {
      model.setUserId(cursor.getString(index));
    } else {
      model.setUserId(null);
    }
    index = cursor.getColumnIndex("Remark");
    if (index != -1 && !cursor.isNull(index)) {
      model.setRemark(cursor.getString(index));
    } else {
      model.setRemark(null);
    }
    index = cursor.getColumnIndex("Title");
    if (index != -1 && !cursor.isNull(index)) {
      model.setTitle(cursor.getString(index));
    } else {
      model.setTitle(null);
    }
    index = cursor.getColumnIndex("AttachmentCount");
    if (index != -1 && !cursor.isNull(index)) {
      model.setAttachmentCount(cursor.getString(index));
    } else {
      model.setAttachmentCount(null);
    }
    index = cursor.getColumnIndex("BatchId");
    if (index != -1 && !cursor.isNull(index)) {
      model.setBatchId(cursor.getString(index));
    } else {
      model.setBatchId(null);
    }
  }

  /**
   * A key of 0 or below is treated as not yet saved and answers false without touching the
   * database. Otherwise a COUNT query filtered by the primary-key clause decides, so a positive id
   * whose row is gone also gives false.
   */
  @Override
  public final boolean exists(AssignmentList_Table model) {
    return model.IdVal > 0
    && new Select(Method.count())
    .from(AssignmentList_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Single condition IdVal = model.IdVal, used by exists to address this model's row.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(AssignmentList_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(AssignmentList_Table_Table.IdVal.eq(model.IdVal));
    return clause;
  }

  /**
   * Delegates to the column table's lookup, which throws on an unknown name.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return AssignmentList_Table_Table.getProperty(columnName);
  }

  @Override
  public final AssignmentList_Table newInstance() {
    return new AssignmentList_Table();
  }
}
