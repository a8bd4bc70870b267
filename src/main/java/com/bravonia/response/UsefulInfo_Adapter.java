/*
 * Maps UsefulInfo objects to and from the UsefulInfo table for DBFlow. Writes go through
 * bindToInsertValues or bindToInsertStatement, which handle Detail, Title and OrgId. The full-row
 * variants put IdVal first and then delegate, so both write paths share one column order. Reads go
 * through loadFromCursor, and key lookups use getPrimaryConditionClause, built on the column
 * properties in UsefulInfo_Table.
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

public final class UsefulInfo_Adapter extends ModelAdapter<UsefulInfo> {

  public UsefulInfo_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<UsefulInfo> getModelClass() {
    return UsefulInfo.class;
  }

  /**
   * Copies the key generated for an insert that left IdVal out onto the model, narrowing the
   * Number with intValue.
   */
  @Override
  public final void updateAutoIncrement(UsefulInfo model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(UsefulInfo model) {
    return model.getIdVal();
  }

  /**
   * Null fields are written as explicit NULLs rather than left out, so all three quoted keys are
   * always present in the values.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, UsefulInfo model) {
    if (model.getDetail() != null) {
      values.put("`Detail`", model.getDetail());
    } else {
      values.putNull("`Detail`");
    }
    if (model.getTitle() != null) {
      values.put("`Title`", model.getTitle());
    } else {
      values.putNull("`Title`");
    }
    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }
  }

  /**
   * IdVal goes in first, then the three text columns, covering all four columns of the table.
   */
  @Override
  public final void bindToContentValues(ContentValues values, UsefulInfo model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  /**
   * Each field's placeholder is its position plus start: with start 0 the fields fill placeholders
   * 1 to 3 of getInsertStatementQuery; with start 1 they fill 2 to 4 of getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UsefulInfo model,
      int start) {
    if (model.getDetail() != null) {
      statement.bindString(1 + start, model.getDetail());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getTitle() != null) {
      statement.bindString(2 + start, model.getTitle());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getOrgId() != null) {
      statement.bindString(3 + start, model.getOrgId());
    } else {
      statement.bindNull(3 + start);
    }
  }

  /**
   * IdVal takes placeholder 1, and start 1 shifts Detail, Title and OrgId to 2, 3 and 4, matching
   * the column order in getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, UsefulInfo model) {
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Columns are looked up by unquoted name. A column absent from the cursor (index -1) or holding
   * NULL resets the field to null, or IdVal to 0, so a reused model keeps no value from an earlier
   * row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, UsefulInfo model) {
    int index_Detail = cursor.getColumnIndex("Detail");
    if (index_Detail != -1 && !cursor.isNull(index_Detail)) {
      model.setDetail(cursor.getString(index_Detail));
    } else {
      model.setDetail(null);
    }
    int index_Title = cursor.getColumnIndex("Title");
    if (index_Title != -1 && !cursor.isNull(index_Title)) {
      model.setTitle(cursor.getString(index_Title));
    } else {
      model.setTitle(null);
    }
    int index_OrgId = cursor.getColumnIndex("OrgId");
    if (index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      model.setOrgId(cursor.getString(index_OrgId));
    } else {
      model.setOrgId(null);
    }
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
    }
  }

  /**
   * An IdVal of 0 or below returns false without running the COUNT query; otherwise the row must
   * match the key clause.
   */
  @Override
  public final boolean exists(UsefulInfo model) {
    return (model.getIdVal() > 0) && new Select(Method.count()).from(UsefulInfo.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(UsefulInfo model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(UsefulInfo_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `UsefulInfo`(`Detail` TEXT,`Title` TEXT,`OrgId` TEXT,`IdVal` INTEGER, PRIMARY KEY(`IdVal`));";
  }

  /**
   * Leaves out IdVal so the database supplies the key, which updateAutoIncrement then writes to
   * the model.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `UsefulInfo`(`Detail`,`Title`,`OrgId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UsefulInfo`(`IdVal`,`Detail`,`Title`,`OrgId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`UsefulInfo`";
  }

  @Override
  public final UsefulInfo newInstance() {
    return new UsefulInfo();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return UsefulInfo_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }
}
