/*
 * Copies DashBoardUnreadCountRespo_Table models to and from SQLite rows. IdVal is an INTEGER
 * primary key that inserts leave out, so SQLite picks it; updateAutoIncrement then copies it into
 * the model. Inserts bind three columns (Id, Count, UserId). Updates and full statements bind
 * four, with IdVal first. exists and the key clause compare IdVal only.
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
 * Maps DashBoardUnreadCountRespo_Table, the unread count of one dashboard tile of one user, to the
 * SQLite table of the same name. IdVal is assigned by the database on insert.
 */
public final class DashBoardUnreadCountRespo_Table_Adapter extends ModelAdapter<DashBoardUnreadCountRespo_Table> {
  /**
   * The holder argument is not used.
   */
  public DashBoardUnreadCountRespo_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<DashBoardUnreadCountRespo_Table> getModelClass() {
    return DashBoardUnreadCountRespo_Table.class;
  }

  @Override
  public final void updateAutoIncrement(DashBoardUnreadCountRespo_Table model, Number id) {
    // Receives the id generated for a new row. intValue narrows it to int, so an id above
    // Integer.MAX_VALUE would wrap.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(DashBoardUnreadCountRespo_Table model) {
    // Returns 0 for a model that has not been inserted yet.
    return model.getIdVal();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DashBoardUnreadCountRespo_Table model) {
    // IdVal is left out here so that an insert never supplies the key; this matches the
    // three-column getInsertStatementQuery.
    if (model.getId() != null) {
      values.put("`Id`", model.getId());
    } else {
      values.putNull("`Id`");
    }
    if (model.getCount() != null) {
      values.put("`Count`", model.getCount());
    } else {
      values.putNull("`Count`");
    }
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, DashBoardUnreadCountRespo_Table model) {
    // Unlike the insert values, the update values also carry IdVal, so the row keeps its key.
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model, int start) {
    // Positions are 1 to 3 plus start. The insert statement uses start 0, and bindToStatement uses
    // 1 to make room for IdVal.
    if (model.getId() != null) {
      statement.bindString(1 + start, model.getId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getCount() != null) {
      statement.bindString(2 + start, model.getCount());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getUserId() != null) {
      statement.bindString(3 + start, model.getUserId());
    } else {
      statement.bindNull(3 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DashBoardUnreadCountRespo_Table model) {
    // IdVal takes position 1, which shifts Id to 2, Count to 3 and UserId to 4, matching the four
    // placeholders of getCompiledStatementQuery.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, DashBoardUnreadCountRespo_Table model) {
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      // A missing or NULL IdVal becomes 0, the same value that marks an unsaved model.
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
    }
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1 && !cursor.isNull(index_Id)) {
      model.setId(cursor.getString(index_Id));
    } else {
      model.setId(null);
    }
    int index_Count = cursor.getColumnIndex("Count");
    if (index_Count != -1 && !cursor.isNull(index_Count)) {
      model.setCount(cursor.getString(index_Count));
    } else {
      model.setCount(null);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
  }

  @Override
  public final boolean exists(DashBoardUnreadCountRespo_Table model) {
    // The && stops at IdVal <= 0, so an unsaved model is reported absent without running a query.
    return model.getIdVal() > 0 && new Select(Method.count()).from(DashBoardUnreadCountRespo_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(DashBoardUnreadCountRespo_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only IdVal identifies a row; nothing in this table stops several rows from sharing the same
    // Id and UserId.
    clause.and(DashBoardUnreadCountRespo_Table_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final DashBoardUnreadCountRespo_Table newInstance() {
    return new DashBoardUnreadCountRespo_Table();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return DashBoardUnreadCountRespo_Table_Table.getProperty(name);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DashBoardUnreadCountRespo_Table`(`IdVal`,`Id`,`Count`,`UserId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // An INTEGER PRIMARY KEY makes IdVal SQLite's rowid, so an insert that leaves it out gets the
    // next free id.
    return "CREATE TABLE IF NOT EXISTS `DashBoardUnreadCountRespo_Table`(`IdVal` INTEGER,`Id` TEXT,`Count` TEXT,`UserId` TEXT, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Differs from getCompiledStatementQuery only in leaving out IdVal.
    return "INSERT INTO `DashBoardUnreadCountRespo_Table`(`Id`,`Count`,`UserId`) VALUES (?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`DashBoardUnreadCountRespo_Table`";
  }
}
