// Stand-in for DBFlow 3 (not served by any registry): marks the class that names a database.
package com.raizlabs.android.dbflow.annotation;

public @interface Database {
    String name();

    int version();
}
