// Stand-in for DBFlow 3 (not served by any registry): finds the database definition of a table or name.
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.Map;

public abstract class DatabaseHolder {
    private final Map<Class<?>, BaseDatabaseDefinition> tables = new HashMap<>();
    private final Map<String, BaseDatabaseDefinition> names = new HashMap<>();

    public void putDatabaseForTable(Class<?> table, BaseDatabaseDefinition database) {
        tables.put(table, database);
        names.put(database.getDatabaseName(), database);
    }

    BaseDatabaseDefinition getDatabaseForTable(Class<?> table) {
        return tables.get(table);
    }

    BaseDatabaseDefinition getDatabase(String name) {
        return names.get(name);
    }

    void close() {
        for (BaseDatabaseDefinition database : names.values()) {
            database.close();
        }
    }
}
