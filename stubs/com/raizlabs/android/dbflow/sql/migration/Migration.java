// Stand-in for DBFlow 3 (not served by any registry): a schema change run when the database is upgraded.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {
    void migrate(DatabaseWrapper database);
}
