// Stand-in for DBFlow 3 (not served by any registry): the open SQLite database.
package com.raizlabs.android.dbflow.structure.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {
    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            args[i] = value(args[i]);
        }
        database.execSQL(sql, args);
    }

    /**
     * Takes an Object[] and binds each value as text through String.valueOf; DBFlow 3's rawQuery
     * takes a String[].
     */
    public Cursor rawQuery(String sql, Object[] args) {
        return database.rawQuery(sql, strings(args));
    }

    public int update(String table, ContentValues values, String where, Object[] args) {
        return database.update(table, values, where, strings(args));
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(database.compileStatement(sql));
    }

    private static String[] strings(Object[] args) {
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = String.valueOf(value(args[i]));
        }
        return strings;
    }

    /** Booleans are stored as 1 and 0. */
    private static Object value(Object value) {
        return value instanceof Boolean ? ((Boolean) value ? 1L : 0L) : value;
    }
}
