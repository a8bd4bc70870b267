// Stand-in for DBFlow 3 (not served by any registry): a database, its tables and its migrations.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseHelperListener;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseDatabaseDefinition {
    protected final List<Class<?>> models = new ArrayList<>();
    protected final Map<String, Class<?>> modelTableNames = new HashMap<>();
    protected final Map<Class<?>, ModelAdapter<?>> modelAdapters = new HashMap<>();
    protected final Map<Integer, List<Migration>> migrationMap = new HashMap<>();

    /** Creates each table of models on a new file; on an upgrade also runs the migrations in order. */
    protected final DatabaseHelperListener internalHelperListener = new DatabaseHelperListener() {
        @Override
        public void onCreate(DatabaseWrapper database) {
            for (Class<?> model : models) {
                database.execSQL(modelAdapters.get(model).getCreationQuery());
            }
        }

        @Override
        public void onUpgrade(DatabaseWrapper database, int oldVersion, int newVersion) {
            // The creation queries are IF NOT EXISTS: only tables new since oldVersion are made.
            onCreate(database);
            for (int version = oldVersion + 1; version <= newVersion; version++) {
                List<Migration> migrations = migrationMap.get(version);
                if (migrations != null) {
                    for (Migration migration : migrations) {
                        migration.migrate(database);
                    }
                }
            }
        }
    };

    private OpenHelper helper;

    public abstract boolean isForeignKeysSupported();

    public abstract boolean backupEnabled();

    public abstract boolean areConsistencyChecksEnabled();

    public abstract int getDatabaseVersion();

    public abstract String getDatabaseName();

    public abstract boolean isInMemory();

    public abstract OpenHelper createHelper();

    /** Opens the database, creating or upgrading its file first when needed. */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (helper == null) {
            helper = createHelper();
        }
        return helper.getDatabase();
    }

    @SuppressWarnings("unchecked")
    public <T> ModelAdapter<T> getModelAdapterForTable(Class<T> table) {
        return (ModelAdapter<T>) modelAdapters.get(table);
    }

    synchronized void close() {
        if (helper != null) {
            helper.closeDB();
            helper = null;
        }
    }
}
