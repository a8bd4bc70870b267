// Stand-in for DBFlow 3 (not served by any registry): a piece of a WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * DBFlow 3 takes a QueryBuilder here instead and writes the values into the SQL text.
 */
public interface SQLCondition {
    /** Appends the SQL with a ? for each value, and the values, in order, to args. */
    void appendConditionToQuery(StringBuilder sql, List<Object> args);
}
