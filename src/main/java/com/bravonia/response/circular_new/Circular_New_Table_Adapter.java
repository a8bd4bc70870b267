/*
 * DBFlow ModelAdapter that maps Circular_New_Table objects to the `Circular_New_Table` SQLite
 * table. On write, bindToInsertValues and bindToInsertStatement fill the twelve non-key columns,
 * while bindToContentValues and bindToStatement put IdVal first. Each binder's column order must
 * match getInsertStatementQuery or getCompiledStatementQuery. On read, loadFromCursor fills a
 * model by looking up each column by name. Row identity rests on IdVal alone, through
 * getPrimaryConditionClause, exists and the auto-increment hooks, with column properties taken
 * from Circular_New_Table_Table.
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

@SuppressWarnings("ALL")
public final class Circular_New_Table_Adapter extends ModelAdapter<Circular_New_Table> {
  /**
   * Creates an instance of the adapter for the given database holder.
   */
  public Circular_New_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<Circular_New_Table> getModelClass() {
    return Circular_New_Table.class;
  }

  /**
   * Copies back the id SQLite generated, narrowed with intValue, so an id beyond int range keeps
   * only its low 32 bits.
   */
  @Override
  public final void updateAutoIncrement(Circular_New_Table model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Circular_New_Table model) {
    return model.getIdVal();
  }

  /**
   * Builds values for an insert that lets SQLite choose IdVal, so the key is left out. Null
   * strings go through putNull, so the column is set to NULL rather than omitted. The long and int
   * fields are always put, defaulting to 0.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Circular_New_Table model) {
    values.put("`circularId`", model.getCircularId());
    if (model.getTitle() != null ) {
      values.put("`title`", model.getTitle());
    } else {
      values.putNull("`title`");
    }
    if (model.getRemark() != null ) {
      values.put("`remark`", model.getRemark());
    } else {
      values.putNull("`remark`");
    }
    if (model.getStartDate() != null ) {
      values.put("`startDate`", model.getStartDate());
    } else {
      values.putNull("`startDate`");
    }
    if (model.getCreatedUserName() != null ) {
      values.put("`createdUserName`", model.getCreatedUserName());
    } else {
      values.putNull("`createdUserName`");
    }
    values.put("`assigneeId`", model.getAssigneeId());
    if (model.getAssignee() != null ) {
      values.put("`assignee`", model.getAssignee());
    } else {
      values.putNull("`assignee`");
    }
    if (model.getCircularTypeTitle() != null ) {
      values.put("`circularTypeTitle`", model.getCircularTypeTitle());
    } else {
      values.putNull("`circularTypeTitle`");
    }
    if (model.getHeighlightColor() != null ) {
      values.put("`heighlightColor`", model.getHeighlightColor());
    } else {
      values.putNull("`heighlightColor`");
    }
    values.put("`circularTypeId`", model.getCircularTypeId());
    if (model.getUserId() != null ) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
    values.put("`isRead`", model.getIsRead());
  }

  /**
   * Puts IdVal first and then reuses the insert set, so full writes and inserts always share the
   * same twelve columns.
   */
  @Override
  public final void bindToContentValues(ContentValues values, Circular_New_Table model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  /**
   * Binds the twelve non-key columns by position, offset by start, in the order of
   * getInsertStatementQuery. With start 0, circularId goes to slot 1 and isRead to slot 12. With
   * start 1, passed from bindToStatement, they shift to slots 2 and 13 after IdVal. Reordering a
   * bind without changing the query string puts values into the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Circular_New_Table model, int start) {
    statement.bindLong(1 + start, model.getCircularId());
    if (model.getTitle() != null) {
      statement.bindString(2 + start, model.getTitle());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getRemark() != null) {
      statement.bindString(3 + start, model.getRemark());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getStartDate() != null) {
      statement.bindString(4 + start, model.getStartDate());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getCreatedUserName() != null) {
      statement.bindString(5 + start, model.getCreatedUserName());
    } else {
      statement.bindNull(5 + start);
    }
    statement.bindLong(6 + start, model.getAssigneeId());
    if (model.getAssignee() != null) {
      statement.bindString(7 + start, model.getAssignee());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getCircularTypeTitle() != null) {
      statement.bindString(8 + start, model.getCircularTypeTitle());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getHeighlightColor() != null) {
      statement.bindString(9 + start, model.getHeighlightColor());
    } else {
      statement.bindNull(9 + start);
    }
    statement.bindLong(10 + start, model.getCircularTypeId());
    if (model.getUserId() != null) {
      statement.bindString(11 + start, model.getUserId());
    } else {
      statement.bindNull(11 + start);
    }
    statement.bindLong(12 + start, model.getIsRead());
  }

  /**
   * Fills slot 1 with IdVal, then shifts the rest by one to match the thirteen placeholders of
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Circular_New_Table model) {
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Looks up columns by name, not position, so a cursor from a partial select still loads. A
   * column missing from the cursor (index -1) or holding NULL resets its field to 0, 0L or null.
   * That overwrites whatever the model held before.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Circular_New_Table model) {
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if(index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
    }
    int index_circularId = cursor.getColumnIndex("circularId");
    if(index_circularId != -1 && !cursor.isNull(index_circularId)) {
      model.setCircularId(cursor.getLong(index_circularId));
    } else {
      model.setCircularId(0L);
    }
    int index_title = cursor.getColumnIndex("title");
    if(index_title != -1 && !cursor.isNull(index_title)) {
      model.setTitle(cursor.getString(index_title));
    } else {
      model.setTitle(null);
    }
    int index_remark = cursor.getColumnIndex("remark");
    if(index_remark != -1 && !cursor.isNull(index_remark)) {
      model.setRemark(cursor.getString(index_remark));
    } else {
      model.setRemark(null);
    }
    int index_startDate = cursor.getColumnIndex("startDate");
    if(index_startDate != -1 && !cursor.isNull(index_startDate)) {
      model.setStartDate(cursor.getString(index_startDate));
    } else {
      model.setStartDate(null);
    }
    int index_createdUserName = cursor.getColumnIndex("createdUserName");
    if(index_createdUserName != -1 && !cursor.isNull(index_createdUserName)) {
      model.setCreatedUserName(cursor.getString(index_createdUserName));
    } else {
      model.setCreatedUserName(null);
    }
    int index_assigneeId = cursor.getColumnIndex("assigneeId");
    if(index_assigneeId != -1 && !cursor.isNull(index_assigneeId)) {
      model.setAssigneeId(cursor.getLong(index_assigneeId));
    } else {
      model.setAssigneeId(0L);
    }
    int index_assignee = cursor.getColumnIndex("assignee");
    if(index_assignee != -1 && !cursor.isNull(index_assignee)) {
      model.setAssignee(cursor.getString(index_assignee));
    } else {
      model.setAssignee(null);
    }
    int index_circularTypeTitle = cursor.getColumnIndex("circularTypeTitle");
    if(index_circularTypeTitle != -1 && !cursor.isNull(index_circularTypeTitle)) {
      model.setCircularTypeTitle(cursor.getString(index_circularTypeTitle));
    } else {
      model.setCircularTypeTitle(null);
    }
    int index_heighlightColor = cursor.getColumnIndex("heighlightColor");
    if(index_heighlightColor != -1 && !cursor.isNull(index_heighlightColor)) {
      model.setHeighlightColor(cursor.getString(index_heighlightColor));
    } else {
      model.setHeighlightColor(null);
    }
    int index_circularTypeId = cursor.getColumnIndex("circularTypeId");
    if(index_circularTypeId != -1 && !cursor.isNull(index_circularTypeId)) {
      model.setCircularTypeId(cursor.getLong(index_circularTypeId));
    } else {
      model.setCircularTypeId(0L);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if(index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
    int index_isRead = cursor.getColumnIndex("isRead");
    if(index_isRead != -1 && !cursor.isNull(index_isRead)) {
      model.setIsRead(cursor.getInt(index_isRead));
    } else {
      model.setIsRead(0);
    }
  }

  /**
   * Short-circuits on the key. A fresh model with IdVal 0 returns false with no query. Otherwise
   * it counts rows matching the IdVal clause and reports true if there is at least one.
   */
  @Override
  public final boolean exists(Circular_New_Table model) {
    return model.getIdVal() > 0
    && new Select(Method.count())
    .from(Circular_New_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * The key condition is IdVal alone; changing the key also means changing the PRIMARY KEY in
   * getCreationQuery.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(Circular_New_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Circular_New_Table_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final Circular_New_Table newInstance() {
    return new Circular_New_Table();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return Circular_New_Table_Table.getProperty(name);
  }

  /**
   * Names the column whose generated value updateAutoIncrement copies back into the model.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * Thirteen columns including IdVal, filled by bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Circular_New_Table`(`IdVal`,`circularId`,`title`,`remark`,`startDate`,`createdUserName`,`assigneeId`,`assignee`,`circularTypeTitle`,`heighlightColor`,`circularTypeId`,`UserId`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * A single INTEGER primary key makes IdVal an alias of SQLite's rowid, so inserts that omit it
   * get a new id. IF NOT EXISTS leaves an existing table untouched, so a changed column list does
   * not alter a table already created.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Circular_New_Table`(`IdVal` INTEGER,`circularId` INTEGER,`title` TEXT,`remark` TEXT,`startDate` TEXT,`createdUserName` TEXT,`assigneeId` INTEGER,`assignee` TEXT,`circularTypeTitle` TEXT,`heighlightColor` TEXT,`circularTypeId` INTEGER,`UserId` TEXT,`isRead` INTEGER, PRIMARY KEY(`IdVal`));";
  }

  /**
   * Twelve placeholders with IdVal left out so SQLite assigns it; matches bindToInsertStatement
   * and bindToInsertValues.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Circular_New_Table`(`circularId`,`title`,`remark`,`startDate`,`createdUserName`,`assigneeId`,`assignee`,`circularTypeTitle`,`heighlightColor`,`circularTypeId`,`UserId`,`isRead`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Returned backtick-quoted, ready to place directly in SQL.
   */
  @Override
  public final String getTableName() {
    return "`Circular_New_Table`";
  }
}
