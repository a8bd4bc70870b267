/*
 * Maps GetCanteenDetailList_Table rows to and from SQLite for DBFlow. It writes model fields into
 * ContentValues or numbered statement slots, reads them back from a Cursor, and supplies the
 * table's SQL text. Column order is shared by the bind methods and the insert queries, so a new
 * column must go in the same position in each of them, in the creation query and in
 * loadFromCursor. IdVal is the key: only the full-row variants bind it, and after an insert it is
 * filled from the generated id through updateAutoIncrement.
 */
package com.bravonia.response.canteen;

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
 * The {@link ModelAdapter} for the {@link GetCanteenDetailList_Table}.
 */
public final class GetCanteenDetailList_Table_Adapter extends ModelAdapter<GetCanteenDetailList_Table> {
  /**
   * Constructs an instance of the {@link ModelAdapter} for the {@link GetCanteenDetailList_Table}.
   *
   * @param databaseHolder The database holder; not used.
   */
  public GetCanteenDetailList_Table_Adapter(DatabaseHolder databaseHolder) {
  }

  @Override
  public final Class<GetCanteenDetailList_Table> getModelClass() {
    return GetCanteenDetailList_Table.class;
  }

  /**
   * Narrows the generated id to int because IdVal is an int; a value beyond the int range keeps
   * only its low 32 bits.
   */
  @Override
  public final void updateAutoIncrement(GetCanteenDetailList_Table model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(GetCanteenDetailList_Table model) {
    return model.getIdVal();
  }

  /**
   * Writes every column except IdVal, so the database assigns the key. Ids go in as plain longs.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, GetCanteenDetailList_Table model) {


    values.put("`BreakId`", model.getBreakId());

    values.put("`CanteenId`", model.getCanteenId());

    values.put("`OrgGroupId`", model.getOrgGroupId());

    values.put("`UserId`", model.getUserId());

    // Each text column gets an explicit NULL when its model field is null, rather than being left
    // out of the values.
    if (model.getBreak() != null) {
      values.put("`Break`", model.getBreak());
    } else {
      values.putNull("`Break`");
    }

    if (model.getMenudate() != null) {
      values.put("`Menudate`", model.getMenudate());
    } else {
      values.putNull("`Menudate`");
    }

    if (model.getDays() != null) {
      values.put("`Days`", model.getDays());
    } else {
      values.putNull("`Days`");
    }

    if (model.getItem() != null) {
      values.put("`Item`", model.getItem());
    } else {
      values.putNull("`Item`");
    }

    if (model.getTitle() != null) {
      values.put("`Title`", model.getTitle());
    } else {
      values.putNull("`Title`");
    }

  }

  /**
   * Puts the key first, then the other nine columns through bindToInsertValues, giving a full row
   * that includes IdVal.
   */
  @Override
  public final void bindToContentValues(ContentValues values, GetCanteenDetailList_Table model) {
    values.put("`IdVal`", model.getIdVal());

    bindToInsertValues(values, model);
  }

  /**
   * Slots are 1-based and shifted by start. With start 0, BreakId goes to slot 1 and Title to slot
   * 9, matching getInsertStatementQuery. With start 1 they move to slots 2 through 10, leaving
   * slot 1 for IdVal as bindToStatement needs.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, GetCanteenDetailList_Table model, int start) {


    sqLiteStatement.bindLong(1 + start, model.getBreakId());

    sqLiteStatement.bindLong(2 + start, model.getCanteenId());

    sqLiteStatement.bindLong(3 + start, model.getOrgGroupId());

    sqLiteStatement.bindLong(4 + start, model.getUserId());

    if (model.getBreak() != null) {
      sqLiteStatement.bindString(5 + start, model.getBreak());
    } else {
      sqLiteStatement.bindNull(5 + start);
    }

    if (model.getMenudate() != null) {
      sqLiteStatement.bindString(6 + start, model.getMenudate());
    } else {
      sqLiteStatement.bindNull(6 + start);
    }

    if (model.getDays() != null) {
      sqLiteStatement.bindString(7 + start, model.getDays());
    } else {
      sqLiteStatement.bindNull(7 + start);
    }

    if (model.getItem() != null) {
      sqLiteStatement.bindString(8 + start, model.getItem());
    } else {
      sqLiteStatement.bindNull(8 + start);
    }

    if (model.getTitle() != null) {
      sqLiteStatement.bindString(9 + start, model.getTitle());
    } else {
      sqLiteStatement.bindNull(9 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement sqLiteStatement, GetCanteenDetailList_Table model) {
    // Slot 1 takes IdVal, matching the first placeholder of getCompiledStatementQuery; the
    // remaining columns follow through start 1.
    sqLiteStatement.bindLong(1, model.getIdVal());

    bindToInsertStatement(sqLiteStatement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, GetCanteenDetailList_Table model) {
    // Columns are found by name, so cursor column order does not matter. A missing column (index
    // -1) or SQL NULL falls back to 0 for numbers and null for text, and that fallback overwrites
    // whatever the model held before.
    int index = cursor.getColumnIndex("IdVal");
    if(index != -1 && !cursor.isNull(index)) {
      // Integer
      model.setIdVal(cursor.getInt(index));
    } else {
      // Default
      model.setIdVal(0);
    }
    index = cursor.getColumnIndex("BreakId");
    if(index != -1 && !cursor.isNull(index)) {
      // Integer
      model.setBreakId(cursor.getLong(index));
    } else {
      // Default
      model.setBreakId(0);
    }
    index = cursor.getColumnIndex("CanteenId");
    if(index != -1 && !cursor.isNull(index)) {
      // Integer
      model.setCanteenId(cursor.getLong(index));
    } else {
      // Default
      model.setCanteenId(0);
    }
    index = cursor.getColumnIndex("OrgGroupId");
    if(index != -1 && !cursor.isNull(index)) {
      // Integer
      model.setOrgGroupId(cursor.getLong(index));
    } else {
      // Default
      model.setOrgGroupId(0);
    }
    index = cursor.getColumnIndex("UserId");
    if(index != -1 && !cursor.isNull(index)) {
      // Integer
      model.setUserId(cursor.getLong(index));
    } else {
      // Default
      model.setUserId(0);
    }
    index = cursor.getColumnIndex("Break");
    if(index != -1 && !cursor.isNull(index)) {
      // String
      model.setBreak(cursor.getString(index));
    } else {
      // Default
      model.setBreak(null);
    }
    index = cursor.getColumnIndex("Menudate");
    if(index != -1 && !cursor.isNull(index)) {
      // String
      model.setMenudate(cursor.getString(index));
    } else {
      // Default
      model.setMenudate(null);
    }
    index = cursor.getColumnIndex("Days");
    if(index != -1 && !cursor.isNull(index)) {
      // String
      model.setDays(cursor.getString(index));
    } else {
      // Default
      model.setDays(null);
    }
    index = cursor.getColumnIndex("Item");
    if(index != -1 && !cursor.isNull(index)) {
      // String
      model.setItem(cursor.getString(index));
    } else {
      // Default
      model.setItem(null);
    }
    index = cursor.getColumnIndex("Title");
    if(index != -1 && !cursor.isNull(index)) {
      // String
      model.setTitle(cursor.getString(index));
    } else {
      // Default
      model.setTitle(null);
    }
  }

  @Override
  public final boolean exists(GetCanteenDetailList_Table model) {
    // A key of 0 or below counts as never saved, so no query runs; otherwise a COUNT of rows
    // matching the key decides.
    return model.getIdVal() > 0
    && new Select(Method.count()).from(GetCanteenDetailList_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(GetCanteenDetailList_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Matches on IdVal alone, since it is the table's only primary key column.
    clause.and(GetCanteenDetailList_Table_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final GetCanteenDetailList_Table newInstance() {
    return new GetCanteenDetailList_Table();
  }

  /**
   * @param name The name of a column in the table.
   * @return {@link BaseProperty} for that column.
   */
  @Override
  public final BaseProperty getProperty(String name) {
    return GetCanteenDetailList_Table_Table.getProperty(name);
  }

  /**
   * @return The name of the autoincrement column for this model.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * @return The insert statement including the auto-incrementing primary key column.
   */
  @Override
  public final String getCompiledStatementQuery() {
    // Ten columns and ten placeholders, in the same order bindToStatement binds them.
    String query = "INSERT INTO `GetCanteenDetailList_Table`(`IdVal`,`BreakId`,`CanteenId`,`OrgGroupId`,`UserId`,`Break`,`Menudate`,`Days`,`Item`,`Title`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    return query;
  }

  /**
   * @return The query that creates the table for this model class.
   */
  @Override
  public final String getCreationQuery() {
    // An INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert without IdVal gets a generated
    // value. No column is NOT NULL, so null text fields are stored as NULL.
    String query = "CREATE TABLE IF NOT EXISTS `GetCanteenDetailList_Table`(`IdVal` INTEGER,`BreakId` INTEGER,`CanteenId` INTEGER,`OrgGroupId` INTEGER,`UserId` INTEGER,`Break` TEXT,`Menudate` TEXT,`Days` TEXT,`Item` TEXT,`Title` TEXT, PRIMARY KEY(`IdVal`));";
    return query;
  }

  /**
   * @return The table name used within the DB for this model class.
   */
  @Override
  public final String getTableName() {
    return "`GetCanteenDetailList_Table`";
  }

  /**
   * @return The insert statement without the auto-incrementing primary key column.
   */
  @Override
  public final String getInsertStatementQuery() {
    // Leaves out IdVal so SQLite assigns it; the nine placeholders line up with
    // bindToInsertStatement at start 0.
    String query = "INSERT INTO `GetCanteenDetailList_Table`(`BreakId`,`CanteenId`,`OrgGroupId`,`UserId`,`Break`,`Menudate`,`Days`,`Item`,`Title`) VALUES (?,?,?,?,?,?,?,?,?)";
    return query;
  }
}
