// Stand-in for DBFlow 3 (not served by any registry): short forms of Select and Delete.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;

public final class SQLite {
    private SQLite() {
    }

    public static Select select(BaseProperty... properties) {
        return new Select(properties);
    }

    public static <T> From<T> delete(Class<T> table) {
        return new Delete().from(table);
    }
}
