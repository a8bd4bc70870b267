/*
 * Declares one typed property constant per column of MyRouteMaster_Table for building DBFlow
 * queries, and resolves a column name to its constant. The adapter uses idVal for its primary-key
 * clause and forwards its getProperty calls to the lookup here.
 */
package com.bravonia.response.myRouteInfo;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class MyRouteMaster_Table_Table {
  /**
   * Primary Key
   */
  public static final IntProperty idVal = new IntProperty(MyRouteMaster_Table.class, "idVal");

  /**
   * Columns that the adapter reads with getLong are LongProperty, and text columns are
   * Property<String>. idVal above is the only IntProperty, matching its int getter.
   */
  public static final LongProperty BusRouteId = new LongProperty(MyRouteMaster_Table.class, "BusRouteId");

  public static final Property<String> ConductorMobileNo = new Property<String>(MyRouteMaster_Table.class, "ConductorMobileNo");

  public static final Property<String> ConductorName = new Property<String>(MyRouteMaster_Table.class, "ConductorName");

  public static final Property<String> DriverMobileNo = new Property<String>(MyRouteMaster_Table.class, "DriverMobileNo");

  public static final Property<String> DriverName = new Property<String>(MyRouteMaster_Table.class, "DriverName");

  public static final Property<String> Remark = new Property<String>(MyRouteMaster_Table.class, "Remark");

  public static final Property<String> RouteCode = new Property<String>(MyRouteMaster_Table.class, "RouteCode");

  public static final LongProperty RouteNumber = new LongProperty(MyRouteMaster_Table.class, "RouteNumber");

  public static final Property<String> Vehicle = new Property<String>(MyRouteMaster_Table.class, "Vehicle");

  public static final LongProperty OrgGroupBatchId = new LongProperty(MyRouteMaster_Table.class, "OrgGroupBatchId");

  public static final LongProperty OrgGroupId = new LongProperty(MyRouteMaster_Table.class, "OrgGroupId");

  public static final LongProperty UserId = new LongProperty(MyRouteMaster_Table.class, "UserId");

  public static final Property<String> BusRoute = new Property<String>(MyRouteMaster_Table.class, "BusRoute");

  public static final Property<String> PickupLocation = new Property<String>(MyRouteMaster_Table.class, "PickupLocation");

  public static final Property<String> DropLocation = new Property<String>(MyRouteMaster_Table.class, "DropLocation");

  /**
   * quoteIfNeeded first brings the name to the backticked form the cases use, so "RouteCode" and
   * "`RouteCode`" both reach the RouteCode case. The string match is exact and case-sensitive, so
   * "routecode" falls through to the default.
   */
  public static BaseProperty getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
          case "`idVal`":
          return idVal;
          case "`BusRouteId`":
          return BusRouteId;
          case "`ConductorMobileNo`":
          return ConductorMobileNo;
          case "`ConductorName`":
          return ConductorName;
          case "`DriverMobileNo`":
          return DriverMobileNo;
          case "`DriverName`":
          return DriverName;
          case "`Remark`":
          return Remark;
          case "`RouteCode`":
          return RouteCode;
          case "`RouteNumber`":
          return RouteNumber;
          case "`Vehicle`":
          return Vehicle;
          case "`OrgGroupBatchId`":
          return OrgGroupBatchId;
          case "`OrgGroupId`":
          return OrgGroupId;
          case "`UserId`":
          return UserId;
          case "`BusRoute`":
          return BusRoute;
          case "`PickupLocation`":
          return PickupLocation;
          case "`DropLocation`":
          return DropLocation;
          default:
          // Any name outside these sixteen columns ends here with IllegalArgumentException rather
          // than a null return, so a bad name fails at the point of lookup.
          throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
