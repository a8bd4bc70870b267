/*
 * Holds typed DBFlow column handles for Batch_List_Response, one per stored column, which are used
 * to build query conditions such as the adapter's IdVal key match. getProperty turns a column name
 * into the matching handle, so callers can address columns by name.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Batch_List_Response_Table {

    public static final IntProperty IdVal =
    new IntProperty(Batch_List_Response.class, "IdVal");

    public static final Property<String> ToDate =
    new Property<String>(Batch_List_Response.class, "ToDate");

    public static final Property<String> OrderIndex =
    new Property<String>(Batch_List_Response.class, "OrderIndex");

    public static final Property<String> IsObsolete =
    new Property<String>(Batch_List_Response.class, "IsObsolete");

    public static final Property<String> OrgGroupBatchId =
    new Property<String>(Batch_List_Response.class, "OrgGroupBatchId");

    public static final Property<String> FromDate =
    new Property<String>(Batch_List_Response.class, "FromDate");

    public static final Property<String> Id =
    new Property<String>(Batch_List_Response.class, "Id");

    public static final Property<String> Code =
    new Property<String>(Batch_List_Response.class, "Code");

    public static final Property<String> Title =
    new Property<String>(Batch_List_Response.class, "Title");

    public static final Property<String> IsHistory =
    new Property<String>(Batch_List_Response.class, "IsHistory");

    public static final Property<String> userId =
    new Property<String>(Batch_List_Response.class, "userId");

    /**
     * Declared as a Boolean property although the column stores the integers 1 and 0, as the
     * adapter writes them.
     */
    public static final Property<Boolean> active =
    new Property<Boolean>(Batch_List_Response.class, "active");


    public static BaseProperty getProperty(String columnName) {
        // The name is backtick-quoted unless it already is, so both Title and `Title` match. Case
        // still matters, so userId and active must keep their lower-case first letters.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`IdVal`":
                return IdVal;
            case "`ToDate`":
                return ToDate;
            case "`OrderIndex`":
                return OrderIndex;
            case "`IsObsolete`":
                return IsObsolete;
            case "`OrgGroupBatchId`":
                return OrgGroupBatchId;
            case "`FromDate`":
                return FromDate;
            case "`Id`":
                return Id;
            case "`Code`":
                return Code;
            case "`Title`":
                return Title;
            case "`IsHistory`":
                return IsHistory;
            case "`userId`":
                return userId;
            case "`active`":
                return active;
            default:
                // Any name outside the twelve columns throws rather than returning null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
