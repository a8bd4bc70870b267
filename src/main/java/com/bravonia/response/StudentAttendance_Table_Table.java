package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify. Table class to simplify writing queries for the associated {@link
 * StudentAttendance_Table}
 * <p>
 * Column handles for StudentAttendance_Table. month and year are lower-case, so queries must use
 * these constants or the exact names.
 */
public final class StudentAttendance_Table_Table {
    /**
     * Each string must equal the column name exactly, since getProperty below matches these same
     * names in backtick-quoted form. Renaming one means changing its case too.
     */
    public static final Property<String> WeekOffs = new Property<>(StudentAttendance_Table.class, "WeekOffs");
    public static final Property<String> DayNo = new Property<>(StudentAttendance_Table.class, "DayNo");
    public static final Property<String> Presence = new Property<>(StudentAttendance_Table.class, "Presence");
    public static final Property<String> Holidays = new Property<>(StudentAttendance_Table.class, "Holidays");
    public static final Property<String> Login_UserId = new Property<>(StudentAttendance_Table.class, "Login_UserId");
    public static final Property<String> month = new Property<>(StudentAttendance_Table.class, "month");
    public static final Property<String> year = new Property<>(StudentAttendance_Table.class, "year");


    /**
     * The name passes through QueryBuilder.quoteIfNeeded first, so "DayNo" and "`DayNo`" both
     * return DayNo. Matching is case-sensitive, and an unknown name throws
     * IllegalArgumentException rather than returning null.
     */
    public static BaseProperty getProperty(String columnName) {
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`WeekOffs`":
                return WeekOffs;
            case "`DayNo`":
                return DayNo;
            case "`Presence`":
                return Presence;
            case "`Holidays`":
                return Holidays;
            case "`Login_UserId`":
                return Login_UserId;
            case "`month`":
                return month;
            case "`year`":
                return year;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
