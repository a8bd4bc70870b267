/*
 * Gives query builders a typed reference for each of the three organization columns and maps a
 * column name back to one of them.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Get_Organization_List_Response_Table_Table {

    public static final Property<String> DisplayTitle = new Property<>(Get_Organization_List_Response_Table.class, "DisplayTitle");

    public static final Property<String> OrderIndex = new Property<>(Get_Organization_List_Response_Table.class, "OrderIndex");

    public static final Property<String> Id = new Property<>(Get_Organization_List_Response_Table.class, "Id");

    /**
     * quoteIfNeeded turns a bare name into its backtick form, so "Id" and "`Id`" both return Id. A
     * differently cased name such as "id" falls to the default and throws.
     */
    public static BaseProperty getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`DisplayTitle`": {
                return DisplayTitle;
            }
            case "`OrderIndex`": {
                return OrderIndex;
            }
            case "`Id`": {
                return Id;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
