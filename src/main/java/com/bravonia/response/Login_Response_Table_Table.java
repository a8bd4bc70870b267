package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Table class for the {@link Login_Response_Table} model class. This file keeps track of the {@link Property} and how they represent columns in the DB.
 */
public final class Login_Response_Table_Table {
  /**
   * Property which represents the column name "UserSourceTypeId".
   */
  public static final Property<String> UserSourceTypeId = new Property<>(Login_Response_Table.class, "UserSourceTypeId");

  /**
   * Property which represents the column name "UserSourceId".
   */
  public static final Property<String> UserSourceId = new Property<>(Login_Response_Table.class, "UserSourceId");

  /**
   * Property which represents the column name "UserIdNo".
   */
  public static final Property<String> UserIdNo = new Property<>(Login_Response_Table.class, "UserIdNo");

  /**
   * Property which represents the column name "BatchFromDate".
   */
  public static final Property<String> BatchFromDate = new Property<>(Login_Response_Table.class, "BatchFromDate");

  /**
   * Property which represents the column name "BatchToDate".
   */
  public static final Property<String> BatchToDate = new Property<>(Login_Response_Table.class, "BatchToDate");

  /**
   * Property which represents the column name "OrgId".
   */
  public static final Property<String> OrgId = new Property<>(Login_Response_Table.class, "OrgId");

  /**
   * Property which represents the column name "OrgGroupBatchId".
   */
  public static final Property<String> OrgGroupBatchId = new Property<>(Login_Response_Table.class, "OrgGroupBatchId");

  /**
   * Property which represents the column name "AcademicId".
   */
  public static final Property<String> AcademicId = new Property<>(Login_Response_Table.class, "AcademicId");

  /**
   * Property which represents the column name "UserId".
   */
  public static final Property<String> UserId = new Property<>(Login_Response_Table.class, "UserId");

  /**
   * Property which represents the column name "OrgGroupId".
   */
  public static final Property<String> OrgGroupId = new Property<>(Login_Response_Table.class, "OrgGroupId");

  /**
   * Property which represents the column name "SchoolLogo".
   */
  public static final Property<String> SchoolLogo = new Property<>(Login_Response_Table.class, "SchoolLogo");

  /**
   * Property which represents the column name "BatchId".
   */
  public static final Property<String> BatchId = new Property<>(Login_Response_Table.class, "BatchId");

  /**
   * Property which represents the column name "IsCurrentUser".
   */
  public static final Property<Boolean> IsCurrentUser = new Property<>(Login_Response_Table.class, "IsCurrentUser");

  /**
   * Property which represents the column name "IsLogout".
   */
  public static final Property<Boolean> IsLogout = new Property<>(Login_Response_Table.class, "IsLogout");

  /**
   * Property which represents the column name "adType".
   */
  public static final Property<String> adType = new Property<>(Login_Response_Table.class, "adType");

  /**
   * Property which represents the column name "googleAdKey".
   */
  public static final Property<String> googleAdKey = new Property<>(Login_Response_Table.class, "googleAdKey");

  /**
   * Matches {@link Property} with their respective column name {@link String}
   */
  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so "UserId" and "`UserId`" both resolve. Names
    // that are already quoted pass through unchanged, and matching is case-sensitive.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`UserSourceTypeId`": {
        return UserSourceTypeId;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`UserIdNo`": {
        return UserIdNo;
      }
      case "`BatchFromDate`": {
        return BatchFromDate;
      }
      case "`BatchToDate`": {
        return BatchToDate;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`OrgGroupBatchId`": {
        return OrgGroupBatchId;
      }
      case "`AcademicId`": {
        return AcademicId;
      }
      // UserId is the primary key used by Login_Response_Table_Adapter.getPrimaryConditionClause,
      // so conditions built on this property select at most one row.
      case "`UserId`": {
        return UserId;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`SchoolLogo`": {
        return SchoolLogo;
      }
      case "`BatchId`": {
        return BatchId;
      }
      // Typed Boolean, but the column stores INTEGER 1 or 0 as written by
      // Login_Response_Table_Adapter, and only 1 reads back as true.
      case "`IsCurrentUser`": {
        return IsCurrentUser;
      }
      case "`IsLogout`": {
        return IsLogout;
      }
      case "`adType`": {
        return adType;
      }
      case "`googleAdKey`": {
        return googleAdKey;
      }
      // Names outside the sixteen columns throw rather than return null. That includes names from
      // another table and names that differ only in case. Every column added to the adapter's
      // queries needs a case here, or lookups of the new column will fail.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
