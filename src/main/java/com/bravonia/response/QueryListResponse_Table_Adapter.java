/*
 * Maps QueryListResponse_Table objects to and from the SQLite table of the same name for DBFlow.
 * Writes go through bindToInsertValues, whose ContentValues also serve updates, or through
 * bindToInsertStatement for the prepared INSERT. Reads go through loadFromCursor, and exists
 * together with getPrimaryConditionClause locate a row by QueryId alone. The eleven columns appear
 * in one fixed order in the INSERT strings, the bind positions and the CREATE TABLE statement.
 * That order must be kept identical in all three places when a field is added or moved.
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

public final class QueryListResponse_Table_Adapter extends ModelAdapter<QueryListResponse_Table> {
  /**
   * The holder argument is not stored; the adapter has no fields.
   */
  public QueryListResponse_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<QueryListResponse_Table> getModelClass() {
    return QueryListResponse_Table.class;
  }

  /**
   * Each of the eleven fields is put under its backtick-quoted column name. A null field is
   * written with putNull instead of being left out, so an update built from these values clears
   * the stored column rather than keeping its previous content. Login_UserId, which Gson may skip,
   * is written here like any other field.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, QueryListResponse_Table model) {
    if (model.getQueryCategoryId() != null) {
      values.put("`QueryCategoryId`", model.getQueryCategoryId());
    } else {
      values.putNull("`QueryCategoryId`"); }

    if (model.getCreatedDateTime() != null) {
      values.put("`CreatedDateTime`", model.getCreatedDateTime());
    } else {
      values.putNull("`CreatedDateTime`"); }

    if (model.getQueryId() != null) {
      values.put("`QueryId`", model.getQueryId());
    } else {
      values.putNull("`QueryId`"); }

    if (model.getStatusMaster() != null) {
      values.put("`StatusMaster`", model.getStatusMaster());
    } else {
      values.putNull("`StatusMaster`"); }

    if (model.getRemark() != null) {
      values.put("`Remark`", model.getRemark());
    } else {
      values.putNull("`Remark`"); }

    if (model.getTitle() != null) {
      values.put("`Title`", model.getTitle());
    } else {
      values.putNull("`Title`"); }

    if (model.getQueryCategoryMaster() != null) {
      values.put("`QueryCategoryMaster`", model.getQueryCategoryMaster());
    } else {
      values.putNull("`QueryCategoryMaster`"); }

    if (model.getIsUserView() != null) {
      values.put("`IsUserView`", model.getIsUserView());
    } else {
      values.putNull("`IsUserView`"); }

    if (model.getLogin_UserId() != null) {
      values.put("`Login_UserId`", model.getLogin_UserId());
    } else {
      values.putNull("`Login_UserId`"); }

    if (model.getStatusId() != null) {
      values.put("`StatusId`", model.getStatusId());
    } else {
      values.putNull("`StatusId`"); }

    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`"); }

  }

  /**
   * Updates reuse the insert values unchanged, so QueryId, the key, is part of each update set
   * too.
   */
  @Override
  public final void bindToContentValues(ContentValues values, QueryListResponse_Table model) {
    bindToInsertValues(values, model);
  }

  /**
   * Parameter positions are 1-based and shifted by start, following the INSERT column order. With
   * start 0, QueryCategoryId binds at 1, QueryId at 3 and BatchId at 11. With a nonzero start, the
   * eleven values occupy positions start+1 through start+11.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, QueryListResponse_Table model, int start) {
    if (model.getQueryCategoryId() != null) {
      statement.bindString(1 + start, model.getQueryCategoryId());
    } else {
      statement.bindNull(1 + start); }

    if (model.getCreatedDateTime() != null) {
      statement.bindString(2 + start, model.getCreatedDateTime());
    } else {
      statement.bindNull(2 + start); }

    if (model.getQueryId() != null) {
      statement.bindString(3 + start, model.getQueryId());
    } else {
      statement.bindNull(3 + start); }

    if (model.getStatusMaster() != null) {
      statement.bindString(4 + start, model.getStatusMaster());
    } else {
      statement.bindNull(4 + start); }

    if (model.getRemark() != null) {
      statement.bindString(5 + start, model.getRemark());
    } else {
      statement.bindNull(5 + start); }

    if (model.getTitle() != null) {
      statement.bindString(6 + start, model.getTitle());
    } else {
      statement.bindNull(6 + start); }

    if (model.getQueryCategoryMaster() != null) {
      statement.bindString(7 + start, model.getQueryCategoryMaster());
    } else {
      statement.bindNull(7 + start); }

    if (model.getIsUserView() != null) {
      statement.bindString(8 + start, model.getIsUserView());
    } else {
      statement.bindNull(8 + start); }

    if (model.getLogin_UserId() != null) {
      statement.bindString(9 + start, model.getLogin_UserId());
    } else {
      statement.bindNull(9 + start); }

    if (model.getStatusId() != null) {
      statement.bindString(10 + start, model.getStatusId());
    } else {
      statement.bindNull(10 + start); }

    if (model.getBatchId() != null) {
      statement.bindString(11 + start, model.getBatchId());
    } else {
      statement.bindNull(11 + start); }

  }

  /**
   * Plain inserts use a statement holding only these eleven placeholders, so no offset is needed.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, QueryListResponse_Table model) {
    bindToInsertStatement(statement, model, 0); }

  /**
   * Columns are found by unquoted name. A column absent from the cursor (index -1) and an SQL NULL
   * both leave the field null. All eleven setters run on every call, so a model reused across rows
   * never carries a value over from the previous row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, QueryListResponse_Table model) {
    int index_QueryCategoryId = cursor.getColumnIndex("QueryCategoryId");
    if (index_QueryCategoryId != -1 && !cursor.isNull(index_QueryCategoryId)) {
      model.setQueryCategoryId(cursor.getString(index_QueryCategoryId));
    } else {
      model.setQueryCategoryId(null);
    }

    int index_CreatedDateTime = cursor.getColumnIndex("CreatedDateTime");
    if (index_CreatedDateTime != -1 && !cursor.isNull(index_CreatedDateTime)) {
      model.setCreatedDateTime(cursor.getString(index_CreatedDateTime));
    } else {
      model.setCreatedDateTime(null);
    }

    int index_QueryId = cursor.getColumnIndex("QueryId");
    if (index_QueryId != -1 && !cursor.isNull(index_QueryId)) {
      model.setQueryId(cursor.getString(index_QueryId));
    } else {
      model.setQueryId(null);
    }

    int index_StatusMaster = cursor.getColumnIndex("StatusMaster");
    if (index_StatusMaster != -1 && !cursor.isNull(index_StatusMaster)) {
      model.setStatusMaster(cursor.getString(index_StatusMaster));
    } else {
      model.setStatusMaster(null);
    }

    int index_Remark = cursor.getColumnIndex("Remark");
    if (index_Remark != -1 && !cursor.isNull(index_Remark)) {
      model.setRemark(cursor.getString(index_Remark));
    } else {
      model.setRemark(null);
    }

    int index_Title = cursor.getColumnIndex("Title");
    if (index_Title != -1 && !cursor.isNull(index_Title)) {
      model.setTitle(cursor.getString(index_Title));
    } else {
      model.setTitle(null);
    }

    int index_QueryCategoryMaster = cursor.getColumnIndex("QueryCategoryMaster");
    if (index_QueryCategoryMaster != -1 && !cursor.isNull(index_QueryCategoryMaster)) {
      model.setQueryCategoryMaster(cursor.getString(index_QueryCategoryMaster));
    } else {
      model.setQueryCategoryMaster(null);
    }

    int index_IsUserView = cursor.getColumnIndex("IsUserView");
    if (index_IsUserView != -1 && !cursor.isNull(index_IsUserView)) {
      model.setIsUserView(cursor.getString(index_IsUserView));
    } else {
      model.setIsUserView(null);
    }

    int index_Login_UserId = cursor.getColumnIndex("Login_UserId");
    if (index_Login_UserId != -1 && !cursor.isNull(index_Login_UserId)) {
      model.setLogin_UserId(cursor.getString(index_Login_UserId));
    } else {
      model.setLogin_UserId(null);
    }

    int index_StatusId = cursor.getColumnIndex("StatusId");
    if (index_StatusId != -1 && !cursor.isNull(index_StatusId)) {
      model.setStatusId(cursor.getString(index_StatusId));
    } else {
      model.setStatusId(null);
    }

    int index_BatchId = cursor.getColumnIndex("BatchId");
    if (index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
      model.setBatchId(cursor.getString(index_BatchId));
    } else {
      model.setBatchId(null);
    }

  }

  /**
   * Counts the rows matching the QueryId clause and returns true for a count of one or more.
   */
  @Override
  public final boolean exists(QueryListResponse_Table model) {
    return new Select(Method.count()).from(QueryListResponse_Table.class).where(getPrimaryConditionClause(model)).count() > 0; }

  /**
   * The clause compares QueryId only; the other ten fields play no part in deciding which stored
   * row this model matches.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(QueryListResponse_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(QueryListResponse_Table_Table.QueryId.eq(model.getQueryId()));
    return clause;
  }

  /**
   * Gives loadFromCursor an empty model to fill; every field starts null because
   * QueryListResponse_Table sets no initial values.
   */
  @Override
  public final QueryListResponse_Table newInstance() {
    return new QueryListResponse_Table(); }

  @Override
  public final BaseProperty getProperty(String name) {
    return QueryListResponse_Table_Table.getProperty(name); }

  /**
   * Identical to getInsertStatementQuery; its eleven placeholders correspond to bind positions 1
   * through 11.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QueryListResponse_Table`(`QueryCategoryId`,`CreatedDateTime`,`QueryId`,`StatusMaster`,`Remark`,`Title`,`QueryCategoryMaster`,`IsUserView`,`Login_UserId`,`StatusId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"; }

  /**
   * Every column is TEXT, matching the String fields, with QueryId as the primary key. Because of
   * IF NOT EXISTS, running this against a database that already has the table changes nothing, so
   * new columns need another path to reach existing installs.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `QueryListResponse_Table`(`QueryCategoryId` TEXT,`CreatedDateTime` TEXT,`QueryId` TEXT,`StatusMaster` TEXT,`Remark` TEXT,`Title` TEXT,`QueryCategoryMaster` TEXT,`IsUserView` TEXT,`Login_UserId` TEXT,`StatusId` TEXT,`BatchId` TEXT, PRIMARY KEY(`QueryId`));"; }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `QueryListResponse_Table`(`QueryCategoryId`,`CreatedDateTime`,`QueryId`,`StatusMaster`,`Remark`,`Title`,`QueryCategoryMaster`,`IsUserView`,`Login_UserId`,`StatusId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"; }

  /**
   * Quoted with backticks for direct use in SQL text.
   */
  @Override
  public final String getTableName() {
    return "`QueryListResponse_Table`"; }
}
