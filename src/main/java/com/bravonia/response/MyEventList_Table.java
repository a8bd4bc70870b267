/*
 * Holds one static DBFlow column reference for each MyEventList column, used to build typed
 * conditions such as the IdVal equality in the adapter. It also maps a column name back to its
 * reference. The fourteen text columns are Property<String>, and IdVal is an IntProperty to match
 * its integer storage.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MyEventList_Table {
  public static final Property<String> EventEnrollmentRemark = new Property<String>(MyEventList.class, "EventEnrollmentRemark");

  public static final Property<String> ToDate = new Property<String>(MyEventList.class, "ToDate");

  public static final Property<String> EventEnrollmentId = new Property<String>(MyEventList.class, "EventEnrollmentId");

  public static final Property<String> FromDate = new Property<String>(MyEventList.class, "FromDate");

  public static final Property<String> IsEnrollment = new Property<String>(MyEventList.class, "IsEnrollment");

  public static final Property<String> Remark = new Property<String>(MyEventList.class, "Remark");

  public static final Property<String> IsHoliday = new Property<String>(MyEventList.class, "IsHoliday");

  public static final Property<String> Title = new Property<String>(MyEventList.class, "Title");

  public static final Property<String> EventScheduleId = new Property<String>(MyEventList.class, "EventScheduleId");

  public static final Property<String> BatchId = new Property<String>(MyEventList.class, "BatchId");

  public static final Property<String> OrgId = new Property<String>(MyEventList.class, "OrgId");

  public static final Property<String> UserSourceId = new Property<String>(MyEventList.class, "UserSourceId");

  public static final Property<String> UserId = new Property<String>(MyEventList.class, "UserId");

  public static final Property<String> UserSourceTypeId = new Property<String>(MyEventList.class, "UserSourceTypeId");

  public static final IntProperty IdVal = new IntProperty(MyEventList.class, "IdVal");

  /**
   * Normalises the name with QueryBuilder.quoteIfNeeded before matching, so "ToDate" and
   * "`ToDate`" both return ToDate. Matching is an exact, case-sensitive string switch, so "todate"
   * falls to the default.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`EventEnrollmentRemark`": {
        return EventEnrollmentRemark;
      }
      case "`ToDate`": {
        return ToDate;
      }
      case "`EventEnrollmentId`": {
        return EventEnrollmentId;
      }
      case "`FromDate`": {
        return FromDate;
      }
      case "`IsEnrollment`": {
        return IsEnrollment;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`IsHoliday`": {
        return IsHoliday;
      }
      case "`Title`": {
        return Title;
      }
      case "`EventScheduleId`": {
        return EventScheduleId;
      }
      case "`BatchId`": {
        return BatchId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`UserSourceId`": {
        return UserSourceId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`UserSourceTypeId`": {
        return UserSourceTypeId;
      }
      case "`IdVal`": {
        return IdVal;
      }
      // Any name that is not one of the fifteen columns is rejected here rather than returning
      // null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
