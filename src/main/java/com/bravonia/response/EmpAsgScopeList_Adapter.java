/*
 * Moves EmpAsgScopeList objects to and from the `EmpAsgScopeList` SQLite table for DBFlow. Writes
 * use one of two column orders. The insert variants leave out IdVal so that SQLite assigns it. The
 * full variants bind IdVal first and then reuse the insert binding, shifted by one. Reads copy
 * each cursor column back through the model's setters. IdVal is both the auto-increment column and
 * the only primary-key condition, which exists relies on. Column order in the two INSERT strings
 * must stay in step with the bind positions, or values land in the wrong columns.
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
 * This is generated code. Please do not modify.
 */
public final class EmpAsgScopeList_Adapter extends ModelAdapter<EmpAsgScopeList> {
  /**
   * Creates an Adapter for {@link EmpAsgScopeList}
   */
  public EmpAsgScopeList_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<EmpAsgScopeList> getModelClass() {
    return EmpAsgScopeList.class;
  }

  @Override
  public final String getTableName() {
    return "`EmpAsgScopeList`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return EmpAsgScopeList_Table.getProperty(columnName);
  }

  @Override
  public final void updateAutoIncrement(EmpAsgScopeList model, Number id) {
    // intValue narrows the row id returned after an insert to an int. That value becomes the key
    // that getPrimaryConditionClause matches on.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(EmpAsgScopeList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * Fills nine columns, everything except IdVal, so an insert built from these values lets SQLite
   * pick the key. A null field is written as SQL NULL with putNull rather than skipped, so each
   * column is still set explicitly.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, EmpAsgScopeList model) {
    if (model.getSourceTypeId() != null) {
      values.put("`SourceTypeId`", model.getSourceTypeId());
    } else {
      values.putNull("`SourceTypeId`");
    }
    if (model.getOrderIndex() != null) {
      values.put("`OrderIndex`", model.getOrderIndex());
    } else {
      values.putNull("`OrderIndex`");
    }
    if (model.getSourceTypeTitle() != null) {
      values.put("`SourceTypeTitle`", model.getSourceTypeTitle());
    } else {
      values.putNull("`SourceTypeTitle`");
    }
    if (model.getSourceTitle() != null) {
      values.put("`SourceTitle`", model.getSourceTitle());
    } else {
      values.putNull("`SourceTitle`");
    }
    if (model.getIsChecked() != null) {
      values.put("`IsChecked`", model.getIsChecked());
    } else {
      values.putNull("`IsChecked`");
    }
    if (model.getSourceId() != null) {
      values.put("`SourceId`", model.getSourceId());
    } else {
      values.putNull("`SourceId`");
    }
    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }
    if (model.getEmployeeId() != null) {
      values.put("`EmployeeId`", model.getEmployeeId());
    } else {
      values.putNull("`EmployeeId`");
    }
    if (model.getAssignmentId() != null) {
      values.put("`AssignmentId`", model.getAssignmentId());
    } else {
      values.putNull("`AssignmentId`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, EmpAsgScopeList model) {
    // Puts the model's current IdVal first, then the same nine columns as bindToInsertValues, so
    // these values cover all ten columns.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  /**
   * Binds the nine non-key columns at 1-based positions start+1 through start+9, in the order of
   * getInsertStatementQuery. With start 0, SourceTypeId goes to ?1 and AssignmentId to ?9. A null
   * field is bound as NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, EmpAsgScopeList model,
      int start) {
    if (model.getSourceTypeId() != null) {
      statement.bindString(1 + start, model.getSourceTypeId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getOrderIndex() != null) {
      statement.bindString(2 + start, model.getOrderIndex());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getSourceTypeTitle() != null) {
      statement.bindString(3 + start, model.getSourceTypeTitle());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getSourceTitle() != null) {
      statement.bindString(4 + start, model.getSourceTitle());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getIsChecked() != null) {
      statement.bindString(5 + start, model.getIsChecked());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getSourceId() != null) {
      statement.bindString(6 + start, model.getSourceId());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getOrgId() != null) {
      statement.bindString(7 + start, model.getOrgId());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getEmployeeId() != null) {
      statement.bindString(8 + start, model.getEmployeeId());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getAssignmentId() != null) {
      statement.bindString(9 + start, model.getAssignmentId());
    } else {
      statement.bindNull(9 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmpAsgScopeList model) {
    // IdVal takes position 1, and start 1 shifts the rest to positions 2 through 10. SourceTypeId
    // therefore lands on ?2 and AssignmentId on ?10, which is the column order of
    // getCompiledStatementQuery.
    statement.bindLong(1 , model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Looks each column up by its plain, unquoted name. A column that is absent from the cursor
   * (index -1) or holds NULL sets the field to null, or to 0 for IdVal. Every field of a reused
   * model is therefore overwritten, and nothing is left over from an earlier row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, EmpAsgScopeList model) {
    int index_SourceTypeId = cursor.getColumnIndex("SourceTypeId");
    if (index_SourceTypeId != -1 && !cursor.isNull(index_SourceTypeId)) {
      model.setSourceTypeId(cursor.getString(index_SourceTypeId));
    } else {
      model.setSourceTypeId(null);
    }
    int index_OrderIndex = cursor.getColumnIndex("OrderIndex");
    if (index_OrderIndex != -1 && !cursor.isNull(index_OrderIndex)) {
      model.setOrderIndex(cursor.getString(index_OrderIndex));
    } else {
      model.setOrderIndex(null);
    }
    int index_SourceTypeTitle = cursor.getColumnIndex("SourceTypeTitle");
    if (index_SourceTypeTitle != -1 && !cursor.isNull(index_SourceTypeTitle)) {
      model.setSourceTypeTitle(cursor.getString(index_SourceTypeTitle));
    } else {
      model.setSourceTypeTitle(null);
    }
    int index_SourceTitle = cursor.getColumnIndex("SourceTitle");
    if (index_SourceTitle != -1 && !cursor.isNull(index_SourceTitle)) {
      model.setSourceTitle(cursor.getString(index_SourceTitle));
    } else {
      model.setSourceTitle(null);
    }
    int index_IsChecked = cursor.getColumnIndex("IsChecked");
    if (index_IsChecked != -1 && !cursor.isNull(index_IsChecked)) {
      model.setIsChecked(cursor.getString(index_IsChecked));
    } else {
      model.setIsChecked(null);
    }
    int index_SourceId = cursor.getColumnIndex("SourceId");
    if (index_SourceId != -1 && !cursor.isNull(index_SourceId)) {
      model.setSourceId(cursor.getString(index_SourceId));
    } else {
      model.setSourceId(null);
    }
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
    }
    int index_OrgId = cursor.getColumnIndex("OrgId");
    if (index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      model.setOrgId(cursor.getString(index_OrgId));
    } else {
      model.setOrgId(null);
    }
    int index_EmployeeId = cursor.getColumnIndex("EmployeeId");
    if (index_EmployeeId != -1 && !cursor.isNull(index_EmployeeId)) {
      model.setEmployeeId(cursor.getString(index_EmployeeId));
    } else {
      model.setEmployeeId(null);
    }
    int index_AssignmentId = cursor.getColumnIndex("AssignmentId");
    if (index_AssignmentId != -1 && !cursor.isNull(index_AssignmentId)) {
      model.setAssignmentId(cursor.getString(index_AssignmentId));
    } else {
      model.setAssignmentId(null);
    }
  }

  @Override
  public final boolean exists(EmpAsgScopeList model) {
    // The IdVal > 0 test short-circuits, so a model whose key is still 0 or negative counts as
    // absent without any query. Otherwise it counts the rows that match the primary key and
    // returns true for one or more.
    return model.getIdVal() > 0 && new Select(Method.count()).from(EmpAsgScopeList.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(EmpAsgScopeList model) {
    // The clause is a single IdVal equality, for example IdVal = 7 for a model loaded from row 7.
    // No other field takes part in identifying a row.
    return ConditionGroup.clause().and(EmpAsgScopeList_Table.IdVal.eq(model.getIdVal()));
  }

  @Override
  public final String getCreationQuery() {
    // IdVal is declared INTEGER and PRIMARY KEY, which in SQLite makes it an alias of the rowid,
    // so an insert that omits it receives a new key. IF NOT EXISTS lets the statement run against
    // a database that already has the table.
    return "CREATE TABLE IF NOT EXISTS `EmpAsgScopeList`(`SourceTypeId` TEXT,`OrderIndex` TEXT,`SourceTypeTitle` TEXT,`SourceTitle` TEXT,`IsChecked` TEXT,`SourceId` TEXT,`IdVal` INTEGER,`OrgId` TEXT,`EmployeeId` TEXT,`AssignmentId` TEXT, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `EmpAsgScopeList`(`SourceTypeId`,`OrderIndex`,`SourceTypeTitle`,`SourceTitle`,`IsChecked`,`SourceId`,`OrgId`,`EmployeeId`,`AssignmentId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * This variant also lists IdVal, as the first of ten columns, matching bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EmpAsgScopeList`(`IdVal`,`SourceTypeId`,`OrderIndex`,`SourceTypeTitle`,`SourceTitle`,`IsChecked`,`SourceId`,`OrgId`,`EmployeeId`,`AssignmentId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final EmpAsgScopeList newInstance() {
    return new EmpAsgScopeList();
  }
}
