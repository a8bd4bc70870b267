/*
 * Gives typed column properties for the ActivityResponse table, which queries use to build
 * conditions such as the IdVal equality in ActivityResponse_Adapter's primary key clause.
 * getProperty maps a column name back to its property. IdVal and Read are IntProperty because they
 * are int fields, and the other eight are string properties.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ActivityResponse_Table {
  public static final IntProperty IdVal = new IntProperty(ActivityResponse.class, "IdVal");

  public static final Property<String> ToDate = new Property<String>(ActivityResponse.class, "ToDate");

  public static final Property<String> ActivityId = new Property<String>(ActivityResponse.class, "ActivityId");

  public static final IntProperty Read = new IntProperty(ActivityResponse.class, "Read");

  public static final Property<String> FromDate = new Property<String>(ActivityResponse.class, "FromDate");

  public static final Property<String> Title = new Property<String>(ActivityResponse.class, "Title");

  public static final Property<String> ActivityType = new Property<String>(ActivityResponse.class, "ActivityType");

  public static final Property<String> Remark = new Property<String>(ActivityResponse.class, "Remark");

  public static final Property<String> IsGroup = new Property<String>(ActivityResponse.class, "IsGroup");

  public static final Property<String> UserId = new Property<String>(ActivityResponse.class, "UserId");

  /**
   * quoteIfNeeded brings a bare name into the backtick-quoted form the cases use, so both Title
   * and `Title` return the Title property. Matching is case-sensitive, so title falls through to
   * the default and throws.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`ToDate`": {
        return ToDate;
      }
      case "`ActivityId`": {
        return ActivityId;
      }
      case "`Read`": {
        return Read;
      }
      case "`FromDate`": {
        return FromDate;
      }
      case "`Title`": {
        return Title;
      }
      case "`ActivityType`": {
        return ActivityType;
      }
      case "`Remark`": {
        return Remark;
      }
      case "`IsGroup`": {
        return IsGroup;
      }
      case "`UserId`": {
        return UserId;
      }
      // Any name outside the ten columns lands here.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
