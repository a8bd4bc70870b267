/*
 * Static typed column handles for MyRouteDetail_Table, used to build DBFlow query conditions such
 * as the adapter's idVal match. It also provides a lookup from a column name to its handle.
 */
package com.bravonia.response.myRouteInfo;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MyRouteDetail_Table_Table {
    /**
     * idVal is an IntProperty to match its int field; the id columns are LongProperty and the text
     * columns are plain String properties.
     */
    public static final IntProperty idVal = new IntProperty(MyRouteDetail_Table.class, "idVal");
    public static final LongProperty BusRouteId = new LongProperty(MyRouteDetail_Table.class, "BusRouteId");
    public static final LongProperty OrgGroupBatchId = new LongProperty(MyRouteDetail_Table.class, "OrgGroupBatchId");
    public static final LongProperty OrgGroupId = new LongProperty(MyRouteDetail_Table.class, "OrgGroupId");
    public static final LongProperty UserId = new LongProperty(MyRouteDetail_Table.class, "UserId");
    public static final Property<String> DropTime = new Property<>(MyRouteDetail_Table.class, "DropTime");
    public static final Property<String> Name = new Property<>(MyRouteDetail_Table.class, "Name");
    public static final Property<String> PickupTime = new Property<>(MyRouteDetail_Table.class, "PickupTime");

    /**
     * Turns a column name, quoted or not, into its typed handle for the adapter's getProperty.
     */
    public static BaseProperty getProperty(String columnName) {
        // Names are brought to backtick-quoted form before matching, so both idVal and `idVal`
        // return the idVal handle.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`idVal`":
                return idVal;
            case "`BusRouteId`":
                return BusRouteId;
            case "`OrgGroupBatchId`":
                return OrgGroupBatchId;
            case "`OrgGroupId`":
                return OrgGroupId;
            case "`UserId`":
                return UserId;
            case "`DropTime`":
                return DropTime;
            case "`Name`":
                return Name;
            case "`PickupTime`":
                return PickupTime;
            default:
                // Any name outside these eight columns, including a column of another table, ends
                // here with an IllegalArgumentException.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
