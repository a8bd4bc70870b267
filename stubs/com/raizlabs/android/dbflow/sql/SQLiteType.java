// Stand-in for DBFlow 3 (not served by any registry): the SQLite storage types a value can be cast to.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    INTEGER
}
