/*
 * Holds one typed column handle per column of the AttendanceSubjectBatchList table, for building
 * DBFlow query conditions. The adapter uses IdVal from here for its primary key clause.
 * getProperty maps a column name to its handle.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify. This represents the table properties for later use in queries.
 */
public final class AttendanceSubjectBatchList_Table
{

    public static final Property<String> SubjectBatchId = new Property<String>(AttendanceSubjectBatchList.class, "SubjectBatchId");

    public static final Property<String> SubjectBatchTitle = new Property<String>(AttendanceSubjectBatchList.class, "SubjectBatchTitle");

    public static final Property<String> BatchId = new Property<String>(AttendanceSubjectBatchList.class, "BatchId");

    public static final Property<String> DivisionId = new Property<String>(AttendanceSubjectBatchList.class, "DivisionId");

    public static final Property<String> SubjectId = new Property<String>(AttendanceSubjectBatchList.class, "SubjectId");

    /**
     * IdVal is an IntProperty, so conditions such as eq take the model's int directly.
     */
    public static final IntProperty IdVal = new IntProperty(AttendanceSubjectBatchList.class, "IdVal");

    /**
     * The name is first brought to the backtick-quoted form the case labels use, so both IdVal and
     * `IdVal` resolve to the same handle. Matching is case-sensitive, and any other name throws
     * IllegalArgumentException rather than returning null.
     */
    public static BaseProperty getProperty(String columnName)
    {
        switch(QueryBuilder.quoteIfNeeded(columnName))
        {
            case "`SubjectBatchId`":
            return SubjectBatchId;
            case "`SubjectBatchTitle`":
            return SubjectBatchTitle;
            case "`BatchId`":
            return BatchId;
            case "`DivisionId`":
            return DivisionId;
            case "`SubjectId`":
            return SubjectId;
            case "`IdVal`":
            return IdVal;
            default:
            throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
