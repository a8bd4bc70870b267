/*
 * Declares one typed Property per column of QueryCommentRemarkList_Table and resolves a column
 * name to its Property. The adapter's getProperty and getPrimaryConditionClause use these to build
 * conditions such as QueryCommentId.eq(id).
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class QueryCommentRemarkList_Table_Table {
  /**
   * Each Property's name must equal the column name in the adapter's SQL strings, since conditions
   * built from it refer to the column by this name.
   */
  public static final Property<String> QueryCreatedUserId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryCreatedUserId");

  public static final Property<String> QueryCommentId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryCommentId");

  public static final Property<String> CreatedDateTime = new Property<String>(QueryCommentRemarkList_Table.class, "CreatedDateTime");

  public static final Property<String> UserName = new Property<String>(QueryCommentRemarkList_Table.class, "UserName");

  public static final Property<String> QueryId = new Property<String>(QueryCommentRemarkList_Table.class, "QueryId");

  public static final Property<String> Remark = new Property<String>(QueryCommentRemarkList_Table.class, "Remark");

  public static final Property<String> CommentCreatedUserId = new Property<String>(QueryCommentRemarkList_Table.class, "CommentCreatedUserId");

  public static final Property<String> Login_UserId = new Property<String>(QueryCommentRemarkList_Table.class, "Login_UserId");

  /**
   * The name passes through quoteIfNeeded first, so both Remark and `Remark` reach the same case.
   * Any name not among the eight columns, including one from another table, throws
   * IllegalArgumentException rather than returning null.
   */
  public static BaseProperty getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`QueryCreatedUserId`":
        return QueryCreatedUserId;
      case "`QueryCommentId`":
        return QueryCommentId;
      case "`CreatedDateTime`":
        return CreatedDateTime;
      case "`UserName`":
        return UserName;
      case "`QueryId`":
        return QueryId;
      case "`Remark`":
        return Remark;
      case "`CommentCreatedUserId`":
        return CommentCreatedUserId;
      case "`Login_UserId`":
        return Login_UserId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
