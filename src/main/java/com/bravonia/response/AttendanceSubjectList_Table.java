/*
 * Exposes one typed DBFlow column handle for each of the eight columns of the
 * AttendanceSubjectList table, for use in query conditions. The adapter's primary key clause uses
 * IdVal from here. getProperty turns a column name into the matching handle.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify. This represents the table properties for later use in queries.
 */
public final class AttendanceSubjectList_Table
{

    public static final Property<String> SubjectId = new Property<String>(AttendanceSubjectList.class, "SubjectId");

    public static final Property<String> OrderIndex = new Property<String>(AttendanceSubjectList.class, "OrderIndex");

    public static final Property<String> SubjectTitle = new Property<String>(AttendanceSubjectList.class, "SubjectTitle");

    public static final Property<String> OrgId = new Property<String>(AttendanceSubjectList.class, "OrgId");

    public static final Property<String> ClassId = new Property<String>(AttendanceSubjectList.class, "ClassId");

    public static final Property<String> UserSourceId = new Property<String>(AttendanceSubjectList.class, "UserSourceId");

    public static final Property<String> UserSourceTypeId = new Property<String>(AttendanceSubjectList.class, "UserSourceTypeId");

    /**
     * An IntProperty, so the adapter can compare it with the model's int IdVal without boxing to a
     * String.
     */
    public static final IntProperty IdVal = new IntProperty(AttendanceSubjectList.class, "IdVal");

    /**
     * Quotes the name first, so both SubjectId and `SubjectId` hit the same case label. Lookup is
     * case-sensitive. Any name outside the eight columns, including another table's column, throws
     * IllegalArgumentException instead of returning null.
     */
    public static BaseProperty getProperty(String columnName)
    {
        switch(QueryBuilder.quoteIfNeeded(columnName))
        {
            case "`SubjectId`":
            return SubjectId;
            case "`OrderIndex`":
            return OrderIndex;
            case "`SubjectTitle`":
            return SubjectTitle;
            case "`OrgId`":
            return OrgId;
            case "`ClassId`":
            return ClassId;
            case "`UserSourceId`":
            return UserSourceId;
            case "`UserSourceTypeId`":
            return UserSourceTypeId;
            case "`IdVal`":
            return IdVal;
            default:
            throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
