/*
 * Maps Calendar_Response_Table objects to and from the SQLite table `Calendar_Response_Table` for
 * DBFlow. It binds the twelve string fields into ContentValues or into a prepared statement, reads
 * them back from a Cursor, and supplies the table's SQL text. The INSERT text, the CREATE text and
 * the statement binding positions all use the same column order: Month, UserId, ToDate, WeekOffs,
 * HighlightColor, FromDate, IsEnrollment, IsHoliday, IsCommonForAll, Remark, Title,
 * EventScheduleId. Any column change must therefore be made in all three. EventScheduleId is the
 * primary key and the only column used to find an existing row, and lookups of columns by name go
 * through Calendar_Response_Table_Table.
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

/**
 * Keeps no fields, so every method works only from its arguments and constants.
 */
public final class Calendar_Response_Table_Adapter extends ModelAdapter<Calendar_Response_Table> {
  /**
   * Creates an instance of adapter
   *
   * @param databaseDefinition
   */
  public Calendar_Response_Table_Adapter(DatabaseHolder databaseDefinition) {

  }

  @Override
  public final Class<Calendar_Response_Table> getModelClass() {
    return Calendar_Response_Table.class;
  }

  @Override
  public final String getTableName() {
    // The name is returned already quoted with backticks, matching the quoting inside the SQL
    // strings below.
    return "`Calendar_Response_Table`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Delegates to the static lookup, which throws IllegalArgumentException for a name that is not
    // one of this table's twelve columns.
    return Calendar_Response_Table_Table.getProperty(columnName);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Calendar_Response_Table model) {


    // Each field is written under its backtick-quoted column name. A null getter result becomes an
    // explicit SQL NULL instead of a missing key, so all twelve columns are always present in
    // values.
    if (model.getMonth() != null) {
      values.put("`Month`", model.getMonth());
    } else {
      values.putNull("`Month`" );
    }

    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`" );
    }

    if (model.getToDate() != null) {
      values.put("`ToDate`", model.getToDate());
    } else {
      values.putNull("`ToDate`" );
    }

    if (model.getWeekOffs() != null) {
      values.put("`WeekOffs`", model.getWeekOffs());
    } else {
      values.putNull("`WeekOffs`" );
    }

    if (model.getHighlightColor() != null) {
      values.put("`HighlightColor`", model.getHighlightColor());
    } else {
      values.putNull("`HighlightColor`" );
    }

    if (model.getFromDate() != null) {
      values.put("`FromDate`", model.getFromDate());
    } else {
      values.putNull("`FromDate`" );
    }

    if (model.getIsEnrollment() != null) {
      values.put("`IsEnrollment`", model.getIsEnrollment());
    } else {
      values.putNull("`IsEnrollment`" );
    }

    if (model.getIsHoliday() != null) {
      values.put("`IsHoliday`", model.getIsHoliday());
    } else {
      values.putNull("`IsHoliday`" );
    }

    if (model.getIsCommonForAll() != null) {
      values.put("`IsCommonForAll`", model.getIsCommonForAll());
    } else {
      values.putNull("`IsCommonForAll`" );
    }

    if (model.getRemark() != null) {
      values.put("`Remark`", model.getRemark());
    } else {
      values.putNull("`Remark`" );
    }

    if (model.getTitle() != null) {
      values.put("`Title`", model.getTitle());
    } else {
      values.putNull("`Title`" );
    }

    if (model.getEventScheduleId() != null) {
      values.put("`EventScheduleId`", model.getEventScheduleId());
    } else {
      values.putNull("`EventScheduleId`" );
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values,
      Calendar_Response_Table model) {
    // Updates use exactly the insert columns, because no column here is generated by the database;
    // the key EventScheduleId is included like any other value.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      Calendar_Response_Table model, int start) {
    // Placeholders are 1-based and shifted by start. With start 0, Month binds to ?1 and
    // EventScheduleId to ?12, matching the column list in getInsertStatementQuery. A null field is
    // bound as NULL explicitly rather than skipping its position.
    int startIndex = start;

    if (model.getMonth() != null) {
      statement.bindString(1 + startIndex, model.getMonth());
    } else {
      statement.bindNull(1 + startIndex);
    }

    if (model.getUserId() != null) {
      statement.bindString(2 + startIndex, model.getUserId());
    } else {
      statement.bindNull(2 + startIndex);
    }

    if (model.getToDate() != null) {
      statement.bindString(3 + startIndex, model.getToDate());
    } else {
      statement.bindNull(3 + startIndex);
    }

    if (model.getWeekOffs() != null) {
      statement.bindString(4 + startIndex, model.getWeekOffs());
    } else {
      statement.bindNull(4 + startIndex);
    }

    if (model.getHighlightColor() != null) {
      statement.bindString(5 + startIndex, model.getHighlightColor());
    } else {
      statement.bindNull(5 + startIndex);
    }

    if (model.getFromDate() != null) {
      statement.bindString(6 + startIndex, model.getFromDate());
    } else {
      statement.bindNull(6 + startIndex);
    }

    if (model.getIsEnrollment() != null) {
      statement.bindString(7 + startIndex, model.getIsEnrollment());
    } else {
      statement.bindNull(7 + startIndex);
    }

    if (model.getIsHoliday() != null) {
      statement.bindString(8 + startIndex, model.getIsHoliday());
    } else {
      statement.bindNull(8 + startIndex);
    }

    if (model.getIsCommonForAll() != null) {
      statement.bindString(9 + startIndex, model.getIsCommonForAll());
    } else {
      statement.bindNull(9 + startIndex);
    }

    if (model.getRemark() != null) {
      statement.bindString(10 + startIndex, model.getRemark());
    } else {
      statement.bindNull(10 + startIndex);
    }

    if (model.getTitle() != null) {
      statement.bindString(11 + startIndex, model.getTitle());
    } else {
      statement.bindNull(11 + startIndex);
    }

    if (model.getEventScheduleId() != null) {
      statement.bindString(12 + startIndex, model.getEventScheduleId());
    } else {
      statement.bindNull(12 + startIndex);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      Calendar_Response_Table model) {
    // Offset 0 is used because the compiled statement has the same twelve placeholders as the
    // insert statement, with no extra leading key column.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Calendar_Response_Table model) {

    // Column names are looked up unquoted. getColumnIndex returns -1 when the query did not select
    // that column, and that case is treated like a SQL NULL: the field is set to null, overwriting
    // what the model held. For a cursor that selected only Title, every other field of the model
    // ends up null.
    int index_Month = cursor.getColumnIndex("Month");

    if (index_Month != -1 && !cursor.isNull(index_Month)) {

      model.setMonth(cursor.getString(index_Month));
    } else {
     model.setMonth(null);
    }
    int index_UserId = cursor.getColumnIndex("UserId");

    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {

      model.setUserId(cursor.getString(index_UserId));
    } else {
     model.setUserId(null);
    }
    int index_ToDate = cursor.getColumnIndex("ToDate");

    if (index_ToDate != -1 && !cursor.isNull(index_ToDate)) {

      model.setToDate(cursor.getString(index_ToDate));
    } else {
     model.setToDate(null);
    }
    int index_WeekOffs = cursor.getColumnIndex("WeekOffs");

    if (index_WeekOffs != -1 && !cursor.isNull(index_WeekOffs)) {

      model.setWeekOffs(cursor.getString(index_WeekOffs));
    } else {
     model.setWeekOffs(null);
    }
    int index_HighlightColor = cursor.getColumnIndex("HighlightColor");

    if (index_HighlightColor != -1 && !cursor.isNull(index_HighlightColor)) {

      model.setHighlightColor(cursor.getString(index_HighlightColor));
    } else {
     model.setHighlightColor(null);
    }
    int index_FromDate = cursor.getColumnIndex("FromDate");

    if (index_FromDate != -1 && !cursor.isNull(index_FromDate)) {

      model.setFromDate(cursor.getString(index_FromDate));
    } else {
     model.setFromDate(null);
    }
    int index_IsEnrollment = cursor.getColumnIndex("IsEnrollment");

    if (index_IsEnrollment != -1 && !cursor.isNull(index_IsEnrollment)) {

      model.setIsEnrollment(cursor.getString(index_IsEnrollment));
    } else {
     model.setIsEnrollment(null);
    }
    int index_IsHoliday = cursor.getColumnIndex("IsHoliday");

    if (index_IsHoliday != -1 && !cursor.isNull(index_IsHoliday)) {

      model.setIsHoliday(cursor.getString(index_IsHoliday));
    } else {
     model.setIsHoliday(null);
    }
    int index_IsCommonForAll = cursor.getColumnIndex("IsCommonForAll");

    if (index_IsCommonForAll != -1 && !cursor.isNull(index_IsCommonForAll)) {

      model.setIsCommonForAll(cursor.getString(index_IsCommonForAll));
    } else {
     model.setIsCommonForAll(null);
    }
    int index_Remark = cursor.getColumnIndex("Remark");

    if (index_Remark != -1 && !cursor.isNull(index_Remark)) {

      model.setRemark(cursor.getString(index_Remark));
    } else {
     model.setRemark(null);
    }
    int index_Title = cursor.getColumnIndex("Title");

    if (index_Title != -1 && !cursor.isNull(index_Title)) {

      model.setTitle(cursor.getString(index_Title));
    } else {
     model.setTitle(null);
    }
    int index_EventScheduleId = cursor.getColumnIndex("EventScheduleId");

    if (index_EventScheduleId != -1 && !cursor.isNull(index_EventScheduleId)) {

      model.setEventScheduleId(cursor.getString(index_EventScheduleId));
    } else {
     model.setEventScheduleId(null);
    }
  }

  @Override
  public final boolean exists(Calendar_Response_Table model) {
    // Runs a COUNT query filtered by the key clause and returns true when at least one row has
    // this model's EventScheduleId. This hits the database on every call.
    return new Select(Method.count()).from(Calendar_Response_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Calendar_Response_Table model) {
    final ConditionGroup clause = ConditionGroup.clause();

    // The key condition is EventScheduleId alone. Two models with the same EventScheduleId
    // therefore address the same row, even if their other eleven fields differ.
    clause.and(Calendar_Response_Table_Table.EventScheduleId.eq(model.getEventScheduleId()));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {

      // The order of columns here defines the placeholder positions that bindToInsertStatement
      // fills.
      return "INSERT INTO `Calendar_Response_Table`(`Month`,`UserId`,`ToDate`,`WeekOffs`,`HighlightColor`,`FromDate`,`IsEnrollment`,`IsHoliday`,`IsCommonForAll`,`Remark`,`Title`,`EventScheduleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";

  }

  @Override
  public final String getCreationQuery() {
    // Every column is TEXT. IF NOT EXISTS makes the statement a no-op when the table is already
    // there, so the layout of an existing table is not changed by this text.
    return "CREATE TABLE IF NOT EXISTS `Calendar_Response_Table`(`Month` TEXT,`UserId` TEXT,`ToDate` TEXT,`WeekOffs` TEXT,`HighlightColor` TEXT,`FromDate` TEXT,`IsEnrollment` TEXT,`IsHoliday` TEXT,`IsCommonForAll` TEXT,`Remark` TEXT,`Title` TEXT,`EventScheduleId` TEXT, PRIMARY KEY(`EventScheduleId`));";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // This is the same text as getInsertStatementQuery, which is why bindToStatement can reuse the
    // insert binding at offset 0.
    return "INSERT INTO `Calendar_Response_Table`(`Month`,`UserId`,`ToDate`,`WeekOffs`,`HighlightColor`,`FromDate`,`IsEnrollment`,`IsHoliday`,`IsCommonForAll`,`Remark`,`Title`,`EventScheduleId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final Calendar_Response_Table newInstance() {
    // Returns an empty model, which loadFromCursor then fills field by field.
    return new Calendar_Response_Table();
  }
}
