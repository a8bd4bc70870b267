/*
 * Maps QueryCommentRemarkList_Table objects to and from the SQLite table of the same name for
 * DBFlow. The bind methods copy the eight String fields into ContentValues or into a prepared
 * INSERT statement, and loadFromCursor copies them back from a query row. Rows are identified by
 * QueryCommentId alone, which getPrimaryConditionClause turns into the WHERE clause that exists
 * uses. The column order must stay the same in the INSERT strings, the bind positions 1 to 8 and
 * the CREATE TABLE column list. Adding a field means editing all of them and
 * QueryCommentRemarkList_Table_Table together.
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

public final class QueryCommentRemarkList_Table_Adapter extends ModelAdapter<QueryCommentRemarkList_Table> {
  /**
   * The holder is not kept, so the adapter holds no fields, and all its state comes from the model
   * passed to each call.
   */
  public QueryCommentRemarkList_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<QueryCommentRemarkList_Table> getModelClass() {
    return QueryCommentRemarkList_Table.class;
  }

  /**
   * Keys are the backtick-quoted column names used in the SQL strings below. A null field is
   * stored with putNull rather than skipped. When these values drive an update, a cleared field
   * therefore overwrites the stored value with NULL instead of leaving the old one in place.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, QueryCommentRemarkList_Table model) {
    if (model.getQueryCreatedUserId() != null) {
      values.put("`QueryCreatedUserId`", model.getQueryCreatedUserId());
    } else {
      values.putNull("`QueryCreatedUserId`"); }

    if (model.getQueryCommentId() != null) {
      values.put("`QueryCommentId`", model.getQueryCommentId());
    } else {
      values.putNull("`QueryCommentId`"); }

    if (model.getCreatedDateTime() != null) {
      values.put("`CreatedDateTime`", model.getCreatedDateTime());
    } else {
      values.putNull("`CreatedDateTime`"); }

    if (model.getUserName() != null) {
      values.put("`UserName`", model.getUserName());
    } else {
      values.putNull("`UserName`"); }

    if (model.getQueryId() != null) {
      values.put("`QueryId`", model.getQueryId());
    } else {
      values.putNull("`QueryId`"); }

    if (model.getRemark() != null) {
      values.put("`Remark`", model.getRemark());
    } else {
      values.putNull("`Remark`"); }

    if (model.getCommentCreatedUserId() != null) {
      values.put("`CommentCreatedUserId`", model.getCommentCreatedUserId());
    } else {
      values.putNull("`CommentCreatedUserId`"); }

    if (model.getLogin_UserId() != null) {
      values.put("`Login_UserId`", model.getLogin_UserId());
    } else {
      values.putNull("`Login_UserId`"); }

  }

  /**
   * Updates use the same values as inserts, so the primary key QueryCommentId is included in every
   * update set.
   */
  @Override
  public final void bindToContentValues(ContentValues values, QueryCommentRemarkList_Table model) {
    bindToInsertValues(values, model);
  }

  /**
   * Binds the eight fields to 1-based parameter positions, offset by start, in the order of the
   * INSERT column list. With start 0, QueryCommentId goes to position 2 and Login_UserId to 8.
   * Reordering either the bindings or the column list alone would write values into the wrong
   * columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model, int start) {
    if (model.getQueryCreatedUserId() != null) {
      statement.bindString(1 + start, model.getQueryCreatedUserId());
    } else {
      statement.bindNull(1 + start); }

    if (model.getQueryCommentId() != null) {
      statement.bindString(2 + start, model.getQueryCommentId());
    } else {
      statement.bindNull(2 + start); }

    if (model.getCreatedDateTime() != null) {
      statement.bindString(3 + start, model.getCreatedDateTime());
    } else {
      statement.bindNull(3 + start); }

    if (model.getUserName() != null) {
      statement.bindString(4 + start, model.getUserName());
    } else {
      statement.bindNull(4 + start); }

    if (model.getQueryId() != null) {
      statement.bindString(5 + start, model.getQueryId());
    } else {
      statement.bindNull(5 + start); }

    if (model.getRemark() != null) {
      statement.bindString(6 + start, model.getRemark());
    } else {
      statement.bindNull(6 + start); }

    if (model.getCommentCreatedUserId() != null) {
      statement.bindString(7 + start, model.getCommentCreatedUserId());
    } else {
      statement.bindNull(7 + start); }

    if (model.getLogin_UserId() != null) {
      statement.bindString(8 + start, model.getLogin_UserId());
    } else {
      statement.bindNull(8 + start); }

  }

  /**
   * Used for plain inserts, whose statement has only these eight parameters, hence offset 0.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, QueryCommentRemarkList_Table model) {
    bindToInsertStatement(statement, model, 0); }

  /**
   * Looks up columns by their unquoted names, so a cursor from a narrower projection still works.
   * getColumnIndex returns -1 for a missing column, and the field is then set to null, as it is
   * for an SQL NULL. Every field is assigned, so a reused model keeps no value from an earlier
   * row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, QueryCommentRemarkList_Table model) {
    int index_QueryCreatedUserId = cursor.getColumnIndex("QueryCreatedUserId");
    if (index_QueryCreatedUserId != -1 && !cursor.isNull(index_QueryCreatedUserId)) {
      model.setQueryCreatedUserId(cursor.getString(index_QueryCreatedUserId));
    } else {
      model.setQueryCreatedUserId(null);
    }

    int index_QueryCommentId = cursor.getColumnIndex("QueryCommentId");
    if (index_QueryCommentId != -1 && !cursor.isNull(index_QueryCommentId)) {
      model.setQueryCommentId(cursor.getString(index_QueryCommentId));
    } else {
      model.setQueryCommentId(null);
    }

    int index_CreatedDateTime = cursor.getColumnIndex("CreatedDateTime");
    if (index_CreatedDateTime != -1 && !cursor.isNull(index_CreatedDateTime)) {
      model.setCreatedDateTime(cursor.getString(index_CreatedDateTime));
    } else {
      model.setCreatedDateTime(null);
    }

    int index_UserName = cursor.getColumnIndex("UserName");
    if (index_UserName != -1 && !cursor.isNull(index_UserName)) {
      model.setUserName(cursor.getString(index_UserName));
    } else {
      model.setUserName(null);
    }

    int index_QueryId = cursor.getColumnIndex("QueryId");
    if (index_QueryId != -1 && !cursor.isNull(index_QueryId)) {
      model.setQueryId(cursor.getString(index_QueryId));
    } else {
      model.setQueryId(null);
    }

    int index_Remark = cursor.getColumnIndex("Remark");
    if (index_Remark != -1 && !cursor.isNull(index_Remark)) {
      model.setRemark(cursor.getString(index_Remark));
    } else {
      model.setRemark(null);
    }

    int index_CommentCreatedUserId = cursor.getColumnIndex("CommentCreatedUserId");
    if (index_CommentCreatedUserId != -1 && !cursor.isNull(index_CommentCreatedUserId)) {
      model.setCommentCreatedUserId(cursor.getString(index_CommentCreatedUserId));
    } else {
      model.setCommentCreatedUserId(null);
    }

    int index_Login_UserId = cursor.getColumnIndex("Login_UserId");
    if (index_Login_UserId != -1 && !cursor.isNull(index_Login_UserId)) {
      model.setLogin_UserId(cursor.getString(index_Login_UserId));
    } else {
      model.setLogin_UserId(null);
    }

  }

  /**
   * Runs SELECT COUNT(*) with the primary-key clause; any count above zero means a row with this
   * QueryCommentId is stored.
   */
  @Override
  public final boolean exists(QueryCommentRemarkList_Table model) {
    return new Select(Method.count()).from(QueryCommentRemarkList_Table.class).where(getPrimaryConditionClause(model)).count() > 0; }

  /**
   * Only QueryCommentId is matched, so two models that share that id but differ in every other
   * field address the same row.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(QueryCommentRemarkList_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(QueryCommentRemarkList_Table_Table.QueryCommentId.eq(model.getQueryCommentId()));
    return clause;
  }

  @Override
  public final QueryCommentRemarkList_Table newInstance() {
    return new QueryCommentRemarkList_Table(); }

  @Override
  public final BaseProperty getProperty(String name) {
    return QueryCommentRemarkList_Table_Table.getProperty(name); }

  /**
   * Same text as getInsertStatementQuery; the eight placeholders line up with
   * bindToInsertStatement positions 1 to 8.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QueryCommentRemarkList_Table`(`QueryCreatedUserId`,`QueryCommentId`,`CreatedDateTime`,`UserName`,`QueryId`,`Remark`,`CommentCreatedUserId`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?)"; }

  /**
   * All columns are TEXT to match the String fields. IF NOT EXISTS leaves an already created table
   * untouched, so a column added here does not reach an installed database through this statement
   * alone.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `QueryCommentRemarkList_Table`(`QueryCreatedUserId` TEXT,`QueryCommentId` TEXT,`CreatedDateTime` TEXT,`UserName` TEXT,`QueryId` TEXT,`Remark` TEXT,`CommentCreatedUserId` TEXT,`Login_UserId` TEXT, PRIMARY KEY(`QueryCommentId`));"; }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `QueryCommentRemarkList_Table`(`QueryCreatedUserId`,`QueryCommentId`,`CreatedDateTime`,`UserName`,`QueryId`,`Remark`,`CommentCreatedUserId`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?)"; }

  /**
   * Returned with backticks so it can be placed straight into SQL text.
   */
  @Override
  public final String getTableName() {
    return "`QueryCommentRemarkList_Table`"; }
}
