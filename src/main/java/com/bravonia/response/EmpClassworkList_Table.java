/*
 * Provides one typed column reference for each of the fifteen columns of the EmpClassworkList
 * table, used to build DBFlow queries and conditions. It also turns a column name string back into
 * its reference. IdVal is an IntProperty and the other fourteen columns are String properties,
 * matching the TEXT columns in the adapter's schema.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class EmpClassworkList_Table {

    /**
     * These fields are in alphabetical order, while the switch in getProperty follows the table's
     * column order. A new column needs both a field and a case.
     */
    public static final Property<String> ClassDivisionName = new Property(EmpClassworkList.class, "ClassDivisionName");
    public static final Property<String> ClassId = new Property(EmpClassworkList.class, "ClassId");
    public static final Property<String> ClassWork = new Property(EmpClassworkList.class, "ClassWork");
    public static final Property<String> ClassworkId = new Property(EmpClassworkList.class, "ClassworkId");
    public static final Property<String> DivisionId = new Property(EmpClassworkList.class, "DivisionId");
    public static final Property<String> HomeWork = new Property(EmpClassworkList.class, "HomeWork");
    public static final Property<String> HomeWorkEndDate = new Property(EmpClassworkList.class, "HomeWorkEndDate");
    /**
     * An IntProperty, so conditions such as the adapter's IdVal.eq(int) key clause compare against
     * an int.
     */
    public static final IntProperty IdVal = new IntProperty(EmpClassworkList.class, "IdVal");
    public static final Property<String> OrderIndex = new Property(EmpClassworkList.class, "OrderIndex");
    public static final Property<String> OrgId = new Property(EmpClassworkList.class, "OrgId");
    public static final Property<String> OrgTitle = new Property(EmpClassworkList.class, "OrgTitle");
    public static final Property<String> SubjectId = new Property(EmpClassworkList.class, "SubjectId");
    public static final Property<String> SubjectName = new Property(EmpClassworkList.class, "SubjectName");
    public static final Property<String> UserId = new Property(EmpClassworkList.class, "UserId");
    public static final Property<String> WorkStartDate = new Property(EmpClassworkList.class, "WorkStartDate");

    /**
     * quoteIfNeeded wraps a bare name in backticks, so both "ClassId" and "`ClassId`" match the
     * quoted case labels. The match is exact and case-sensitive, so "classid" falls to the default
     * branch and throws.
     */
    public static BaseProperty getProperty(String str) {
        switch (QueryBuilder.quoteIfNeeded(str)) {
            case "`ClassId`":
                return ClassId;
            case "`SubjectId`":
                return SubjectId;
            case "`SubjectName`":
                return SubjectName;
            case "`WorkStartDate`":
                return WorkStartDate;
            case "`OrderIndex`":
                return OrderIndex;
            case "`DivisionId`":
                return DivisionId;
            case "`HomeWorkEndDate`":
                return HomeWorkEndDate;
            case "`OrgId`":
                return OrgId;
            case "`ClassWork`":
                return ClassWork;
            case "`HomeWork`":
                return HomeWork;
            case "`ClassDivisionName`":
                return ClassDivisionName;
            case "`ClassworkId`":
                return ClassworkId;
            case "`OrgTitle`":
                return OrgTitle;
            case "`IdVal`":
                return IdVal;
            case "`UserId`":
                return UserId;
            // Reached for a name from another table or a misspelled name. Throwing here, rather
            // than returning null, stops an unknown column from passing silently into a query.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
