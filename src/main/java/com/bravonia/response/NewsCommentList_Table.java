/*
 * Holds one typed DBFlow column reference for each column of `NewsCommentList`, used to build
 * conditions such as the adapter's idVal equality, and maps a column name back to its reference.
 * idVal is an IntProperty because it is the integer key; the other eight are string properties
 * whose names match the adapter's SQL columns.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class NewsCommentList_Table {
    /**
     * Primary Key
     */
    public static final IntProperty idVal = new IntProperty(NewsCommentList.class, "idVal");

    public static final Property<String> OrdId = new Property<>(NewsCommentList.class, "OrdId");

    public static final Property<String> OrgGrpBatchId = new Property<>(NewsCommentList.class, "OrgGrpBatchId");

    public static final Property<String> CommentCreatedUserName = new Property<>(NewsCommentList.class, "CommentCreatedUserName");

    public static final Property<String> NewsId = new Property<>(NewsCommentList.class, "NewsId");

    public static final Property<String> CommentCreatedDateTime = new Property<>(NewsCommentList.class, "CommentCreatedDateTime");

    public static final Property<String> Remark = new Property<>(NewsCommentList.class, "Remark");

    public static final Property<String> NewsCommentId = new Property<>(NewsCommentList.class, "NewsCommentId");

    public static final Property<String> CommentCreatedUserId = new Property<>(NewsCommentList.class, "CommentCreatedUserId");

    /**
     * quoteIfNeeded wraps a bare name in backticks, so "Remark" and "`Remark`" reach the same
     * case. Matching is case-sensitive, so "remark", like any name from another table, falls
     * through to the exception.
     */
    public static BaseProperty getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`idVal`":
                return idVal;
            case "`OrdId`":
                return OrdId;
            case "`OrgGrpBatchId`":
                return OrgGrpBatchId;
            case "`CommentCreatedUserName`":
                return CommentCreatedUserName;
            case "`NewsId`":
                return NewsId;
            case "`CommentCreatedDateTime`":
                return CommentCreatedDateTime;
            case "`Remark`":
                return Remark;
            case "`NewsCommentId`":
                return NewsCommentId;
            case "`CommentCreatedUserId`":
                return CommentCreatedUserId;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
