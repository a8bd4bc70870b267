/*
 * Maps GalleryData_Table objects to and from rows of the `GalleryData_Table` SQLite table for
 * DBFlow's ModelAdapter machinery. Saving writes fields into ContentValues through
 * bindToInsertValues and bindToContentValues, or into prepared statements through
 * bindToInsertStatement and bindToStatement. Those statements use the SQL from
 * getInsertStatementQuery and getCompiledStatementQuery. Reading fills a model from a Cursor in
 * loadFromCursor. The integer idVal is the key throughout: the insert forms leave it out so the
 * database assigns it, updateAutoIncrement copies the assigned number back, and exists and
 * getPrimaryConditionClause match rows on it. Column order must stay identical in the bind methods
 * and the SQL strings.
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

public final class GalleryData_Table_Adapter extends ModelAdapter<GalleryData_Table> {
  /**
   * Creates an instance of adapter for the {@link GalleryData_Table} table
   *
   * @param databaseDefinition The database that holds this table
   */
  public GalleryData_Table_Adapter(DatabaseHolder databaseDefinition) {
  }

  @Override
  public final Class<GalleryData_Table> getModelClass() {
    return GalleryData_Table.class;
  }

  /**
   * Called after an insert with the row id the database assigned. The Number is narrowed with
   * intValue because idVal is an int, and storing it here is what lets a later exists or keyed
   * write find the same row.
   */
  @Override
  public final void updateAutoIncrement(GalleryData_Table model, Number id) {
    model.idVal = id.intValue();
  }

  /**
   * Returns idVal as it stands. A value of 0 means the model has no row yet, which is how exists
   * treats it.
   */
  @Override
  public final Number getAutoIncrementingId(GalleryData_Table model) {
    return model.idVal;
  }

  /**
   * Writes the nine non-key columns and leaves idVal out so the database picks it on insert. A
   * null text getter becomes an explicit putNull, so the column is set to NULL instead of being
   * omitted from the values. Keys carry backticks, the same quoted form getTableName and the SQL
   * strings use.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, GalleryData_Table model) {
    if (model.getCategoryName() != null) {
      values.put("`CategoryName`", model.getCategoryName());
    } else {
      values.putNull("`CategoryName`");
    }

    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }

    if (model.getPhotoByte() != null) {
      values.put("`PhotoByte`", model.getPhotoByte());
    } else {
      values.putNull("`PhotoByte`");
    }

    if (model.getPhotoCount() != null) {
      values.put("`PhotoCount`", model.getPhotoCount());
    } else {
      values.putNull("`PhotoCount`");
    }

    if (model.getId() != null) {
      values.put("`Id`", model.getId());
    } else {
      values.putNull("`Id`");
    }

    if (model.getPhotoPath() != null) {
      values.put("`PhotoPath`", model.getPhotoPath());
    } else {
      values.putNull("`PhotoPath`");
    }

    // The only field written with no null branch. loadFromCursor turns a stored NULL or a missing
    // column back into 0.
    values.put("`ScopeSourceTypeId`", model.getScopeSourceTypeId());

    if (model.getRemark() != null) {
      values.put("`Remark`", model.getRemark());
    } else {
      values.putNull("`Remark`");
    }

    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }
  }

  /**
   * Puts idVal first and then the same nine columns, for writes that must carry the row key as
   * well.
   */
  @Override
  public final void bindToContentValues(ContentValues values, GalleryData_Table model) {
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  /**
   * Binds the nine non-key fields at positions start+1 to start+9, in the column order of
   * getInsertStatementQuery. With start 0 they fill its nine placeholders; bindToStatement passes
   * 1, so they land in slots 2 to 10 after idVal. Reordering these lines without changing the SQL
   * strings would store values in the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GalleryData_Table model, int start) {
    if (model.getCategoryName() != null) {
      statement.bindString(1 + start, model.getCategoryName());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getUserId() != null) {
      statement.bindString(2 + start, model.getUserId());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getPhotoByte() != null) {
      statement.bindString(3 + start, model.getPhotoByte());
    } else {
      statement.bindNull(3 + start);
    }

    // PhotoCount is bound as text, matching its TEXT column in getCreationQuery.
    if (model.getPhotoCount() != null) {
      statement.bindString(4 + start, model.getPhotoCount());
    } else {
      statement.bindNull(4 + start);
    }

    if (model.getId() != null) {
      statement.bindString(5 + start, model.getId());
    } else {
      statement.bindNull(5 + start);
    }

    if (model.getPhotoPath() != null) {
      statement.bindString(6 + start, model.getPhotoPath());
    } else {
      statement.bindNull(6 + start);
    }

    // Bound as a long with no null branch, matching the INTEGER column.
    statement.bindLong(7 + start, model.getScopeSourceTypeId());

    if (model.getRemark() != null) {
      statement.bindString(8 + start, model.getRemark());
    } else {
      statement.bindNull(8 + start);
    }

    if (model.getBatchId() != null) {
      statement.bindString(9 + start, model.getBatchId());
    } else {
      statement.bindNull(9 + start);
    }
  }

  /**
   * Fills the ten placeholders of getCompiledStatementQuery. idVal takes slot 1, and the offset of
   * 1 shifts the other nine fields, so CategoryName goes to 1 + 1 = 2 and BatchId to 9 + 1 = 10.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, GalleryData_Table model) {
    statement.bindLong(1 , model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Looks each column up by name, so the cursor's column order does not matter. A column that is
   * absent (-1) or SQL NULL resets its field to 0 or null instead of leaving the old value.
   * Reading a cursor that selected only some columns therefore blanks the other fields of a reused
   * model.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, GalleryData_Table model) {
    int index_idVal = cursor.getColumnIndex("idVal");
    if(index_idVal != -1 && !cursor.isNull(index_idVal)) {
      model.idVal = cursor.getInt(index_idVal);
    } else {
      model.idVal = 0;
    }
    int index_CategoryName = cursor.getColumnIndex("CategoryName");
    if(index_CategoryName != -1 && !cursor.isNull(index_CategoryName)) {
      model.setCategoryName(cursor.getString(index_CategoryName));
    } else {
      model.setCategoryName(null);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if(index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
    int index_PhotoByte = cursor.getColumnIndex("PhotoByte");
    if(index_PhotoByte != -1 && !cursor.isNull(index_PhotoByte)) {
      model.setPhotoByte(cursor.getString(index_PhotoByte));
    } else {
      model.setPhotoByte(null);
    }
    int index_PhotoCount = cursor.getColumnIndex("PhotoCount");
    if(index_PhotoCount != -1 && !cursor.isNull(index_PhotoCount)) {
      model.setPhotoCount(cursor.getString(index_PhotoCount));
    } else {
      model.setPhotoCount(null);
    }
    int index_Id = cursor.getColumnIndex("Id");
    if(index_Id != -1 && !cursor.isNull(index_Id)) {
      model.setId(cursor.getString(index_Id));
    } else {
      model.setId(null);
    }
    int index_PhotoPath = cursor.getColumnIndex("PhotoPath");
    if(index_PhotoPath != -1 && !cursor.isNull(index_PhotoPath)) {
      model.setPhotoPath(cursor.getString(index_PhotoPath));
    } else {
      model.setPhotoPath(null);
    }
    int index_ScopeSourceTypeId = cursor.getColumnIndex("ScopeSourceTypeId");
    if(index_ScopeSourceTypeId != -1 && !cursor.isNull(index_ScopeSourceTypeId)) {
      model.setScopeSourceTypeId(cursor.getLong(index_ScopeSourceTypeId));
    } else {
      model.setScopeSourceTypeId(0);
    }
    int index_Remark = cursor.getColumnIndex("Remark");
    if(index_Remark != -1 && !cursor.isNull(index_Remark)) {
      model.setRemark(cursor.getString(index_Remark));
    } else {
      model.setRemark(null);
    }
    int index_BatchId = cursor.getColumnIndex("BatchId");
    if(index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
      model.setBatchId(cursor.getString(index_BatchId));
    } else {
      model.setBatchId(null);
    }
  }

  /**
   * The idVal > 0 test short-circuits, so a model still at 0 is reported absent without any query.
   * Otherwise it counts matching rows: idVal 7 runs a COUNT where idVal = 7 and returns true when
   * the count is 1 or more.
   */
  @Override
  public final boolean exists(GalleryData_Table model) {
    return model.idVal > 0 && new Select(Method.count())
    .from(GalleryData_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Rows are identified by idVal alone; exists builds its WHERE clause from this.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(GalleryData_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(GalleryData_Table_Table.idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final GalleryData_Table newInstance() {
    return new GalleryData_Table();
  }

  /**
   * Delegates to the column lookup, which throws for a name outside this table.
   */
  @Override
  public final BaseProperty getProperty(String name) {
    return GalleryData_Table_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  /**
   * Full insert including idVal, with ten columns and ten placeholders, bound by bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GalleryData_Table`(`idVal`,`CategoryName`,`UserId`,`PhotoByte`,`PhotoCount`,`Id`,`PhotoPath`,`ScopeSourceTypeId`,`Remark`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * idVal is the sole INTEGER primary key, which makes it SQLite's rowid alias, so an insert that
   * omits it gets a new number automatically. IF NOT EXISTS leaves an existing table and its rows
   * untouched, even when its columns differ from these.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `GalleryData_Table`(`idVal` INTEGER,`CategoryName` TEXT,`UserId` TEXT,`PhotoByte` TEXT,`PhotoCount` TEXT,`Id` TEXT,`PhotoPath` TEXT,`ScopeSourceTypeId` INTEGER,`Remark` TEXT,`BatchId` TEXT, PRIMARY KEY(`idVal`));";
  }

  /**
   * Omits idVal so the database assigns it. bindToInsertStatement with start 0 fills the nine
   * placeholders.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `GalleryData_Table`(`CategoryName`,`UserId`,`PhotoByte`,`PhotoCount`,`Id`,`PhotoPath`,`ScopeSourceTypeId`,`Remark`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Returned with backticks, the quoted form used in the SQL strings.
   */
  @Override
  public final String getTableName() {
    return "`GalleryData_Table`";
  }
}
