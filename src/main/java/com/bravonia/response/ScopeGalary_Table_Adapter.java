/*
 * Maps ScopeGalary_Table to a SQLite table of four TEXT columns keyed by OrgId. The column order
 * OrgId, IsChecked, OrgTitle, login_user_id is shared by the insert queries, the ContentValues and
 * statement binding, and ScopeGalary_Table_Table, so it must stay the same in each. There is no
 * auto-incrementing column. The plain and compiled insert queries are therefore the same text, and
 * bindToStatement reuses bindToInsertStatement from position 1.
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

public final class ScopeGalary_Table_Adapter extends ModelAdapter<ScopeGalary_Table> {
  /**
   * @param databaseDefinition The DB that holds this table.
   */
  public ScopeGalary_Table_Adapter(DatabaseHolder databaseDefinition) {
  }

  @Override
  public final Class<ScopeGalary_Table> getModelClass() {
    return ScopeGalary_Table.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ScopeGalary_Table model) {
    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }

    if (model.getIsChecked() != null) {
      values.put("`IsChecked`", model.getIsChecked());
    } else {
      values.putNull("`IsChecked`");
    }

    if (model.getOrgTitle() != null) {
      values.put("`OrgTitle`", model.getOrgTitle());
    } else {
      values.putNull("`OrgTitle`");
    }

    if (model.getLogin_user_id() != null) {
      values.put("`login_user_id`", model.getLogin_user_id());
    } else {
      values.putNull("`login_user_id`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, ScopeGalary_Table model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ScopeGalary_Table model, int start) {
    if (model.getOrgId() != null) {
      statement.bindString(1 + start, model.getOrgId());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getIsChecked() != null) {
      statement.bindString(2 + start, model.getIsChecked());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getOrgTitle() != null) {
      statement.bindString(3 + start, model.getOrgTitle());
    } else {
      statement.bindNull(3 + start);
    }

    if (model.getLogin_user_id() != null) {
      statement.bindString(4 + start, model.getLogin_user_id());
    } else {
      statement.bindNull(4 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ScopeGalary_Table model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ScopeGalary_Table model) {
    int index_OrgId = cursor.getColumnIndex("OrgId");
    if(index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      model.setOrgId(cursor.getString(index_OrgId));
    } else {
      model.setOrgId(null);
    }
    int index_IsChecked = cursor.getColumnIndex("IsChecked");
    if(index_IsChecked != -1 && !cursor.isNull(index_IsChecked)) {
      model.setIsChecked(cursor.getString(index_IsChecked));
    } else {
      model.setIsChecked(null);
    }
    int index_OrgTitle = cursor.getColumnIndex("OrgTitle");
    if(index_OrgTitle != -1 && !cursor.isNull(index_OrgTitle)) {
      model.setOrgTitle(cursor.getString(index_OrgTitle));
    } else {
      model.setOrgTitle(null);
    }
    int index_login_user_id = cursor.getColumnIndex("login_user_id");
    if(index_login_user_id != -1 && !cursor.isNull(index_login_user_id)) {
      model.setLogin_user_id(cursor.getString(index_login_user_id));
    } else {
      model.setLogin_user_id(null);
    }
  }

  @Override
  public final boolean exists(ScopeGalary_Table model) {
    return new Select(Method.count()).from(ScopeGalary_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ScopeGalary_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    // OrgId alone identifies a row, so exists uses this single equality as its WHERE.
    clause.and(ScopeGalary_Table_Table.OrgId.eq(model.getOrgId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ScopeGalary_Table`(`OrgId`,`IsChecked`,`OrgTitle`,`login_user_id`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ScopeGalary_Table`(`OrgId`,`IsChecked`,`OrgTitle`,`login_user_id`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // OrgId is the primary key, so each non-null organisation id is stored at most once.
    // login_user_id is not part of the key, so the same OrgId cannot be stored for two different
    // users.
    return "CREATE TABLE IF NOT EXISTS `ScopeGalary_Table`(`OrgId` TEXT,`IsChecked` TEXT,`OrgTitle` TEXT,`login_user_id` TEXT, PRIMARY KEY(`OrgId`));";
  }

  @Override
  public final String getTableName() {
    return "`ScopeGalary_Table`";
  }

  @Override
  public final ScopeGalary_Table newInstance() {
    return new ScopeGalary_Table();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return ScopeGalary_Table_Table.getProperty(name);
  }
}
