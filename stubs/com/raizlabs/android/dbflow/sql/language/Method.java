// Stand-in for DBFlow 3 (not served by any registry): SQL functions used as selected or ordering columns.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;

public final class Method {
    private Method() {
    }

    public static BaseProperty count() {
        return new BaseProperty("COUNT(*)");
    }

    /** The column's values converted, as in cast(NotificationId).as(INTEGER) for numeric order. */
    public static Cast cast(BaseProperty property) {
        return new Cast(property);
    }

    public static final class Cast {
        private final BaseProperty property;

        private Cast(BaseProperty property) {
            this.property = property;
        }

        public BaseProperty as(SQLiteType type) {
            return new BaseProperty("CAST(" + property.getName() + " AS " + type.name() + ")");
        }
    }
}
