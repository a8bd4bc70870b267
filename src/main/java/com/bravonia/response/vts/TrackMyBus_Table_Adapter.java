/*
 * Maps TrackMyBus_Table objects to and from SQLite rows for DBFlow. It binds fields into
 * ContentValues or prepared statements, reads them back from a cursor, and supplies the table's
 * SQL. IdVal is the primary key. Insert binding leaves it out so the database assigns it, and
 * updateAutoIncrement copies the assigned value back into the model. Column order must match
 * across getCreationQuery, the two insert queries and the statement binders.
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

public final class TrackMyBus_Table_Adapter extends ModelAdapter<TrackMyBus_Table> {
  /**
   * Creates an instance of adapter for {@link TrackMyBus_Table}
   */
  public TrackMyBus_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<TrackMyBus_Table> getModelClass() {
    return TrackMyBus_Table.class;
  }

  @Override
  public final void updateAutoIncrement(TrackMyBus_Table model, Number id) {
    // Writes the database-assigned key back into the model as an int.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(TrackMyBus_Table model) {
    return model.getIdVal();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, TrackMyBus_Table model) {
    // A null URL is stored as SQL NULL, not left out of the values.
    if (model.getVTSUrl() != null) {
      values.put("`VTSUrl`", model.getVTSUrl());
    } else {
      values.putNull("`VTSUrl`");
    }

    values.put("`OrgGroupId`", model.getOrgGroupId());
    values.put("`UserId`", model.getUserId());
    values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    values.put("`SourceId`", model.getSourceId());
  }

  @Override
  public final void bindToContentValues(ContentValues values, TrackMyBus_Table model) {
    // Same as the insert values plus IdVal, for writes that must carry the existing key.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, TrackMyBus_Table model,
                                          int start) {
    if (model.getVTSUrl() != null) {
      statement.bindString(1 + start, model.getVTSUrl());
    } else {
      statement.bindNull(1 + start);
    }

    statement.bindLong(2 + start, model.getOrgGroupId());
    statement.bindLong(3 + start, model.getUserId());
    statement.bindLong(4 + start, model.getOrgGroupBatchId());
    statement.bindLong(5 + start, model.getSourceId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, TrackMyBus_Table model) {
    // IdVal takes placeholder 1 and the rest shift by one. They land on placeholders 2 to 6 of
    // getCompiledStatementQuery's six.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, TrackMyBus_Table model) {
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
    }

    int index_VTSUrl = cursor.getColumnIndex("VTSUrl");
    if (index_VTSUrl != -1 && !cursor.isNull(index_VTSUrl)) {
      model.setVTSUrl(cursor.getString(index_VTSUrl));
    } else {
      model.setVTSUrl(null);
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

    int index_OrgGroupBatchId = cursor.getColumnIndex("OrgGroupBatchId");
    if (index_OrgGroupBatchId != -1 && !cursor.isNull(index_OrgGroupBatchId)) {
      model.setOrgGroupBatchId(cursor.getLong(index_OrgGroupBatchId));
    } else {
      model.setOrgGroupBatchId(0);
    }

    int index_SourceId = cursor.getColumnIndex("SourceId");
    if (index_SourceId != -1 && !cursor.isNull(index_SourceId)) {
      model.setSourceId(cursor.getLong(index_SourceId));
    } else {
      model.setSourceId(0);
    }
  }

  @Override
  public final boolean exists(TrackMyBus_Table model) {
    // A key of 0 or less returns false with no query, so a model that was never inserted counts as
    // absent. Otherwise it counts rows whose IdVal matches.
    return model.getIdVal() > 0 && new Select(Method.count())
    .from(TrackMyBus_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(TrackMyBus_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(TrackMyBus_Table_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final TrackMyBus_Table newInstance() {
    return new TrackMyBus_Table();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return TrackMyBus_Table_Table.getProperty(columnName);
  }

  @Override
  public final String getTableName() {
    return "`TrackMyBus_Table`";
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";

  }

  @Override
  public final String getCreationQuery() {
    // A single INTEGER column declared as PRIMARY KEY is an alias for SQLite's rowid. That is why
    // inserts that leave out IdVal still get a unique key.
    return "CREATE TABLE IF NOT EXISTS `TrackMyBus_Table`(`IdVal` INTEGER,`VTSUrl` TEXT,`OrgGroupId` INTEGER,`UserId` INTEGER,`OrgGroupBatchId` INTEGER,`SourceId` INTEGER, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `TrackMyBus_Table`(`VTSUrl`,`OrgGroupId`,`UserId`,`OrgGroupBatchId`,`SourceId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `TrackMyBus_Table`(`IdVal`,`VTSUrl`,`OrgGroupId`,`UserId`,`OrgGroupBatchId`,`SourceId`) VALUES (?,?,?,?,?,?)";
  }
}
