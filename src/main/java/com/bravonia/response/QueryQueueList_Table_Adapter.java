/*
 * Maps QueryQueueList_Table objects to and from rows of the SQLite table `QueryQueueList_Table`
 * for DBFlow, whose fourteen TEXT columns are keyed by QueryId. Writes go through ContentValues
 * (bindToInsertValues, which bindToContentValues reuses) or through a prepared INSERT with
 * fourteen placeholders (bindToInsertStatement, which bindToStatement calls with offset 0). Reads
 * go through loadFromCursor. Row lookups use the QueryId condition from getPrimaryConditionClause.
 * The column order in the INSERT strings must stay in step with the bind positions, and
 * getProperty hands name lookups to QueryQueueList_Table_Table.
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
 * Every model field is a nullable String, so each bind and load step tests for null and writes or
 * reads SQL NULL explicitly.
 */
public final class QueryQueueList_Table_Adapter extends ModelAdapter<QueryQueueList_Table> {
  /**
   * Creates an Adapter with a {@link DatabaseHolder}
   */
  public QueryQueueList_Table_Adapter(DatabaseHolder databaseHolder) {
  }

  @Override
  public final Class<QueryQueueList_Table> getModelClass() {
    return QueryQueueList_Table.class;
  }

  /**
   * Keys are backtick-quoted column names. A null getter result is stored with putNull, so all
   * fourteen keys are always present. QueryId is included, so the caller supplies the primary key
   * itself.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, QueryQueueList_Table model) {
    if (model.getQueryCategoryId() != null) {
      values.put("`QueryCategoryId`", model.getQueryCategoryId());
    } else {
      values.putNull("`QueryCategoryId`");
    }

    if (model.getSourceName() != null) {
      values.put("`SourceName`", model.getSourceName());
    } else {
      values.putNull("`SourceName`");
    }

    if (model.getQueryCreatedDateTime() != null) {
      values.put("`QueryCreatedDateTime`", model.getQueryCreatedDateTime());
    } else {
      values.putNull("`QueryCreatedDateTime`");
    }

    if (model.getQueryTitle() != null) {
      values.put("`QueryTitle`", model.getQueryTitle());
    } else {
      values.putNull("`QueryTitle`");
    }

    if (model.getSourceType() != null) {
      values.put("`SourceType`", model.getSourceType());
    } else {
      values.putNull("`SourceType`");
    }

    if (model.getClasDivOrDept() != null) {
      values.put("`ClasDivOrDept`", model.getClasDivOrDept());
    } else {
      values.putNull("`ClasDivOrDept`");
    }

    if (model.getQueryStatus() != null) {
      values.put("`QueryStatus`", model.getQueryStatus());
    } else {
      values.putNull("`QueryStatus`");
    }

    if (model.getQueryStatusId() != null) {
      values.put("`QueryStatusId`", model.getQueryStatusId());
    } else {
      values.putNull("`QueryStatusId`");
    }

    if (model.getQueryId() != null) {
      values.put("`QueryId`", model.getQueryId());
    } else {
      values.putNull("`QueryId`");
    }

    if (model.getQueryRemark() != null) {
      values.put("`QueryRemark`", model.getQueryRemark());
    } else {
      values.putNull("`QueryRemark`");
    }

    if (model.getOrgTitle() != null) {
      values.put("`OrgTitle`", model.getOrgTitle());
    } else {
      values.putNull("`OrgTitle`");
    }

    if (model.getQueryCategoryTitle() != null) {
      values.put("`QueryCategoryTitle`", model.getQueryCategoryTitle());
    } else {
      values.putNull("`QueryCategoryTitle`");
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
   * Updates reuse the insert mapping, so an update writes every column, QueryId among them, and a
   * null field overwrites the stored value with NULL.
   */
  @Override
  public final void bindToContentValues(ContentValues values, QueryQueueList_Table model) {
    bindToInsertValues(values, model);
  }

  /**
   * Placeholder positions are 1-based and shifted by start, and position n matches the nth column
   * of getInsertStatementQuery. With start 0, QueryCategoryId binds at 1, QueryId at 9 and BatchId
   * at 14. Reordering the columns in the query string without renumbering here would store values
   * in the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, QueryQueueList_Table model,
      int start) {
    if (model.getQueryCategoryId() != null) {
      statement.bindString(1 + start, model.getQueryCategoryId());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getSourceName() != null) {
      statement.bindString(2 + start, model.getSourceName());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getQueryCreatedDateTime() != null) {
      statement.bindString(3 + start, model.getQueryCreatedDateTime());
    } else {
      statement.bindNull(3 + start);
    }

    if (model.getQueryTitle() != null) {
      statement.bindString(4 + start, model.getQueryTitle());
    } else {
      statement.bindNull(4 + start);
    }

    if (model.getSourceType() != null) {
      statement.bindString(5 + start, model.getSourceType());
    } else {
      statement.bindNull(5 + start);
    }

    if (model.getClasDivOrDept() != null) {
      statement.bindString(6 + start, model.getClasDivOrDept());
    } else {
      statement.bindNull(6 + start);
    }

    if (model.getQueryStatus() != null) {
      statement.bindString(7 + start, model.getQueryStatus());
    } else {
      statement.bindNull(7 + start);
    }

    if (model.getQueryStatusId() != null) {
      statement.bindString(8 + start, model.getQueryStatusId());
    } else {
      statement.bindNull(8 + start);
    }

    if (model.getQueryId() != null) {
      statement.bindString(9 + start, model.getQueryId());
    } else {
      statement.bindNull(9 + start);
    }

    if (model.getQueryRemark() != null) {
      statement.bindString(10 + start, model.getQueryRemark());
    } else {
      statement.bindNull(10 + start);
    }

    if (model.getOrgTitle() != null) {
      statement.bindString(11 + start, model.getOrgTitle());
    } else {
      statement.bindNull(11 + start);
    }

    if (model.getQueryCategoryTitle() != null) {
      statement.bindString(12 + start, model.getQueryCategoryTitle());
    } else {
      statement.bindNull(12 + start);
    }

    if (model.getLogin_UserId() != null) {
      statement.bindString(13 + start, model.getLogin_UserId());
    } else {
      statement.bindNull(13 + start);
    }

    if (model.getBatchId() != null) {
      statement.bindString(14 + start, model.getBatchId());
    } else {
      statement.bindNull(14 + start);
    }

  }

  /**
   * Binds all fourteen placeholders from position 1, matching the full INSERT string.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, QueryQueueList_Table model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Columns are found by unquoted name. getColumnIndex returns -1 when the cursor lacks a column,
   * for example in a narrower projection. In that case, or when the value is NULL, the field is
   * set to null rather than left unchanged, so every field of the model is overwritten.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, QueryQueueList_Table model) {
    int index_QueryCategoryId = cursor.getColumnIndex("QueryCategoryId");
    if (index_QueryCategoryId != -1 && !cursor.isNull(index_QueryCategoryId)) {
      model.setQueryCategoryId(cursor.getString(index_QueryCategoryId));
    } else {
      model.setQueryCategoryId(null);
    }

    int index_SourceName = cursor.getColumnIndex("SourceName");
    if (index_SourceName != -1 && !cursor.isNull(index_SourceName)) {
      model.setSourceName(cursor.getString(index_SourceName));
    } else {
      model.setSourceName(null);
    }

    int index_QueryCreatedDateTime = cursor.getColumnIndex("QueryCreatedDateTime");
    if (index_QueryCreatedDateTime != -1 && !cursor.isNull(index_QueryCreatedDateTime)) {
      model.setQueryCreatedDateTime(cursor.getString(index_QueryCreatedDateTime));
    } else {
      model.setQueryCreatedDateTime(null);
    }

    int index_QueryTitle = cursor.getColumnIndex("QueryTitle");
    if (index_QueryTitle != -1 && !cursor.isNull(index_QueryTitle)) {
      model.setQueryTitle(cursor.getString(index_QueryTitle));
    } else {
      model.setQueryTitle(null);
    }

    int index_SourceType = cursor.getColumnIndex("SourceType");
    if (index_SourceType != -1 && !cursor.isNull(index_SourceType)) {
      model.setSourceType(cursor.getString(index_SourceType));
    } else {
      model.setSourceType(null);
    }

    int index_ClasDivOrDept = cursor.getColumnIndex("ClasDivOrDept");
    if (index_ClasDivOrDept != -1 && !cursor.isNull(index_ClasDivOrDept)) {
      model.setClasDivOrDept(cursor.getString(index_ClasDivOrDept));
    } else {
      model.setClasDivOrDept(null);
    }

    int index_QueryStatus = cursor.getColumnIndex("QueryStatus");
    if (index_QueryStatus != -1 && !cursor.isNull(index_QueryStatus)) {
      model.setQueryStatus(cursor.getString(index_QueryStatus));
    } else {
      model.setQueryStatus(null);
    }

    int index_QueryStatusId = cursor.getColumnIndex("QueryStatusId");
    if (index_QueryStatusId != -1 && !cursor.isNull(index_QueryStatusId)) {
      model.setQueryStatusId(cursor.getString(index_QueryStatusId));
    } else {
      model.setQueryStatusId(null);
    }

    int index_QueryId = cursor.getColumnIndex("QueryId");
    if (index_QueryId != -1 && !cursor.isNull(index_QueryId)) {
      model.setQueryId(cursor.getString(index_QueryId));
    } else {
      model.setQueryId(null);
    }

    int index_QueryRemark = cursor.getColumnIndex("QueryRemark");
    if (index_QueryRemark != -1 && !cursor.isNull(index_QueryRemark)) {
      model.setQueryRemark(cursor.getString(index_QueryRemark));
    } else {
      model.setQueryRemark(null);
    }

    int index_OrgTitle = cursor.getColumnIndex("OrgTitle");
    if (index_OrgTitle != -1 && !cursor.isNull(index_OrgTitle)) {
      model.setOrgTitle(cursor.getString(index_OrgTitle));
    } else {
      model.setOrgTitle(null);
    }

    int index_QueryCategoryTitle = cursor.getColumnIndex("QueryCategoryTitle");
    if (index_QueryCategoryTitle != -1 && !cursor.isNull(index_QueryCategoryTitle)) {
      model.setQueryCategoryTitle(cursor.getString(index_QueryCategoryTitle));
    } else {
      model.setQueryCategoryTitle(null);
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
   * Runs SELECT COUNT(*) with the primary-key clause and returns true when at least one row has
   * the model's QueryId.
   */
  @Override
  public final boolean exists(QueryQueueList_Table model) {
    return new Select(Method.count()).from(QueryQueueList_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * The key is QueryId alone, so two models with equal QueryId address the same row even if every
   * other field differs.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(QueryQueueList_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(QueryQueueList_Table_Table.QueryId.eq(model.getQueryId()));
    return clause;
  }

  /**
   * Supplies the empty object that loadFromCursor fills when rows are read into new models.
   */
  @Override
  public final QueryQueueList_Table newInstance() {
    return new QueryQueueList_Table();
  }

  /**
   * Throws IllegalArgumentException for names that are not among the fourteen columns, as the
   * delegate's default branch shows.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return QueryQueueList_Table_Table.getProperty(columnName);
  }

  /**
   * Identical to getInsertStatementQuery. Its placeholder order is the one bindToInsertStatement
   * numbers against.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `QueryQueueList_Table`(`QueryCategoryId`,`SourceName`,`QueryCreatedDateTime`,`QueryTitle`,`SourceType`,`ClasDivOrDept`,`QueryStatus`,`QueryStatusId`,`QueryId`,`QueryRemark`,`OrgTitle`,`QueryCategoryTitle`,`Login_UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS lets this run repeatedly without error. Because QueryId is the primary key, a
   * plain INSERT of a second row with the same QueryId violates the key.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `QueryQueueList_Table`(`QueryCategoryId` TEXT,`SourceName` TEXT,`QueryCreatedDateTime` TEXT,`QueryTitle` TEXT,`SourceType` TEXT,`ClasDivOrDept` TEXT,`QueryStatus` TEXT,`QueryStatusId` TEXT,`QueryId` TEXT,`QueryRemark` TEXT,`OrgTitle` TEXT,`QueryCategoryTitle` TEXT,`Login_UserId` TEXT,`BatchId` TEXT, PRIMARY KEY(`QueryId`));";
  }

  /**
   * A plain INSERT with no conflict clause, so the duplicate-key rule above applies to it.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `QueryQueueList_Table`(`QueryCategoryId`,`SourceName`,`QueryCreatedDateTime`,`QueryTitle`,`SourceType`,`ClasDivOrDept`,`QueryStatus`,`QueryStatusId`,`QueryId`,`QueryRemark`,`OrgTitle`,`QueryCategoryTitle`,`Login_UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Returned with backticks, matching the quoted name used in the SQL strings above.
   */
  @Override
  public final String getTableName() {
    return "`QueryQueueList_Table`";
  }
}
