/*
 * Declares one typed DBFlow property per column of AdVendorList_Table, used to build conditions
 * such as the IdVal equality in AdVendorList_Table_Adapter.getPrimaryConditionClause. getProperty
 * turns a column name back into its property, and the adapter's getProperty forwards to it.
 */
package com.bravonia.response.advertisement;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AdVendorList_Table_Table {

    public static final IntProperty IdVal = new IntProperty(AdVendorList_Table.class, "IdVal");
    public static final LongProperty AdId = new LongProperty(AdVendorList_Table.class, "AdId");
    public static final Property<String> code = new Property<String>(AdVendorList_Table.class, "code");
    public static final Property<String> title = new Property<String>(AdVendorList_Table.class, "title");
    public static final Property<String> adBanner = new Property<String>(AdVendorList_Table.class, "adBanner");
    public static final Property<String> adUrl = new Property<String>(AdVendorList_Table.class, "adUrl");
    public static final LongProperty orgGroupId = new LongProperty(AdVendorList_Table.class, "orgGroupId");
    /**
     * Declared as a Boolean property, though the adapter stores the value as an INTEGER 1 or 0.
     */
    public static final Property<Boolean> isObsolete = new Property<Boolean>(AdVendorList_Table.class, "isObsolete");
    public static final Property<String> userId = new Property<String>(AdVendorList_Table.class, "userId");

    public static BaseProperty getProperty(String aName) {
        // Names are wrapped in backticks when not already quoted, so both code and `code` reach
        // the same case; the match is exact and case-sensitive, so Code falls to the default.
        String name = QueryBuilder.quoteIfNeeded(aName);
        switch(name) {
            case "`IdVal`": {
                return IdVal;
            }
            case "`AdId`": {
                return AdId;
            }
            case "`code`": {
                return code;
            }
            case "`title`": {
                return title;
            }
            case "`adBanner`": {
                return adBanner;
            }
            case "`adUrl`": {
                return adUrl;
            }
            case "`orgGroupId`": {
                return orgGroupId;
            }
            case "`isObsolete`": {
                return isObsolete;
            }
            case "`userId`": {
                return userId;
            }
            default: {
                // Any name outside the nine columns, including a column from another table, ends
                // here with an IllegalArgumentException rather than null.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
