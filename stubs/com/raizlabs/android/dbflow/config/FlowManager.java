// Stand-in for DBFlow 3 (not served by any registry): loads the generated database holder and finds databases.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {
    private static Context context;
    private static DatabaseHolder holder;

    private FlowManager() {
    }

    /** Loads the holder generated beside the app's database classes. A repeat call with the same context does nothing. */
    public static synchronized void init(Context context) {
        if (context == FlowManager.context) {
            return;
        }
        if (holder != null) {
            holder.close();
        }
        FlowManager.context = context;
        try {
            holder = (DatabaseHolder) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No generated database holder", e);
        }
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return context;
    }

    public static BaseDatabaseDefinition getDatabase(String name) {
        BaseDatabaseDefinition database = holder().getDatabase(name);
        if (database == null) {
            throw new IllegalArgumentException("No database named " + name);
        }
        return database;
    }

    public static BaseDatabaseDefinition getDatabaseForTable(Class<?> table) {
        BaseDatabaseDefinition database = holder().getDatabaseForTable(table);
        if (database == null) {
            throw new IllegalArgumentException(table.getName() + " is not a table of any database");
        }
        return database;
    }

    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    private static DatabaseHolder holder() {
        if (holder == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return holder;
    }
}
