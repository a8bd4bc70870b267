// Stand-in for DBFlow 3 (not served by any registry): SQL functions used as selected columns.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;

public final class Method {
    private Method() {
    }

    public static BaseProperty count() {
        return new BaseProperty("COUNT(*)");
    }
}
