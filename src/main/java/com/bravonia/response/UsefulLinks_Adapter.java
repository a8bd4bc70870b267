/*
 * Maps UsefulLinks objects to and from the UsefulLinks table for DBFlow. The insert-only binders
 * cover the five text columns. The full-row binders add IdVal first and then delegate, keeping one
 * column order for ContentValues and statements alike. loadFromCursor reads a row back into a
 * model, and exists and getPrimaryConditionClause key lookups on IdVal alone, never on the text
 * Id.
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

public final class UsefulLinks_Adapter extends ModelAdapter<UsefulLinks> {

  public UsefulLinks_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<UsefulLinks> getModelClass() {
    return UsefulLinks.class;
  }

  /**
   * Receives the key generated for an insert that omitted IdVal and stores it on the model,
   * narrowed to int with intValue.
   */
  @Override
  public final void updateAutoIncrement(UsefulLinks model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(UsefulLinks model) {
    return model.getIdVal();
  }

  /**
   * Each null field is written as an explicit NULL, so all five quoted keys are always present.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, UsefulLinks model) {
    if (model.getId() != null) {
      values.put("`Id`", model.getId());
    } else {
      values.putNull("`Id`");
    }
    if (model.getLinkTag() != null) {
      values.put("`LinkTag`", model.getLinkTag());
    } else {
      values.putNull("`LinkTag`");
    }
    if (model.getTitle() != null) {
      values.put("`Title`", model.getTitle());
    } else {
      values.putNull("`Title`");
    }
    if (model.getPath() != null) {
      values.put("`Path`", model.getPath());
    } else {
      values.putNull("`Path`");
    }
    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }
  }

  /**
   * Puts IdVal, then the five text columns, covering every column of the table.
   */
  @Override
  public final void bindToContentValues(ContentValues values, UsefulLinks model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  /**
   * Each field's placeholder is its position plus start. With start 0, Id through OrgId fill 1 to
   * 5 of getInsertStatementQuery; with start 1 they fill 2 to 6 of getCompiledStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UsefulLinks model,
      int start) {
    if (model.getId() != null) {
      statement.bindString(1 + start, model.getId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getLinkTag() != null) {
      statement.bindString(2 + start, model.getLinkTag());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getTitle() != null) {
      statement.bindString(3 + start, model.getTitle());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getPath() != null) {
      statement.bindString(4 + start, model.getPath());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getOrgId() != null) {
      statement.bindString(5 + start, model.getOrgId());
    } else {
      statement.bindNull(5 + start);
    }
  }

  /**
   * IdVal binds to placeholder 1, and start 1 moves Id to 2 and OrgId to 6, following the column
   * list of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, UsefulLinks model) {
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Each column is found by unquoted name. A missing column (index -1) or a NULL value sets the
   * field to null, or IdVal to 0, so a reused model keeps nothing from a previous row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, UsefulLinks model) {
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1 && !cursor.isNull(index_Id)) {
      model.setId(cursor.getString(index_Id));
    } else {
      model.setId(null);
    }
    int index_LinkTag = cursor.getColumnIndex("LinkTag");
    if (index_LinkTag != -1 && !cursor.isNull(index_LinkTag)) {
      model.setLinkTag(cursor.getString(index_LinkTag));
    } else {
      model.setLinkTag(null);
    }
    int index_Title = cursor.getColumnIndex("Title");
    if (index_Title != -1 && !cursor.isNull(index_Title)) {
      model.setTitle(cursor.getString(index_Title));
    } else {
      model.setTitle(null);
    }
    int index_Path = cursor.getColumnIndex("Path");
    if (index_Path != -1 && !cursor.isNull(index_Path)) {
      model.setPath(cursor.getString(index_Path));
    } else {
      model.setPath(null);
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
   * Returns false for an IdVal of 0 or less without running the COUNT query; a positive key must
   * match an existing row.
   */
  @Override
  public final boolean exists(UsefulLinks model) {
    return (model.getIdVal() > 0) && new Select(Method.count()).from(UsefulLinks.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(UsefulLinks model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(UsefulLinks_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  /**
   * The text Id column carries no constraint, so two rows may share it; only IdVal is unique.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `UsefulLinks`(`Id` TEXT,`LinkTag` TEXT,`Title` TEXT,`Path` TEXT,`OrgId` TEXT,`IdVal` INTEGER, PRIMARY KEY(`IdVal`));";
  }

  /**
   * Omits IdVal so the database assigns the key.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `UsefulLinks`(`Id`,`LinkTag`,`Title`,`Path`,`OrgId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `UsefulLinks`(`IdVal`,`Id`,`LinkTag`,`Title`,`Path`,`OrgId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`UsefulLinks`";
  }

  @Override
  public final UsefulLinks newInstance() {
    return new UsefulLinks();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return UsefulLinks_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }
}
