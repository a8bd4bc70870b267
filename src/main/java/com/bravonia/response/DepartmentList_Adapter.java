/*
 * Maps DepartmentList objects to and from the SQLite table DepartmentList for DBFlow. It supplies
 * the CREATE and INSERT SQL, binds model fields to ContentValues or statement placeholders, reads
 * rows back from a Cursor and checks whether a row exists by the IdVal key. There are two insert
 * shapes: one leaves out IdVal so SQLite assigns the key, and one puts IdVal first. The bind
 * methods must keep their column order in step with those SQL strings, and column lookups go
 * through DepartmentList_Table.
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

public final class DepartmentList_Adapter extends ModelAdapter<DepartmentList> {
  public DepartmentList_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<DepartmentList> getModelClass() {
    return DepartmentList.class;
  }

  @Override
  public final void updateAutoIncrement(DepartmentList model, Number id) {
    // Receives the generated row id and narrows it to int before storing it in IdVal, which is how
    // a freshly inserted model learns its key.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(DepartmentList model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCreationQuery() {
    // IdVal is the single INTEGER primary key, so SQLite makes it an alias of the rowid and
    // assigns a new value whenever an insert leaves it out.
    return "CREATE TABLE IF NOT EXISTS `DepartmentList`(`SourceTypeId` TEXT,`SourceTypeTitle` TEXT,`SourceTitle` TEXT,`SourceId` TEXT,`OrgId` TEXT,`IdVal` INTEGER, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getTableName() {
    return "`DepartmentList`";
  }

  @Override
  public final DepartmentList newInstance() {
    return new DepartmentList();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DepartmentList model) {
    // A null field is written as an explicit NULL rather than left out, so all five data columns
    // are always present in the values.
    if (model.getSourceTypeId() != null) {
      values.put("`SourceTypeId`", model.getSourceTypeId());
    } else {
      values.putNull("`SourceTypeId`");
    }
    if (model.getSourceTypeTitle() != null) {
      values.put("`SourceTypeTitle`", model.getSourceTypeTitle());
    } else {
      values.putNull("`SourceTypeTitle`");
    }
    if (model.getSourceTitle() != null) {
      values.put("`SourceTitle`", model.getSourceTitle());
    } else {
      values.putNull("`SourceTitle`");
    }
    if (model.getSourceId() != null) {
      values.put("`SourceId`", model.getSourceId());
    } else {
      values.putNull("`SourceId`");
    }
    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, DepartmentList model) {
    // IdVal goes in first and the five data columns follow, so these values carry the existing key
    // as well as the data.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DepartmentList model,
      int start) {
    // Each placeholder index is the column position plus start. With start 0, SourceTypeId through
    // OrgId fill ?1–?5 of getInsertStatementQuery; with start 1 they fill ?2–?6, leaving ?1 for
    // IdVal.
    if (model.getSourceTypeId() != null) {
      statement.bindString(1 + start, model.getSourceTypeId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getSourceTypeTitle() != null) {
      statement.bindString(2 + start, model.getSourceTypeTitle());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getSourceTitle() != null) {
      statement.bindString(3 + start, model.getSourceTitle());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getSourceId() != null) {
      statement.bindString(4 + start, model.getSourceId());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getOrgId() != null) {
      statement.bindString(5 + start, model.getOrgId());
    } else {
      statement.bindNull(5 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DepartmentList model) {
    // IdVal takes placeholder 1 and every data field shifts by one, matching the six-column order
    // of getCompiledStatementQuery.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DepartmentList`(`IdVal`,`SourceTypeId`,`SourceTypeTitle`,`SourceTitle`,`SourceId`,`OrgId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out IdVal so the database generates the key.
    return "INSERT INTO `DepartmentList`(`SourceTypeId`,`SourceTypeTitle`,`SourceTitle`,`SourceId`,`OrgId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, DepartmentList model) {
    // Columns are found by name. A column missing from the cursor (index -1) or holding NULL sets
    // the field to null, so a partial projection clears fields rather than keeping their old
    // values.
    int index_SourceTypeId = cursor.getColumnIndex("SourceTypeId");
    if (index_SourceTypeId != -1 && !cursor.isNull(index_SourceTypeId)) {
      model.setSourceTypeId(cursor.getString(index_SourceTypeId));
    } else {
      model.setSourceTypeId(null);
    }
    int index_SourceTypeTitle = cursor.getColumnIndex("SourceTypeTitle");
    if (index_SourceTypeTitle != -1 && !cursor.isNull(index_SourceTypeTitle)) {
      model.setSourceTypeTitle(cursor.getString(index_SourceTypeTitle));
    } else {
      model.setSourceTypeTitle(null);
    }
    int index_SourceTitle = cursor.getColumnIndex("SourceTitle");
    if (index_SourceTitle != -1 && !cursor.isNull(index_SourceTitle)) {
      model.setSourceTitle(cursor.getString(index_SourceTitle));
    } else {
      model.setSourceTitle(null);
    }
    int index_SourceId = cursor.getColumnIndex("SourceId");
    if (index_SourceId != -1 && !cursor.isNull(index_SourceId)) {
      model.setSourceId(cursor.getString(index_SourceId));
    } else {
      model.setSourceId(null);
    }
    int index_OrgId = cursor.getColumnIndex("OrgId");
    if (index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      model.setOrgId(cursor.getString(index_OrgId));
    } else {
      model.setOrgId(null);
    }
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      // A missing or NULL IdVal becomes 0, the value exists treats as unsaved.
      model.setIdVal(0);
    }
  }

  @Override
  public final boolean exists(DepartmentList model) {
    // A key of 0 or less returns false without querying. Otherwise a count query on the key
    // decides: for example, IdVal 7 is true only if a stored row has IdVal 7.
    return model.getIdVal() > 0 && new Select(Method.count())
    .from(DepartmentList.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to DepartmentList_Table, which throws IllegalArgumentException for an unknown
    // column name.
    return DepartmentList_Table.getProperty(name);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(DepartmentList model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(DepartmentList_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }
}
