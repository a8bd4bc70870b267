/*
 * Maps GetCircularScopeList_Table models to and from rows of a SQLite table for DBFlow. Writes
 * bind ten data columns in a fixed order, eight nullable strings plus RollNo and CircularId as
 * longs, through either ContentValues or a prepared statement; the full-row variants add IdVal and
 * then delegate to the insert-only ones. loadFromCursor restores each field by column name and
 * falls back to defaults for missing or NULL columns. IdVal is the integer primary key that the
 * database assigns on insert, that updateAutoIncrement copies back, and that exists and
 * getPrimaryConditionClause use to find the row.
 */
package com.bravonia.response.circular_new;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class GetCircularScopeList_Table_Adapter extends ModelAdapter<GetCircularScopeList_Table> {
  public GetCircularScopeList_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<GetCircularScopeList_Table> getModelClass() {
    return GetCircularScopeList_Table.class;
  }

  @Override
  public final void updateAutoIncrement(GetCircularScopeList_Table model, Number id) {
    // Copies the key reported after an insert into the model; intValue keeps only the low 32 bits,
    // so keys up to 2,147,483,647 pass through unchanged.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(GetCircularScopeList_Table model) {
    return model.getIdVal();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues,
      GetCircularScopeList_Table model) {
    // Null strings become explicit NULL entries, so all ten keys are always present and an update
    // built from these values sets such columns to NULL.
    if (model.getTempCircularId() != null) {
      contentValues.put("`TempCircularId`", model.getTempCircularId());
    } else {
      contentValues.putNull("`TempCircularId`");
    }
    if (model.getSourceId() != null) {
      contentValues.put("`SourceId`", model.getSourceId());
    } else {
      contentValues.putNull("`SourceId`");
    }
    if (model.getSource() != null) {
      contentValues.put("`Source`", model.getSource());
    } else {
      contentValues.putNull("`Source`");
    }
    if (model.getSourceTypeId() != null) {
      contentValues.put("`SourceTypeId`", model.getSourceTypeId());
    } else {
      contentValues.putNull("`SourceTypeId`");
    }
    if (model.getSourceType() != null) {
      contentValues.put("`SourceType`", model.getSourceType());
    } else {
      contentValues.putNull("`SourceType`");
    }
    if (model.getClassDepartment() != null) {
      contentValues.put("`ClassDepartment`", model.getClassDepartment());
    } else {
      contentValues.putNull("`ClassDepartment`");
    }
    if (model.getCode() != null) {
      contentValues.put("`Code`", model.getCode());
    } else {
      contentValues.putNull("`Code`");
    }
    // RollNo has no null branch because getRollNo returns a long, so an unset roll number is
    // stored as 0, not NULL.
    contentValues.put("`RollNo`", model.getRollNo());
    if (model.getOrgName() != null) {
      contentValues.put("`OrgName`", model.getOrgName());
    } else {
      contentValues.putNull("`OrgName`");
    }
    contentValues.put("`CircularId`", model.getCircularId());
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues,
      GetCircularScopeList_Table model) {
    // IdVal is bound only in this full-row variant, so bindToInsertValues on its own leaves the
    // key for the database to assign.
    contentValues.put("`IdVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      GetCircularScopeList_Table model, int start) {
    // Positions are 1-based and shifted by start: with start 0 they fill placeholders 1 to 10 of
    // getInsertStatementQuery, and with start 1 they fill 2 to 11 of getCompiledStatementQuery
    // after IdVal. For example, RollNo lands at 8 + start, so at 8 or 9.
    if (model.getTempCircularId() != null) {
      databaseStatement.bindString(1 + start, model.getTempCircularId());
    } else {
      databaseStatement.bindNull(1 + start);
    }
    if (model.getSourceId() != null) {
      databaseStatement.bindString(2 + start, model.getSourceId());
    } else {
      databaseStatement.bindNull(2 + start);
    }
    if (model.getSource() != null) {
      databaseStatement.bindString(3 + start, model.getSource());
    } else {
      databaseStatement.bindNull(3 + start);
    }
    if (model.getSourceTypeId() != null) {
      databaseStatement.bindString(4 + start, model.getSourceTypeId());
    } else {
      databaseStatement.bindNull(4 + start);
    }
    if (model.getSourceType() != null) {
      databaseStatement.bindString(5 + start, model.getSourceType());
    } else {
      databaseStatement.bindNull(5 + start);
    }
    if (model.getClassDepartment() != null) {
      databaseStatement.bindString(6 + start, model.getClassDepartment());
    } else {
      databaseStatement.bindNull(6 + start);
    }
    if (model.getCode() != null) {
      databaseStatement.bindString(7 + start, model.getCode());
    } else {
      databaseStatement.bindNull(7 + start);
    }
    // RollNo sits between Code and OrgName here, matching its place in both query column lists;
    // moving it in only one place would shift every later value into the wrong column.
    databaseStatement.bindLong(8 + start, model.getRollNo());
    if (model.getOrgName() != null) {
      databaseStatement.bindString(9 + start, model.getOrgName());
    } else {
      databaseStatement.bindNull(9 + start);
    }
    databaseStatement.bindLong(10 + start, model.getCircularId());
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      GetCircularScopeList_Table model) {
    // Takes placeholder 1 for IdVal, which leads the column list of getCompiledStatementQuery,
    // then binds the other ten values from position 2.
    databaseStatement.bindLong(1, model.getIdVal());
    bindToInsertStatement(databaseStatement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, GetCircularScopeList_Table model) {
    // Each field is read by name. A column absent from the cursor (index -1) or holding NULL
    // resets the field to 0 or null, overwriting any earlier value in a reused model.
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if(index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
    }
    int index_TempCircularId = cursor.getColumnIndex("TempCircularId");
    if(index_TempCircularId != -1 && !cursor.isNull(index_TempCircularId)) {
      model.setTempCircularId(cursor.getString(index_TempCircularId));
    } else {
      model.setTempCircularId(null);
    }
    int index_SourceId = cursor.getColumnIndex("SourceId");
    if(index_SourceId != -1 && !cursor.isNull(index_SourceId)) {
      model.setSourceId(cursor.getString(index_SourceId));
    } else {
      model.setSourceId(null);
    }
    int index_Source = cursor.getColumnIndex("Source");
    if(index_Source != -1 && !cursor.isNull(index_Source)) {
      model.setSource(cursor.getString(index_Source));
    } else {
      model.setSource(null);
    }
    int index_SourceTypeId = cursor.getColumnIndex("SourceTypeId");
    if(index_SourceTypeId != -1 && !cursor.isNull(index_SourceTypeId)) {
      model.setSourceTypeId(cursor.getString(index_SourceTypeId));
    } else {
      model.setSourceTypeId(null);
    }
    int index_SourceType = cursor.getColumnIndex("SourceType");
    if(index_SourceType != -1 && !cursor.isNull(index_SourceType)) {
      model.setSourceType(cursor.getString(index_SourceType));
    } else {
      model.setSourceType(null);
    }
    int index_ClassDepartment = cursor.getColumnIndex("ClassDepartment");
    if(index_ClassDepartment != -1 && !cursor.isNull(index_ClassDepartment)) {
      model.setClassDepartment(cursor.getString(index_ClassDepartment));
    } else {
      model.setClassDepartment(null);
    }
    int index_Code = cursor.getColumnIndex("Code");
    if(index_Code != -1 && !cursor.isNull(index_Code)) {
      model.setCode(cursor.getString(index_Code));
    } else {
      model.setCode(null);
    }
    // A NULL RollNo loads as 0, so after loading a stored NULL cannot be told apart from a stored
    // 0.
    int index_RollNo = cursor.getColumnIndex("RollNo");
    if(index_RollNo != -1 && !cursor.isNull(index_RollNo)) {
      model.setRollNo(cursor.getLong(index_RollNo));
    } else {
      model.setRollNo(0);
    }
    int index_OrgName = cursor.getColumnIndex("OrgName");
    if(index_OrgName != -1 && !cursor.isNull(index_OrgName)) {
      model.setOrgName(cursor.getString(index_OrgName));
    } else {
      model.setOrgName(null);
    }
    int index_CircularId = cursor.getColumnIndex("CircularId");
    if(index_CircularId != -1 && !cursor.isNull(index_CircularId)) {
      model.setCircularId(cursor.getLong(index_CircularId));
    } else {
      model.setCircularId(0);
    }
  }

  @Override
  public final boolean exists(GetCircularScopeList_Table model) {
    // Returns false for an IdVal of 0 or below without touching the database, which covers a new
    // instance whose int IdVal starts at 0. Otherwise it counts the rows with a matching IdVal and
    // reports true when the count is above 0.
    return model.getIdVal() > 0 && new Select(Method.count()).from(GetCircularScopeList_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(GetCircularScopeList_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only IdVal identifies a row, matching the single-column PRIMARY KEY in getCreationQuery.
    clause.and(GetCircularScopeList_Table_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final GetCircularScopeList_Table newInstance() {
    return new GetCircularScopeList_Table();
  }

  @Override
  public final BaseProperty getProperty(String key) {
    return GetCircularScopeList_Table_Table.getProperty(key);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Eleven placeholders: IdVal first, then the ten columns in bindToInsertStatement order, as
    // bindToStatement fills them.
    return "INSERT INTO `GetCircularScopeList_Table`(`IdVal`,`TempCircularId`,`SourceId`,`Source`,`SourceTypeId`,`SourceType`,`ClassDepartment`,`Code`,`RollNo`,`OrgName`,`CircularId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // A PRIMARY KEY over a single INTEGER column makes IdVal SQLite's row id, which is why inserts
    // may omit it. IF NOT EXISTS leaves an existing table unchanged, so a column added here does
    // not reach an installed database.
    return "CREATE TABLE IF NOT EXISTS `GetCircularScopeList_Table`(`IdVal` INTEGER,`TempCircularId` TEXT,`SourceId` TEXT,`Source` TEXT,`SourceTypeId` TEXT,`SourceType` TEXT,`ClassDepartment` TEXT,`Code` TEXT,`RollNo` INTEGER,`OrgName` TEXT,`CircularId` INTEGER, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Ten placeholders without IdVal, filled by bindToInsertStatement with start 0, so the
    // database picks each new key.
    return "INSERT INTO `GetCircularScopeList_Table`(`TempCircularId`,`SourceId`,`Source`,`SourceTypeId`,`SourceType`,`ClassDepartment`,`Code`,`RollNo`,`OrgName`,`CircularId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`GetCircularScopeList_Table`";
  }
}
