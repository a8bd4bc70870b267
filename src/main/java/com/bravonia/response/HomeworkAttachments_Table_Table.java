/*
 * Supplies typed column references for the homework attachment table and resolves a column name to
 * its reference. IdVal is an IntProperty for integer comparisons, and the five text columns are
 * string properties. The adapter builds its key clause from IdVal here.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class HomeworkAttachments_Table_Table {

    /**
     * As an IntProperty, its eq takes the model's int IdVal directly in the adapter's key clause.
     */
    public static final IntProperty IdVal = new IntProperty(HomeworkAttachments_Table.class, "IdVal");

    public static final Property<String> UserId = new Property<>(HomeworkAttachments_Table.class, "UserId");

    public static final Property<String> DownloadPath = new Property<>(HomeworkAttachments_Table.class, "DownloadPath");

    public static final Property<String> ClassworkId = new Property<>(HomeworkAttachments_Table.class, "ClassworkId");

    public static final Property<String> FileName = new Property<>(HomeworkAttachments_Table.class, "FileName");

    public static final Property<String> FilePath = new Property<>(HomeworkAttachments_Table.class, "FilePath");

    /**
     * The name is put in backtick-quoted form before the switch, so "FilePath" and "`FilePath`"
     * both resolve. Case must still match exactly, and any other name throws
     * IllegalArgumentException.
     */
    public static BaseProperty getProperty(String columnName) {
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`UserId`": {
                return UserId;
            }
            case "`DownloadPath`": {
                return DownloadPath;
            }
            case "`ClassworkId`": {
                return ClassworkId;
            }
            case "`FileName`": {
                return FileName;
            }
            case "`FilePath`": {
                return FilePath;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
