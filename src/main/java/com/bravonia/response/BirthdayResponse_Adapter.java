/*
 * Maps BirthdayResponse objects to and from the `BirthdayResponse` SQLite table for DBFlow. Writes
 * go through either ContentValues or a prepared statement. The statement path binds idVal at index
 * 1 and then reuses the insert binder shifted by one, so both binders must keep the column order
 * of the two INSERT strings. Reads look each column up by name, so column order in the cursor does
 * not matter. The key idVal drives updateAutoIncrement, exists and the primary condition clause
 * together.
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

public final class BirthdayResponse_Adapter extends ModelAdapter<BirthdayResponse> {
  /**
   * Creates an instance of {@link ModelAdapter} to use for binding to databases, reading data into
   * objects and listening for table changes.
   */
  public BirthdayResponse_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<BirthdayResponse> getModelClass() {
    return BirthdayResponse.class;
  }

  @Override
  public final void updateAutoIncrement(BirthdayResponse birthdayResponse, Number id) {
      // Narrows the assigned row id to int, so ids above Integer.MAX_VALUE would wrap.
      birthdayResponse.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(BirthdayResponse birthdayResponse) {
    return birthdayResponse.getIdVal();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, BirthdayResponse birthdayResponse) {
    // Absent values are written as explicit NULLs rather than skipped, so every text column is
    // always present in the ContentValues.
    if (birthdayResponse.getName() != null) {
      values.put("`Name`", birthdayResponse.getName());
    } else {
      values.putNull("`Name`");
    }
    if (birthdayResponse.getBatchId() != null) {
      values.put("`BatchId`", birthdayResponse.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }
    if (birthdayResponse.getOrgId() != null) {
      values.put("`OrgId`", birthdayResponse.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }
    if (birthdayResponse.getDateOfBirth() != null) {
      values.put("`DateOfBirth`", birthdayResponse.getDateOfBirth());
    } else {
      values.putNull("`DateOfBirth`");
    }
    if (birthdayResponse.getCategoryName() != null) {
      values.put("`CategoryName`", birthdayResponse.getCategoryName());
    } else {
      values.putNull("`CategoryName`");
    }
    if (birthdayResponse.getPhoto() != null) {
      values.put("`Photo`", birthdayResponse.getPhoto());
    } else {
      values.putNull("`Photo`");
    }
    if (birthdayResponse.getClassName() != null) {
      values.put("`ClassName`", birthdayResponse.getClassName());
    } else {
      values.putNull("`ClassName`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, BirthdayResponse birthdayResponse) {
    // The key goes in first, and then the seven text columns are added by bindToInsertValues,
    // giving a full eight-column set of values.
    values.put("`idVal`", birthdayResponse.getIdVal());
    bindToInsertValues(values, birthdayResponse);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, BirthdayResponse birthdayResponse) {
    // Position 1 is idVal, matching the first column of getCompiledStatementQuery. Passing start =
    // 1 then moves Name to 1 + 1 = 2 and so on, up to ClassName at 8.
    statement.bindLong(1, birthdayResponse.getIdVal());
    bindToInsertStatement(statement, birthdayResponse, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, BirthdayResponse birthdayResponse, int start) {
    // Offsets must follow the column order of the insert strings: Name, BatchId, OrgId,
    // DateOfBirth, CategoryName, Photo, ClassName. With start = 0 they fill ?1 to ?7 of
    // getInsertStatementQuery.
    if (birthdayResponse.getName() != null) {
      statement.bindString(1 + start, birthdayResponse.getName());
    } else {
      statement.bindNull(1 + start);
    }
    if (birthdayResponse.getBatchId() != null) {
      statement.bindString(2 + start, birthdayResponse.getBatchId());
    } else {
      statement.bindNull(2 + start);
    }
    if (birthdayResponse.getOrgId() != null) {
      statement.bindString(3 + start, birthdayResponse.getOrgId());
    } else {
      statement.bindNull(3 + start);
    }
    if (birthdayResponse.getDateOfBirth() != null) {
      statement.bindString(4 + start, birthdayResponse.getDateOfBirth());
    } else {
      statement.bindNull(4 + start);
    }
    if (birthdayResponse.getCategoryName() != null) {
      statement.bindString(5 + start, birthdayResponse.getCategoryName());
    } else {
      statement.bindNull(5 + start);
    }
    if (birthdayResponse.getPhoto() != null) {
      statement.bindString(6 + start, birthdayResponse.getPhoto());
    } else {
      statement.bindNull(6 + start);
    }
    if (birthdayResponse.getClassName() != null) {
      statement.bindString(7 + start, birthdayResponse.getClassName());
    } else {
      statement.bindNull(7 + start);
    }
  }

  @Override
  public final void loadFromCursor(Cursor cursor, BirthdayResponse birthdayResponse) {
    // getColumnIndex returns -1 when the cursor lacks the column; both that case and SQL NULL
    // leave the field null. A partial projection therefore clears the fields it does not select.
    int index_Name = cursor.getColumnIndex("Name");
    if (index_Name != -1 && !cursor.isNull(index_Name)) {
      birthdayResponse.setName(cursor.getString(index_Name));
    } else {
      birthdayResponse.setName(null);
    }
    int index_BatchId = cursor.getColumnIndex("BatchId");
    if (index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
      birthdayResponse.setBatchId(cursor.getString(index_BatchId));
    } else {
      birthdayResponse.setBatchId(null);
    }
    int index_OrgId = cursor.getColumnIndex("OrgId");
    if (index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      birthdayResponse.setOrgId(cursor.getString(index_OrgId));
    } else {
      birthdayResponse.setOrgId(null);
    }
    int index_DateOfBirth = cursor.getColumnIndex("DateOfBirth");
    if (index_DateOfBirth != -1 && !cursor.isNull(index_DateOfBirth)) {
      birthdayResponse.setDateOfBirth(cursor.getString(index_DateOfBirth));
    } else {
      birthdayResponse.setDateOfBirth(null);
    }
    int index_CategoryName = cursor.getColumnIndex("CategoryName");
    if (index_CategoryName != -1 && !cursor.isNull(index_CategoryName)) {
      birthdayResponse.setCategoryName(cursor.getString(index_CategoryName));
    } else {
      birthdayResponse.setCategoryName(null);
    }
    int index_Photo = cursor.getColumnIndex("Photo");
    if (index_Photo != -1 && !cursor.isNull(index_Photo)) {
      birthdayResponse.setPhoto(cursor.getString(index_Photo));
    } else {
      birthdayResponse.setPhoto(null);
    }
    int index_ClassName = cursor.getColumnIndex("ClassName");
    if (index_ClassName != -1 && !cursor.isNull(index_ClassName)) {
      birthdayResponse.setClassName(cursor.getString(index_ClassName));
    } else {
      birthdayResponse.setClassName(null);
    }
    // When the key is missing or NULL, idVal falls back to 0, the same value exists() treats as
    // unsaved.
    int index_idVal = cursor.getColumnIndex("idVal");
    if (index_idVal != -1 && !cursor.isNull(index_idVal)) {
        birthdayResponse.setIdVal(cursor.getInt(index_idVal));
    } else {
        birthdayResponse.setIdVal(0);
    }
  }

  @Override
  public final boolean exists(BirthdayResponse birthdayResponse) {
    // Short-circuits on idVal of 0 or below, so no query runs for unsaved rows. Otherwise it
    // counts the rows matching the key and reports whether there is at least one.
    return birthdayResponse.getIdVal() > 0 && new Select(Method.count())
    .from(BirthdayResponse.class).where(getPrimaryConditionClause(birthdayResponse)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(BirthdayResponse birthdayResponse) {
    ConditionGroup clause = ConditionGroup.clause();
    // Rows are identified by idVal alone; the text fields play no part in update, delete or exists
    // matching.
    clause.and(BirthdayResponse_Table.idVal.eq(birthdayResponse.getIdVal()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // idVal is left out so the database assigns the key when a new row is inserted.
    return "INSERT INTO `BirthdayResponse`(`Name`,`BatchId`,`OrgId`,`DateOfBirth`,`CategoryName`,`Photo`,`ClassName`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same insert with idVal first, used with bindToStatement when an explicit key is written.
    return "INSERT INTO `BirthdayResponse`(`idVal`,`Name`,`BatchId`,`OrgId`,`DateOfBirth`,`CategoryName`,`Photo`,`ClassName`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
      // IF NOT EXISTS makes repeated creation harmless. The column order here differs from the
      // insert strings, which is fine because those name their columns explicitly.
      return "CREATE TABLE IF NOT EXISTS `BirthdayResponse`(`Name` TEXT,`BatchId` TEXT,`OrgId` TEXT,`DateOfBirth` TEXT,`CategoryName` TEXT,`Photo` TEXT,`ClassName` TEXT,`idVal` INTEGER, PRIMARY KEY(`idVal`));";
  }

  @Override
  public final String getTableName() {
      return "`BirthdayResponse`";
  }

  @Override
  public final BirthdayResponse newInstance() {
      return new  BirthdayResponse();
  }

    @Override
    public final BaseProperty getProperty(String name){
      // Delegates to BirthdayResponse_Table, which throws IllegalArgumentException for an unknown
      // column.
      return BirthdayResponse_Table.getProperty(name);
    }

    @Override
    public final String getAutoIncrementingColumnName() { return "idVal"; }
}
