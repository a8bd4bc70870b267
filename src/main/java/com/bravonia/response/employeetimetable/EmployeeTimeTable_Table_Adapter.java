/*
 * Binds the EmployeeTimeTable_Table model to its SQLite table for DBFlow. It supplies the CREATE
 * TABLE statement, copies a model's fields into prepared statements or ContentValues, reads them
 * back from a Cursor, and decides whether a row exists by its IdVal key. Two insert forms are kept
 * in step: a full one that writes IdVal explicitly, and a shorter one that leaves IdVal for the
 * database to assign, after which the new id can be written back through updateAutoIncrement.
 * Column order must match between the queries and the bind methods, because binding is purely
 * positional.
 */
package com.bravonia.response.employeetimetable;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class EmployeeTimeTable_Table_Adapter extends ModelAdapter<EmployeeTimeTable_Table> {
  public EmployeeTimeTable_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<EmployeeTimeTable_Table> getModelClass() {
    return EmployeeTimeTable_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`EmployeeTimeTable_Table`";
  }

  /**
   * Narrows the database row id with intValue, so the model's IdVal holds it as an int.
   */
  @Override
  public final void updateAutoIncrement(EmployeeTimeTable_Table model, Number id) {
    model.setIdVal(id.intValue());
  }

  /**
   * Read back as the id of the saved row; it is 0 until one is assigned.
   */
  @Override
  public final Number getAutoIncrementingId(EmployeeTimeTable_Table model) {
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * IdVal is declared INTEGER PRIMARY KEY, which in SQLite makes it the rowid, so an insert
   * without it gets the next id automatically. IF NOT EXISTS lets this statement run repeatedly.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `EmployeeTimeTable_Table`(`IdVal` INTEGER,`LectureNo` INTEGER,`Monday` TEXT,`Tuesday` TEXT,`Wednesday` TEXT,`Thursday` TEXT,`Friday` TEXT,`Saturday` TEXT,`UserId` TEXT, PRIMARY KEY(`IdVal`));";
  }

  /**
   * Binds the eight non-key columns at positions start+1 to start+8, writing SQL NULL for any null
   * string. With start 0 they fill the eight placeholders of getInsertStatementQuery.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      EmployeeTimeTable_Table model, int start) {
    statement.bindLong(1 + start, model.getLectureNo());
    if (model.getMonday() != null) {
      statement.bindString(2 + start, model.getMonday());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getTuesday() != null) {
      statement.bindString(3 + start, model.getTuesday());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getWednesday() != null) {
      statement.bindString(4 + start, model.getWednesday());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getThursday() != null) {
      statement.bindString(5 + start, model.getThursday());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getFriday() != null) {
      statement.bindString(6 + start, model.getFriday());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getSaturday() != null) {
      statement.bindString(7 + start, model.getSaturday());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getUserId() != null) {
      statement.bindString(8 + start, model.getUserId());
    } else {
      statement.bindNull(8 + start);
    }
  }

  /**
   * Full column set: IdVal plus everything that bindToInsertValues adds.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, EmployeeTimeTable_Table model) {
    contentValues.put("`IdVal`", model.getIdVal());
    bindToInsertValues(contentValues, model);
  }

  /**
   * Column keys are backtick-quoted like the table name. IdVal is left out so an insert can let
   * the database assign it.
   */
  @Override
  public final void bindToInsertValues(ContentValues contentValues, EmployeeTimeTable_Table model) {
    contentValues.put("`LectureNo`", model.getLectureNo());
    if (model.getMonday() != null) {
      contentValues.put("`Monday`", model.getMonday());
    } else {
      contentValues.putNull("`Monday`");
    }
    if (model.getTuesday() != null) {
      contentValues.put("`Tuesday`", model.getTuesday());
    } else {
      contentValues.putNull("`Tuesday`");
    }
    if (model.getWednesday() != null) {
      contentValues.put("`Wednesday`", model.getWednesday());
    } else {
      contentValues.putNull("`Wednesday`");
    }
    if (model.getThursday() != null) {
      contentValues.put("`Thursday`", model.getThursday());
    } else {
      contentValues.putNull("`Thursday`");
    }
    if (model.getFriday() != null) {
      contentValues.put("`Friday`", model.getFriday());
    } else {
      contentValues.putNull("`Friday`");
    }
    if (model.getSaturday() != null) {
      contentValues.put("`Saturday`", model.getSaturday());
    } else {
      contentValues.putNull("`Saturday`");
    }
    if (model.getUserId() != null) {
      contentValues.put("`UserId`", model.getUserId());
    } else {
      contentValues.putNull("`UserId`");
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, EmployeeTimeTable_Table model) {
    // Position 1 takes IdVal, then the shared binder runs with start 1. LectureNo lands at 2,
    // Monday at 3 and UserId at 9, matching the nine placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, EmployeeTimeTable_Table model) {
    // getColumnIndex returns -1 when the cursor lacks the column. A missing or NULL value resets
    // the field to 0 or null, so a reused model keeps nothing from an earlier row.
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
    }
    int index_LectureNo = cursor.getColumnIndex("LectureNo");
    if (index_LectureNo != -1 && !cursor.isNull(index_LectureNo)) {
      model.setLectureNo(cursor.getInt(index_LectureNo));
    } else {
      model.setLectureNo(0);
    }
    int index_Monday = cursor.getColumnIndex("Monday");
    if (index_Monday != -1 && !cursor.isNull(index_Monday)) {
      model.setMonday(cursor.getString(index_Monday));
    } else {
      model.setMonday(null);
    }
    int index_Tuesday = cursor.getColumnIndex("Tuesday");
    if (index_Tuesday != -1 && !cursor.isNull(index_Tuesday)) {
      model.setTuesday(cursor.getString(index_Tuesday));
    } else {
      model.setTuesday(null);
    }
    int index_Wednesday = cursor.getColumnIndex("Wednesday");
    if (index_Wednesday != -1 && !cursor.isNull(index_Wednesday)) {
      model.setWednesday(cursor.getString(index_Wednesday));
    } else {
      model.setWednesday(null);
    }
    int index_Thursday = cursor.getColumnIndex("Thursday");
    if (index_Thursday != -1 && !cursor.isNull(index_Thursday)) {
      model.setThursday(cursor.getString(index_Thursday));
    } else {
      model.setThursday(null);
    }
    int index_Friday = cursor.getColumnIndex("Friday");
    if (index_Friday != -1 && !cursor.isNull(index_Friday)) {
      model.setFriday(cursor.getString(index_Friday));
    } else {
      model.setFriday(null);
    }
    int index_Saturday = cursor.getColumnIndex("Saturday");
    if (index_Saturday != -1 && !cursor.isNull(index_Saturday)) {
      model.setSaturday(cursor.getString(index_Saturday));
    } else {
      model.setSaturday(null);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
  }

  /**
   * Returns false without a query when IdVal is 0 or less. Otherwise, for IdVal 5 it counts rows
   * where IdVal equals 5 and returns true when that count is above 0.
   */
  @Override
  public final boolean exists(EmployeeTimeTable_Table model) {
    return model.getIdVal() > 0 && new Select(Method.count()).from(EmployeeTimeTable_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Matches on IdVal alone, the table's only key column.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(EmployeeTimeTable_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(EmployeeTimeTable_Table_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  /**
   * Nine placeholders in the order that bindToStatement fills them, IdVal first.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `EmployeeTimeTable_Table`(`IdVal`,`LectureNo`,`Monday`,`Tuesday`,`Wednesday`,`Thursday`,`Friday`,`Saturday`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Eight placeholders with IdVal omitted, in the order that bindToInsertStatement fills them when
   * start is 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `EmployeeTimeTable_Table`(`LectureNo`,`Monday`,`Tuesday`,`Wednesday`,`Thursday`,`Friday`,`Saturday`,`UserId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  /**
   * Delegates column-name lookup to EmployeeTimeTable_Table_Table.
   */
  @Override
  public final BaseProperty getProperty(String columnName) {
    return EmployeeTimeTable_Table_Table.getProperty(columnName);
  }

  /**
   * Empty model for loadFromCursor to fill; every field starts at 0 or null.
   */
  @Override
  public final EmployeeTimeTable_Table newInstance() {
    return new EmployeeTimeTable_Table();
  }
}
