// Stand-in for DBFlow 3 (not served by any registry): one column compared with a value.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Collection;
import java.util.List;

public class Condition implements SQLCondition {
    final String column;
    final String operator;
    final Object value;

    public Condition(String column, String operator, Object value) {
        this.column = column;
        this.operator = operator;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        sql.append(column);
        if (value == null) {
            // "= NULL" matches no row in SQL, so a null from eq/notEq is tested with IS.
            sql.append("=".equals(operator) ? " IS NULL" : " IS NOT NULL");
        } else if (value instanceof Collection) {
            sql.append(operator).append('(');
            String separator = "";
            for (Object item : (Collection<?>) value) {
                sql.append(separator).append('?');
                separator = ",";
                args.add(item);
            }
            sql.append(')');
        } else {
            // The value is bound as a ? argument, whereas DBFlow's own Condition writes the
            // escaped value into the SQL text.
            sql.append(operator).append('?');
            args.add(value);
        }
    }
}
