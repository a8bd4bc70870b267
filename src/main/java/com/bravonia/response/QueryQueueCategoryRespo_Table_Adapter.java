/*
 * Maps QueryQueueCategoryRespo_Table objects to and from a three-column SQLite table for DBFlow.
 * On the write path, bindToInsertValues fills ContentValues and bindToInsertStatement binds the
 * placeholders of the insert SQL, both in the order QueryCategoryId, QueryCategoryTitle,
 * Login_UserId. On the read path, loadFromCursor copies cursor columns into a model, such as one
 * from newInstance. getPrimaryConditionClause and exists find a row by QueryCategoryId alone,
 * which is the table's primary key.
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
 * Specifies how to create, save, and read {@link QueryQueueCategoryRespo_Table} from the database.
 * This is generated automatically by <b>DBFlow's</b> annotation processor.
 */
public final class QueryQueueCategoryRespo_Table_Adapter extends ModelAdapter<QueryQueueCategoryRespo_Table> {
  /**
   * Creates an instance of adapter with the specified {@link DatabaseHolder}
   */
  public QueryQueueCategoryRespo_Table_Adapter(DatabaseHolder holder) {
    
  }

  @Override
  public final Class<QueryQueueCategoryRespo_Table> getModelClass() {
    return QueryQueueCategoryRespo_Table.class;
  }

  /**
   * Each column gets either its string or an explicit SQL NULL, so the ContentValues always
   * carries all three backtick-quoted keys.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, QueryQueueCategoryRespo_Table model) {
    if (model.getQueryCategoryId() != null) {
      values.put("`QueryCategoryId`", model.getQueryCategoryId());
    } else {
      values.putNull("`QueryCategoryId`");
    }
    // The title is read through its public field, which holds the same value getQueryCategoryTitle
    // returns.
    if (model.QueryCategoryTitle != null) {
    	values.put("`QueryCategoryTitle`", model.QueryCategoryTitle);
    } else {
    	values.putNull("`QueryCategoryTitle`");
    }
    if (model.getLogin_UserId() != null) {
      values.put("`Login_UserId`", model.getLogin_UserId());
    } else {
      values.putNull("`Login_UserId`");
    }
  }

  /**
   * Updates reuse the insert binding, so every update rewrites all three columns, including the
   * key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, QueryQueueCategoryRespo_Table model) {
    bindToInsertValues(values, model);
  }

  /**
   * SQLite parameters are 1-based, so column n binds at n + start: with start 0, the id goes to
   * ?1, the title to ?2 and Login_UserId to ?3, matching the column list in the insert SQL;
   * reordering one side without the other would swap the values.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, QueryQueueCategoryRespo_Table model, int start) {
    if (model.getQueryCategoryId() != null) {
      statement.bindString(1 + start, model.getQueryCategoryId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.QueryCategoryTitle != null) {
      statement.bindString(2 + start, model.QueryCategoryTitle);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getLogin_UserId() != null) {
      statement.bindString(3 + start, model.getLogin_UserId());
    } else {
      statement.bindNull(3 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, QueryQueueCategoryRespo_Table model) {
    // Start 0 puts the three values at parameters 1 to 3.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, QueryQueueCategoryRespo_Table model) {
    // getColumnIndex gives -1 when the cursor lacks the column, for example with a narrower
    // projection; both that case and a SQL NULL set the field to null, so a reused model keeps no
    // stale value.
    int index_QueryCategoryId = cursor.getColumnIndex("QueryCategoryId");
    if(index_QueryCategoryId != -1 && !cursor.isNull(index_QueryCategoryId)) {
      model.setQueryCategoryId(cursor.getString(index_QueryCategoryId));
    } else {
      model.setQueryCategoryId(null);
    }
    int index_QueryCategoryTitle = cursor.getColumnIndex("QueryCategoryTitle");
    if(index_QueryCategoryTitle != -1 && !cursor.isNull(index_QueryCategoryTitle)) {
    	model.QueryCategoryTitle = cursor.getString(index_QueryCategoryTitle);
    } else {
        model.QueryCategoryTitle = null;
    }
    int index_Login_UserId = cursor.getColumnIndex("Login_UserId");
    if(index_Login_UserId != -1 && !cursor.isNull(index_Login_UserId)) {
      model.setLogin_UserId(cursor.getString(index_Login_UserId));
    } else {
      model.setLogin_UserId(null);
    }
  }

  @Override
  public final boolean exists(QueryQueueCategoryRespo_Table model) {
    // Counts the rows that match the primary-key clause and reports true for one or more.
    return new Select(Method.count()).from(QueryQueueCategoryRespo_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(QueryQueueCategoryRespo_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only QueryCategoryId forms the identity, so two rows that differ just in Login_UserId count
    // as the same row.
    clause.and(QueryQueueCategoryRespo_Table_Table.QueryCategoryId.eq(model.getQueryCategoryId()));
    return clause;
  }

  @Override
  public final QueryQueueCategoryRespo_Table newInstance() {
    return new QueryQueueCategoryRespo_Table();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to the Table class, which backtick-quotes the name and throws
    // IllegalArgumentException for an unknown column.
    return QueryQueueCategoryRespo_Table_Table.getProperty(name);
  }

  @Override
  public final String getCompiledStatementQuery() {
      // This is the same SQL as getInsertStatementQuery, and its placeholder order must match
      // bindToInsertStatement.
      return "INSERT INTO `QueryQueueCategoryRespo_Table`(`QueryCategoryId`,`QueryCategoryTitle`,`Login_UserId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // With IF NOT EXISTS, creating the table again has no effect, and the PRIMARY KEY makes a
    // plain INSERT with an existing QueryCategoryId violate the key.
    return "CREATE TABLE IF NOT EXISTS `QueryQueueCategoryRespo_Table`(`QueryCategoryId` TEXT,`QueryCategoryTitle` TEXT,`Login_UserId` TEXT, PRIMARY KEY(`QueryCategoryId`));";
  }

  @Override
  public final String getInsertStatementQuery() {
      return "INSERT INTO `QueryQueueCategoryRespo_Table`(`QueryCategoryId`,`QueryCategoryTitle`,`Login_UserId`) VALUES (?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`QueryQueueCategoryRespo_Table`";
  }
}
