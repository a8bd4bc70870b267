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
 * Maps BehaviourType_Table to SQLite rows. The column order in both insert queries, the bind
 * positions and the creation query must stay in step.
 */
public final class BehaviourType_Table_Adapter extends ModelAdapter<BehaviourType_Table> {

  public BehaviourType_Table_Adapter(DatabaseHolder holder) {
  }

  /**
   * Returns the enclosing {@link Class} of this adapter.
   *
   * @return The enclosing {@link Class} of this adapter.
   */
  @Override
  public final Class<BehaviourType_Table> getModelClass() {
    return BehaviourType_Table.class;
  }

  /**
   * Binds a new {@link ContentValues} of {@link BehaviourType_Table}.
   *
   * @param values   The {@link ContentValues} to bind to.
   * @param model The model object to bind from.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, BehaviourType_Table model) {
    // Null fields are put as explicit NULLs. When these values are used for an update, an unset
    // field therefore clears the stored value instead of leaving it untouched.
    if (model.getBehaviourIndicatorTitle() != null) {
      values.put("`BehaviourIndicatorTitle`", model.getBehaviourIndicatorTitle());
    } else {
      values.putNull("`BehaviourIndicatorTitle`");
    }
    if (model.getBehaviourIndicatorId() != null) {
      values.put("`BehaviourIndicatorId`", model.getBehaviourIndicatorId());
    } else {
      values.putNull("`BehaviourIndicatorId`");
    }
    if (model.getBehaviourTypeId() != null) {
      values.put("`BehaviourTypeId`", model.getBehaviourTypeId());
    } else {
      values.putNull("`BehaviourTypeId`");
    }
    if (model.getBehaviourTypeTitle() != null) {
      values.put("`BehaviourTypeTitle`", model.getBehaviourTypeTitle());
    } else {
      values.putNull("`BehaviourTypeTitle`");
    }
    if (model.getLogin_user_id() != null) {
      values.put("`Login_user_id`", model.getLogin_user_id());
    } else {
      values.putNull("`Login_user_id`");
    }
  }

  /**
   * Binds a new {@link ContentValues} of {@link BehaviourType_Table}.
   *
   * @param values   The {@link ContentValues} to bind to.
   * @param model The model object to bind from.
   */
  @Override
  public final void bindToContentValues(ContentValues values, BehaviourType_Table model) {
    // Update values are identical to insert values, so an update rewrites all five columns,
    // including the BehaviourTypeId key.
    bindToInsertValues(values,  model);
  }

  /**
   * Binds an {@link BehaviourType_Table} of this adapter to a {@link DatabaseStatement}.
   *
   * @param statement The {@link DatabaseStatement} to bind to.
   * @param model  The model object to bind.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BehaviourType_Table model,
      int start) {
    // Positions 1 to 5 follow the column list of getCompiledStatementQuery, shifted by start. For
    // example, start 0 binds BehaviourTypeId at 3, and start 2 binds it at 5.
    if (model.getBehaviourIndicatorTitle() != null) {
      statement.bindString(1 + start, model.getBehaviourIndicatorTitle());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getBehaviourIndicatorId() != null) {
      statement.bindString(2 + start, model.getBehaviourIndicatorId());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getBehaviourTypeId() != null) {
      statement.bindString(3 + start, model.getBehaviourTypeId());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getBehaviourTypeTitle() != null) {
      statement.bindString(4 + start, model.getBehaviourTypeTitle());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getLogin_user_id() != null) {
      statement.bindString(5 + start, model.getLogin_user_id());
    } else {
      statement.bindNull(5 + start);
    }
  }

  /**
   * Binds an {@link BehaviourType_Table} of this adapter to a {@link DatabaseStatement}.
   *
   * @param statement The {@link DatabaseStatement} to bind to.
   * @param model  The model object to bind.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, BehaviourType_Table model) {
    bindToInsertStatement(statement,  model, 0);
  }

  /**
   * Loads a {@link BehaviourType_Table} object from a {@link Cursor}.
   *
   * @param cursor The {@link Cursor} to load from
   * @param model The model object to load into
   */
  @Override
  public final void loadFromCursor(Cursor cursor, BehaviourType_Table model) {
    // Columns are looked up by name, so a cursor without a column leaves that field null instead
    // of failing. Every field is assigned, so a reused model keeps no stale values.
    int index_BehaviourIndicatorTitle = cursor.getColumnIndex("BehaviourIndicatorTitle");
    if (index_BehaviourIndicatorTitle != -1 && !cursor.isNull(index_BehaviourIndicatorTitle)) {
      model.setBehaviourIndicatorTitle(cursor.getString(index_BehaviourIndicatorTitle));
    } else {
      model.setBehaviourIndicatorTitle(null);
    }
    int index_BehaviourIndicatorId = cursor.getColumnIndex("BehaviourIndicatorId");
    if (index_BehaviourIndicatorId != -1 && !cursor.isNull(index_BehaviourIndicatorId)) {
      model.setBehaviourIndicatorId(cursor.getString(index_BehaviourIndicatorId));
    } else {
      model.setBehaviourIndicatorId(null);
    }
    int index_BehaviourTypeId = cursor.getColumnIndex("BehaviourTypeId");
    if (index_BehaviourTypeId != -1 && !cursor.isNull(index_BehaviourTypeId)) {
      model.setBehaviourTypeId(cursor.getString(index_BehaviourTypeId));
    } else {
      model.setBehaviourTypeId(null);
    }
    int index_BehaviourTypeTitle = cursor.getColumnIndex("BehaviourTypeTitle");
    if (index_BehaviourTypeTitle != -1 && !cursor.isNull(index_BehaviourTypeTitle)) {
      model.setBehaviourTypeTitle(cursor.getString(index_BehaviourTypeTitle));
    } else {
      model.setBehaviourTypeTitle(null);
    }
    int index_Login_user_id = cursor.getColumnIndex("Login_user_id");
    if (index_Login_user_id != -1 && !cursor.isNull(index_Login_user_id)) {
      model.setLogin_user_id(cursor.getString(index_Login_user_id));
    } else {
      model.setLogin_user_id(null);
    }
  }

  /**
   * Checks whether a row with the primary key of {@code model} exists in the table.
   *
   * @param model The model to query by
   * @return true if at least one matching row exists.
   */
  @Override
  public final boolean exists(BehaviourType_Table model) {
    // Only BehaviourTypeId is compared, so a row counts as existing even if its titles or
    // Login_user_id differ.
    return new Select(Method.count())
    .from(BehaviourType_Table.class)
    .where(getPrimaryConditionClause(model))
    .count() > 0;
  }

  /**
   * @return The {@link ConditionGroup} of {@link BehaviourType_Table}'s primary key that uniquely
   * identifies it.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(BehaviourType_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    // BehaviourTypeId is the whole key. Login_user_id is not part of it, so the same type id saved
    // for two login users maps to a single row.
    clause.and(BehaviourType_Table_Table.BehaviourTypeId.eq(model.getBehaviourTypeId()));
    return clause;
  }

  /**
   * Returns a new instance of the {@link BehaviourType_Table} related to the current {@link ModelAdapter}.
   *
   * @return a new {@link BehaviourType_Table}
   */
  @Override
  public final BehaviourType_Table newInstance() {
    return new BehaviourType_Table();
  }

  /**
   * Returns the {@link BaseProperty} object from the {@link String} name of the column that is
   * able to be retrieved from this class' {@link BehaviourType_Table_Table}
   */
  @Override
  public final BaseProperty getProperty(String name) {
    return BehaviourType_Table_Table.getProperty(name);
  }

  /**
   * @return The insert SQL query used for the compiled statement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    // Must list columns in the same order as bindToInsertStatement binds them.
    return "INSERT INTO `BehaviourType_Table`(`BehaviourIndicatorTitle`,`BehaviourIndicatorId`,`BehaviourTypeId`,`BehaviourTypeTitle`,`Login_user_id`) VALUES (?,?,?,?,?)";
  }

  /**
   * @return The creation SQL query of this table.
   */
  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an already created table as it is. Changing the columns here does not
    // alter an existing database. All columns are TEXT.
    return "CREATE TABLE IF NOT EXISTS `BehaviourType_Table`(`BehaviourIndicatorTitle` TEXT,`BehaviourIndicatorId` TEXT,`BehaviourTypeId` TEXT,`BehaviourTypeTitle` TEXT,`Login_user_id` TEXT, PRIMARY KEY(`BehaviourTypeId`));";
  }

  /**
   * @return Returns the real SQLite table name
   */
  @Override
  public final String getTableName() {
    // The name is returned with its backticks, ready to splice into SQL.
    return "`BehaviourType_Table`";
  }

  /**
   * @return Returns the insert SQL statement
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `BehaviourType_Table`(`BehaviourIndicatorTitle`,`BehaviourIndicatorId`,`BehaviourTypeId`,`BehaviourTypeTitle`,`Login_user_id`) VALUES (?,?,?,?,?)";
  }
}
