/*
 * Maps CircularData_Table objects to and from the CircularData_Table SQLite table for DBFlow: it
 * supplies the CREATE statement, binds model fields into ContentValues or prepared statements,
 * fills a model from a Cursor and decides whether a row already exists. There are two insert
 * forms. getInsertStatementQuery leaves out idVal so SQLite assigns it, and bindToInsertStatement
 * fills those eleven placeholders. getCompiledStatementQuery puts idVal first, and bindToStatement
 * binds it at index 1 before shifting the rest by one. updateAutoIncrement copies the generated
 * key back, and the column order in each query must stay in step with the binding order.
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

public final class CircularData_Table_Adapter extends ModelAdapter<CircularData_Table> {
  /**
   * The holder argument is not used, and the adapter keeps no state of its own.
   */
  public CircularData_Table_Adapter(DatabaseHolder holder) {}

  @Override
  public final Class<CircularData_Table> getModelClass() {
    return CircularData_Table.class;
  }

  @Override
  public final void updateAutoIncrement(CircularData_Table table, Number number) {
    // Stores the key generated on insert. intValue narrows the number, so an id beyond int range
    // loses its high bits.
    table.idVal = number.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(CircularData_Table table) {
    return table.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getCreationQuery() {
    // idVal is a single INTEGER primary key, which SQLite treats as an alias of the rowid, so an
    // insert that omits it gets the next rowid automatically. IF NOT EXISTS makes repeated
    // creation a no-op.
    return "CREATE TABLE IF NOT EXISTS `CircularData_Table`(`CircularId` TEXT,`StartDate` TEXT,`Read` INTEGER,`CreatedUserName` TEXT,`HighlightColor` TEXT,`idVal` INTEGER,`UserId` TEXT,`Remark` TEXT,`Title` TEXT,`AttachmentCount` TEXT,`CircularType` TEXT,`batchId` INTEGER, PRIMARY KEY(`idVal`));";
  }

  /**
   * Fills every column except idVal and writes SQL NULL for null strings. Read and batchId are
   * primitives, so they are always written, as 0 when unset.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, CircularData_Table table) {
    if (table.CircularId != null) {
      values.put("`CircularId`", table.CircularId);
    } else {
      values.putNull("`CircularId`");
    }
    if (table.StartDate != null) {
      values.put("`StartDate`", table.StartDate);
    } else {
      values.putNull("`StartDate`");
    }
    values.put("`Read`", Integer.valueOf(table.Read));
    if (table.CreatedUserName != null) {
      values.put("`CreatedUserName`", table.CreatedUserName);
    } else {
      values.putNull("`CreatedUserName`");
    }
    if (table.HighlightColor != null) {
      values.put("`HighlightColor`", table.HighlightColor);
    } else {
      values.putNull("`HighlightColor`");
    }
    if (table.UserId != null) {
      values.put("`UserId`", table.UserId);
    } else {
      values.putNull("`UserId`");
    }
    if (table.Remark != null) {
      values.put("`Remark`", table.Remark);
    } else {
      values.putNull("`Remark`");
    }
    if (table.Title != null) {
      values.put("`Title`", table.Title);
    } else {
      values.putNull("`Title`");
    }
    if (table.AttachmentCount != null) {
      values.put("`AttachmentCount`", table.AttachmentCount);
    } else {
      values.putNull("`AttachmentCount`");
    }
    if (table.CircularType != null) {
      values.put("`CircularType`", table.CircularType);
    } else {
      values.putNull("`CircularType`");
    }
    values.put("`batchId`", Long.valueOf(table.batchId));
  }

  /**
   * Adds idVal ahead of the insert columns so that the key is carried as well.
   */
  @Override
  public final void bindToContentValues(ContentValues values, CircularData_Table table) {
    values.put("`idVal`", Integer.valueOf(table.idVal));
    bindToInsertValues(values, table);
  }

  /**
   * Binds placeholders 1 to 11 plus offset in the column order of getInsertStatementQuery. With
   * offset 0, CircularId goes to 1 and batchId to 11; with offset 1 they shift to 2 and 12. Null
   * strings bind NULL.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CircularData_Table table, int offset) {
    if (table.CircularId != null) {
      statement.bindString(1 + offset, table.CircularId);
    } else {
      statement.bindNull(1 + offset);
    }
    if (table.StartDate != null) {
      statement.bindString(2 + offset, table.StartDate);
    } else {
      statement.bindNull(2 + offset);
    }
    statement.bindLong(3 + offset, table.Read);
    if (table.CreatedUserName != null) {
      statement.bindString(4 + offset, table.CreatedUserName);
    } else {
      statement.bindNull(4 + offset);
    }
    if (table.HighlightColor != null) {
      statement.bindString(5 + offset, table.HighlightColor);
    } else {
      statement.bindNull(5 + offset);
    }
    if (table.UserId != null) {
      statement.bindString(6 + offset, table.UserId);
    } else {
      statement.bindNull(6 + offset);
    }
    if (table.Remark != null) {
      statement.bindString(7 + offset, table.Remark);
    } else {
      statement.bindNull(7 + offset);
    }
    if (table.Title != null) {
      statement.bindString(8 + offset, table.Title);
    } else {
      statement.bindNull(8 + offset);
    }
    if (table.AttachmentCount != null) {
      statement.bindString(9 + offset, table.AttachmentCount);
    } else {
      statement.bindNull(9 + offset);
    }
    if (table.CircularType != null) {
      statement.bindString(10 + offset, table.CircularType);
    } else {
      statement.bindNull(10 + offset);
    }
    statement.bindLong(11 + offset, table.batchId);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CircularData_Table table) {
    // idVal takes placeholder 1 of getCompiledStatementQuery, so the remaining eleven fields are
    // bound with offset 1 and land on 2 to 12.
    statement.bindLong(1, table.idVal);
    bindToInsertStatement(statement, table, 1);
  }

  /**
   * Looks up each column by its unquoted name. A column missing from the cursor (index -1) or
   * holding NULL resets the field to null, 0 or 0L, so a partial projection clears those fields
   * instead of keeping earlier values.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, CircularData_Table table) {
    int columnIndex = cursor.getColumnIndex("CircularId");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      table.CircularId = cursor.getString(columnIndex);
    } else {
      table.CircularId = null;
    }
    columnIndex = cursor.getColumnIndex("StartDate");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      table.StartDate = cursor.getString(columnIndex);
    } else {
      table.StartDate = null;
    }
    columnIndex = cursor.getColumnIndex("Read");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      table.Read = cursor.getInt(columnIndex);
    } else {
      table.Read = 0;
    }
    columnIndex = cursor.getColumnIndex("CreatedUserName");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      table.CreatedUserName = cursor.getString(columnIndex);
    } else {
      table.CreatedUserName = null;
    }
    columnIndex = cursor.getColumnIndex("HighlightColor");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      table.HighlightColor = cursor.getString(columnIndex);
    } else {
      table.HighlightColor = null;
    }
    columnIndex = cursor.getColumnIndex("idVal");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      table.idVal = cursor.getInt(columnIndex);
    } else {
      table.idVal = 0;
    }
    columnIndex = cursor.getColumnIndex("UserId");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      table.UserId = cursor.getString(columnIndex);
    } else {
      table.UserId = null;
    }
    columnIndex = cursor.getColumnIndex("Remark");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      table.Remark = cursor.getString(columnIndex);
    } else {
      table.Remark = null;
    }
    columnIndex = cursor.getColumnIndex("Title");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      table.Title = cursor.getString(columnIndex);
    } else {
      table.Title = null;
    }
    columnIndex = cursor.getColumnIndex("AttachmentCount");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      table.AttachmentCount = cursor.getString(columnIndex);
    } else {
      table.AttachmentCount = null;
    }
    columnIndex = cursor.getColumnIndex("CircularType");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      table.CircularType = cursor.getString(columnIndex);
    } else {
      table.CircularType = null;
    }
    columnIndex = cursor.getColumnIndex("batchId");
    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
      table.batchId = cursor.getLong(columnIndex);
    } else {
      table.batchId = 0L;
    }
  }

  @Override
  public final boolean exists(CircularData_Table table) {
    // An idVal of 0 or less counts as never saved and returns false without touching the database;
    // otherwise a COUNT query on the primary key clause decides. For example, idVal 5 returns true
    // only if a row with idVal 5 is present.
    if (table.idVal > 0)
      if (
        new Select(Method.count()).from(CircularData_Table.class).where(getPrimaryConditionClause(table)).count() > 0L)
        return true; 
    return false;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(CircularData_Table table) {
    ConditionGroup clause = ConditionGroup.clause();
    // The row is identified by idVal alone, which matches the single-column primary key.
    return clause.and(CircularData_Table_Table.idVal.eq(table.idVal));
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Twelve placeholders with idVal first, and bindToStatement follows this order.
    return "INSERT INTO `CircularData_Table`(`idVal`,`CircularId`,`StartDate`,`Read`,`CreatedUserName`,`HighlightColor`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`CircularType`,`batchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final CircularData_Table newInstance() {
    return new CircularData_Table();
  }

  @Override
  public final String getTableName() {
    // Backtick-quoted, as in the SQL strings above.
    return "`CircularData_Table`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Delegates to CircularData_Table_Table, which throws IllegalArgumentException for names it
    // does not know.
    return CircularData_Table_Table.getProperty(columnName);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Eleven placeholders without idVal, in the order that bindToInsertStatement binds them.
    return "INSERT INTO `CircularData_Table`(`CircularId`,`StartDate`,`Read`,`CreatedUserName`,`HighlightColor`,`UserId`,`Remark`,`Title`,`AttachmentCount`,`CircularType`,`batchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }
}
