// Stand-in for DBFlow 3 (not served by any registry): base class of the app's migrations.
package com.raizlabs.android.dbflow.sql.migration;

public abstract class BaseMigration implements Migration {
}
