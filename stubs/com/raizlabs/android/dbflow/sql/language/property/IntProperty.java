// Stand-in for DBFlow 3 (not served by any registry): an int column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Condition;

public class IntProperty extends BaseProperty {
    public IntProperty(Class<?> table, String columnName) {
        super(QueryBuilder.quoteIfNeeded(columnName));
    }

    public Condition eq(int value) {
        return condition("=", value);
    }
}
