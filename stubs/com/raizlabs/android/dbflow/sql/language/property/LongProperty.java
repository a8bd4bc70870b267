// Stand-in for DBFlow 3 (not served by any registry): a long column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Condition;

public class LongProperty extends BaseProperty {
    public LongProperty(Class<?> table, String columnName) {
        super(QueryBuilder.quoteIfNeeded(columnName));
    }

    public Condition eq(long value) {
        return condition("=", value);
    }
}
