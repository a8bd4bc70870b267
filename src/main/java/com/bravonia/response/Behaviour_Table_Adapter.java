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
 * Maps Behaviour_Table to SQLite rows. The column order starts with BehaviourId, and the insert
 * queries, bind positions and creation query must all use that same order.
 */
public final class Behaviour_Table_Adapter extends ModelAdapter<Behaviour_Table> {

  public Behaviour_Table_Adapter(DatabaseHolder holder) {
  }

  /**
   * Returns the enclosing {@link Class} of this adapter.
   *
   * @return The enclosing {@link Class} of this adapter.
   */
  @Override
  public final Class<Behaviour_Table> getModelClass() {
    return Behaviour_Table.class;
  }

  /**
   * Binds a new {@link ContentValues} of {@link Behaviour_Table}.
   *
   * @param values   The {@link ContentValues} to bind to.
   * @param model The model object to bind from.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Behaviour_Table model) {
    // Null fields are put as explicit NULLs. When these values are used for an update, an unset
    // field clears the stored column rather than keeping its old value.
    if (model.getBehaviourId() != null) {
      values.put("`BehaviourId`", model.getBehaviourId());
    } else {
      values.putNull("`BehaviourId`");
    }
    if (model.getBehaviourIndicatorTitle() != null) {
      values.put("`BehaviourIndicatorTitle`", model.getBehaviourIndicatorTitle());
    } else {
      values.putNull("`BehaviourIndicatorTitle`");
    }
    if (model.getBehaviourDate() != null) {
      values.put("`BehaviourDate`", model.getBehaviourDate());
    } else {
      values.putNull("`BehaviourDate`");
    }
    if (model.getBehaviourTitle() != null) {
      values.put("`BehaviourTitle`", model.getBehaviourTitle());
    } else {
      values.putNull("`BehaviourTitle`");
    }
    if (model.getBehaviourRemark() != null) {
      values.put("`BehaviourRemark`", model.getBehaviourRemark());
    } else {
      values.putNull("`BehaviourRemark`");
    }
    if (model.getBehaviourTypeTitle() != null) {
      values.put("`BehaviourTypeTitle`", model.getBehaviourTypeTitle());
    } else {
      values.putNull("`BehaviourTypeTitle`");
    }
    if (model.getLogin_UserId() != null) {
      values.put("`Login_UserId`", model.getLogin_UserId());
    } else {
      values.putNull("`Login_UserId`");
    }
    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }
  }

  /**
   * Binds a new {@link ContentValues} of {@link Behaviour_Table}.
   *
   * @param values   The {@link ContentValues} to bind to.
   * @param model The model object to bind from.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Behaviour_Table model) {
    // Update values are identical to insert values, so an update rewrites all eight columns,
    // including the BehaviourId key.
    bindToInsertValues(values,  model);
  }

  /**
   * Binds an {@link Behaviour_Table} of this adapter to a {@link DatabaseStatement}.
   *
   * @param statement The {@link DatabaseStatement} to bind to.
   * @param model  The model object to bind.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Behaviour_Table model,
      int start) {
    // Positions 1 to 8 follow the column list of getCompiledStatementQuery, shifted by start. For
    // example, start 0 binds BatchId at 8, and start 2 binds it at 10.
    if (model.getBehaviourId() != null) {
      statement.bindString(1 + start, model.getBehaviourId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getBehaviourIndicatorTitle() != null) {
      statement.bindString(2 + start, model.getBehaviourIndicatorTitle());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getBehaviourDate() != null) {
      statement.bindString(3 + start, model.getBehaviourDate());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getBehaviourTitle() != null) {
      statement.bindString(4 + start, model.getBehaviourTitle());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getBehaviourRemark() != null) {
      statement.bindString(5 + start, model.getBehaviourRemark());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getBehaviourTypeTitle() != null) {
      statement.bindString(6 + start, model.getBehaviourTypeTitle());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getLogin_UserId() != null) {
      statement.bindString(7 + start, model.getLogin_UserId());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getBatchId() != null) {
      statement.bindString(8 + start, model.getBatchId());
    } else {
      statement.bindNull(8 + start);
    }
  }

  /**
   * Binds an {@link Behaviour_Table} of this adapter to a {@link DatabaseStatement}.
   *
   * @param statement The {@link DatabaseStatement} to bind to.
   * @param model  The model object to bind.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Behaviour_Table model) {
    bindToInsertStatement(statement,  model, 0);
  }

  /**
   * Loads a {@link Behaviour_Table} object from a {@link Cursor}.
   *
   * @param cursor The {@link Cursor} to load from
   * @param model The model object to load into
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Behaviour_Table model) {
    // Columns are found by name, so a cursor lacking one leaves that field null rather than
    // failing. Each field is assigned, so a reused model carries no values from a previous row.
    int index_BehaviourId = cursor.getColumnIndex("BehaviourId");
    if (index_BehaviourId != -1 && !cursor.isNull(index_BehaviourId)) {
      model.setBehaviourId(cursor.getString(index_BehaviourId));
    } else {
      model.setBehaviourId(null);
    }
    int index_BehaviourIndicatorTitle = cursor.getColumnIndex("BehaviourIndicatorTitle");
    if (index_BehaviourIndicatorTitle != -1 && !cursor.isNull(index_BehaviourIndicatorTitle)) {
      model.setBehaviourIndicatorTitle(cursor.getString(index_BehaviourIndicatorTitle));
    } else {
      model.setBehaviourIndicatorTitle(null);
    }
    int index_BehaviourDate = cursor.getColumnIndex("BehaviourDate");
    if (index_BehaviourDate != -1 && !cursor.isNull(index_BehaviourDate)) {
      model.setBehaviourDate(cursor.getString(index_BehaviourDate));
    } else {
      model.setBehaviourDate(null);
    }
    int index_BehaviourTitle = cursor.getColumnIndex("BehaviourTitle");
    if (index_BehaviourTitle != -1 && !cursor.isNull(index_BehaviourTitle)) {
      model.setBehaviourTitle(cursor.getString(index_BehaviourTitle));
    } else {
      model.setBehaviourTitle(null);
    }
    int index_BehaviourRemark = cursor.getColumnIndex("BehaviourRemark");
    if (index_BehaviourRemark != -1 && !cursor.isNull(index_BehaviourRemark)) {
      model.setBehaviourRemark(cursor.getString(index_BehaviourRemark));
    } else {
      model.setBehaviourRemark(null);
    }
    int index_BehaviourTypeTitle = cursor.getColumnIndex("BehaviourTypeTitle");
    if (index_BehaviourTypeTitle != -1 && !cursor.isNull(index_BehaviourTypeTitle)) {
      model.setBehaviourTypeTitle(cursor.getString(index_BehaviourTypeTitle));
    } else {
      model.setBehaviourTypeTitle(null);
    }
    int index_Login_UserId = cursor.getColumnIndex("Login_UserId");
    if (index_Login_UserId != -1 && !cursor.isNull(index_Login_UserId)) {
      model.setLogin_UserId(cursor.getString(index_Login_UserId));
    } else {
      model.setLogin_UserId(null);
    }
    int index_BatchId = cursor.getColumnIndex("BatchId");
    if (index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
      model.setBatchId(cursor.getString(index_BatchId));
    } else {
      model.setBatchId(null);
    }
  }

  /**
   * Checks whether a row with the primary key of {@code model} exists in the table.
   *
   * @param model The model to query by
   * @return true if at least one matching row exists.
   */
  @Override
  public final boolean exists(Behaviour_Table model) {
    // Only BehaviourId is compared, so a row counts as existing regardless of its other columns.
    return new Select(Method.count())
    .from(Behaviour_Table.class)
    .where(getPrimaryConditionClause(model))
    .count() > 0;
  }

  /**
   * @return The {@link ConditionGroup} of {@link Behaviour_Table}'s primary key that uniquely
   * identifies it.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(Behaviour_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    // BehaviourId is the whole key. Login_UserId and BatchId are not part of it, so the same
    // behaviour id saved under two batches or users maps to a single row.
    clause.and(Behaviour_Table_Table.BehaviourId.eq(model.getBehaviourId()));
    return clause;
  }

  /**
   * Returns a new instance of the {@link Behaviour_Table} related to the current {@link ModelAdapter}.
   *
   * @return a new {@link Behaviour_Table}
   */
  @Override
  public final Behaviour_Table newInstance() {
    return new Behaviour_Table();
  }

  /**
   * Returns the {@link BaseProperty} object from the {@link String} name of the column that is
   * able to be retrieved from this class' {@link Behaviour_Table_Table}
   */
  @Override
  public final BaseProperty getProperty(String name) {
    return Behaviour_Table_Table.getProperty(name);
  }

  /**
   * @return The insert SQL query used for the compiled statement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    // Must list columns in the same order as bindToInsertStatement binds them.
    return "INSERT INTO `Behaviour_Table`(`BehaviourId`,`BehaviourIndicatorTitle`,`BehaviourDate`,`BehaviourTitle`,`BehaviourRemark`,`BehaviourTypeTitle`,`Login_UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  /**
   * @return The creation SQL query of this table.
   */
  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS keeps any existing table unchanged, so changing columns here does not reach
    // databases that already have the table. Every column is TEXT, the date included.
    return "CREATE TABLE IF NOT EXISTS `Behaviour_Table`(`BehaviourId` TEXT,`BehaviourIndicatorTitle` TEXT,`BehaviourDate` TEXT,`BehaviourTitle` TEXT,`BehaviourRemark` TEXT,`BehaviourTypeTitle` TEXT,`Login_UserId` TEXT,`BatchId` TEXT, PRIMARY KEY(`BehaviourId`));";
  }

  /**
   * @return Returns the real SQLite table name
   */
  @Override
  public final String getTableName() {
    // The name is returned with its backticks, ready to splice into SQL.
    return "`Behaviour_Table`";
  }

  /**
   * @return Returns the insert SQL statement
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Behaviour_Table`(`BehaviourId`,`BehaviourIndicatorTitle`,`BehaviourDate`,`BehaviourTitle`,`BehaviourRemark`,`BehaviourTypeTitle`,`Login_UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
  }
}
