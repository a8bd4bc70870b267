/*
 * Holds typed DBFlow column handles for AttendanceTypeList, which are used to build query
 * conditions such as the adapter's IdVal key match. getProperty resolves a column name to one of
 * these handles.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AttendanceTypeList_Table {

    public static final Property<String> AttendanceType =
    new Property<String>(AttendanceTypeList.class, "AttendanceType");

    public static final Property<String> AttendanceTypeId =
    new Property<String>(AttendanceTypeList.class, "AttendanceTypeId");

    public static final Property<String> OrgId =
    new Property<String>(AttendanceTypeList.class, "OrgId");

    public static final IntProperty IdVal =
    new IntProperty(AttendanceTypeList.class, "IdVal");


    public static BaseProperty getProperty(String columnName) {
        // The name is backtick-quoted unless it already is, so both OrgId and `OrgId` reach the
        // same case. Matching stays case-sensitive.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`AttendanceType`":
                return AttendanceType;
            case "`AttendanceTypeId`":
                return AttendanceTypeId;
            case "`OrgId`":
                return OrgId;
            case "`IdVal`":
                return IdVal;
            default:
                // Any name other than the four columns fails here rather than returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
