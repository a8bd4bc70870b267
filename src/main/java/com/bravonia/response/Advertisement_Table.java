/*
 * Maps column names of the Advertisement model to typed query properties: one static property per
 * column, and a lookup that turns a column name string into the matching property object for
 * building queries.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class Advertisement_Table {

  /**
   * Only Id is an IntProperty; every other column is typed as String, so comparisons built from
   * them bind text values.
   */
  public static final IntProperty Id = new IntProperty(Advertisement.class, "Id");
  public static final Property<String> UserId = new Property<String>(Advertisement.class, "UserId");
  public static final Property<String> OrgGroupId = new Property<String>(Advertisement.class, "OrgGroupId");
  public static final Property<String> OrgId = new Property<String>(Advertisement.class, "OrgId");
  public static final Property<String> BannerImagePath = new Property<String>(Advertisement.class, "BannerImagePath");
  public static final Property<String> BannerImageUrl = new Property<String>(Advertisement.class, "BannerImageUrl");
  public static final Property<String> GoogleKey = new Property<String>(Advertisement.class, "GoogleKey");
  public static final Property<String> SelectedPlan = new Property<String>(Advertisement.class, "SelectedPlan");

  public static BaseProperty getProperty(String columnName) {
    // The name is put in backtick-quoted form before matching, so both Id and `Id` select the Id
    // case.
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`Id`": {
        return Id;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`OrgId`": {
        return OrgId;
      }
      case "`BannerImagePath`": {
        return BannerImagePath;
      }
      case "`BannerImageUrl`": {
        return BannerImageUrl;
      }
      case "`GoogleKey`": {
        return GoogleKey;
      }
      case "`SelectedPlan`": {
        return SelectedPlan;
      }
      // Any name not among the eight columns, including a column of another table, fails at once
      // rather than returning null.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
