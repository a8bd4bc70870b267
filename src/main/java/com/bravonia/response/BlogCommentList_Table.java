/*
 * Declares column handles for the BlogCommentList table and maps a column name back to its handle.
 * Each static Property pairs the BlogCommentList model with one column name. Queries can then
 * build typed conditions such as BlogCommentList_Table.BlogId.eq(x) instead of raw SQL text.
 * getProperty resolves a name string to one of these same nine objects.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * The table class responsible for representing an entire table in the database.
 * Contains static {@link Property} references to column names, and is used for
 * json declaration,inserting, querying from the DB.
 */
public final class BlogCommentList_Table{

  /**
   * idVal is the only integer column here; the other eight are handled as strings.
   */
  public static final IntProperty idVal
          = new IntProperty(BlogCommentList.class, "idVal");
  public static final Property<String> OrdId
          = new Property<String>(BlogCommentList.class, "OrdId");
  public static final Property<String> OrgGrpBatchId
          = new Property<String>(BlogCommentList.class, "OrgGrpBatchId");
  public static final Property<String> CommentCreatedUserName
          = new Property<String>(BlogCommentList.class, "CommentCreatedUserName");
  public static final Property<String> BlogId
          = new Property<String>(BlogCommentList.class, "BlogId");
  public static final Property<String> CommentCreatedDateTime
          = new Property<String>(BlogCommentList.class, "CommentCreatedDateTime");
  public static final Property<String> Remark
          = new Property<String>(BlogCommentList.class, "Remark");
  public static final Property<String> BlogCommentId
          = new Property<String>(BlogCommentList.class, "BlogCommentId");
  public static final Property<String> CommentCreatedUserId
          = new Property<String>(BlogCommentList.class, "CommentCreatedUserId");

  /**
   * quoteIfNeeded wraps the name in backticks when it is not already quoted, so "Remark" and
   * "`Remark`" reach the same case. Matching is exact and case-sensitive, so "remark" falls to the
   * default and throws IllegalArgumentException instead of returning null.
   */
  public static BaseProperty getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`idVal`":
        return idVal;
      case "`OrdId`":
        return OrdId;
      case "`OrgGrpBatchId`":
        return OrgGrpBatchId;
      case "`CommentCreatedUserName`":
        return CommentCreatedUserName;
      case "`BlogId`":
        return BlogId;
      case "`CommentCreatedDateTime`":
        return CommentCreatedDateTime;
      case "`Remark`":
        return Remark;
      case "`BlogCommentId`":
        return BlogCommentId;
      case "`CommentCreatedUserId`":
        return CommentCreatedUserId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
