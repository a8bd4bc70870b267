/*
 * Copies DashBoardResponse_Table models to and from SQLite rows and supplies the SQL that the
 * DBFlow ModelAdapter runs for this table. Writing goes through either ContentValues
 * (bindToInsertValues, and bindToContentValues, which reuses it) or a prepared statement
 * (bindToInsertStatement, and bindToStatement, which reuses it). Reading goes through
 * loadFromCursor. All three keep one fixed column order: Current_UserId, Id, IsCreate, IsMore,
 * Title, Unique_Id. That order also appears in both INSERT strings, so a column added or moved
 * must change in every one of these places at once. exists and getPrimaryConditionClause identify
 * a row only by Unique_Id.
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
 * Maps DashBoardResponse_Table, one dashboard tile of one user, to the SQLite table of the same
 * name. The key is Unique_Id, the tile Id joined to the user id, so each user keeps their own tiles.
 */
public final class DashBoardResponse_Table_Adapter extends ModelAdapter<DashBoardResponse_Table> {
  /**
   * The holder argument is not used; the adapter keeps no state of its own.
   */
  public DashBoardResponse_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<DashBoardResponse_Table> getModelClass() {
    return DashBoardResponse_Table.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, DashBoardResponse_Table model) {
    // Each column gets either its value or an explicit putNull, so the key is always present, and
    // a null field writes NULL over the stored value rather than being left out.
    if (model.getCurrent_UserId() != null) {
      values.put("`Current_UserId`", model.getCurrent_UserId());
    } else {
      values.putNull("`Current_UserId`");
    }
    if (model.getId() != null) {
      values.put("`Id`", model.getId());
    } else {
      values.putNull("`Id`");
    }
    if (model.getIsCreate() != null) {
      values.put("`IsCreate`", model.getIsCreate());
    } else {
      values.putNull("`IsCreate`");
    }
    if (model.getIsMore() != null) {
      values.put("`IsMore`", model.getIsMore());
    } else {
      values.putNull("`IsMore`");
    }
    if (model.getTitle() != null) {
      values.put("`Title`", model.getTitle());
    } else {
      values.putNull("`Title`");
    }
    if (model.getUnique_Id() != null) {
      values.put("`Unique_Id`", model.getUnique_Id());
    } else {
      values.putNull("`Unique_Id`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, DashBoardResponse_Table model) {
    // Updates write the same six columns as inserts, because this table has no generated column to
    // add; Unique_Id is written like any other value.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, DashBoardResponse_Table model, int start) {
    // Placeholder positions are 1 to 6 plus start, in the order of getInsertStatementQuery; with
    // start 0, Current_UserId goes to 1 and Unique_Id to 6. If this order and the query strings
    // disagree, values land in the wrong columns.
    if (model.getCurrent_UserId() != null) {
      statement.bindString(1 + start, model.getCurrent_UserId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getId() != null) {
      statement.bindString(2 + start, model.getId());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getIsCreate() != null) {
      statement.bindString(3 + start, model.getIsCreate());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getIsMore() != null) {
      statement.bindString(4 + start, model.getIsMore());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getTitle() != null) {
      statement.bindString(5 + start, model.getTitle());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getUnique_Id() != null) {
      statement.bindString(6 + start, model.getUnique_Id());
    } else {
      statement.bindNull(6 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, DashBoardResponse_Table model) {
    // No generated key comes before the data columns, so the offset is 0 and the full statement
    // uses the same six placeholders as the insert.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, DashBoardResponse_Table model) {
    // A column that is missing from the cursor (index -1) and a stored NULL both set the field to
    // null. Every field is assigned, so a reused model never keeps values from an earlier row.
    int index_Current_UserId = cursor.getColumnIndex("Current_UserId");
    if (index_Current_UserId != -1 && !cursor.isNull(index_Current_UserId)) {
      model.setCurrent_UserId(cursor.getString(index_Current_UserId));
    } else {
      model.setCurrent_UserId(null);
    }
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1 && !cursor.isNull(index_Id)) {
      model.setId(cursor.getString(index_Id));
    } else {
      model.setId(null);
    }
    int index_IsCreate = cursor.getColumnIndex("IsCreate");
    if (index_IsCreate != -1 && !cursor.isNull(index_IsCreate)) {
      model.setIsCreate(cursor.getString(index_IsCreate));
    } else {
      model.setIsCreate(null);
    }
    int index_IsMore = cursor.getColumnIndex("IsMore");
    if (index_IsMore != -1 && !cursor.isNull(index_IsMore)) {
      model.setIsMore(cursor.getString(index_IsMore));
    } else {
      model.setIsMore(null);
    }
    int index_Title = cursor.getColumnIndex("Title");
    if (index_Title != -1 && !cursor.isNull(index_Title)) {
      model.setTitle(cursor.getString(index_Title));
    } else {
      model.setTitle(null);
    }
    int index_Unique_Id = cursor.getColumnIndex("Unique_Id");
    if (index_Unique_Id != -1 && !cursor.isNull(index_Unique_Id)) {
      model.setUnique_Id(cursor.getString(index_Unique_Id));
    } else {
      model.setUnique_Id(null);
    }
  }

  @Override
  public final boolean exists(DashBoardResponse_Table model) {
    // Runs a COUNT query using the key clause and reports true for one or more matching rows.
    return new Select(Method.count()).from(DashBoardResponse_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(DashBoardResponse_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only Unique_Id is compared, so two rows with the same tile Id but different Unique_Id values
    // are separate rows.
    clause.and(DashBoardResponse_Table_Table.Unique_Id.eq(model.getUnique_Id()));
    return clause;
  }

  @Override
  public final DashBoardResponse_Table newInstance() {
    return new DashBoardResponse_Table();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return DashBoardResponse_Table_Table.getProperty(name);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to getInsertStatementQuery: the caller supplies all six columns, including the
    // key, and nothing is generated.
    return "INSERT INTO `DashBoardResponse_Table`(`Current_UserId`,`Id`,`IsCreate`,`IsMore`,`Title`,`Unique_Id`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless. Every column is TEXT, and Unique_Id is the
    // primary key.
    return "CREATE TABLE IF NOT EXISTS `DashBoardResponse_Table`(`Current_UserId` TEXT,`Id` TEXT,`IsCreate` TEXT,`IsMore` TEXT,`Title` TEXT,`Unique_Id` TEXT, PRIMARY KEY(`Unique_Id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `DashBoardResponse_Table`(`Current_UserId`,`Id`,`IsCreate`,`IsMore`,`Title`,`Unique_Id`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned already quoted in backticks, matching the quoting used in the SQL strings above.
    return "`DashBoardResponse_Table`";
  }
}
