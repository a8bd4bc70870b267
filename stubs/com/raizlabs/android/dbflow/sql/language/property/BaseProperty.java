// Stand-in for DBFlow 3 (not served by any registry): a column, or an expression, of a query.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class BaseProperty {
    private final String name;

    /** name is the SQL text of the column or expression, e.g. "`UserId`" or "COUNT(*)". */
    public BaseProperty(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    protected Condition condition(String operator, Object value) {
        return new Condition(name, operator, value);
    }
}
