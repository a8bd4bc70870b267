/*
 * Maps QueryCategoryRespo_Table objects to and from the table of the same name. The key is the
 * text column QueryCategoryId, which the model supplies and the database does not generate. As a
 * result, the insert and update paths bind the same three columns: bindToContentValues and
 * bindToStatement just delegate to the insert binders with no offset. loadFromCursor reads rows
 * back, and exists and getPrimaryConditionClause find a row by QueryCategoryId using the property
 * from QueryCategoryRespo_Table_Table. Binding order must follow the column list in the two INSERT
 * strings.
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
 * This is generated code. Please do not modify
 */
public final class QueryCategoryRespo_Table_Adapter extends ModelAdapter<QueryCategoryRespo_Table> {


  public QueryCategoryRespo_Table_Adapter(DatabaseHolder holder) {

  }

  /**
   * Returns the model class.
   */
  @Override
  public final Class<QueryCategoryRespo_Table> getModelClass() {
    return QueryCategoryRespo_Table.class;
  }

  /**
   * Converts a {@link QueryCategoryRespo_Table} into a {@link ContentValues}
   * Used to store the model into the database by inserting.
   *
   * @param values The {@link ContentValues} to insert into.
   * @param model The model to insert.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, QueryCategoryRespo_Table model) {

    // A null field writes an explicit NULL, so update values clear the column rather than leaving
    // it unchanged.
    if (model.getQueryCategoryId() != null) {
      values.put("`QueryCategoryId`", model.getQueryCategoryId());
    } else {
      values.putNull("`QueryCategoryId`");
    }

    if (model.getTitle() != null) {
      values.put("`Title`", model.getTitle());
    } else {
      values.putNull("`Title`");
    }

    if (model.getLogin_UserId() != null) {
      values.put("`Login_UserId`", model.getLogin_UserId());
    } else {
      values.putNull("`Login_UserId`");
    }
  }

  /**
   * Converts a {@link QueryCategoryRespo_Table} into a {@link ContentValues}.
   * Used to store the model into the database when updating.
   *
   * @param values The {@link ContentValues} to insert into.
   * @param model The model to insert.
   */
  @Override
  public final void bindToContentValues(ContentValues values, QueryCategoryRespo_Table model) {
    // No separate key column is added, because QueryCategoryId is already among the insert values.
    bindToInsertValues(values, model);
  }

  /**
   * Binds the insert values from a {@link QueryCategoryRespo_Table} into a {@link DatabaseStatement}.
   * Prefer using this method directly when doing bulk-insertion using {@link com.raizlabs.android.dbflow.sql.language.Insert}.
   *
   * @param statement The statement to bind
   * @param model The model's values to bind
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, QueryCategoryRespo_Table model, int start) {

    // With start 0, QueryCategoryId, Title and Login_UserId bind to positions 1, 2 and 3, matching
    // the three placeholders of both INSERT strings.
    if (model.getQueryCategoryId() != null) {
      statement.bindString(1 + start, model.getQueryCategoryId());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getTitle() != null) {
      statement.bindString(2 + start, model.getTitle());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getLogin_UserId() != null) {
      statement.bindString(3 + start, model.getLogin_UserId());
    } else {
      statement.bindNull(3 + start);
    }
  }

  /**
   * Binds the entire model into a {@link DatabaseStatement} for updating.
   *
   * @param statement The statement to bind.
   * @param model The model to bind from
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, QueryCategoryRespo_Table model) {
    // The offset is 0 because the key is not a separate leading parameter; an offset of 1 would
    // push Login_UserId to position 4, past the last placeholder.
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Loads the values of a {@link Cursor} row into a {@link QueryCategoryRespo_Table}.
   *
   * @param model    The model to load into
   * @param cursor   The {@link Cursor} to read from
   */
  @Override
  public final void loadFromCursor(Cursor cursor, QueryCategoryRespo_Table model) {
    // A missing column (index -1) or a NULL value sets the field to null, here and below, so a
    // reused model keeps nothing from a previous row.
    int index_QueryCategoryId = cursor.getColumnIndex("QueryCategoryId");
    if (index_QueryCategoryId != -1 && !cursor.isNull(index_QueryCategoryId)) {
      model.setQueryCategoryId(cursor.getString(index_QueryCategoryId));
    } else {
      model.setQueryCategoryId(null);
    }

    int index_Title = cursor.getColumnIndex("Title");
    if (index_Title != -1 && !cursor.isNull(index_Title)) {
      model.setTitle(cursor.getString(index_Title));
    } else {
      model.setTitle(null);
    }

    int index_Login_UserId = cursor.getColumnIndex("Login_UserId");
    if (index_Login_UserId != -1 && !cursor.isNull(index_Login_UserId)) {
      model.setLogin_UserId(cursor.getString(index_Login_UserId));
    } else {
      model.setLogin_UserId(null);
    }
  }

  /**
   * Checks whether a row with this model's primary key already exists.
   *
   * @param model The model to look up.
   * @return true if a matching row is stored.
   */
  @Override
  public final boolean  exists(QueryCategoryRespo_Table model) {
    // There is no guard on the key, so the count query runs on every call, including when
    // QueryCategoryId is null; the model exists when at least one row matches.
    return new Select(Method.count()).from(QueryCategoryRespo_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Creates the primary key used in this table. If it has multiple columns, puts it into a
   * {@link ConditionGroup}.
   *
   * @return The primary condition clause for this table.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(QueryCategoryRespo_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Equality on the single text key, using the property from QueryCategoryRespo_Table_Table.
    clause.and(QueryCategoryRespo_Table_Table.QueryCategoryId.eq(model.getQueryCategoryId()));
    return clause;
  }

  /**
   * @return A new {@link QueryCategoryRespo_Table} instance.
   */
  @Override
  public final QueryCategoryRespo_Table newInstance() {
    return new QueryCategoryRespo_Table();
  }

  /**
   * @return The quoted table name that this adapter manages.
   */
  @Override
  public final String getTableName() {
    return "`QueryCategoryRespo_Table`";
  }

  /**
   * @return The query to create the table if it does not exist
   */
  @Override
  public final String getCreationQuery() {
    // QueryCategoryId is a TEXT primary key, so it is not a rowid alias and SQLite assigns it no
    // value; the model must carry it.
    return "CREATE TABLE IF NOT EXISTS `QueryCategoryRespo_Table`(`QueryCategoryId` TEXT,`Title` TEXT,`Login_UserId` TEXT, PRIMARY KEY(`QueryCategoryId`));";
  }

  /**
   * @return The query used to insert from a {@link QueryCategoryRespo_Table}.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `QueryCategoryRespo_Table`(`QueryCategoryId`,`Title`,`Login_UserId`) VALUES (?,?,?)";
  }

  /**
   * @return The query used to insert a statement. Same as {@link #getInsertStatementQuery()}
   *         since the id is not auto-incrementing.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QueryCategoryRespo_Table`(`QueryCategoryId`,`Title`,`Login_UserId`) VALUES (?,?,?)";
  }

  /**
   * @return The property of this table for the given column name.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    // Delegates name lookup to QueryCategoryRespo_Table_Table, which throws for an unknown column.
    return QueryCategoryRespo_Table_Table.getProperty(columnName);
  }
}
