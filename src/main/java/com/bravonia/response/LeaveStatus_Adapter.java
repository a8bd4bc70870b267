/*
 * Maps LeaveStatus objects to the `LeaveStatus` table of two text columns under the DBFlow
 * ModelAdapter contract. Writes go through ContentValues or 1-based statement parameters taken
 * from the getters, and reads copy cursor columns back through the setters. Leave_status_id is the
 * text primary key and is supplied by the model, so there is no auto-increment handling and the
 * insert and compiled queries are identical. exists and getPrimaryConditionClause look up rows by
 * that id through LeaveStatus_Table.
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

public final class LeaveStatus_Adapter extends ModelAdapter<LeaveStatus> {

  public LeaveStatus_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<LeaveStatus> getModelClass() {
    return LeaveStatus.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LeaveStatus model) {
    // A null value is stored as an explicit SQL NULL rather than omitted, so an update built from
    // these values clears the column.
    if (model.getLeave_status_id() != null) {
      values.put("`Leave_status_id`", model.getLeave_status_id());
    } else {
      values.putNull("`Leave_status_id`");
    }

    if (model.getLeave_status_name() != null) {
      values.put("`Leave_status_name`", model.getLeave_status_name());
    } else {
      values.putNull("`Leave_status_name`");
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, LeaveStatus model) {
    // With no generated key, the full content values and the insert values are the same two
    // columns.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LeaveStatus model,
      int start) {
    if (model.getLeave_status_id() != null) {
      statement.bindString(1 + start, model.getLeave_status_id());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getLeave_status_name() != null) {
      statement.bindString(2 + start, model.getLeave_status_name());
    } else {
      statement.bindNull(2 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LeaveStatus model) {
    // Start 0 binds the id to slot 1 and the name to slot 2, matching both query strings.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LeaveStatus model) {
    int index_Leave_status_id = cursor.getColumnIndex("Leave_status_id");
    // An absent column (index -1) or a NULL value sets the field to null, so a reused model keeps
    // nothing from an earlier row.
    if (index_Leave_status_id != -1 && !cursor.isNull(index_Leave_status_id)) {
      model.setLeave_status_id(cursor.getString(index_Leave_status_id));
    } else {
      model.setLeave_status_id(null);
    }

    int index_Leave_status_name = cursor.getColumnIndex("Leave_status_name");
    if (index_Leave_status_name != -1 && !cursor.isNull(index_Leave_status_name)) {
      model.setLeave_status_name(cursor.getString(index_Leave_status_name));
    } else {
      model.setLeave_status_name(null);
    }

  }

  @Override
  public final boolean exists(LeaveStatus model) {
    // Counts the rows whose Leave_status_id equals the model's and returns true when the count is
    // above 0. There is no key pre-check, so every call queries the table.
    return new Select(Method.count())
    .from(LeaveStatus.class).where(getPrimaryConditionClause(model)).count() > 0L;
  }

  @Override
  public final LeaveStatus newInstance() {
    return new LeaveStatus();
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LeaveStatus model) {
    return ConditionGroup.clause().and(LeaveStatus_Table.Leave_status_id.eq(model.getLeave_status_id()));
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return LeaveStatus_Table.getProperty(columnName);
  }

  @Override
  public final String getTableName() {
    return "`LeaveStatus`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LeaveStatus`(`Leave_status_id`,`Leave_status_name`) VALUES (?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LeaveStatus`(`Leave_status_id`,`Leave_status_name`) VALUES (?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The PRIMARY KEY on a TEXT column makes a plain INSERT of an id already in the table fail its
    // constraint.
    return "CREATE TABLE IF NOT EXISTS `LeaveStatus`(`Leave_status_id` TEXT,`Leave_status_name` TEXT, PRIMARY KEY(`Leave_status_id`));";
  }
}
