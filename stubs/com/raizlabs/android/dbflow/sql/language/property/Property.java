// Stand-in for DBFlow 3 (not served by any registry): a typed column whose methods build conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Condition;

import java.util.Collection;

public class Property<T> extends BaseProperty {
    public Property(Class<?> table, String columnName) {
        super(QueryBuilder.quoteIfNeeded(columnName));
    }

    public Condition eq(T value) {
        return condition("=", value);
    }

    public Condition is(T value) {
        return eq(value);
    }

    public Condition notEq(T value) {
        return condition("!=", value);
    }

    public Condition isNot(T value) {
        return notEq(value);
    }

    public Condition like(String pattern) {
        return condition(" LIKE ", pattern);
    }

    public Condition in(Collection<T> values) {
        return condition(" IN ", values);
    }

    public Condition notIn(Collection<T> values) {
        return condition(" NOT IN ", values);
    }
}
