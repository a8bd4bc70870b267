/*
 * Declares one typed DBFlow property for each VtsVender_Table column, for building queries such as
 * the adapter's key match. It also maps a column name to its property. The names must match the
 * columns the adapter creates and reads.
 */
package com.bravonia.response.vts;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class VtsVender_Table_Table {
  public static final IntProperty IdVal = new IntProperty(VtsVender_Table.class, "IdVal");

  public static final LongProperty OrgGroupId = new LongProperty(VtsVender_Table.class, "OrgGroupId");

  public static final LongProperty UserId = new LongProperty(VtsVender_Table.class, "UserId");

  public static final Property<String> VTSVendorName = new Property<String>(VtsVender_Table.class, "VTSVendorName");

  public static BaseProperty getProperty(String columnName) {
    // Adds backticks when missing, so quoted and unquoted names resolve alike. The match is
    // case-sensitive.
    String key = QueryBuilder.quoteIfNeeded(columnName);
    switch (key) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`VTSVendorName`": {
        return VTSVendorName;
      }
      default:
        // Any name other than the four columns throws here rather than returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
