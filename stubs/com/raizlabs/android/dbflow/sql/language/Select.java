// Stand-in for DBFlow 3 (not served by any registry): SELECT of all columns or of the given ones.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;

public class Select {
    private final String columns;

    public Select(BaseProperty... properties) {
        StringBuilder columns = new StringBuilder();
        for (BaseProperty property : properties) {
            columns.append(columns.length() > 0 ? "," : "").append(property.getName());
        }
        this.columns = columns.length() > 0 ? columns.toString() : "*";
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, columns, null);
    }
}
