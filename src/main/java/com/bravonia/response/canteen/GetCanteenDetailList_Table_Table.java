/*
 * Holds one static typed property per column of GetCanteenDetailList_Table for building DBFlow
 * queries, as the adapter does with IdVal.eq in its primary-key clause. getProperty resolves a
 * column name to its property, and the adapter's own getProperty delegates here, so both accept
 * the same names.
 */
package com.bravonia.response.canteen;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Column {@link Property} references for {@link GetCanteenDetailList_Table}.
 */
public final class GetCanteenDetailList_Table_Table {
  /**
   * IdVal is an IntProperty to match the model's int field; the four ids are LongProperty and the
   * text columns are plain String properties.
   */
  public static final IntProperty IdVal = new IntProperty(GetCanteenDetailList_Table.class, "IdVal");

  public static final LongProperty BreakId = new LongProperty(GetCanteenDetailList_Table.class, "BreakId");

  public static final LongProperty CanteenId = new LongProperty(GetCanteenDetailList_Table.class, "CanteenId");

  public static final LongProperty OrgGroupId = new LongProperty(GetCanteenDetailList_Table.class, "OrgGroupId");

  public static final LongProperty UserId = new LongProperty(GetCanteenDetailList_Table.class, "UserId");

  public static final Property<String> Break = new Property<String>(GetCanteenDetailList_Table.class, "Break");

  public static final Property<String> Menudate = new Property<String>(GetCanteenDetailList_Table.class, "Menudate");

  public static final Property<String> Days = new Property<String>(GetCanteenDetailList_Table.class, "Days");

  public static final Property<String> Item = new Property<String>(GetCanteenDetailList_Table.class, "Item");

  public static final Property<String> Title = new Property<String>(GetCanteenDetailList_Table.class, "Title");

  /**
   * The name passes through QueryBuilder.quoteIfNeeded before matching, so "Title" and "`Title`"
   * both return Title. Matching is case-sensitive, and any other name throws
   * IllegalArgumentException instead of returning null.
   */
  public static BaseProperty getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`IdVal`":
        return IdVal;
      case "`BreakId`":
        return BreakId;
      case "`CanteenId`":
        return CanteenId;
      case "`OrgGroupId`":
        return OrgGroupId;
      case "`UserId`":
        return UserId;
      case "`Break`":
        return Break;
      case "`Menudate`":
        return Menudate;
      case "`Days`":
        return Days;
      case "`Item`":
        return Item;
      case "`Title`":
        return Title;
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
