/*
 * Holds DBFlow property objects for the three StudentTimeTable columns, used to build typed query
 * conditions, and resolves a column name back to its property.
 */
package com.bravonia.response.studentTimeTable;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class StudentTimeTable_Table {
    public static final IntProperty lectId = new IntProperty(StudentTimeTable.class, "lectId");

    public static final Property<String> lectName = new Property<String>(StudentTimeTable.class, "lectName");

    public static final Property<String> userId = new Property<String>(StudentTimeTable.class, "userId");

    public static BaseProperty getProperty(String columnName) {
        // Quoting first lets both lectId and `lectId` match the backticked cases below; for
        // example getProperty("lectName") returns lectName.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`lectId`": {
                return lectId;
            }
            case "`lectName`": {
                return lectName;
            }
            case "`userId`": {
                return userId;
            }
            default:
                // Names of other tables' columns, or misspelled ones, end here as an
                // IllegalArgumentException.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
