// Stand-in for DBFlow 3 (not served by any registry): marks a migration and the version it runs at.
package com.raizlabs.android.dbflow.annotation;

public @interface Migration {
    int version();

    Class<?> database();
}
