/*
 * Provides typed DBFlow column handles for the `EmpAsgScopeList` table and resolves a column name
 * to its handle. EmpAsgScopeList_Adapter.getProperty forwards here, and getPrimaryConditionClause
 * builds its key condition from IdVal. Every handle is a String property except IdVal, an
 * IntProperty, which matches the single INTEGER column in the adapter's creation query.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify. Table Class for table EmpAsgScopeList
 */
public final class EmpAsgScopeList_Table {
  public static final Property<String> SourceTypeId = new Property<String>(EmpAsgScopeList.class, "SourceTypeId");
  public static final Property<String> OrderIndex = new Property<String>(EmpAsgScopeList.class, "OrderIndex");
  public static final Property<String> SourceTypeTitle = new Property<String>(EmpAsgScopeList.class, "SourceTypeTitle");
  public static final Property<String> SourceTitle = new Property<String>(EmpAsgScopeList.class, "SourceTitle");
  public static final Property<String> IsChecked = new Property<String>(EmpAsgScopeList.class, "IsChecked");
  public static final Property<String> SourceId = new Property<String>(EmpAsgScopeList.class, "SourceId");
  /**
   * The only integer handle; eq on it produces the IdVal condition that picks out a single row.
   */
  public static final IntProperty IdVal = new IntProperty(EmpAsgScopeList.class, "IdVal");
  public static final Property<String> OrgId = new Property<String>(EmpAsgScopeList.class, "OrgId");
  public static final Property<String> EmployeeId = new Property<String>(EmpAsgScopeList.class, "EmployeeId");
  public static final Property<String> AssignmentId = new Property<String>(EmpAsgScopeList.class, "AssignmentId");
  /**
   * The name is quoted before the switch, so "SourceId" and "`SourceId`" both return SourceId.
   * Matching is case-sensitive, so "sourceid", or a name from another table, throws
   * IllegalArgumentException instead of returning null.
   */
  public static final BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`SourceTypeId`":
        return SourceTypeId;
      case "`OrderIndex`":
        return OrderIndex;
      case "`SourceTypeTitle`":
        return SourceTypeTitle;
      case "`SourceTitle`":
        return SourceTitle;
      case "`IsChecked`":
        return IsChecked;
      case "`SourceId`":
        return SourceId;
      case "`IdVal`":
        return IdVal;
      case "`OrgId`":
        return OrgId;
      case "`EmployeeId`":
        return EmployeeId;
      case "`AssignmentId`":
        return AssignmentId;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
