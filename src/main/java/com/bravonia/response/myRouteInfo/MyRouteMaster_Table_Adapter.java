/*
 * Maps MyRouteMaster_Table objects to and from rows of one SQLite table through the DBFlow
 * ModelAdapter contract. It names the table and its columns, supplies the CREATE and INSERT SQL,
 * binds model fields into ContentValues or prepared statements, and fills a model from a Cursor
 * row. The integer key idVal is left out of the plain insert so SQLite assigns it, and
 * updateAutoIncrement then writes the new id back into the model. Placeholder positions in the
 * bind methods must follow the column order of the two INSERT strings at the end. Column names
 * read in loadFromCursor must match getCreationQuery.
 */
package com.bravonia.response.myRouteInfo;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

/**
 * Holds no fields of its own; every method reads or writes only the model and the database objects
 * passed in, so one instance can serve any number of rows.
 */
public final class MyRouteMaster_Table_Adapter extends ModelAdapter<MyRouteMaster_Table> {

  /**
   * Creates an Adapter with the specified {@link DatabaseHolder}
   */
  public MyRouteMaster_Table_Adapter(DatabaseHolder holder) {

  }

  /**
   * Returns the {@link Class} that this class adapts.
   */
  public final Class<MyRouteMaster_Table> getModelClass() {
    return MyRouteMaster_Table.class;
  }

  /**
   * Updates an autoincrement column after an insert with the {@link Number} specified.
   */
  public final void updateAutoIncrement(MyRouteMaster_Table model, Number id) {
    // The key is narrowed with intValue because the model stores idVal as an int, matching the
    // IntProperty declared for that column.
    model.setIdVal(id.intValue());
  }

  /**
   * Returns the value of the autoincrementing primary key of the model.
   */
  public final Number getAutoIncrementingId(MyRouteMaster_Table model) {
    // This is the key that exists and getPrimaryConditionClause match on; loadFromCursor leaves it
    // at 0 when the column is absent or NULL.
    return model.getIdVal();
  }

  /**
   * Binds the insert values into the {@link ContentValues}, not the {@link android.database.sqlite.SQLiteStatement}.
   * Do not modify the input {@link ContentValues}
   */
  public final void bindToInsertValues(ContentValues values, MyRouteMaster_Table model) {
    // idVal is not written here, so an insert built from these values lets SQLite fill the INTEGER
    // PRIMARY KEY itself. Numeric columns are put with no null check, while each text column gets
    // putNull when its getter returns null, so every key is still present.
    values.put("`BusRouteId`", model.getBusRouteId());
    if (model.getConductorMobileNo() != null) {
      values.put("`ConductorMobileNo`", model.getConductorMobileNo());
    } else {
      values.putNull("`ConductorMobileNo`");
    }
    if (model.getConductorName() != null) {
      values.put("`ConductorName`", model.getConductorName());
    } else {
      values.putNull("`ConductorName`");
    }
    if (model.getDriverMobileNo() != null) {
      values.put("`DriverMobileNo`", model.getDriverMobileNo());
    } else {
      values.putNull("`DriverMobileNo`");
    }
    if (model.getDriverName() != null) {
      values.put("`DriverName`", model.getDriverName());
    } else {
      values.putNull("`DriverName`");
    }
    if (model.getRemark() != null) {
      values.put("`Remark`", model.getRemark());
    } else {
      values.putNull("`Remark`");
    }
    if (model.getRouteCode() != null) {
      values.put("`RouteCode`", model.getRouteCode());
    } else {
      values.putNull("`RouteCode`");
    }
    values.put("`RouteNumber`", model.getRouteNumber());
    if (model.getVehicle() != null) {
      values.put("`Vehicle`", model.getVehicle());
    } else {
      values.putNull("`Vehicle`");
    }
    values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`UserId`", model.getUserId());
    if (model.getBusRoute() != null) {
      values.put("`BusRoute`", model.getBusRoute());
    } else {
      values.putNull("`BusRoute`");
    }
    if (model.getPickupLocation() != null) {
      values.put("`PickupLocation`", model.getPickupLocation());
    } else {
      values.putNull("`PickupLocation`");
    }
    if (model.getDropLocation() != null) {
      values.put("`DropLocation`", model.getDropLocation());
    } else {
      values.putNull("`DropLocation`");
    }
  }

  /**
   * Binds to the {@link ContentValues}, not the {@link android.database.sqlite.SQLiteStatement}.
   * Do not modify the input {@link ContentValues}
   */
  public final void bindToContentValues(ContentValues values, MyRouteMaster_Table model) {
    // Putting idVal first and then reusing bindToInsertValues makes this set differ from the
    // insert set only by the key column, so shared columns are maintained in one place.
    values.put("`idVal`", model.getIdVal());

    bindToInsertValues(values, model);
  }

  /**
   * Binds statement parameters to the {@link MyRouteMaster_Table} insert statement using the SQLiteStatement
   * specified.
   */
  public final void bindToInsertStatement(DatabaseStatement statement, MyRouteMaster_Table model,
      int start) {
    // Each placeholder index is the column's position in getInsertStatementQuery plus start. With
    // start 0, BusRouteId takes index 1 and DropLocation takes 15; with start 1 they shift to 2
    // and 16. A null text value goes through bindNull rather than bindString.
    statement.bindLong(1 + start, model.getBusRouteId());
    if (model.getConductorMobileNo() != null) {
      statement.bindString(2 + start, model.getConductorMobileNo());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getConductorName() != null) {
      statement.bindString(3 + start, model.getConductorName());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getDriverMobileNo() != null) {
      statement.bindString(4 + start, model.getDriverMobileNo());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getDriverName() != null) {
      statement.bindString(5 + start, model.getDriverName());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getRemark() != null) {
      statement.bindString(6 + start, model.getRemark());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getRouteCode() != null) {
      statement.bindString(7 + start, model.getRouteCode());
    } else {
      statement.bindNull(7 + start);
    }
    statement.bindLong(8 + start, model.getRouteNumber());
    if (model.getVehicle() != null) {
      statement.bindString(9 + start, model.getVehicle());
    } else {
      statement.bindNull(9 + start);
    }
    // OrgGroupBatchId, OrgGroupId and UserId are bound with bindLong and have no null branch,
    // unlike the text columns.
    statement.bindLong(10 + start, model.getOrgGroupBatchId());
    statement.bindLong(11 + start, model.getOrgGroupId());
    statement.bindLong(12 + start, model.getUserId());
    if (model.getBusRoute() != null) {
      statement.bindString(13 + start, model.getBusRoute());
    } else {
      statement.bindNull(13 + start);
    }
    if (model.getPickupLocation() != null) {
      statement.bindString(14 + start, model.getPickupLocation());
    } else {
      statement.bindNull(14 + start);
    }
    if (model.getDropLocation() != null) {
      statement.bindString(15 + start, model.getDropLocation());
    } else {
      statement.bindNull(15 + start);
    }
  }

  /**
   * Binds the primary key followed by the insert values to the statement.
   */
  public final void bindToStatement(DatabaseStatement statement, MyRouteMaster_Table model) {
    // Index 1 is the key, the first column of getCompiledStatementQuery. Passing start 1 then
    // moves the fifteen remaining values to indices 2 through 16, so both statements share one
    // binding routine.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Loads the model data from the current row of the {@link Cursor}
   */
  public final void loadFromCursor(Cursor cursor, MyRouteMaster_Table model) {
    // getColumnIndex returns -1 when the cursor's projection lacks a column, so a partial query
    // still loads. A missing or NULL value becomes 0 for numeric fields and null for text fields,
    // so an absent idVal reads back as 0. Names here are unquoted, unlike the backticked keys in
    // bindToInsertValues.
    int index_idVal = cursor.getColumnIndex("idVal");
    if (index_idVal != -1 && !cursor.isNull(index_idVal)) {
      model.setIdVal(cursor.getInt(index_idVal));
    } else {
      model.setIdVal(0);
    }
    int index_BusRouteId = cursor.getColumnIndex("BusRouteId");
    if (index_BusRouteId != -1 && !cursor.isNull(index_BusRouteId)) {
      model.setBusRouteId(cursor.getLong(index_BusRouteId));
    } else {
      model.setBusRouteId(0);
    }
    int index_ConductorMobileNo = cursor.getColumnIndex("ConductorMobileNo");
    if (index_ConductorMobileNo != -1 && !cursor.isNull(index_ConductorMobileNo)) {
      model.setConductorMobileNo(cursor.getString(index_ConductorMobileNo));
    } else {
      model.setConductorMobileNo(null);
    }
    int index_ConductorName = cursor.getColumnIndex("ConductorName");
    if (index_ConductorName != -1 && !cursor.isNull(index_ConductorName)) {
      model.setConductorName(cursor.getString(index_ConductorName));
    } else {
      model.setConductorName(null);
    }
    int index_DriverMobileNo = cursor.getColumnIndex("DriverMobileNo");
    if (index_DriverMobileNo != -1 && !cursor.isNull(index_DriverMobileNo)) {
      model.setDriverMobileNo(cursor.getString(index_DriverMobileNo));
    } else {
      model.setDriverMobileNo(null);
    }
    int index_DriverName = cursor.getColumnIndex("DriverName");
    if (index_DriverName != -1 && !cursor.isNull(index_DriverName)) {
      model.setDriverName(cursor.getString(index_DriverName));
    } else {
      model.setDriverName(null);
    }
    int index_Remark = cursor.getColumnIndex("Remark");
    if (index_Remark != -1 && !cursor.isNull(index_Remark)) {
      model.setRemark(cursor.getString(index_Remark));
    } else {
      model.setRemark(null);
    }
    int index_RouteCode = cursor.getColumnIndex("RouteCode");
    if (index_RouteCode != -1 && !cursor.isNull(index_RouteCode)) {
      model.setRouteCode(cursor.getString(index_RouteCode));
    } else {
      model.setRouteCode(null);
    }
    // RouteNumber is read with getLong like the other numeric columns; only idVal uses getInt.
    int index_RouteNumber = cursor.getColumnIndex("RouteNumber");
    if (index_RouteNumber != -1 && !cursor.isNull(index_RouteNumber)) {
      model.setRouteNumber(cursor.getLong(index_RouteNumber));
    } else {
      model.setRouteNumber(0);
    }
    int index_Vehicle = cursor.getColumnIndex("Vehicle");
    if (index_Vehicle != -1 && !cursor.isNull(index_Vehicle)) {
      model.setVehicle(cursor.getString(index_Vehicle));
    } else {
      model.setVehicle(null);
    }
    int index_OrgGroupBatchId = cursor.getColumnIndex("OrgGroupBatchId");
    if (index_OrgGroupBatchId != -1 && !cursor.isNull(index_OrgGroupBatchId)) {
      model.setOrgGroupBatchId(cursor.getLong(index_OrgGroupBatchId));
    } else {
      model.setOrgGroupBatchId(0);
    }
    int index_OrgGroupId = cursor.getColumnIndex("OrgGroupId");
    if (index_OrgGroupId != -1 && !cursor.isNull(index_OrgGroupId)) {
      model.setOrgGroupId(cursor.getLong(index_OrgGroupId));
    } else {
      model.setOrgGroupId(0);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getLong(index_UserId));
    } else {
      model.setUserId(0);
    }
    int index_BusRoute = cursor.getColumnIndex("BusRoute");
    if (index_BusRoute != -1 && !cursor.isNull(index_BusRoute)) {
      model.setBusRoute(cursor.getString(index_BusRoute));
    } else {
      model.setBusRoute(null);
    }
    int index_PickupLocation = cursor.getColumnIndex("PickupLocation");
    if (index_PickupLocation != -1 && !cursor.isNull(index_PickupLocation)) {
      model.setPickupLocation(cursor.getString(index_PickupLocation));
    } else {
      model.setPickupLocation(null);
    }
    int index_DropLocation = cursor.getColumnIndex("DropLocation");
    if (index_DropLocation != -1 && !cursor.isNull(index_DropLocation)) {
      model.setDropLocation(cursor.getString(index_DropLocation));
    } else {
      model.setDropLocation(null);
    }
  }

  /**
   * Returns true if the model exists in the DB.
   */
  public final boolean exists(MyRouteMaster_Table model) {
    // The && short-circuits, so a model whose idVal is 0 or negative, such as a fresh one, returns
    // false without a query. Otherwise a COUNT over rows matching the key decides; for example,
    // idVal 7 with one stored row gives count 1 and therefore true.
    return model.getIdVal() > 0 && new Select(Method.count()).from(MyRouteMaster_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * This is the query to select based on the primary key in this class.
   */
  public final ConditionGroup getPrimaryConditionClause(MyRouteMaster_Table model) {
    // Only idVal is compared, so two rows that agree on every other column are still separate
    // records when their keys differ.
    return ConditionGroup.clause().and(MyRouteMaster_Table_Table.idVal.eq(model.getIdVal()));
  }

  /**
   * Returns a new instance of the item described by this class
   */
  public final MyRouteMaster_Table newInstance() {
    return new MyRouteMaster_Table();
  }

  /**
   * Returns the table name of the item with the bounds
   */
  public final String getTableName() {
    // The backticks let the name go straight into SQL; the CREATE and both INSERT strings spell
    // the same quoted name.
    return "`MyRouteMaster_Table`";
  }

  /**
   * Returns the name of the autoincrementing column.
   */
  public final String getAutoIncrementingColumnName() {
    // Returned unquoted, the same spelling loadFromCursor looks up in the cursor.
    return "idVal";
  }

  /**
   * Returns the property for the given column name.
   */
  public final BaseProperty getProperty(String columnName) {
    // Lookup is delegated to MyRouteMaster_Table_Table, which throws for names that are not
    // columns of this table.
    return MyRouteMaster_Table_Table.getProperty(columnName);
  }

  /**
   * Returns the creation SQLite {@link String} of this object
   */
  public final String getCreationQuery() {
    // Declaring idVal as the sole INTEGER PRIMARY KEY makes it SQLite's row id, which is why
    // getInsertStatementQuery can omit it and still get a key. IF NOT EXISTS leaves an existing
    // table untouched.
    return "CREATE TABLE IF NOT EXISTS `MyRouteMaster_Table`(`idVal` INTEGER,`BusRouteId` INTEGER,`ConductorMobileNo` TEXT,`ConductorName` TEXT,`DriverMobileNo` TEXT,`DriverName` TEXT,`Remark` TEXT,`RouteCode` TEXT,`RouteNumber` INTEGER,`Vehicle` TEXT,`OrgGroupBatchId` INTEGER,`OrgGroupId` INTEGER,`UserId` INTEGER,`BusRoute` TEXT,`PickupLocation` TEXT,`DropLocation` TEXT, PRIMARY KEY(`idVal`));";
  }

  /**
   * Returns the bindings for the insert statement.
   */
  public final String getInsertStatementQuery() {
    // Fifteen placeholders, one per non-key column, in the order bindToInsertStatement binds them.
    return "INSERT INTO `MyRouteMaster_Table`(`BusRouteId`,`ConductorMobileNo`,`ConductorName`,`DriverMobileNo`,`DriverName`,`Remark`,`RouteCode`,`RouteNumber`,`Vehicle`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`,`BusRoute`,`PickupLocation`,`DropLocation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Returns the compiled statement bindings for this adapter.
   */
  public final String getCompiledStatementQuery() {
    // Sixteen placeholders with the key first, filled by bindToStatement.
    return "INSERT INTO `MyRouteMaster_Table`(`idVal`,`BusRouteId`,`ConductorMobileNo`,`ConductorName`,`DriverMobileNo`,`DriverName`,`Remark`,`RouteCode`,`RouteNumber`,`Vehicle`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`,`BusRoute`,`PickupLocation`,`DropLocation`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }
}
