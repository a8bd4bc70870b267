// Stand-in for DBFlow 3 (not served by any registry): marks a field stored as a column.
package com.raizlabs.android.dbflow.annotation;

public @interface Column {
    String name() default "";
}
