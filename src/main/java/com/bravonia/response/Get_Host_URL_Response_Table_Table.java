/*
 * Holds a typed column reference for each column of the host-URL table, for use in queries, and
 * resolves a column name to its reference.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Get_Host_URL_Response_Table_Table {

    public static final Property<String> apihosturl = new Property<>(Get_Host_URL_Response_Table.class, "apihosturl");

    public static final Property<String> OrgGroupId = new Property<>(Get_Host_URL_Response_Table.class, "OrgGroupId");

    public static final Property<Boolean> IsCurrentUser = new Property<>(Get_Host_URL_Response_Table.class, "IsCurrentUser");

    /**
     * The name is first quoted if needed, so "OrgGroupId" and "`OrgGroupId`" reach the same case.
     * Any other name, including a column of a different table, throws IllegalArgumentException.
     */
    public static BaseProperty getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`apihosturl`": {
                return apihosturl;
            }
            case "`OrgGroupId`": {
                return OrgGroupId;
            }
            case "`IsCurrentUser`": {
                return IsCurrentUser;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
