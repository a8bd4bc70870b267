// Stand-in for DBFlow 3 (not served by any registry): DELETE of the rows of a table.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {
    public <T> From<T> from(Class<T> table) {
        return new From<>(table, null, null);
    }
}
