/*
 * Holds DBFlow property objects for the four StudentMoreProfileListTable columns, used for typed
 * conditions such as the idVal match in the adapter's key clause, and maps a column name back to
 * its property.
 */
package com.bravonia.response.studentprofile;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class StudentMoreProfileListTable_Table {
    /**
     * Auto-increment primary key column.
     */
    public static final IntProperty idVal = new IntProperty(StudentMoreProfileListTable.class, "idVal");

    public static final Property<String> displayTitle = new Property<String>(StudentMoreProfileListTable.class, "displayTitle");

    /**
     * userId is a plain text column, not part of the key.
     */
    public static final Property<String> userId = new Property<String>(StudentMoreProfileListTable.class, "userId");

    public static final Property<String> displayValue = new Property<String>(StudentMoreProfileListTable.class, "displayValue");

    public static BaseProperty getProperty(String columnName) {
        // Quoting first means "userId" and "`userId`" both select the userId property.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`idVal`": {
                return idVal;
            }
            case "`displayTitle`": {
                return displayTitle;
            }
            case "`userId`": {
                return userId;
            }
            case "`displayValue`": {
                return displayValue;
            }
            default:
                // Any other name, for instance one from a different table, throws
                // IllegalArgumentException.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
