/*
 * Maps ScopeAlbumList_Table to a SQLite table keyed by OrgId, and OrgId is the only column it
 * creates, writes or reads. IsChecked, OrgTitle and UserId never reach the database, and
 * loadFromCursor sets only OrgId, leaving the other fields as they were on the instance. With no
 * auto-incrementing column, the plain and compiled insert queries are identical, and both binding
 * paths start at position 1.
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

public final class ScopeAlbumList_Table_Adapter extends ModelAdapter<ScopeAlbumList_Table> {
  /**
   * @param databaseDefinition The DB that holds this table.
   */
  public ScopeAlbumList_Table_Adapter(DatabaseHolder databaseDefinition) {
  }

  @Override
  public final Class<ScopeAlbumList_Table> getModelClass() {
    return ScopeAlbumList_Table.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ScopeAlbumList_Table model) {
    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, ScopeAlbumList_Table model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ScopeAlbumList_Table model, int start) {
    if (model.getOrgId() != null) {
      statement.bindString(1 + start, model.getOrgId());
    } else {
      statement.bindNull(1 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ScopeAlbumList_Table model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ScopeAlbumList_Table model) {
    int index_OrgId = cursor.getColumnIndex("OrgId");
    if(index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      model.setOrgId(cursor.getString(index_OrgId));
    } else {
      model.setOrgId(null);
    }
  }

  @Override
  public final boolean exists(ScopeAlbumList_Table model) {
    return new Select(Method.count()).from(ScopeAlbumList_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ScopeAlbumList_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ScopeAlbumList_Table_Table.OrgId.eq(model.getOrgId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ScopeAlbumList_Table`(`OrgId`) VALUES (?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ScopeAlbumList_Table`(`OrgId`) VALUES (?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ScopeAlbumList_Table`(`OrgId` TEXT, PRIMARY KEY(`OrgId`));";
  }

  @Override
  public final String getTableName() {
    return "`ScopeAlbumList_Table`";
  }

  @Override
  public final ScopeAlbumList_Table newInstance() {
    return new ScopeAlbumList_Table();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return ScopeAlbumList_Table_Table.getProperty(name);
  }
}
