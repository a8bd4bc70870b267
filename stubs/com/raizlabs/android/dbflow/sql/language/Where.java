// Stand-in for DBFlow 3 (not served by any registry): a SELECT, DELETE or UPDATE with its WHERE clause.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final Class<T> table;
    private final String columns;       // SELECT: the column list; null for DELETE and UPDATE
    private final List<Condition> sets; // UPDATE: the SET list; null otherwise
    private final ConditionGroup conditions = ConditionGroup.clause();
    private final StringBuilder orderBy = new StringBuilder();

    Where(Class<T> table, String columns, List<Condition> sets) {
        this.table = table;
        this.columns = columns;
        this.sets = sets;
    }

    public Where<T> and(SQLCondition condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(BaseProperty property, boolean ascending) {
        orderBy.append(orderBy.length() == 0 ? " ORDER BY " : ",")
                .append(property.getName()).append(ascending ? " ASC" : " DESC");
        return this;
    }

    public List<T> queryList() {
        return load("");
    }

    public T querySingle() {
        List<T> rows = load(" LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        List<Object> args = new ArrayList<>();
        try (Cursor cursor = database().rawQuery(sql("COUNT(*)", args), args.toArray())) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /** Runs a DELETE or an UPDATE. */
    public void execute() {
        List<Object> args = new ArrayList<>();
        database().execSQL(sql(null, args), args.toArray());
    }

    /**
     * Returns nothing and runs the statement through execSQL, as execute does; DBFlow 3's query()
     * runs it and returns the Cursor.
     */
    public void query() {
        execute();
    }

    private List<T> load(String limit) {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<Object> args = new ArrayList<>();
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = database().rawQuery(sql(columns, args) + limit, args.toArray())) {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                rows.add(model);
            }
        }
        return rows;
    }

    private String sql(String select, List<Object> args) {
        String name = FlowManager.getModelAdapter(table).getTableName();
        StringBuilder sql = new StringBuilder();
        if (select != null) {
            sql.append("SELECT ").append(select).append(" FROM ").append(name);
        } else if (sets != null) {
            sql.append("UPDATE ").append(name).append(" SET ");
            for (int i = 0; i < sets.size(); i++) {
                sql.append(i > 0 ? "," : "").append(sets.get(i).column).append("=?");
                args.add(sets.get(i).value);
            }
        } else {
            sql.append("DELETE FROM ").append(name);
        }
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        return sql.append(orderBy).toString();
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }
}
