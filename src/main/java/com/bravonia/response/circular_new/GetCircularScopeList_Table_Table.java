/*
 * Maps each column of the GetCircularScopeList_Table model to a typed DBFlow property object,
 * which query builders use to name that column and compare its values. It also turns a column name
 * string back into one of those objects. Each constant is bound to the model class and one column
 * name, and getProperty is the reverse lookup over the same eleven names.
 */
package com.bravonia.response.circular_new;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class GetCircularScopeList_Table_Table {
  /**
   * Integer column. The others are text, except RollNo and CircularId, which are long-valued.
   */
  public static final IntProperty IdVal = new IntProperty(GetCircularScopeList_Table.class, "IdVal");

  public static final Property<String> TempCircularId = new Property<String>(GetCircularScopeList_Table.class, "TempCircularId");

  public static final Property<String> SourceId = new Property<String>(GetCircularScopeList_Table.class, "SourceId");

  public static final Property<String> Source = new Property<String>(GetCircularScopeList_Table.class, "Source");

  public static final Property<String> SourceTypeId = new Property<String>(GetCircularScopeList_Table.class, "SourceTypeId");

  public static final Property<String> SourceType = new Property<String>(GetCircularScopeList_Table.class, "SourceType");

  public static final Property<String> ClassDepartment = new Property<String>(GetCircularScopeList_Table.class, "ClassDepartment");

  public static final Property<String> Code = new Property<String>(GetCircularScopeList_Table.class, "Code");

  public static final LongProperty RollNo = new LongProperty(GetCircularScopeList_Table.class, "RollNo");

  public static final Property<String> OrgName = new Property<String>(GetCircularScopeList_Table.class, "OrgName");

  public static final LongProperty CircularId = new LongProperty(GetCircularScopeList_Table.class, "CircularId");

  /**
   * Throws IllegalArgumentException for any name outside the eleven listed. The match is
   * case-sensitive, so "idval" is rejected.
   */
  public static BaseProperty getProperty(String fieldName) {
    // Puts the name into the backtick-quoted form that the case labels use, so both IdVal and
    // `IdVal` resolve to the same property.
    fieldName = QueryBuilder.quoteIfNeeded(fieldName);
    switch (fieldName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`TempCircularId`": {
        return TempCircularId;
      }
      case "`SourceId`": {
        return SourceId;
      }
      case "`Source`": {
        return Source;
      }
      case "`SourceTypeId`": {
        return SourceTypeId;
      }
      case "`SourceType`": {
        return SourceType;
      }
      case "`ClassDepartment`": {
        return ClassDepartment;
      }
      case "`Code`": {
        return Code;
      }
      case "`RollNo`": {
        return RollNo;
      }
      case "`OrgName`": {
        return OrgName;
      }
      case "`CircularId`": {
        return CircularId;
      }
      // Reached for unknown names, including column names that belong to another table's model.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
