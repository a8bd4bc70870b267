/*
 * Holds one typed DBFlow Property for each of the 23 columns of the UserProfileResponse_Table
 * table, so that queries can name columns without raw strings. getProperty maps a column name,
 * quoted or not, to the matching static field and throws for any other name. The adapter uses
 * UserId to build its primary-key condition and goes through getProperty for column lookups.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class UserProfileResponse_Table_Table {
  public static final Property<String> PresentAddress = new Property<>(UserProfileResponse_Table.class, "PresentAddress");

  public static final Property<String> OrgTitle = new Property<>(UserProfileResponse_Table.class, "OrgTitle");

  public static final Property<String> ParentEmail = new Property<>(UserProfileResponse_Table.class, "ParentEmail");

  public static final Property<String> DepartmentId = new Property<>(UserProfileResponse_Table.class, "DepartmentId");

  public static final Property<String> ClassId = new Property<>(UserProfileResponse_Table.class, "ClassId");

  public static final Property<String> DivisionId = new Property<>(UserProfileResponse_Table.class, "DivisionId");

  public static final Property<String> RollNo = new Property<>(UserProfileResponse_Table.class, "RollNo");

  public static final Property<String> Code = new Property<>(UserProfileResponse_Table.class, "Code");

  public static final Property<String> ClassDiv = new Property<>(UserProfileResponse_Table.class, "ClassDiv");

  public static final Property<String> ParentContactNo = new Property<>(UserProfileResponse_Table.class, "ParentContactNo");

  public static final Property<String> DateOfBirth = new Property<>(UserProfileResponse_Table.class, "DateOfBirth");

  public static final Property<String> StudentPhoto = new Property<>(UserProfileResponse_Table.class, "StudentPhoto");

  public static final Property<String> BloodGroup = new Property<>(UserProfileResponse_Table.class, "BloodGroup");

  public static final Property<String> Image = new Property<>(UserProfileResponse_Table.class, "Image");

  public static final Property<String> Gender = new Property<>(UserProfileResponse_Table.class, "Gender");

  public static final Property<String> FirstName = new Property<>(UserProfileResponse_Table.class, "FirstName");

  public static final Property<String> BatchName = new Property<>(UserProfileResponse_Table.class, "BatchName");

  /**
   * Typed as Boolean, although the table stores the column as an INTEGER holding 1 or 0.
   */
  public static final Property<Boolean> IsCurrentUser = new Property<>(UserProfileResponse_Table.class, "IsCurrentUser");

  /**
   * The table's only primary-key column; the adapter builds its row-identity condition from this
   * property.
   */
  public static final Property<String> UserId = new Property<>(UserProfileResponse_Table.class, "UserId");

  public static final Property<String> City = new Property<>(UserProfileResponse_Table.class, "City");

  public static final Property<String> State = new Property<>(UserProfileResponse_Table.class, "State");

  public static final Property<String> Country = new Property<>(UserProfileResponse_Table.class, "Country");

  public static final Property<String> PinCode = new Property<>(UserProfileResponse_Table.class, "PinCode");

  /**
   * The name is first backtick-quoted if needed, so "City" and "`City`" both reach the "`City`"
   * case and return the same field. The switch compares strings exactly, so case matters: "city"
   * matches no case and reaches the default branch. The same static instance is returned on every
   * call.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`PresentAddress`": {
        return PresentAddress;
      }
      case "`OrgTitle`": {
        return OrgTitle;
      }
      case "`ParentEmail`": {
        return ParentEmail;
      }
      case "`DepartmentId`": {
        return DepartmentId;
      }
      case "`ClassId`": {
        return ClassId;
      }
      case "`DivisionId`": {
        return DivisionId;
      }
      case "`RollNo`": {
        return RollNo;
      }
      case "`Code`": {
        return Code;
      }
      case "`ClassDiv`": {
        return ClassDiv;
      }
      case "`ParentContactNo`": {
        return ParentContactNo;
      }
      case "`DateOfBirth`": {
        return DateOfBirth;
      }
      case "`StudentPhoto`": {
        return StudentPhoto;
      }
      case "`BloodGroup`": {
        return BloodGroup;
      }
      case "`Image`": {
        return Image;
      }
      case "`Gender`": {
        return Gender;
      }
      case "`FirstName`": {
        return FirstName;
      }
      case "`BatchName`": {
        return BatchName;
      }
      case "`IsCurrentUser`": {
        return IsCurrentUser;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`City`": {
        return City;
      }
      case "`State`": {
        return State;
      }
      case "`Country`": {
        return Country;
      }
      case "`PinCode`": {
        return PinCode;
      }
      // Reached by any name that is not one of the 23 columns, including wrong case or a column
      // from another table; no null is ever returned.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
