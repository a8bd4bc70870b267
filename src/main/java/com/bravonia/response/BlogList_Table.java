/*
 * Names the eleven columns of the BlogList table as typed properties that match the fields of
 * BlogList and the column lists in BlogList_Adapter. It also turns a column name string back into
 * one of those properties. BlogList_Adapter.getPrimaryConditionClause builds its key condition
 * from idVal, and BlogList_Adapter.getProperty delegates here.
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
public final class BlogList_Table{

  /**
   * Primary Key
   */
  public static final IntProperty idVal
          = new IntProperty(BlogList.class, "idVal");
  /**
   * Every column after idVal is TEXT in the creation query, so conditions on them compare strings;
   * on TotalBlogComment, "10" sorts below "9".
   */
  public static final Property<String> OrgGroupBatchId
          = new Property<String>(BlogList.class, "OrgGroupBatchId");
  public static final Property<String> OrgId
          = new Property<String>(BlogList.class, "OrgId");
  public static final Property<String> TotalBlogComment
          = new Property<String>(BlogList.class, "TotalBlogComment");
  public static final Property<String> BlogRemark
          = new Property<String>(BlogList.class, "BlogRemark");
  public static final Property<String> BlogId
          = new Property<String>(BlogList.class, "BlogId");
  public static final Property<String> TotalBlogFavorite
          = new Property<String>(BlogList.class, "TotalBlogFavorite");
  public static final Property<String> BlogCreatedDateTime
          = new Property<String>(BlogList.class, "BlogCreatedDateTime");
  public static final Property<String> BlogCreatedUserName
          = new Property<String>(BlogList.class, "BlogCreatedUserName");
  public static final Property<String> Title
          = new Property<String>(BlogList.class, "Title");
  public static final Property<String> UserId
          = new Property<String>(BlogList.class, "UserId");

  /**
   * Quotes the name with backticks if it is not already quoted, then matches it exactly. "Title"
   * and "`Title`" both return Title, while "title" throws IllegalArgumentException. So does
   * "Remark", a column that exists only in BlogCommentList_Table.
   */
  public static BaseProperty getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`idVal`":
        return idVal;
      case "`OrgGroupBatchId`":
        return OrgGroupBatchId;
      case "`OrgId`":
        return OrgId;
      case "`TotalBlogComment`":
        return TotalBlogComment;
      case "`BlogRemark`":
        return BlogRemark;
      case "`BlogId`":
        return BlogId;
      case "`TotalBlogFavorite`":
        return TotalBlogFavorite;
      case "`BlogCreatedDateTime`":
        return BlogCreatedDateTime;
      case "`BlogCreatedUserName`":
        return BlogCreatedUserName;
      case "`Title`":
        return Title;
      case "`UserId`":
        return UserId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
