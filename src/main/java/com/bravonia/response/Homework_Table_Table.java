/*
 * Declares one typed DBFlow column property for each column of `Homework_Table` and maps a column
 * name back to its property. Homework_Table_Adapter uses idVal to build its primary-key condition,
 * and its getProperty delegates to the static getProperty here.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Homework_Table_Table {

    /**
     * Primary-key column; getPrimaryConditionClause compares it with the model's idVal, and
     * exists() counts rows matching that condition.
     */
    public static final IntProperty idVal = new IntProperty(Homework_Table.class, "idVal");
    /**
     * An IntProperty because the column is INTEGER; the ten properties below are Property<String>
     * and match the TEXT columns.
     */
    public static final IntProperty Read = new IntProperty(Homework_Table.class, "Read");
    public static final Property<String> UserId = new Property<String>(Homework_Table.class, "UserId");
    public static final Property<String> TeacherName = new Property<String>(Homework_Table.class, "TeacherName");
    public static final Property<String> SubjectName = new Property<String>(Homework_Table.class, "SubjectName");
    public static final Property<String> ClassWork = new Property<String>(Homework_Table.class, "ClassWork");
    public static final Property<String> HomeWork = new Property<String>(Homework_Table.class, "HomeWork");
    public static final Property<String> ClassworkId = new Property<String>(Homework_Table.class, "ClassworkId");
    public static final Property<String> WorkEndDate = new Property<String>(Homework_Table.class, "WorkEndDate");
    public static final Property<String> WorkStartDate = new Property<String>(Homework_Table.class, "WorkStartDate");
    public static final Property<String> AttachmentCount = new Property<String>(Homework_Table.class, "AttachmentCount");
    public static final Property<String> BatchId = new Property<String>(Homework_Table.class, "BatchId");
    public static BaseProperty getProperty(String columnName) {
        // quoteIfNeeded wraps a bare name in backticks so that it matches the quoted case labels;
        // for example "Read" becomes "`Read`" and returns Read, and an already quoted name is
        // matched as given.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        // The string switch is case-sensitive, so "read" matches no label and falls to the
        // default.
        switch (columnName) {
            case "`idVal`":
                return idVal;
            case "`Read`":
                return Read;
            case "`UserId`":
                return UserId;
            case "`TeacherName`":
                return TeacherName;
            case "`SubjectName`":
                return SubjectName;
            case "`ClassWork`":
                return ClassWork;
            case "`HomeWork`":
                return HomeWork;
            case "`ClassworkId`":
                return ClassworkId;
            case "`WorkEndDate`":
                return WorkEndDate;
            case "`WorkStartDate`":
                return WorkStartDate;
            case "`AttachmentCount`":
                return AttachmentCount;
            case "`BatchId`":
                return BatchId;
            default:
                // Reached for any name that is not one of the twelve columns of this table, such
                // as a column of another table.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
