/*
 * Maps LeaveType objects to the `LeaveType` table of three text columns under the DBFlow
 * ModelAdapter contract. The write methods read the model's getters into ContentValues or 1-based
 * statement parameters, and loadFromCursor writes cursor columns back through the setters.
 * LeaveTypeId is the text primary key and is supplied by the model, so there is no generated key
 * and the insert and compiled queries match. For the same reason, bindToStatement reuses the
 * insert binding unchanged. exists and getPrimaryConditionClause match rows on LeaveTypeId through
 * LeaveType_Table.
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

public final class LeaveType_Adapter extends ModelAdapter<LeaveType> {

  public LeaveType_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<LeaveType> getModelClass() {
    return LeaveType.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LeaveType model) {
    // Each null getter result is written as SQL NULL with putNull, so an update built from these
    // values clears that column.
    if (model.getLeaveTypeId() != null) {
      values.put("`LeaveTypeId`", model.getLeaveTypeId());
    } else {
      values.putNull("`LeaveTypeId`");
    }

    if (model.getLeaveTypeTitle() != null) {
      values.put("`LeaveTypeTitle`", model.getLeaveTypeTitle());
    } else {
      values.putNull("`LeaveTypeTitle`");
    }

    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, LeaveType model) {
    // The content values and the insert values are the same set, since no column is generated by
    // the database.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LeaveType model, int start) {
    // The slots are start plus 1, 2 and 3 for the id, title and OrgId, in the column order of both
    // query strings; with start 0 they are slots 1, 2 and 3.
    if (model.getLeaveTypeId() != null) {
      statement.bindString(1 + start, model.getLeaveTypeId());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getLeaveTypeTitle() != null) {
      statement.bindString(2 + start, model.getLeaveTypeTitle());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getOrgId() != null) {
      statement.bindString(3 + start, model.getOrgId());
    } else {
      statement.bindNull(3 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LeaveType model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LeaveType model) {
    // A column missing from the cursor (index -1) or holding NULL sets the field to null instead
    // of leaving an earlier value.
    int index_LeaveTypeId = cursor.getColumnIndex("LeaveTypeId");
    if (index_LeaveTypeId != -1 && !cursor.isNull(index_LeaveTypeId)) {
      model.setLeaveTypeId(cursor.getString(index_LeaveTypeId));
    } else {
      model.setLeaveTypeId(null);
    }

    int index_LeaveTypeTitle = cursor.getColumnIndex("LeaveTypeTitle");
    if (index_LeaveTypeTitle != -1 && !cursor.isNull(index_LeaveTypeTitle)) {
      model.setLeaveTypeTitle(cursor.getString(index_LeaveTypeTitle));
    } else {
      model.setLeaveTypeTitle(null);
    }

    int index_OrgId = cursor.getColumnIndex("OrgId");
    if (index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      model.setOrgId(cursor.getString(index_OrgId));
    } else {
      model.setOrgId(null);
    }

  }

  @Override
  public final boolean exists(LeaveType model) {
    // Returns true when at least one row has the model's LeaveTypeId; every call runs a COUNT
    // query.
    return new Select(Method.count())
    .from(LeaveType.class).where(getPrimaryConditionClause(model)).count() > 0L;
  }

  @Override
  public final LeaveType newInstance() {
    return new LeaveType();
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LeaveType model) {
    // The key condition compares LeaveTypeId only, so title and OrgId play no part in identifying
    // a row.
    return ConditionGroup.clause().and(LeaveType_Table.LeaveTypeId.eq(model.getLeaveTypeId()));
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return LeaveType_Table.getProperty(columnName);
  }

  @Override
  public final String getTableName() {
    return "`LeaveType`";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LeaveType`(`LeaveTypeId`,`LeaveTypeTitle`,`OrgId`) VALUES (?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LeaveType`(`LeaveTypeId`,`LeaveTypeTitle`,`OrgId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The TEXT primary key rejects a plain INSERT of an id already stored, and IF NOT EXISTS keeps
    // repeated table creation from failing.
    return "CREATE TABLE IF NOT EXISTS `LeaveType`(`LeaveTypeId` TEXT,`LeaveTypeTitle` TEXT,`OrgId` TEXT, PRIMARY KEY(`LeaveTypeId`));";
  }
}
