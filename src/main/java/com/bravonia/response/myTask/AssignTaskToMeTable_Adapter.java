/*
 * Maps AssignTaskToMeTable models to and from rows of a SQLite table through DBFlow's ModelAdapter
 * hooks. Writes go either through ContentValues (bindToInsertValues, with IdVal added first by
 * bindToContentValues) or through a prepared statement whose placeholder order must match
 * getInsertStatementQuery or getCompiledStatementQuery. Reads go through loadFromCursor, which
 * fills each field by column name. Lookups by key use getPrimaryConditionClause with the IdVal
 * property from AssignTaskToMeTable_Table. IdVal is the auto-increment key: the insert query
 * leaves it out, and updateAutoIncrement writes the generated value back onto the model.
 */
package com.bravonia.response.myTask;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class AssignTaskToMeTable_Adapter extends ModelAdapter<AssignTaskToMeTable> {
  public AssignTaskToMeTable_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<AssignTaskToMeTable> getModelClass() {
    return AssignTaskToMeTable.class;
  }

  @Override
  public final void updateAutoIncrement(AssignTaskToMeTable model, Number number) {
    // Receives the generated key after an insert and narrows it to long, since IdVal is held as a
    // long on the model.
    model.setIdVal(number.longValue());
  }

  @Override
  public final Number getAutoIncrementingId(AssignTaskToMeTable model) {
    return model.getIdVal();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AssignTaskToMeTable model) {
    // IdVal is left out so these values fit an insert where the database assigns the key; the
    // three long ids are put unconditionally, so a model default of 0 is stored as 0, not NULL.
    values.put("`userId`", model.getUserId());
    values.put("`orgId`", model.getOrgId());
    values.put("`orgGroupId`", model.getOrgGroupId());

    // Each nullable String column gets an explicit NULL rather than a missing key, so writing
    // these values also clears a previously stored value instead of leaving it unchanged.
    if (model.getAssignedToName() != null) {
      values.put("`assignedToName`", model.getAssignedToName());
    } else {
      values.putNull("`assignedToName`");
    }

    if (model.getAssignedToCode() != null) {
      values.put("`assignedToCode`", model.getAssignedToCode());
    } else {
      values.putNull("`assignedToCode`");
    }

    values.put("`assignedToSourceId`", model.getAssignedToSourceId());
    values.put("`assignedToSourceTypeId`", model.getAssignedToSourceTypeId());
    values.put("`assignTaskId`", model.getAssignTaskId());
    if (model.getStartDate() != null) {
      values.put("`startDate`", model.getStartDate());
    } else {
      values.putNull("`startDate`");
    }
    if (model.getDueDate() != null) {
      values.put("`dueDate`", model.getDueDate());
    } else {
      values.putNull("`dueDate`");
    }
    if (model.getRemark() != null) {
      values.put("`remark`", model.getRemark());
    } else {
      values.putNull("`remark`");

    }
    if (model.getCompleted() != null) {
      values.put("`completed`", model.getCompleted());
    } else {
      values.putNull("`completed`");
    }
    if (model.getClosed() != null) {
      values.put("`closed`", model.getClosed());
    } else {
      values.putNull("`closed`");
    }
    if (model.getDeleted() != null) {
      values.put("`deleted`", model.getDeleted());
    } else {
      values.putNull("`deleted`");
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, AssignTaskToMeTable model) {
    // Adds the key so the values cover all fifteen columns; the remaining columns come from the
    // shared insert binder.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AssignTaskToMeTable model,
      int start) {
    // Positions are relative to start and follow the column order of getInsertStatementQuery: with
    // start 0, userId binds to 1 and deleted to 14. Moving a column here requires the same move in
    // both query strings.
    statement.bindLong(1 + start, model.getUserId());
    statement.bindLong(2 + start, model.getOrgId());
    statement.bindLong(3 + start, model.getOrgGroupId());
    // Null strings are bound with bindNull explicitly, so bindString is only ever given a non-null
    // value.
    if (model.getAssignedToName() != null) {
      statement.bindString(4 + start, model.getAssignedToName());
    } else {
      statement.bindNull(4 + start);
    }

    if (model.getAssignedToCode() != null) {
      statement.bindString(5 + start, model.getAssignedToCode());
    } else {
      statement.bindNull(5 + start);
    }
    statement.bindLong(6 + start, model.getAssignedToSourceId());
    statement.bindLong(7 + start, model.getAssignedToSourceTypeId());
    statement.bindLong(8 + start, model.getAssignTaskId());
    if (model.getStartDate() != null) {
      statement.bindString(9 + start, model.getStartDate());
    } else {
      statement.bindNull(9 + start);
    }
    if (model.getDueDate() != null) {
      statement.bindString(10 + start, model.getDueDate());
    } else {
      statement.bindNull(10 + start);
    }
    if (model.getRemark() != null) {
      statement.bindString(11 + start, model.getRemark());
    } else {
      statement.bindNull(11 + start);
    }
    if (model.getCompleted() != null) {
      statement.bindString(12 + start, model.getCompleted());
    } else {
      statement.bindNull(12 + start);
    }
    if (model.getClosed() != null) {
      statement.bindString(13 + start, model.getClosed());
    } else {
      statement.bindNull(13 + start);
    }
    if (model.getDeleted() != null) {
      statement.bindString(14 + start, model.getDeleted());
    } else {
      statement.bindNull(14 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AssignTaskToMeTable model) {
    // The key takes placeholder 1 and the shared binder runs with start 1, which shifts userId to
    // 2 and deleted to 15 and lines up with the 15 placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AssignTaskToMeTable model) {
    // Columns are looked up by unquoted name, so a projection that omits a column gives index -1;
    // that case and SQL NULL both reset the field, to 0 for long fields and null for String
    // fields, so a reused model keeps nothing from a previous row.
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getLong(index_IdVal));
    } else {
      // A missing or NULL key loads as 0, which exists() treats as a row not yet stored.
      model.setIdVal(0);
    }
    int index_userId = cursor.getColumnIndex("userId");
    if (index_userId != -1 && !cursor.isNull(index_userId)) {
      model.setUserId(cursor.getLong(index_userId));
    } else {
      model.setUserId(0);
    }
    int index_orgId = cursor.getColumnIndex("orgId");
    if (index_orgId != -1 && !cursor.isNull(index_orgId)) {
      model.setOrgId(cursor.getLong(index_orgId));
    } else {
      model.setOrgId(0);
    }
    int index_orgGroupId = cursor.getColumnIndex("orgGroupId");
    if (index_orgGroupId != -1 && !cursor.isNull(index_orgGroupId)) {
      model.setOrgGroupId(cursor.getLong(index_orgGroupId));
    } else {
      model.setOrgGroupId(0);
    }
    int index_assignedToName = cursor.getColumnIndex("assignedToName");
    if (index_assignedToName != -1 && !cursor.isNull(index_assignedToName)) {
      model.setAssignedToName(cursor.getString(index_assignedToName));
    } else {
      model.setAssignedToName(null);
    }

    int index_assignedToCode = cursor.getColumnIndex("assignedToCode");
    if (index_assignedToCode != -1 && !cursor.isNull(index_assignedToCode)) {
      model.setAssignedToCode(cursor.getString(index_assignedToCode));
    } else {
      model.setAssignedToCode(null);
    }
    int index_assignedToSourceId = cursor.getColumnIndex("assignedToSourceId");
    if (index_assignedToSourceId != -1 && !cursor.isNull(index_assignedToSourceId)) {
      model.setAssignedToSourceId(cursor.getLong(index_assignedToSourceId));
    } else {
      model.setAssignedToSourceId(0);
    }
    int index_assignedToSourceTypeId = cursor.getColumnIndex("assignedToSourceTypeId");
    if (index_assignedToSourceTypeId != -1 && !cursor.isNull(index_assignedToSourceTypeId)) {
      model.setAssignedToSourceTypeId(cursor.getLong(index_assignedToSourceTypeId));
    } else {
      model.setAssignedToSourceTypeId(0);
    }
    int index_assignTaskId = cursor.getColumnIndex("assignTaskId");
    if (index_assignTaskId != -1 && !cursor.isNull(index_assignTaskId)) {
      model.setAssignTaskId(cursor.getLong(index_assignTaskId));
    } else {
      model.setAssignTaskId(0);
    }
    int index_startDate = cursor.getColumnIndex("startDate");
    if (index_startDate != -1 && !cursor.isNull(index_startDate)) {
      model.setStartDate(cursor.getString(index_startDate));
    } else {
      model.setStartDate(null);
    }
    int index_dueDate = cursor.getColumnIndex("dueDate");
    if (index_dueDate != -1 && !cursor.isNull(index_dueDate)) {
      model.setDueDate(cursor.getString(index_dueDate));
    } else {
      model.setDueDate(null);
    }
    int index_remark = cursor.getColumnIndex("remark");
    if (index_remark != -1 && !cursor.isNull(index_remark)) {
      model.setRemark(cursor.getString(index_remark));
    } else {
      model.setRemark(null);
    }
    int index_completed = cursor.getColumnIndex("completed");
    if (index_completed != -1 && !cursor.isNull(index_completed)) {
      model.setCompleted(cursor.getString(index_completed));
    } else {
      model.setCompleted(null);
    }
    int index_closed = cursor.getColumnIndex("closed");
    if (index_closed != -1 && !cursor.isNull(index_closed)) {
      model.setClosed(cursor.getString(index_closed));
    } else {
      model.setClosed(null);
    }

    int index_deleted = cursor.getColumnIndex("deleted");
    if (index_deleted != -1 && !cursor.isNull(index_deleted)) {
      model.setDeleted(cursor.getString(index_deleted));
    } else {
      model.setDeleted(null);
    }


  }

  @Override
  public final boolean exists(AssignTaskToMeTable model) {
    long id=model.getIdVal();
    // Ids of 0 or below return false without a query; otherwise the code counts rows with this
    // IdVal. Example: a fresh model with IdVal 0 returns false at once, while IdVal 7 returns true
    // only if a row with IdVal 7 is present.
    return id > 0
        && new Select(Method.count())
        .from(AssignTaskToMeTable.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(AssignTaskToMeTable model) {
    // A row is identified by IdVal alone, matching the PRIMARY KEY in getCreationQuery.
    return ConditionGroup.clause()
        .and(AssignTaskToMeTable_Table.IdVal.eq(model.getIdVal()));
  }

  @Override
  public final AssignTaskToMeTable newInstance() {
    return new AssignTaskToMeTable();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Delegates to the table class, which throws IllegalArgumentException for an unknown column
    // name.
    return AssignTaskToMeTable_Table.getProperty(columnName);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Must name the same column that updateAutoIncrement and getAutoIncrementingId write and read.
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Full-row form including IdVal, with 15 placeholders, paired with bindToStatement.
    return "INSERT INTO `AssignTaskToMeTable`(`IdVal`,`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op, so a column change here does not alter a
    // table that already exists.
    return "CREATE TABLE IF NOT EXISTS `AssignTaskToMeTable`(`IdVal` INTEGER,`userId` INTEGER,`orgId` INTEGER,`orgGroupId` INTEGER,`assignedToName` TEXT,`assignedToCode` TEXT,`assignedToSourceId` INTEGER,`assignedToSourceTypeId` INTEGER,`assignTaskId` INTEGER,`startDate` TEXT,`dueDate` TEXT,`remark` TEXT,`completed` TEXT,`closed` TEXT,`deleted` TEXT, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits IdVal so the database supplies the key; this is paired with bindToInsertStatement at
    // start 0.
    return "INSERT INTO `AssignTaskToMeTable`(`userId`,`orgId`,`orgGroupId`,`assignedToName`,`assignedToCode`,`assignedToSourceId`,`assignedToSourceTypeId`,`assignTaskId`,`startDate`,`dueDate`,`remark`,`completed`,`closed`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, the same quoting used in the query strings.
    return "`AssignTaskToMeTable`";
  }
}
