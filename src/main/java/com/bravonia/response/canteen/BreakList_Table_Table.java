/*
 * Static DBFlow column properties for BreakList_Table, one per stored field, used to build typed
 * query conditions such as the IdVal match in the adapter's primary-key clause. getProperty maps a
 * column name back to its property. The name first goes through QueryBuilder.quoteIfNeeded, so
 * that both IdVal and `IdVal` reach the backtick-quoted case labels.
 */
package com.bravonia.response.canteen;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class BreakList_Table_Table {
	public static final IntProperty IdVal = new IntProperty((BreakList_Table.class), "IdVal");
	public static final LongProperty BreakId = new LongProperty((BreakList_Table.class), "BreakId");
	public static final Property<String> BreakTitle = new Property<>(BreakList_Table.class, "BreakTitle");
	public static final LongProperty CanteenId = new LongProperty((BreakList_Table.class), "CanteenId");
	public static final LongProperty OrgGroupId = new LongProperty((BreakList_Table.class), "OrgGroupId");
	public static final LongProperty UserId = new LongProperty((BreakList_Table.class), "UserId");

	public BreakList_Table_Table() {
	}

	public static BaseProperty getProperty(String columnName) {
		switch (QueryBuilder.quoteIfNeeded(columnName)) {
			case "`IdVal`":
				return IdVal;
			case "`BreakId`":
				return BreakId;
			case "`BreakTitle`":
				return BreakTitle;
			case "`CanteenId`":
				return CanteenId;
			case "`OrgGroupId`":
				return OrgGroupId;
			case "`UserId`":
				return UserId;
			default:
				// Any other name, including one that differs only in letter case, raises an
				// exception instead of returning null.
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
		}
	}
}
