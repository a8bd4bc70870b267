/*
 * Maps AttendanceDivisionList objects to and from the AttendanceDivisionList SQLite table for
 * DBFlow. Two insert queries share one column order: DivisionTitle, OrderIndex, DivisionId,
 * UserId, OrgId, ClassId. The compiled form puts IdVal in front. bindToStatement and
 * bindToInsertStatement fill those placeholders by position, bindToContentValues and
 * bindToInsertValues fill the same columns by quoted name, and loadFromCursor reads them back by
 * name. IdVal serves as primary key, generated id and exists() guard, so it must stay the integer
 * key in the creation query.
 */
package com.bravonia.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class AttendanceDivisionList_Adapter extends ModelAdapter<AttendanceDivisionList> {
  public AttendanceDivisionList_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<AttendanceDivisionList> getModelClass() {
    return AttendanceDivisionList.class;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Six placeholders without IdVal, letting SQLite assign the row id. With start 0,
    // bindToInsertStatement fills positions 1 to 6 in this order.
    return "INSERT INTO `AttendanceDivisionList`(`DivisionTitle`,`OrderIndex`,`DivisionId`,`UserId`,`OrgId`,`ClassId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The six text columns plus IdVal as INTEGER PRIMARY KEY. The order here does not affect
    // binding, which follows the insert queries.
    return "CREATE TABLE IF NOT EXISTS `AttendanceDivisionList`(`DivisionTitle` TEXT,`OrderIndex` TEXT,`DivisionId` TEXT,`UserId` TEXT,`OrgId` TEXT,`ClassId` TEXT,`IdVal` INTEGER, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Seven placeholders. IdVal takes position 1 and the six text columns follow in the insert
    // query's order.
    return "INSERT INTO `AttendanceDivisionList`(`IdVal`,`DivisionTitle`,`OrderIndex`,`DivisionId`,`UserId`,`OrgId`,`ClassId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`AttendanceDivisionList`";
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(AttendanceDivisionList model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The key condition uses IdVal alone, so a model with IdVal 0 matches no stored row, since
    // SQLite row ids start above 0.
    clause.and(AttendanceDivisionList_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return AttendanceDivisionList_Table.getProperty(name);
  }

  @Override
  public final void updateAutoIncrement(AttendanceDivisionList model, Number id) {
    // Narrows the generated Number to int; an id beyond the int range would wrap.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AttendanceDivisionList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final void bindToContentValues(ContentValues values, AttendanceDivisionList model) {
    // Adds the key to the six text columns written by bindToInsertValues, giving seven entries.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AttendanceDivisionList model) {
    // A name lookup returning -1, or a NULL value, leaves the field null. IdVal falls back to 0
    // instead.
    int index_DivisionTitle = cursor.getColumnIndex("DivisionTitle");
    if(index_DivisionTitle != -1 && !cursor.isNull(index_DivisionTitle)) {
      model.setDivisionTitle(cursor.getString(index_DivisionTitle));
    } else {
      model.setDivisionTitle(null);
    }
    int index_OrderIndex = cursor.getColumnIndex("OrderIndex");
    if(index_OrderIndex != -1 && !cursor.isNull(index_OrderIndex)) {
      model.setOrderIndex(cursor.getString(index_OrderIndex));
    } else {
      model.setOrderIndex(null);
    }
    int index_DivisionId = cursor.getColumnIndex("DivisionId");
    if(index_DivisionId != -1 && !cursor.isNull(index_DivisionId)) {
      model.setDivisionId(cursor.getString(index_DivisionId));
    } else {
      model.setDivisionId(null);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if(index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
    int index_OrgId = cursor.getColumnIndex("OrgId");
    if(index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      model.setOrgId(cursor.getString(index_OrgId));
    } else {
      model.setOrgId(null);
    }
    int index_ClassId = cursor.getColumnIndex("ClassId");
    if(index_ClassId != -1 && !cursor.isNull(index_ClassId)) {
      model.setClassId(cursor.getString(index_ClassId));
    } else {
      model.setClassId(null);
    }
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if(index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AttendanceDivisionList model) {
    // Binds IdVal first, then calls with start 1, so DivisionTitle lands at 2 and ClassId at 7,
    // matching the compiled query's seven placeholders.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AttendanceDivisionList model,
      int start) {
    // Each null field is bound as SQL NULL so no placeholder keeps a stale value. The offsets run
    // from start+1 to start+6.
    if (model.getDivisionTitle() != null) {
      statement.bindString(start + 1, model.getDivisionTitle());
    } else {
      statement.bindNull(start + 1);
    }
    if (model.getOrderIndex() != null) {
      statement.bindString(start + 2, model.getOrderIndex());
    } else {
      statement.bindNull(start + 2);
    }
    if (model.getDivisionId() != null) {
      statement.bindString(start + 3, model.getDivisionId());
    } else {
      statement.bindNull(start + 3);
    }
    if (model.getUserId() != null) {
      statement.bindString(start + 4, model.getUserId());
    } else {
      statement.bindNull(start + 4);
    }
    if (model.getOrgId() != null) {
      statement.bindString(start + 5, model.getOrgId());
    } else {
      statement.bindNull(start + 5);
    }
    if (model.getClassId() != null) {
      statement.bindString(start + 6, model.getClassId());
    } else {
      statement.bindNull(start + 6);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AttendanceDivisionList model) {
    // Each key is backtick-quoted and every column is put, null or not, so the map always has six
    // entries.
    if (model.getDivisionTitle() != null) {
      values.put("`DivisionTitle`", model.getDivisionTitle());
    } else {
      values.putNull("`DivisionTitle`");
    }
    if (model.getOrderIndex() != null) {
      values.put("`OrderIndex`", model.getOrderIndex());
    } else {
      values.putNull("`OrderIndex`");
    }
    if (model.getDivisionId() != null) {
      values.put("`DivisionId`", model.getDivisionId());
    } else {
      values.putNull("`DivisionId`");
    }
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }
    if (model.getClassId() != null) {
      values.put("`ClassId`", model.getClassId());
    } else {
      values.putNull("`ClassId`");
    }
  }

  @Override
  public final boolean exists(AttendanceDivisionList model) {
    // The IdVal > 0 check short-circuits, so an unsaved model never triggers the COUNT query.
    return model.getIdVal() > 0 && new Select(Method.count()).from(AttendanceDivisionList.class)
    .where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final AttendanceDivisionList newInstance() {
    // Returns a blank model with null strings and IdVal 0, ready for loadFromCursor to fill.
    return new AttendanceDivisionList();
  }
}
