/*
 * Holds one typed DBFlow property per column of the `MyClass` table, a String Property for each
 * text column and an IntProperty for IdVal, for building query conditions such as
 * MyClass_Adapter's key clause.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MyClass_Table {
    public static final Property<String> Name = new Property(MyClass.class, "Name");

    public static final Property<String> UserSourceId = new Property(MyClass.class, "UserSourceId");

    public static final Property<String> OrgId = new Property(MyClass.class, "OrgId");

    public static final Property<String> BatchId = new Property(MyClass.class, "BatchId");

    public static final IntProperty IdVal = new IntProperty(MyClass.class, "IdVal");

    public static final Property<String> RollNo = new Property(MyClass.class, "RollNo");

    public static final Property<String> Photo = new Property(MyClass.class, "Photo");

    /**
     * Names first pass through QueryBuilder.quoteIfNeeded, so both Name and `Name` reach the
     * `Name` case; any other name throws IllegalArgumentException instead of returning null.
     */
    public static BaseProperty getProperty(String fieldName) {
        switch (QueryBuilder.quoteIfNeeded(fieldName)) {
            case "`Name`":
                return Name;
            case "`UserSourceId`":
                return UserSourceId;
            case "`OrgId`":
                return OrgId;
            case "`BatchId`":
                return BatchId;
            case "`IdVal`":
                return IdVal;
            case "`RollNo`":
                return RollNo;
            case "`Photo`":
                return Photo;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
