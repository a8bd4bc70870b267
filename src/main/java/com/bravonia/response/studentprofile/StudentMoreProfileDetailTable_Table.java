/*
 * Holds DBFlow property objects for the four StudentMoreProfileDetailTable columns, used to write
 * typed conditions such as val.eq(5), and maps a column name back to its property.
 */
package com.bravonia.response.studentprofile;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class StudentMoreProfileDetailTable_Table {
    /**
     * val is the auto-increment primary key; idVal is a separate integer column.
     */
    public static final IntProperty val = new IntProperty(StudentMoreProfileDetailTable.class, "val");

    public static final IntProperty idVal = new IntProperty(StudentMoreProfileDetailTable.class, "idVal");

    public static final Property<String> displayTitle = new Property<String>(StudentMoreProfileDetailTable.class, "displayTitle");

    public static final Property<String> displayValue = new Property<String>(StudentMoreProfileDetailTable.class, "displayValue");

    public static BaseProperty getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks, so "displayTitle" and "`displayTitle`"
        // both reach the same case.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`val`": {
                return val;
            }
            case "`idVal`": {
                return idVal;
            }
            case "`displayTitle`": {
                return displayTitle;
            }
            case "`displayValue`": {
                return displayValue;
            }
            default:
                // Any name outside these four columns throws IllegalArgumentException instead of
                // returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
