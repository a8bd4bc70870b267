// Stand-in for DBFlow 3 (not served by any registry): UPDATE of the rows of a table.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Arrays;

public class Update<T> {
    private final Class<T> table;

    public Update(Class<T> table) {
        this.table = table;
    }

    /** Each condition column=value becomes one assignment of the SET list. */
    public From<T> set(Condition... conditions) {
        return new From<>(table, null, Arrays.asList(conditions));
    }
}
