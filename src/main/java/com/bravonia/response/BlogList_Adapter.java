/*
 * Maps BlogList objects to and from rows of the BlogList table. Writes come in two shapes. One
 * leaves out idVal so SQLite assigns the key, which then comes back through updateAutoIncrement;
 * the other puts idVal first for a known key. Both shapes reuse the same ten-column binding with a
 * position offset. Reads go through loadFromCursor, which looks up each column by name, and
 * existence checks combine the key test in exists with the condition from
 * getPrimaryConditionClause.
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
 * ModelAdapter allows for a way to manage the different types of Model operations such as
 * deleting, updating, or saving.
 */
public final class BlogList_Adapter extends ModelAdapter<BlogList> {
  /**
   * holder is not used; the adapter keeps no state of its own, so one instance can serve every
   * BlogList.
   */
  public BlogList_Adapter(DatabaseHolder holder) {}

  @Override
  public final Class<BlogList> getModelClass() {
    return BlogList.class;
  }

  /**
   * Receives the row id the insert produced; intValue keeps only the low 32 bits, so an id above
   * Integer.MAX_VALUE would not round-trip into idVal.
   */
  @Override
  public final void updateAutoIncrement(BlogList model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(BlogList model) {
    return model.getIdVal();
  }

  /**
   * Fills values for an insert without idVal, so SQLite assigns the key. A null getter result
   * becomes an explicit NULL rather than a missing key, so all ten columns are always present.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, BlogList model) {
    if (model.getOrgGroupBatchId() != null) {
      values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    } else {
      values.putNull("`OrgGroupBatchId`");
    }

    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }

    if (model.getTotalBlogComment() != null) {
      values.put("`TotalBlogComment`", model.getTotalBlogComment());
    } else {
      values.putNull("`TotalBlogComment`");
    }

    if (model.getBlogRemark() != null) {
      values.put("`BlogRemark`", model.getBlogRemark());
    } else {
      values.putNull("`BlogRemark`");
    }

    if (model.getBlogId() != null) {
      values.put("`BlogId`", model.getBlogId());
    } else {
      values.putNull("`BlogId`");
    }

    if (model.getTotalBlogFavorite() != null) {
      values.put("`TotalBlogFavorite`", model.getTotalBlogFavorite());
    } else {
      values.putNull("`TotalBlogFavorite`");
    }

    if (model.getBlogCreatedDateTime() != null) {
      values.put("`BlogCreatedDateTime`", model.getBlogCreatedDateTime());
    } else {
      values.putNull("`BlogCreatedDateTime`");
    }

    if (model.getBlogCreatedUserName() != null) {
      values.put("`BlogCreatedUserName`", model.getBlogCreatedUserName());
    } else {
      values.putNull("`BlogCreatedUserName`");
    }

    if (model.getTitle() != null) {
      values.put("`Title`", model.getTitle());
    } else {
      values.putNull("`Title`");
    }

    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }

  }

  /**
   * Adds idVal ahead of the insert columns, giving all eleven columns; this is the form for a row
   * whose key is already known.
   */
  @Override
  public final void bindToContentValues(ContentValues values, BlogList model) {
    values.put("`idVal`", model.getIdVal());

    bindToInsertValues(values, model);
  }

  /**
   * Binds the ten non-key columns at positions 1+start through 10+start, in the same order as the
   * column list of getInsertStatementQuery. With start 0, OrgGroupBatchId lands on placeholder 1
   * and UserId on 10. Reordering either side puts values into the wrong columns without any error.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, BlogList model, int start) {
    if (model.getOrgGroupBatchId() != null) {
      sqLiteStatement.bindString(1  + start, model.getOrgGroupBatchId());
    } else {
      sqLiteStatement.bindNull(1  + start);
    }

    if (model.getOrgId() != null) {
      sqLiteStatement.bindString(2  + start, model.getOrgId());
    } else {
      sqLiteStatement.bindNull(2  + start);
    }

    if (model.getTotalBlogComment() != null) {
      sqLiteStatement.bindString(3  + start, model.getTotalBlogComment());
    } else {
      sqLiteStatement.bindNull(3  + start);
    }

    if (model.getBlogRemark() != null) {
      sqLiteStatement.bindString(4  + start, model.getBlogRemark());
    } else {
      sqLiteStatement.bindNull(4  + start);
    }

    if (model.getBlogId() != null) {
      sqLiteStatement.bindString(5  + start, model.getBlogId());
    } else {
      sqLiteStatement.bindNull(5  + start);
    }

    if (model.getTotalBlogFavorite() != null) {
      sqLiteStatement.bindString(6  + start, model.getTotalBlogFavorite());
    } else {
      sqLiteStatement.bindNull(6  + start);
    }

    if (model.getBlogCreatedDateTime() != null) {
      sqLiteStatement.bindString(7  + start, model.getBlogCreatedDateTime());
    } else {
      sqLiteStatement.bindNull(7  + start);
    }

    if (model.getBlogCreatedUserName() != null) {
      sqLiteStatement.bindString(8  + start, model.getBlogCreatedUserName());
    } else {
      sqLiteStatement.bindNull(8  + start);
    }

    if (model.getTitle() != null) {
      sqLiteStatement.bindString(9  + start, model.getTitle());
    } else {
      sqLiteStatement.bindNull(9  + start);
    }

    if (model.getUserId() != null) {
      sqLiteStatement.bindString(10  + start, model.getUserId());
    } else {
      sqLiteStatement.bindNull(10  + start);
    }

  }

  /**
   * Puts idVal on placeholder 1 and shifts the rest by one, so OrgGroupBatchId lands on 2 and
   * UserId on 11, matching the eleven placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, BlogList model) {
    sqLiteStatement.bindLong(1 , model.getIdVal());
    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  /**
   * getColumnIndex gives -1 when the cursor lacks a column. A query that selects only some
   * columns, or a NULL value, therefore resets the field to 0 or null rather than leaving what the
   * model held before.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, BlogList model) {
    int index_IdVal = cursor.getColumnIndex("idVal");
    if(index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
    }

    int index_OrgGroupBatchId = cursor.getColumnIndex("OrgGroupBatchId");
    if(index_OrgGroupBatchId != -1 && !cursor.isNull(index_OrgGroupBatchId)) {
      model.setOrgGroupBatchId(cursor.getString(index_OrgGroupBatchId));
    } else {
      model.setOrgGroupBatchId(null);
    }

    int index_OrgId = cursor.getColumnIndex("OrgId");
    if(index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      model.setOrgId(cursor.getString(index_OrgId));
    } else {
      model.setOrgId(null);
    }

    int index_TotalBlogComment = cursor.getColumnIndex("TotalBlogComment");
    if(index_TotalBlogComment != -1 && !cursor.isNull(index_TotalBlogComment)) {
      model.setTotalBlogComment(cursor.getString(index_TotalBlogComment));
    } else {
      model.setTotalBlogComment(null);
    }

    int index_BlogRemark = cursor.getColumnIndex("BlogRemark");
    if(index_BlogRemark != -1 && !cursor.isNull(index_BlogRemark)) {
      model.setBlogRemark(cursor.getString(index_BlogRemark));
    } else {
      model.setBlogRemark(null);
    }

    int index_BlogId = cursor.getColumnIndex("BlogId");
    if(index_BlogId != -1 && !cursor.isNull(index_BlogId)) {
      model.setBlogId(cursor.getString(index_BlogId));
    } else {
      model.setBlogId(null);
    }

    int index_TotalBlogFavorite = cursor.getColumnIndex("TotalBlogFavorite");
    if(index_TotalBlogFavorite != -1 && !cursor.isNull(index_TotalBlogFavorite)) {
      model.setTotalBlogFavorite(cursor.getString(index_TotalBlogFavorite));
    } else {
      model.setTotalBlogFavorite(null);
    }

    int index_BlogCreatedDateTime = cursor.getColumnIndex("BlogCreatedDateTime");
    if(index_BlogCreatedDateTime != -1 && !cursor.isNull(index_BlogCreatedDateTime)) {
      model.setBlogCreatedDateTime(cursor.getString(index_BlogCreatedDateTime));
    } else {
      model.setBlogCreatedDateTime(null);
    }

    int index_BlogCreatedUserName = cursor.getColumnIndex("BlogCreatedUserName");
    if(index_BlogCreatedUserName != -1 && !cursor.isNull(index_BlogCreatedUserName)) {
      model.setBlogCreatedUserName(cursor.getString(index_BlogCreatedUserName));
    } else {
      model.setBlogCreatedUserName(null);
    }

    int index_Title = cursor.getColumnIndex("Title");
    if(index_Title != -1 && !cursor.isNull(index_Title)) {
      model.setTitle(cursor.getString(index_Title));
    } else {
      model.setTitle(null);
    }

    int index_UserId = cursor.getColumnIndex("UserId");
    if(index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }

  }

  /**
   * An idVal of 0 or less short-circuits to false without a query. Otherwise a COUNT over rows
   * with the same idVal decides, so a model with a positive id whose row was deleted also reports
   * false.
   */
  @Override
  public final boolean exists(BlogList model) {
    return model.getIdVal() > 0 && new Select(Method.count())
    .from(BlogList.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Matches on idVal alone, the table's single key column.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(BlogList model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(BlogList_Table.idVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final BlogList newInstance() {
    return new BlogList();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return BlogList_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  /**
   * Same as getInsertStatementQuery plus idVal in front, for rows whose key is supplied; pairs
   * with bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BlogList`(`idVal`,`OrgGroupBatchId`,`OrgId`,`TotalBlogComment`,`BlogRemark`,`BlogId`,`TotalBlogFavorite`,`BlogCreatedDateTime`,`BlogCreatedUserName`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * idVal is declared INTEGER and named in PRIMARY KEY, which makes it SQLite's rowid alias, so
   * leaving it out of an insert lets the database pick the next id. IF NOT EXISTS leaves an
   * existing table and its rows untouched.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `BlogList`(`idVal` INTEGER,`OrgGroupBatchId` TEXT,`OrgId` TEXT,`TotalBlogComment` TEXT,`BlogRemark` TEXT,`BlogId` TEXT,`TotalBlogFavorite` TEXT,`BlogCreatedDateTime` TEXT,`BlogCreatedUserName` TEXT,`Title` TEXT,`UserId` TEXT, PRIMARY KEY(`idVal`));";
  }

  /**
   * Omits idVal and has ten placeholders, filled by bindToInsertStatement with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `BlogList`(`OrgGroupBatchId`,`OrgId`,`TotalBlogComment`,`BlogRemark`,`BlogId`,`TotalBlogFavorite`,`BlogCreatedDateTime`,`BlogCreatedUserName`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`BlogList`";
  }
}
