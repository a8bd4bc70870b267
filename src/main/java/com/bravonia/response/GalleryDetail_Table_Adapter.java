/*
 * Maps GalleryDetail_Table objects to and from rows of `GalleryDetail_Table`, which has six text
 * columns behind an integer idVal key. Writes go through ContentValues or prepared statements
 * whose placeholder order must follow getInsertStatementQuery and getCompiledStatementQuery.
 * loadFromCursor rebuilds a model from a Cursor. The database assigns idVal, updateAutoIncrement
 * stores it on the model, and exists and getPrimaryConditionClause locate the row by it.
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

public final class GalleryDetail_Table_Adapter extends ModelAdapter<GalleryDetail_Table> {
  /**
   * Creates an instance of adapter for the {@link GalleryDetail_Table} table
   *
   * @param databaseDefinition The database that holds this table
   */
  public GalleryDetail_Table_Adapter(DatabaseHolder databaseDefinition) {
  }

  @Override
  public final Class<GalleryDetail_Table> getModelClass() {
    return GalleryDetail_Table.class;
  }

  /**
   * Stores the database-assigned row id in idVal after an insert, narrowed to int.
   */
  @Override
  public final void updateAutoIncrement(GalleryDetail_Table model, Number id) {
    model.idVal = id.intValue();
  }

  /**
   * A value of 0 means the model has no row yet; exists relies on that.
   */
  @Override
  public final Number getAutoIncrementingId(GalleryDetail_Table model) {
    return model.idVal;
  }

  /**
   * Writes the six nullable text fields, with null ones as explicit putNull so the column is set
   * to NULL instead of omitted. idVal stays out so the database assigns it.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, GalleryDetail_Table model) {
    if (model.getPhotoPath() != null) {
      values.put("`PhotoPath`", model.getPhotoPath());
    } else {
      values.putNull("`PhotoPath`");
    }

    if (model.getId() != null) {
      values.put("`Id`", model.getId());
    } else {
      values.putNull("`Id`");
    }

    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }

    if (model.getPhotoName() != null) {
      values.put("`PhotoName`", model.getPhotoName());
    } else {
      values.putNull("`PhotoName`");
    }

    if (model.getPhotoByte() != null) {
      values.put("`PhotoByte`", model.getPhotoByte());
    } else {
      values.putNull("`PhotoByte`");
    }

    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }
  }

  /**
   * Adds idVal in front of the insert values, for writes that must carry the key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, GalleryDetail_Table model) {
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  /**
   * Binds positions start+1 to start+6 in the column order of getInsertStatementQuery: PhotoPath,
   * Id, UserId, PhotoName, PhotoByte, BatchId. Changing this order without changing the SQL puts
   * values in the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GalleryDetail_Table model, int start) {
    if (model.getPhotoPath() != null) {
      statement.bindString(1 + start, model.getPhotoPath());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getId() != null) {
      statement.bindString(2 + start, model.getId());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getUserId() != null) {
      statement.bindString(3 + start, model.getUserId());
    } else {
      statement.bindNull(3 + start);
    }

    if (model.getPhotoName() != null) {
      statement.bindString(4 + start, model.getPhotoName());
    } else {
      statement.bindNull(4 + start);
    }

    if (model.getPhotoByte() != null) {
      statement.bindString(5 + start, model.getPhotoByte());
    } else {
      statement.bindNull(5 + start);
    }

    if (model.getBatchId() != null) {
      statement.bindString(6 + start, model.getBatchId());
    } else {
      statement.bindNull(6 + start);
    }
  }

  /**
   * idVal takes slot 1, and passing 1 as start shifts the rest to slots 2 to 7. PhotoPath lands at
   * 1 + 1 = 2 and BatchId at 6 + 1 = 7, matching the seven placeholders of
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, GalleryDetail_Table model) {
    statement.bindLong(1 , model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Columns are found by name, so their order in the cursor does not matter. A column that is
   * missing or NULL resets its field to 0 or null, so fields absent from the cursor do not keep
   * earlier values.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, GalleryDetail_Table model) {
    int index_idVal = cursor.getColumnIndex("idVal");
    if(index_idVal != -1 && !cursor.isNull(index_idVal)) {
      model.idVal = cursor.getInt(index_idVal);
    } else {
      model.idVal = 0;
    }
    int index_PhotoPath = cursor.getColumnIndex("PhotoPath");
    if(index_PhotoPath != -1 && !cursor.isNull(index_PhotoPath)) {
      model.setPhotoPath(cursor.getString(index_PhotoPath));
    } else {
      model.setPhotoPath(null);
    }
    int index_Id = cursor.getColumnIndex("Id");
    if(index_Id != -1 && !cursor.isNull(index_Id)) {
      model.setId(cursor.getString(index_Id));
    } else {
      model.setId(null);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if(index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
    int index_PhotoName = cursor.getColumnIndex("PhotoName");
    if(index_PhotoName != -1 && !cursor.isNull(index_PhotoName)) {
      model.setPhotoName(cursor.getString(index_PhotoName));
    } else {
      model.setPhotoName(null);
    }
    int index_PhotoByte = cursor.getColumnIndex("PhotoByte");
    if(index_PhotoByte != -1 && !cursor.isNull(index_PhotoByte)) {
      model.setPhotoByte(cursor.getString(index_PhotoByte));
    } else {
      model.setPhotoByte(null);
    }
    int index_BatchId = cursor.getColumnIndex("BatchId");
    if(index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
      model.setBatchId(cursor.getString(index_BatchId));
    } else {
      model.setBatchId(null);
    }
  }

  /**
   * A model with idVal 0 or below is reported absent without touching the database. Otherwise a
   * COUNT on the key decides.
   */
  @Override
  public final boolean exists(GalleryDetail_Table model) {
    return model.idVal > 0 && new Select(Method.count())
    .from(GalleryDetail_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Rows are identified by idVal alone.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(GalleryDetail_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(GalleryDetail_Table_Table.idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final GalleryDetail_Table newInstance() {
    return new GalleryDetail_Table();
  }

  /**
   * Throws IllegalArgumentException for any name not in this table.
   */
  @Override
  public final BaseProperty getProperty(String name) {
    return GalleryDetail_Table_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GalleryDetail_Table`(`idVal`,`PhotoPath`,`Id`,`UserId`,`PhotoName`,`PhotoByte`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
  }

  /**
   * The sole INTEGER primary key makes idVal SQLite's rowid alias, so inserts without it get the
   * next number. IF NOT EXISTS keeps an existing table as it is.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `GalleryDetail_Table`(`idVal` INTEGER,`PhotoPath` TEXT,`Id` TEXT,`UserId` TEXT,`PhotoName` TEXT,`PhotoByte` TEXT,`BatchId` TEXT, PRIMARY KEY(`idVal`));";
  }

  /**
   * Six columns and six placeholders, with no idVal.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `GalleryDetail_Table`(`PhotoPath`,`Id`,`UserId`,`PhotoName`,`PhotoByte`,`BatchId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`GalleryDetail_Table`";
  }
}
