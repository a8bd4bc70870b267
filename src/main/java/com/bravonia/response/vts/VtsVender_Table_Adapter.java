/*
 * Maps VtsVender_Table objects to and from SQLite rows for DBFlow. It binds fields into
 * ContentValues or prepared statements, reads them back from a cursor, and supplies the table's
 * SQL. IdVal is the primary key. It is read and written as a field instead of through the model's
 * accessors. Insert binding leaves it out so the database assigns it. Column order (IdVal,
 * OrgGroupId, UserId, VTSVendorName) must match across the SQL strings and the binders.
 */
package com.bravonia.response.vts;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class VtsVender_Table_Adapter extends ModelAdapter<VtsVender_Table> {
  /**
   * Creates an instance of adapter for {@link VtsVender_Table}
   */
  public VtsVender_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<VtsVender_Table> getModelClass() {
    return VtsVender_Table.class;
  }

  @Override
  public final void updateAutoIncrement(VtsVender_Table model, Number id) {
    // Stores the database-assigned key into the model's package-private field as an int.
    model.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(VtsVender_Table model) {
    return model.IdVal;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, VtsVender_Table model) {
    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`UserId`", model.getUserId());
    if (model.getVTSVendorName() != null) {
      values.put("`VTSVendorName`", model.getVTSVendorName());
    } else {
      values.putNull("`VTSVendorName`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, VtsVender_Table model) {
    // Adds the existing key ahead of the insert values for writes that must keep it.
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, VtsVender_Table model,
      int start) {
    statement.bindLong(1 + start, model.getOrgGroupId());
    statement.bindLong(2 + start, model.getUserId());
    if (model.getVTSVendorName() != null) {
      statement.bindString(3 + start, model.getVTSVendorName());
    } else {
      statement.bindNull(3 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, VtsVender_Table model) {
    // IdVal takes placeholder 1 and start 1 moves the rest to 2 to 4, matching the four
    // placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, VtsVender_Table model) {
    int indexIdVal = cursor.getColumnIndex("IdVal");
    if (indexIdVal != -1 && !cursor.isNull(indexIdVal)) {
      model.IdVal = cursor.getInt(indexIdVal);
    } else {
      model.IdVal = 0;
    }
    int indexOrgGroupId = cursor.getColumnIndex("OrgGroupId");
    if (indexOrgGroupId != -1 && !cursor.isNull(indexOrgGroupId)) {
      model.setOrgGroupId(cursor.getLong(indexOrgGroupId));
    } else {
      model.setOrgGroupId(0);
    }
    int indexUserId = cursor.getColumnIndex("UserId");
    if (indexUserId != -1 && !cursor.isNull(indexUserId)) {
      model.setUserId(cursor.getLong(indexUserId));
    } else {
      model.setUserId(0);
    }
    int indexVTSVendorName = cursor.getColumnIndex("VTSVendorName");
    if (indexVTSVendorName != -1 && !cursor.isNull(indexVTSVendorName)) {
      model.setVTSVendorName(cursor.getString(indexVTSVendorName));
    } else {
      model.setVTSVendorName(null);
    }
  }

  @Override
  public final boolean exists(VtsVender_Table model) {
    // A key of 0 or less returns false without querying. Otherwise it counts rows with the same
    // IdVal.
    return model.IdVal > 0 && new Select(Method.count())
    .from(VtsVender_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(VtsVender_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(VtsVender_Table_Table.IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final VtsVender_Table newInstance() {
    return new VtsVender_Table();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return VtsVender_Table_Table.getProperty(columnName);
  }

  @Override
  public final String getTableName() {
    return "`VtsVender_Table`";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";

  }

  @Override
  public final String getCreationQuery() {
    // IdVal as the sole INTEGER primary key becomes SQLite's rowid alias, so inserts without it
    // still get a unique key.
    return "CREATE TABLE IF NOT EXISTS `VtsVender_Table`(`IdVal` INTEGER,`OrgGroupId` INTEGER,`UserId` INTEGER,`VTSVendorName` TEXT, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `VtsVender_Table`(`OrgGroupId`,`UserId`,`VTSVendorName`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `VtsVender_Table`(`IdVal`,`OrgGroupId`,`UserId`,`VTSVendorName`) VALUES (?,?,?,?)";
  }
}
