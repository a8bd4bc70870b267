// Stand-in for DBFlow 3 (not served by any registry): marks a model class stored as a table.
package com.raizlabs.android.dbflow.annotation;

public @interface Table {
    Class<?> database();

    String name() default "";
}
