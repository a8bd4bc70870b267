// Stand-in for DBFlow 3 (not served by any registry): moves one model class between objects and its table.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelAdapter<T> {
    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract String getCreationQuery();

    /** INSERT of every column but an auto-incrementing key. */
    public abstract String getInsertStatementQuery();

    /** INSERT of every column. */
    public abstract String getCompiledStatementQuery();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract T newInstance();

    public abstract BaseProperty getProperty(String columnName);

    public String getAutoIncrementingColumnName() {
        return null;
    }

    public Number getAutoIncrementingId(T model) {
        return null;
    }

    /** Tables with an auto-incrementing key take the new row's id here. */
    public void updateAutoIncrement(T model, Number id) {
    }

    public void save(T model) {
        // Save is decided by exists alone, so when the update changes no row nothing is inserted,
        // whereas DBFlow 3's save then inserts.
        if (exists(model)) {
            update(model);
        } else {
            insert(model);
        }
    }

    public void insert(T model) {
        DatabaseStatement statement = database().compileStatement(getInsertStatementQuery());
        try {
            bindToInsertStatement(statement, model, 0);
            updateAutoIncrement(model, statement.executeInsert());
        } finally {
            statement.close();
        }
    }

    public boolean update(T model) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        StringBuilder where = new StringBuilder();
        List<Object> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendConditionToQuery(where, args);
        return database().update(getTableName(), values, where.toString(), args.toArray()) > 0;
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(getModelClass()).getWritableDatabase();
    }
}
