/*
 * Maps BlogCommentList objects to and from the `BlogCommentList` SQLite table for DBFlow.
 * ContentValues and prepared statements are built from the same eight text getters in a fixed
 * order: OrdId, OrgGrpBatchId, CommentCreatedUserName, BlogId, CommentCreatedDateTime, Remark,
 * BlogCommentId, CommentCreatedUserId. The full-statement path binds idVal at index 1 and shifts
 * the insert binder by one, so the binders and both INSERT strings must agree. Reads resolve each
 * column by name and null out anything absent. idVal alone identifies a row for the key clause and
 * exists().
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

public final class BlogCommentList_Adapter extends ModelAdapter<BlogCommentList> {
  /**
   * Creates an instance of {@link ModelAdapter} to use for binding to databases, reading data into
   * objects and listening for table changes.
   */
  public BlogCommentList_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<BlogCommentList> getModelClass() {
    return BlogCommentList.class;
  }

    @Override
    public final void updateAutoIncrement(BlogCommentList blogCommentList, Number id) {
        // intValue() narrows the generated id, so an id beyond the int range would wrap.
        blogCommentList.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(BlogCommentList blogCommentList) {
        return blogCommentList.getIdVal();
    }

  @Override
  public final void bindToInsertValues(ContentValues values, BlogCommentList blogCommentList) {
    // Every text column is written, with null values stored as explicit SQL NULL instead of being
    // omitted.
    if (blogCommentList.getOrdId() != null) {
      values.put("`OrdId`", blogCommentList.getOrdId());
    } else {
      values.putNull("`OrdId`");
    }
    if (blogCommentList.getOrgGrpBatchId() != null) {
      values.put("`OrgGrpBatchId`", blogCommentList.getOrgGrpBatchId());
    } else {
      values.putNull("`OrgGrpBatchId`");
    }
    if (blogCommentList.getCommentCreatedUserName() != null) {
      values.put("`CommentCreatedUserName`", blogCommentList.getCommentCreatedUserName());
    } else {
      values.putNull("`CommentCreatedUserName`");
    }
    if (blogCommentList.getBlogId() != null) {
      values.put("`BlogId`", blogCommentList.getBlogId());
    } else {
      values.putNull("`BlogId`");
    }
    if (blogCommentList.getCommentCreatedDateTime() != null) {
      values.put("`CommentCreatedDateTime`", blogCommentList.getCommentCreatedDateTime());
    } else {
      values.putNull("`CommentCreatedDateTime`");
    }
    if (blogCommentList.getRemark() != null) {
      values.put("`Remark`", blogCommentList.getRemark());
    } else {
      values.putNull("`Remark`");
    }
    if (blogCommentList.getBlogCommentId() != null) {
      values.put("`BlogCommentId`", blogCommentList.getBlogCommentId());
    } else {
      values.putNull("`BlogCommentId`");
    }
    if (blogCommentList.getCommentCreatedUserId() != null) {
      values.put("`CommentCreatedUserId`", blogCommentList.getCommentCreatedUserId());
    } else {
      values.putNull("`CommentCreatedUserId`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, BlogCommentList blogCommentList) {
    // Adds the key before the eight text columns, giving the nine values of a full row.
    values.put("`idVal`", blogCommentList.getIdVal());
    bindToInsertValues(values, blogCommentList);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BlogCommentList blogCommentList) {
      // Index 1 matches `idVal`, the first column of getCompiledStatementQuery. With start = 1 the
      // text columns move to 2 through 9, so CommentCreatedUserId lands at 8 + 1 = 9.
      statement.bindLong(1, blogCommentList.getIdVal());
    bindToInsertStatement(statement, blogCommentList, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BlogCommentList blogCommentList, int start) {
    // With start = 0 these fill ?1 to ?8 of getInsertStatementQuery, so each offset must stay in
    // step with that column list.
    if (blogCommentList.getOrdId() != null) {
      statement.bindString(1 + start, blogCommentList.getOrdId());
    } else {
      statement.bindNull(1 + start);
    }
    if (blogCommentList.getOrgGrpBatchId() != null) {
      statement.bindString(2 + start, blogCommentList.getOrgGrpBatchId());
    } else {
      statement.bindNull(2 + start);
    }
    if (blogCommentList.getCommentCreatedUserName() != null) {
      statement.bindString(3 + start, blogCommentList.getCommentCreatedUserName());
    } else {
      statement.bindNull(3 + start);
    }
    if (blogCommentList.getBlogId() != null) {
      statement.bindString(4 + start, blogCommentList.getBlogId());
    } else {
      statement.bindNull(4 + start);
    }
    if (blogCommentList.getCommentCreatedDateTime() != null) {
      statement.bindString(5 + start, blogCommentList.getCommentCreatedDateTime());
    } else {
      statement.bindNull(5 + start);
    }
    if (blogCommentList.getRemark() != null) {
      statement.bindString(6 + start, blogCommentList.getRemark());
    } else {
      statement.bindNull(6 + start);
    }
    if (blogCommentList.getBlogCommentId() != null) {
      statement.bindString(7 + start, blogCommentList.getBlogCommentId());
    } else {
      statement.bindNull(7 + start);
    }
    if (blogCommentList.getCommentCreatedUserId() != null) {
      statement.bindString(8 + start, blogCommentList.getCommentCreatedUserId());
    } else {
      statement.bindNull(8 + start);
    }
  }

  @Override
  public final void loadFromCursor(Cursor cursor, BlogCommentList blogCommentList) {
      // The key is read first here, but lookups are by name, so the order of these blocks does not
      // matter. A missing or NULL key resets idVal to 0.
      int index_idVal = cursor.getColumnIndex("idVal");
      if (index_idVal != -1 && !cursor.isNull(index_idVal)) {
          blogCommentList.setIdVal(cursor.getInt(index_idVal));
      } else {
          blogCommentList.setIdVal(0);
      }
      int index_OrdId = cursor.getColumnIndex("OrdId");
    // -1 from getColumnIndex means the cursor did not select this column; the field is then set to
    // null rather than kept, the same as for a stored NULL.
    if (index_OrdId != -1 && !cursor.isNull(index_OrdId)) {
      blogCommentList.setOrdId(cursor.getString(index_OrdId));
    } else {
      blogCommentList.setOrdId(null);
    }
    int index_OrgGrpBatchId = cursor.getColumnIndex("OrgGrpBatchId");
    if (index_OrgGrpBatchId != -1 && !cursor.isNull(index_OrgGrpBatchId)) {
      blogCommentList.setOrgGrpBatchId(cursor.getString(index_OrgGrpBatchId));
    } else {
      blogCommentList.setOrgGrpBatchId(null);
    }
    int index_CommentCreatedUserName = cursor.getColumnIndex("CommentCreatedUserName");
    if (index_CommentCreatedUserName != -1 && !cursor.isNull(index_CommentCreatedUserName)) {
      blogCommentList.setCommentCreatedUserName(cursor.getString(index_CommentCreatedUserName));
    } else {
      blogCommentList.setCommentCreatedUserName(null);
    }
    int index_BlogId = cursor.getColumnIndex("BlogId");
    if (index_BlogId != -1 && !cursor.isNull(index_BlogId)) {
      blogCommentList.setBlogId(cursor.getString(index_BlogId));
    } else {
      blogCommentList.setBlogId(null);
    }
    int index_CommentCreatedDateTime = cursor.getColumnIndex("CommentCreatedDateTime");
    if (index_CommentCreatedDateTime != -1 && !cursor.isNull(index_CommentCreatedDateTime)) {
      blogCommentList.setCommentCreatedDateTime(cursor.getString(index_CommentCreatedDateTime));
    } else {
      blogCommentList.setCommentCreatedDateTime(null);
    }
    int index_Remark = cursor.getColumnIndex("Remark");
    if (index_Remark != -1 && !cursor.isNull(index_Remark)) {
      blogCommentList.setRemark(cursor.getString(index_Remark));
    } else {
      blogCommentList.setRemark(null);
    }
    int index_BlogCommentId = cursor.getColumnIndex("BlogCommentId");
    if (index_BlogCommentId != -1 && !cursor.isNull(index_BlogCommentId)) {
      blogCommentList.setBlogCommentId(cursor.getString(index_BlogCommentId));
    } else {
      blogCommentList.setBlogCommentId(null);
    }
    int index_CommentCreatedUserId = cursor.getColumnIndex("CommentCreatedUserId");
    if (index_CommentCreatedUserId != -1 && !cursor.isNull(index_CommentCreatedUserId)) {
      blogCommentList.setCommentCreatedUserId(cursor.getString(index_CommentCreatedUserId));
    } else {
      blogCommentList.setCommentCreatedUserId(null);
    }
  }

  @Override
  public final boolean exists(BlogCommentList blogCommentList) {
      // && stops before querying when idVal is 0 or below. For a positive key, the row exists only
      // if a count of rows matching getPrimaryConditionClause is above 0.
      return blogCommentList.getIdVal() > 0 && new Select(Method.count())
              .from(BlogCommentList.class)
              .where(getPrimaryConditionClause(blogCommentList))
              .count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(BlogCommentList blogCommentList) {
    ConditionGroup clause = ConditionGroup.clause();
    // The key clause compares idVal only, so two objects with the same idVal address the same row
    // whatever their text fields hold.
    clause.and(BlogCommentList_Table.idVal.eq(blogCommentList.getIdVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
      // Leaves out idVal so the database picks the key; bindToInsertStatement with start = 0 fills
      // these eight placeholders.
      return "INSERT INTO `BlogCommentList`(`OrdId`,`OrgGrpBatchId`,`CommentCreatedUserName`,`BlogId`,`CommentCreatedDateTime`,`Remark`,`BlogCommentId`,`CommentCreatedUserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Nine placeholders, with idVal first; this is the layout bindToStatement fills.
    return "INSERT INTO `BlogCommentList`(`idVal`,`OrdId`,`OrgGrpBatchId`,`CommentCreatedUserName`,`BlogId`,`CommentCreatedDateTime`,`Remark`,`BlogCommentId`,`CommentCreatedUserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
      // Created only when missing, so an existing table with an older column set is not altered by
      // this string.
      return "CREATE TABLE IF NOT EXISTS `BlogCommentList`(`idVal` INTEGER,`OrdId` TEXT,`OrgGrpBatchId` TEXT,`CommentCreatedUserName` TEXT,`BlogId` TEXT,`CommentCreatedDateTime` TEXT,`Remark` TEXT,`BlogCommentId` TEXT,`CommentCreatedUserId` TEXT, PRIMARY KEY(`idVal`));";
  }

  @Override
  public final String getTableName() {
      return "`BlogCommentList`";
  }

  @Override
  public final BlogCommentList newInstance() {
      // Empty object that loadFromCursor then fills column by column.
      return new BlogCommentList();
  }

    @Override
    public final BaseProperty getProperty(String name){
        // Unknown names throw from BlogCommentList_Table.getProperty rather than returning null.
        return BlogCommentList_Table.getProperty(name);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Unquoted name matching the spelling loadFromCursor passes to getColumnIndex.
        return "idVal";
    }
}
