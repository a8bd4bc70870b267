/*
 * Maps LeaveReasonType objects to and from the SQLite table `LeaveReasonType` under the DBFlow
 * ModelAdapter contract. The write methods fill ContentValues or bind statement parameters from
 * the model's getters, and loadFromCursor copies cursor columns back through its setters. IdVal is
 * the integer primary key. The plain insert query leaves IdVal out so the database assigns it, and
 * updateAutoIncrement stores the new key back on the model. The compiled query and the full
 * content values carry IdVal explicitly. exists, getPrimaryConditionClause and getProperty build
 * on the static column properties of LeaveReasonType_Table.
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

public final class LeaveReasonType_Adapter extends ModelAdapter<LeaveReasonType> {

  /**
   * The holder argument is not used, and the adapter keeps no state of its own.
   */
  public LeaveReasonType_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<LeaveReasonType> getModelClass() {
    return LeaveReasonType.class;
  }

  @Override
  public final void updateAutoIncrement(LeaveReasonType model, Number id) {
    // Receives the key the database assigned after an insert; intValue keeps only the low 32 bits
    // of that number.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(LeaveReasonType model) {
    return model.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LeaveReasonType model) {
    // A null field is written as an explicit SQL NULL with putNull rather than left out, so an
    // update built from these values clears that column.
    if (model.getLeaveReasonTitle() != null) {
      values.put("`LeaveReasonTitle`", model.getLeaveReasonTitle());
    } else {
      values.putNull("`LeaveReasonTitle`");
    }

    if (model.getOrgGroupId() != null) {
      values.put("`OrgGroupId`", model.getOrgGroupId());
    } else {
      values.putNull("`OrgGroupId`");
    }

    if (model.getLeaveReasonId() != null) {
      values.put("`LeaveReasonId`", model.getLeaveReasonId());
    } else {
      values.putNull("`LeaveReasonId`");
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, LeaveReasonType model) {
    // Adds the key column first, then the same three columns as an insert; the key column is the
    // only difference from the insert values.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LeaveReasonType model,
      int start) {
    // Parameters are 1-based and offset by start. With start 0, the title, group id and reason id
    // go to slots 1, 2 and 3 of the insert query; with start 1 they go to slots 2, 3 and 4.
    if (model.getLeaveReasonTitle() != null) {
      statement.bindString(1 + start, model.getLeaveReasonTitle());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getOrgGroupId() != null) {
      statement.bindString(2 + start, model.getOrgGroupId());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getLeaveReasonId() != null) {
      statement.bindString(3 + start, model.getLeaveReasonId());
    } else {
      statement.bindNull(3 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LeaveReasonType model) {
    // Slot 1 of the compiled query is IdVal, so the other columns are bound with start 1 and land
    // in slots 2 to 4, in the column order of getCompiledStatementQuery.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LeaveReasonType model) {
    int index_IdVal = cursor.getColumnIndex("IdVal");
    // getColumnIndex returns -1 when the cursor lacks the column. An absent or NULL IdVal resets
    // the field to 0, so a reused model keeps no stale key.
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.IdVal = cursor.getInt(index_IdVal);
    } else {
      model.IdVal = 0;
    }

    int index_LeaveReasonTitle = cursor.getColumnIndex("LeaveReasonTitle");
    // The text columns follow the same pattern: an absent or NULL column sets the field to null.
    if (index_LeaveReasonTitle != -1 && !cursor.isNull(index_LeaveReasonTitle)) {
      model.setLeaveReasonTitle(cursor.getString(index_LeaveReasonTitle));
    } else {
      model.setLeaveReasonTitle(null);
    }

    int index_OrgGroupId = cursor.getColumnIndex("OrgGroupId");
    if (index_OrgGroupId != -1 && !cursor.isNull(index_OrgGroupId)) {
      model.setOrgGroupId(cursor.getString(index_OrgGroupId));
    } else {
      model.setOrgGroupId(null);
    }

    int index_LeaveReasonId = cursor.getColumnIndex("LeaveReasonId");
    if (index_LeaveReasonId != -1 && !cursor.isNull(index_LeaveReasonId)) {
      model.setLeaveReasonId(cursor.getString(index_LeaveReasonId));
    } else {
      model.setLeaveReasonId(null);
    }

  }

  @Override
  public final boolean exists(LeaveReasonType model) {
    // A key of 0 or less counts as unsaved and returns false before any query runs; otherwise the
    // row exists when the COUNT of rows matching the key is above 0.
    return model.IdVal > 0 && new Select(Method.count())
    .from(LeaveReasonType.class).where(getPrimaryConditionClause(model)).count() > 0L;
  }

  @Override
  public final LeaveReasonType newInstance() {
    return new LeaveReasonType();
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LeaveReasonType model) {
    return ConditionGroup.clause().and(LeaveReasonType_Table.IdVal.eq(model.IdVal));
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return LeaveReasonType_Table.getProperty(columnName);
  }

  @Override
  public final String getTableName() {
    return "`LeaveReasonType`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // The column order here must match the slots bound in bindToStatement: IdVal first, then
    // title, group id and reason id.
    return "INSERT INTO `LeaveReasonType`(`IdVal`,`LeaveReasonTitle`,`OrgGroupId`,`LeaveReasonId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves IdVal out so SQLite generates the key for a new row, which updateAutoIncrement then
    // copies onto the model.
    return "INSERT INTO `LeaveReasonType`(`LeaveReasonTitle`,`OrgGroupId`,`LeaveReasonId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes table creation a no-op when the table is already present.
    return "CREATE TABLE IF NOT EXISTS `LeaveReasonType`(`IdVal` INTEGER,`LeaveReasonTitle` TEXT,`OrgGroupId` TEXT,`LeaveReasonId` TEXT, PRIMARY KEY(`IdVal`));";
  }
}
