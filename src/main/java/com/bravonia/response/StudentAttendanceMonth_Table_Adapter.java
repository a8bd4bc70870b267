/*
 * Maps StudentAttendanceMonth_Table objects to and from the SQLite table of the same name for
 * DBFlow. Writes go through bindToInsertValues or bindToInsertStatement, which both emit the ten
 * columns in one fixed order that must match the column list in the INSERT queries. Reads go
 * through loadFromCursor, which looks each column up by name. Row identity is the single ForMonth
 * column, used by getPrimaryConditionClause and exists and declared in getCreationQuery. Lookups
 * of a column by name are handed to StudentAttendanceMonth_Table_Table.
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

public final class StudentAttendanceMonth_Table_Adapter extends ModelAdapter<StudentAttendanceMonth_Table> {
  public StudentAttendanceMonth_Table_Adapter(DatabaseHolder holder) {
  }

  public final Class<com.bravonia.response.StudentAttendanceMonth_Table> getModelClass() {
    return com.bravonia.response.StudentAttendanceMonth_Table.class;
  }

  /**
   * Puts every column, using putNull for a null field rather than leaving the key out, so an
   * insert or update always sets all ten columns. A null in the model therefore clears the stored
   * value. Keys are backtick-quoted like the table's column list.
   */
  public final void bindToInsertValues(ContentValues values,
      com.bravonia.response.StudentAttendanceMonth_Table model) {
    if (model.getAttendanceCount() != null) {
      values.put("`AttendanceCount`", model.getAttendanceCount());
    } else {
      values.putNull("`AttendanceCount`");
    }
    if (model.getForMonthInWord() != null) {
      values.put("`ForMonthInWord`", model.getForMonthInWord());
    } else {
      values.putNull("`ForMonthInWord`");
    }
    if (model.getAveragePresence() != null) {
      values.put("`AveragePresence`", model.getAveragePresence());
    } else {
      values.putNull("`AveragePresence`");
    }
    if (model.getTotalCount() != null) {
      values.put("`TotalCount`", model.getTotalCount());
    } else {
      values.putNull("`TotalCount`");
    }
    if (model.getPresentCount() != null) {
      values.put("`PresentCount`", model.getPresentCount());
    } else {
      values.putNull("`PresentCount`");
    }
    if (model.getForYear() != null) {
      values.put("`ForYear`", model.getForYear());
    } else {
      values.putNull("`ForYear`");
    }
    if (model.getForMonth() != null) {
      values.put("`ForMonth`", model.getForMonth());
    } else {
      values.putNull("`ForMonth`");
    }
    if (model.getAbsentCount() != null) {
      values.put("`AbsentCount`", model.getAbsentCount());
    } else {
      values.putNull("`AbsentCount`");
    }
    if (model.getAbsentDays() != null) {
      values.put("`AbsentDays`", model.getAbsentDays());
    } else {
      values.putNull("`AbsentDays`");
    }
    if (model.getLogin_UserId() != null) {
      values.put("`Login_UserId`", model.getLogin_UserId());
    } else {
      values.putNull("`Login_UserId`");
    }
  }

  /**
   * Updates reuse the insert mapping, so they also rewrite ForMonth, the key column, with the
   * model's current value.
   */
  public final void bindToContentValues(ContentValues values,
      com.bravonia.response.StudentAttendanceMonth_Table model) {
    this.bindToInsertValues(values, model);
  }

  /**
   * Parameter positions are 1-based and offset by start; with start 0, AttendanceCount binds to 1
   * and Login_UserId to 10. This is the same order as the column list in getInsertStatementQuery,
   * so moving a column in one place means moving it in the other.
   */
  public final void bindToInsertStatement(DatabaseStatement statement,
      com.bravonia.response.StudentAttendanceMonth_Table model, int start) {
    if (model.getAttendanceCount() != null) {
      statement.bindString(1 + start, model.getAttendanceCount());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getForMonthInWord() != null) {
      statement.bindString(2 + start, model.getForMonthInWord());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getAveragePresence() != null) {
      statement.bindString(3 + start, model.getAveragePresence());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getTotalCount() != null) {
      statement.bindString(4 + start, model.getTotalCount());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getPresentCount() != null) {
      statement.bindString(5 + start, model.getPresentCount());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getForYear() != null) {
      statement.bindString(6 + start, model.getForYear());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getForMonth() != null) {
      statement.bindString(7 + start, model.getForMonth());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getAbsentCount() != null) {
      statement.bindString(8 + start, model.getAbsentCount());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getAbsentDays() != null) {
      statement.bindString(9 + start, model.getAbsentDays());
    } else {
      statement.bindNull(9 + start);
    }
    if (model.getLogin_UserId() != null) {
      statement.bindString(10 + start, model.getLogin_UserId());
    } else {
      statement.bindNull(10 + start);
    }
  }

  public final void bindToStatement(DatabaseStatement statement,
      com.bravonia.response.StudentAttendanceMonth_Table model) {
    // Binds from position 1, for statements whose placeholders are exactly the ten columns.
    this.bindToInsertStatement(statement, model, 0);
  }

  /**
   * Every field is assigned, so a reused model keeps nothing from a previous row. A column absent
   * from the cursor (index -1), such as one left out of a narrower SELECT, leaves its field null
   * rather than failing, and an SQL NULL does the same.
   */
  public final void loadFromCursor(Cursor cursor,
      com.bravonia.response.StudentAttendanceMonth_Table model) {
    int index_AttendanceCount = cursor.getColumnIndex("AttendanceCount");
    if (index_AttendanceCount != -1 && !cursor.isNull(index_AttendanceCount)) {
      model.setAttendanceCount(cursor.getString(index_AttendanceCount));
    } else {
      model.setAttendanceCount(null);
    }
    int index_ForMonthInWord = cursor.getColumnIndex("ForMonthInWord");
    if (index_ForMonthInWord != -1 && !cursor.isNull(index_ForMonthInWord)) {
      model.setForMonthInWord(cursor.getString(index_ForMonthInWord));
    } else {
      model.setForMonthInWord(null);
    }
    int index_AveragePresence = cursor.getColumnIndex("AveragePresence");
    if (index_AveragePresence != -1 && !cursor.isNull(index_AveragePresence)) {
      model.setAveragePresence(cursor.getString(index_AveragePresence));
    } else {
      model.setAveragePresence(null);
    }
    int index_TotalCount = cursor.getColumnIndex("TotalCount");
    if (index_TotalCount != -1 && !cursor.isNull(index_TotalCount)) {
      model.setTotalCount(cursor.getString(index_TotalCount));
    } else {
      model.setTotalCount(null);
    }
    int index_PresentCount = cursor.getColumnIndex("PresentCount");
    if (index_PresentCount != -1 && !cursor.isNull(index_PresentCount)) {
      model.setPresentCount(cursor.getString(index_PresentCount));
    } else {
      model.setPresentCount(null);
    }
    int index_ForYear = cursor.getColumnIndex("ForYear");
    if (index_ForYear != -1 && !cursor.isNull(index_ForYear)) {
      model.setForYear(cursor.getString(index_ForYear));
    } else {
      model.setForYear(null);
    }
    int index_ForMonth = cursor.getColumnIndex("ForMonth");
    if (index_ForMonth != -1 && !cursor.isNull(index_ForMonth)) {
      model.setForMonth(cursor.getString(index_ForMonth));
    } else {
      model.setForMonth(null);
    }
    int index_AbsentCount = cursor.getColumnIndex("AbsentCount");
    if (index_AbsentCount != -1 && !cursor.isNull(index_AbsentCount)) {
      model.setAbsentCount(cursor.getString(index_AbsentCount));
    } else {
      model.setAbsentCount(null);
    }
    int index_AbsentDays = cursor.getColumnIndex("AbsentDays");
    if (index_AbsentDays != -1 && !cursor.isNull(index_AbsentDays)) {
      model.setAbsentDays(cursor.getString(index_AbsentDays));
    } else {
      model.setAbsentDays(null);
    }
    int index_Login_UserId = cursor.getColumnIndex("Login_UserId");
    if (index_Login_UserId != -1 && !cursor.isNull(index_Login_UserId)) {
      model.setLogin_UserId(cursor.getString(index_Login_UserId));
    } else {
      model.setLogin_UserId(null);
    }
  }

  public final boolean exists(com.bravonia.response.StudentAttendanceMonth_Table model) {
    // Runs SELECT COUNT(*) with the ForMonth condition and returns true for one or more matching
    // rows.
    return new Select(Method.count()).from(com.bravonia.response.StudentAttendanceMonth_Table.class).where(getPrimaryConditionClause(model)).count()
        > 0;
  }

  public final ConditionGroup getPrimaryConditionClause(
      com.bravonia.response.StudentAttendanceMonth_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only ForMonth is compared, matching PRIMARY KEY(`ForMonth`) in getCreationQuery. For
    // example, two models with the same ForMonth but different ForYear or Login_UserId both match
    // the one stored row.
    clause.and(com.bravonia.response.StudentAttendanceMonth_Table_Table.ForMonth.eq(model.getForMonth()));
    return clause;
  }

  public final StudentAttendanceMonth_Table newInstance() {
    return new StudentAttendanceMonth_Table();
  }

  public final BaseProperty getProperty(String name) {
    // Delegates to the table class, which throws IllegalArgumentException for any name that is not
    // one of the ten columns.
    return com.bravonia.response.StudentAttendanceMonth_Table_Table.getProperty(name);
  }

  public final String getCompiledStatementQuery() {
    // Same text as getInsertStatementQuery, so both statements take the same parameter order from
    // bindToInsertStatement.
    return "INSERT INTO `StudentAttendanceMonth_Table`(`AttendanceCount`,`ForMonthInWord`,`AveragePresence`,`TotalCount`,`PresentCount`,`ForYear`,`ForMonth`,`AbsentCount`,`AbsentDays`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  public final String getCreationQuery() {
    // All columns are TEXT to match the String fields. IF NOT EXISTS makes this a no-op when the
    // table is already there, so a changed column list or key here does not alter an existing
    // database.
    return "CREATE TABLE IF NOT EXISTS `StudentAttendanceMonth_Table`(`AttendanceCount` TEXT,`ForMonthInWord` TEXT,`AveragePresence` TEXT,`TotalCount` TEXT,`PresentCount` TEXT,`ForYear` TEXT,`ForMonth` TEXT,`AbsentCount` TEXT,`AbsentDays` TEXT,`Login_UserId` TEXT, PRIMARY KEY(`ForMonth`));";
  }

  public final String getInsertStatementQuery() {
    return "INSERT INTO `StudentAttendanceMonth_Table`(`AttendanceCount`,`ForMonthInWord`,`AveragePresence`,`TotalCount`,`PresentCount`,`ForYear`,`ForMonth`,`AbsentCount`,`AbsentDays`,`Login_UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  public final String getTableName() {
    // Backtick-quoted, as in the SQL strings above.
    return "`StudentAttendanceMonth_Table`";
  }
}
