/*
 * Holds one static column descriptor per MyStaff column, used to build typed queries such as the
 * IdVal condition in MyStaff_Adapter. It also resolves a column name string to its descriptor for
 * the adapter's getProperty. Each descriptor is created once when the class loads and is shared by
 * every caller.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MyStaff_Table {
  public static final Property<String> Subjects = new Property<String>(MyStaff.class, "Subjects");

  public static final Property<String> Name = new Property<String>(MyStaff.class, "Name");

  public static final Property<String> DateOfJoining = new Property<String>(MyStaff.class, "DateOfJoining");

  public static final Property<String> GroupName = new Property<String>(MyStaff.class, "GroupName");

  public static final Property<String> EmailId = new Property<String>(MyStaff.class, "EmailId");

  public static final Property<String> DepartmentName = new Property<String>(MyStaff.class, "DepartmentName");

  public static final Property<String> EmployeePhoto = new Property<String>(MyStaff.class, "EmployeePhoto");

  public static final Property<String> EmployeeId = new Property<String>(MyStaff.class, "EmployeeId");

  public static final Property<String> BatchId = new Property<String>(MyStaff.class, "BatchId");

  public static final Property<String> DepartmentId = new Property<String>(MyStaff.class, "DepartmentId");

  public static final Property<String> OrgId = new Property<String>(MyStaff.class, "OrgId");

  public static final Property<String> EmployeeGroupId = new Property<String>(MyStaff.class, "EmployeeGroupId");

  public static final Property<String> UserSourceId = new Property<String>(MyStaff.class, "UserSourceId");

  public static final Property<String> UserSourceTypeId = new Property<String>(MyStaff.class, "UserSourceTypeId");

  public static final Property<String> UserId = new Property<String>(MyStaff.class, "UserId");

  /**
   * This is the only integer column; the other fifteen are String properties backed by TEXT
   * columns.
   */
  public static final IntProperty IdVal = new IntProperty(MyStaff.class, "IdVal");

  public static BaseProperty getProperty(String columnName) {
    // Wraps the name in backticks when it is not already quoted, so "Name" and "`Name`" both reach
    // the same case below.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // The string switch compares case-sensitively, so "name" matches no case and falls to the
    // default.
    switch (columnName) {
      case "`Subjects`": {
        return Subjects;
      }
      case "`Name`": {
        return Name;
      }
      case "`DateOfJoining`": {
        return DateOfJoining;
      }
      case "`GroupName`": {
        return GroupName;
      }
      case "`EmailId`": {
        return EmailId;
      }
      case "`DepartmentName`": {
        return DepartmentName;
      }
      case "`EmployeePhoto`": {
        return EmployeePhoto;
      }
      case "`EmployeeId`": {
        return EmployeeId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`DepartmentId`": {
        return DepartmentId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`EmployeeGroupId`": {
        return EmployeeGroupId;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`UserSourceTypeId`": {
        return UserSourceTypeId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      // An unknown name throws instead of returning null, so callers get no null descriptor to
      // handle.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
