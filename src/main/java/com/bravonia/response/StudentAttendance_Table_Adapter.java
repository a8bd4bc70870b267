/*
 * Maps StudentAttendance_Table objects to and from the SQLite table of the same name for DBFlow.
 * Writes bind the seven columns in one fixed order: WeekOffs, DayNo, Presence, Holidays,
 * Login_UserId, month, year. That order differs from the field order in the model and must match
 * the INSERT column lists. loadFromCursor reads the columns back by name. A row is identified by
 * four columns together, in both getPrimaryConditionClause and the table's declared key.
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

public final class StudentAttendance_Table_Adapter extends ModelAdapter<StudentAttendance_Table> {
  public StudentAttendance_Table_Adapter(DatabaseHolder holder) {
  }

  public final Class<com.bravonia.response.StudentAttendance_Table> getModelClass() {
    return com.bravonia.response.StudentAttendance_Table.class;
  }

  /**
   * Every column is written, with putNull for null fields, so an update clears a stored value when
   * the model field is null. The month and year keys are lower-case, unlike the others.
   */
  public final void bindToInsertValues(ContentValues values,
      com.bravonia.response.StudentAttendance_Table model) {
    if (model.getWeekOffs() != null) {
      values.put("`WeekOffs`", model.getWeekOffs());
    } else {
      values.putNull("`WeekOffs`");
    }
    if (model.getDayNo() != null) {
      values.put("`DayNo`", model.getDayNo());
    } else {
      values.putNull("`DayNo`");
    }
    if (model.getPresence() != null) {
      values.put("`Presence`", model.getPresence());
    } else {
      values.putNull("`Presence`");
    }
    if (model.getHolidays() != null) {
      values.put("`Holidays`", model.getHolidays());
    } else {
      values.putNull("`Holidays`");
    }
    if (model.getLogin_UserId() != null) {
      values.put("`Login_UserId`", model.getLogin_UserId());
    } else {
      values.putNull("`Login_UserId`");
    }
    if (model.getMonth() != null) {
      values.put("`month`", model.getMonth());
    } else {
      values.putNull("`month`");
    }
    if (model.getYear() != null) {
      values.put("`year`", model.getYear());
    } else {
      values.putNull("`year`");
    }
  }

  public final void bindToContentValues(ContentValues values,
      com.bravonia.response.StudentAttendance_Table model) {
    // Updates reuse the insert mapping, so they also rewrite all four key columns.
    this.bindToInsertValues(values, model);
  }

  /**
   * With start 0, WeekOffs binds to 1, DayNo to 2 and year to 7, following the column list in
   * getInsertStatementQuery.
   */
  public final void bindToInsertStatement(DatabaseStatement statement,
      com.bravonia.response.StudentAttendance_Table model, int start) {
    if (model.getWeekOffs() != null) {
      statement.bindString(1 + start, model.getWeekOffs());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getDayNo() != null) {
      statement.bindString(2 + start, model.getDayNo());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getPresence() != null) {
      statement.bindString(3 + start, model.getPresence());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getHolidays() != null) {
      statement.bindString(4 + start, model.getHolidays());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getLogin_UserId() != null) {
      statement.bindString(5 + start, model.getLogin_UserId());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getMonth() != null) {
      statement.bindString(6 + start, model.getMonth());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getYear() != null) {
      statement.bindString(7 + start, model.getYear());
    } else {
      statement.bindNull(7 + start);
    }
  }

  public final void bindToStatement(DatabaseStatement statement,
      com.bravonia.response.StudentAttendance_Table model) {
    // Binds from position 1, for statements whose placeholders are exactly the seven columns.
    this.bindToInsertStatement(statement, model, 0);
  }

  /**
   * Looks columns up by their exact names, including the lower-case month and year. A column
   * missing from the cursor gives index -1 and sets the field to null, as an SQL NULL does, so a
   * reused model keeps nothing from a previous row.
   */
  public final void loadFromCursor(Cursor cursor,
      com.bravonia.response.StudentAttendance_Table model) {
    int index_WeekOffs = cursor.getColumnIndex("WeekOffs");
    if (index_WeekOffs != -1 && !cursor.isNull(index_WeekOffs)) {
      model.setWeekOffs(cursor.getString(index_WeekOffs));
    } else {
      model.setWeekOffs(null);
    }
    int index_DayNo = cursor.getColumnIndex("DayNo");
    if (index_DayNo != -1 && !cursor.isNull(index_DayNo)) {
      model.setDayNo(cursor.getString(index_DayNo));
    } else {
      model.setDayNo(null);
    }
    int index_Presence = cursor.getColumnIndex("Presence");
    if (index_Presence != -1 && !cursor.isNull(index_Presence)) {
      model.setPresence(cursor.getString(index_Presence));
    } else {
      model.setPresence(null);
    }
    int index_Holidays = cursor.getColumnIndex("Holidays");
    if (index_Holidays != -1 && !cursor.isNull(index_Holidays)) {
      model.setHolidays(cursor.getString(index_Holidays));
    } else {
      model.setHolidays(null);
    }
    int index_Login_UserId = cursor.getColumnIndex("Login_UserId");
    if (index_Login_UserId != -1 && !cursor.isNull(index_Login_UserId)) {
      model.setLogin_UserId(cursor.getString(index_Login_UserId));
    } else {
      model.setLogin_UserId(null);
    }
    int index_month = cursor.getColumnIndex("month");
    if (index_month != -1 && !cursor.isNull(index_month)) {
      model.setMonth(cursor.getString(index_month));
    } else {
      model.setMonth(null);
    }
    int index_year = cursor.getColumnIndex("year");
    if (index_year != -1 && !cursor.isNull(index_year)) {
      model.setYear(cursor.getString(index_year));
    } else {
      model.setYear(null);
    }
  }

  /**
   * Matches on the whole key: the same DayNo under another month, year or user is another row.
   */
  public final boolean exists(com.bravonia.response.StudentAttendance_Table model) {
    // Counts the rows that match the four-part clause and returns true for one or more.
    return new Select(Method.count()).from(com.bravonia.response.StudentAttendance_Table.class).where(getPrimaryConditionClause(model)).count()
        > 0;
  }

  public final ConditionGroup getPrimaryConditionClause(
      com.bravonia.response.StudentAttendance_Table model) {
    // Each eq takes the model's current value, so a key field changed in memory makes this clause
    // point at a different row.
    ConditionGroup clause = ConditionGroup.clause();
    // The primary key, as in PRIMARY KEY(`DayNo`,`Login_UserId`,`month`,`year`) in getCreationQuery.
    clause.and(com.bravonia.response.StudentAttendance_Table_Table.DayNo.eq(model.getDayNo()));
    clause.and(com.bravonia.response.StudentAttendance_Table_Table.Login_UserId.eq(model.getLogin_UserId()));
    clause.and(com.bravonia.response.StudentAttendance_Table_Table.month.eq(model.getMonth()));
    clause.and(com.bravonia.response.StudentAttendance_Table_Table.year.eq(model.getYear()));
    return clause;
  }

  public final StudentAttendance_Table newInstance() {
    return new StudentAttendance_Table();
  }

  public final BaseProperty getProperty(String name) {
    // Unknown names throw IllegalArgumentException from the table class.
    return com.bravonia.response.StudentAttendance_Table_Table.getProperty(name);
  }

  public final String getCompiledStatementQuery() {
    // Same as the insert query, so the compiled statement uses bindToInsertStatement's parameter
    // order.
    return "INSERT INTO `StudentAttendance_Table`(`WeekOffs`,`DayNo`,`Presence`,`Holidays`,`Login_UserId`,`month`,`year`) VALUES (?,?,?,?,?,?,?)";
  }

  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table as it is, so edits here do not reach databases
    // already created; BRAVONIA_DB.Migration16 makes the table anew with this key.
    return "CREATE TABLE IF NOT EXISTS `StudentAttendance_Table`(`WeekOffs` TEXT,`DayNo` TEXT,`Presence` TEXT,`Holidays` TEXT,`Login_UserId` TEXT,`month` TEXT,`year` TEXT, PRIMARY KEY(`DayNo`,`Login_UserId`,`month`,`year`));";
  }

  public final String getInsertStatementQuery() {
    return "INSERT INTO `StudentAttendance_Table`(`WeekOffs`,`DayNo`,`Presence`,`Holidays`,`Login_UserId`,`month`,`year`) VALUES (?,?,?,?,?,?,?)";
  }

  public final String getTableName() {
    // Backtick-quoted to match the SQL strings.
    return "`StudentAttendance_Table`";
  }
}
