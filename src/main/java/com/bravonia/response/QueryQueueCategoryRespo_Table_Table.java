package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify. The base class for the database wrapper tied to the {@link QueryQueueCategoryRespo_Table} database.
 * This is used internally by DBFlows code generation.
 */
public final class  QueryQueueCategoryRespo_Table_Table  {
    /**
     * Provides members to be able to construct SQL Language statements easily. Use this class if you find it not necessary to use
     * the generated Table classes. The reason for using the Table classes is it provides nice auto code-completion.
     */

    /**
     * Primary Key Columns:
     * primary key = {QueryCategoryId}
     */

    public static final Property<String> QueryCategoryId = new Property<>(QueryQueueCategoryRespo_Table.class, "QueryCategoryId");

    public static final Property<String> QueryCategoryTitle = new Property<>(QueryQueueCategoryRespo_Table.class, "QueryCategoryTitle");


    public static final Property<String> Login_UserId = new Property<>(QueryQueueCategoryRespo_Table.class, "Login_UserId");

    /**
     * Accepts "QueryCategoryTitle" or "`QueryCategoryTitle`", because the name is quoted before it
     * is compared with the backtick-quoted labels. The match is case-sensitive.
     */
    public static BaseProperty getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`QueryCategoryId`": {
                return QueryCategoryId;
            }
            case "`QueryCategoryTitle`": {
                return QueryCategoryTitle;
            }
            case "`Login_UserId`": {
                return Login_UserId;
            }
            // Names outside these three columns throw instead of returning null.
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
