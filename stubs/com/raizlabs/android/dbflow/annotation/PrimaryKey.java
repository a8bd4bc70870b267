// Stand-in for DBFlow 3 (not served by any registry): marks a field as (part of) the primary key.
package com.raizlabs.android.dbflow.annotation;

public @interface PrimaryKey {
    boolean autoincrement() default false;
}
