// Stand-in for DBFlow 3 (not served by any registry): opens a database definition's file.
package com.raizlabs.android.dbflow.structure.database;

public interface OpenHelper {
    DatabaseWrapper getDatabase();

    void closeDB();
}
