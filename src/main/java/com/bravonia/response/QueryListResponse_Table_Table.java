package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify. The base class for the database wrapper tied to the {@link QueryListResponse_Table} database.
 * This is used internally by DBFlows code generation.
 */
public final class  QueryListResponse_Table_Table  {
    /**
     * Provides members to be able to construct SQL Language statements easily. Use this class if you find it not necessary to use
     * the generated Table classes. The reason for using the Table classes is it provides nice auto code-completion.
     */

    public static final Property<String> QueryCategoryId = new Property<>(QueryListResponse_Table.class, "QueryCategoryId");

    /**
     * Declared as text, so any ordering or range condition built on this property compares
     * strings, not dates.
     */
    public static final Property<String> CreatedDateTime = new Property<>(QueryListResponse_Table.class, "CreatedDateTime");

    public static final Property<String> QueryId = new Property<>(QueryListResponse_Table.class, "QueryId");

    public static final Property<String> StatusMaster = new Property<>(QueryListResponse_Table.class, "StatusMaster");

    public static final Property<String> Remark = new Property<>(QueryListResponse_Table.class, "Remark");

    public static final Property<String> Title = new Property<>(QueryListResponse_Table.class, "Title");

    public static final Property<String> QueryCategoryMaster = new Property<>(QueryListResponse_Table.class, "QueryCategoryMaster");

    /**
     * Held as a string rather than a boolean, so conditions on it must compare against the stored
     * text.
     */
    public static final Property<String> IsUserView = new Property<>(QueryListResponse_Table.class, "IsUserView");

    public static final Property<String> Login_UserId = new Property<>(QueryListResponse_Table.class, "Login_UserId");

    public static final Property<String> StatusId = new Property<>(QueryListResponse_Table.class, "StatusId");

    public static final Property<String> BatchId = new Property<>(QueryListResponse_Table.class, "BatchId");

    /**
     * Maps a column name to its typed property. The name may be given bare or already wrapped in
     * backticks, because both forms end up quoted before the match.
     */
    public static BaseProperty getProperty(String columnName) {
        // After quoting, "Title" and "`Title`" both become "`Title`", which is the form every case
        // label uses. The match stays case-sensitive, so "title" does not match.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`QueryCategoryId`": {
                return QueryCategoryId;
            }
            case "`CreatedDateTime`": {
                return CreatedDateTime;
            }
            case "`QueryId`": {
                return QueryId;
            }
            case "`StatusMaster`": {
                return StatusMaster;
            }
            case "`Remark`": {
                return Remark;
            }
            case "`Title`": {
                return Title;
            }
            case "`QueryCategoryMaster`": {
                return QueryCategoryMaster;
            }
            case "`IsUserView`": {
                return IsUserView;
            }
            case "`Login_UserId`": {
                return Login_UserId;
            }
            case "`StatusId`": {
                return StatusId;
            }
            case "`BatchId`": {
                return BatchId;
            }
            // Any name outside the eleven columns here, including a column of another table, ends
            // in this exception rather than a null result.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
