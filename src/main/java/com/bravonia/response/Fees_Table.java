/*
 * Holds one query property per column of the Fees table and maps a column name back to its
 * property. idVal is an IntProperty and the eight other columns are String properties, matching
 * the INTEGER and TEXT columns that Fees_Adapter creates. The adapter uses idVal here for its
 * primary-key condition and defers its own getProperty to this class.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class Fees_Table {
  /**
   * Key column; the adapter compares it with eq() to select one fee row.
   */
  public static final IntProperty idVal = new IntProperty(Fees.class, "idVal");

  public static final Property<String> UserId = new Property<String>(Fees.class, "UserId");

  public static final Property<String> PendingAmount = new Property<String>(Fees.class, "PendingAmount");

  public static final Property<String> Status = new Property<String>(Fees.class, "Status");

  public static final Property<String> Amount = new Property<String>(Fees.class, "Amount");

  public static final Property<String> EndDate = new Property<String>(Fees.class, "EndDate");

  public static final Property<String> StartDate = new Property<String>(Fees.class, "StartDate");

  public static final Property<String> FeeName = new Property<String>(Fees.class, "FeeName");

  public static final Property<String> FeeDuration = new Property<String>(Fees.class, "FeeDuration");

  /**
   * Quotes the name if needed and then matches it exactly against the backtick-quoted cases, so
   * "`Amount`" returns Amount. A different case or an unknown name throws IllegalArgumentException
   * rather than returning null.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`idVal`": {
        return idVal;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`PendingAmount`": {
        return PendingAmount;
      }
      case "`Status`": {
        return Status;
      }
      case "`Amount`": {
        return Amount;
      }
      case "`EndDate`": {
        return EndDate;
      }
      case "`StartDate`": {
        return StartDate;
      }
      case "`FeeName`": {
        return FeeName;
      }
      case "`FeeDuration`": {
        return FeeDuration;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
