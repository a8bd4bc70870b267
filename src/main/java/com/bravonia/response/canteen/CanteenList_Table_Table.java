/*
 * Static DBFlow column properties for CanteenList_Table, one per stored field, used for typed
 * conditions such as the adapter's IdVal key match. getProperty first normalises the requested
 * name with QueryBuilder.quoteIfNeeded, so quoted and unquoted names both hit the backtick-quoted
 * case labels. The title property keeps the lower-case canteenTitle spelling of its column.
 */
package com.bravonia.response.canteen;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class CanteenList_Table_Table {
	public static final IntProperty IdVal = new IntProperty((CanteenList_Table.class), "IdVal");
	public static final LongProperty CanteenId = new LongProperty((CanteenList_Table.class), "CanteenId");
	public static final Property<String> canteenTitle = new Property<>(CanteenList_Table.class, "canteenTitle");
	public static final LongProperty OrgGroupId = new LongProperty((CanteenList_Table.class), "OrgGroupId");
	public static final LongProperty UserId = new LongProperty((CanteenList_Table.class), "UserId");

	public CanteenList_Table_Table() {
	}

	public static BaseProperty getProperty(String columnName) {
		switch (QueryBuilder.quoteIfNeeded(columnName)) {
			case "`IdVal`":
				return IdVal;
			case "`CanteenId`":
				return CanteenId;
			case "`canteenTitle`":
				return canteenTitle;
			case "`OrgGroupId`":
				return OrgGroupId;
			case "`UserId`":
				return UserId;
			default:
				// Unknown names, or names differing only in letter case, raise an exception
				// instead of yielding null.
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}
}
