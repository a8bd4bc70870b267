/*
 * Declares one typed DBFlow property for each TrackMyBus_Table column. The properties are used to
 * build query conditions, such as the adapter's IdVal match. The class also maps a column name
 * back to its property. The names given here must match the column names in the adapter's SQL
 * strings and cursor lookups.
 */
package com.bravonia.response.vts;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class TrackMyBus_Table_Table {
  /**
   * Used by the adapter's primary-key clause, so renaming this column must also change the
   * creation query.
   */
  public static final IntProperty IdVal = new IntProperty(TrackMyBus_Table.class, "IdVal");

  public static final Property<String> VTSUrl = new Property<String>(TrackMyBus_Table.class, "VTSUrl");

  public static final LongProperty OrgGroupId = new LongProperty(TrackMyBus_Table.class, "OrgGroupId");

  public static final LongProperty UserId = new LongProperty(TrackMyBus_Table.class, "UserId");

  public static final LongProperty OrgGroupBatchId = new LongProperty(TrackMyBus_Table.class, "OrgGroupBatchId");

  public static final LongProperty SourceId = new LongProperty(TrackMyBus_Table.class, "SourceId");

  public static BaseProperty getProperty(String columnName) {
    // Adds backticks when the name has none, so both IdVal and `IdVal` reach the same case.
    // Matching is case-sensitive.
    String key = QueryBuilder.quoteIfNeeded(columnName);
    switch (key) {
      case "`IdVal`": {
        return IdVal;
      }
      case "`VTSUrl`": {
        return VTSUrl;
      }
      case "`OrgGroupId`": {
        return OrgGroupId;
      }
      case "`UserId`": {
        return UserId;
      }
      case "`OrgGroupBatchId`": {
        return OrgGroupBatchId;
      }
      case "`SourceId`": {
        return SourceId;
      }
      default:
        // Any name other than the six columns ends here with IllegalArgumentException instead of
        // returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
