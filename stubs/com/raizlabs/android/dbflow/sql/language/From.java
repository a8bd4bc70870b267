// Stand-in for DBFlow 3 (not served by any registry): the table a SELECT, DELETE or UPDATE works on.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class From<T> extends Where<T> {
    From(Class<T> table, String columns, List<Condition> sets) {
        super(table, columns, sets);
    }

    public Where<T> where(SQLCondition... conditions) {
        for (SQLCondition condition : conditions) {
            and(condition);
        }
        return this;
    }
}
