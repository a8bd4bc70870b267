/*
 * Maps GalleryAlbumCreate_Table objects to and from the four-column SQLite table of the same name
 * for DBFlow. Values go out either into ContentValues or by position into the prepared INSERT, and
 * come back from a Cursor by column name. The order AlbumId, AlbumTitle, PhotoPath, UserId must
 * match across bindToInsertStatement and both insert queries. Rows are identified by AlbumId
 * alone, both in exists and in the primary condition.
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

public final class GalleryAlbumCreate_Table_Adapter extends ModelAdapter<GalleryAlbumCreate_Table> {
  public GalleryAlbumCreate_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<GalleryAlbumCreate_Table> getModelClass() {
    return GalleryAlbumCreate_Table.class;
  }

  /**
   * Writes all four columns and uses putNull for null fields, so the column is set to NULL instead
   * of being left out.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, GalleryAlbumCreate_Table model) {
    if (model.getAlbumId() != null) {
      values.put("`AlbumId`", model.getAlbumId());
    } else {
      values.putNull("`AlbumId`");
    }
    if (model.getAlbumTitle() != null) {
      values.put("`AlbumTitle`", model.getAlbumTitle());
    } else {
      values.putNull("`AlbumTitle`");
    }
    if (model.getPhotoPath() != null) {
      values.put("`PhotoPath`", model.getPhotoPath());
    } else {
      values.putNull("`PhotoPath`");
    }
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
  }

  /**
   * Reuses the insert mapping, so the AlbumId key is written along with the other three columns.
   */
  @Override
  public final void bindToContentValues(ContentValues values, GalleryAlbumCreate_Table model) {
    bindToInsertValues(values, model);
  }

  /**
   * With start 0, AlbumId binds to placeholder 1 and UserId to 4; a nonzero start shifts all four
   * positions by that amount.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GalleryAlbumCreate_Table model, int start) {
    if (model.getAlbumId() != null) {
      statement.bindString(1 + start, model.getAlbumId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getAlbumTitle() != null) {
      statement.bindString(2 + start, model.getAlbumTitle());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getPhotoPath() != null) {
      statement.bindString(3 + start, model.getPhotoPath());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getUserId() != null) {
      statement.bindString(4 + start, model.getUserId());
    } else {
      statement.bindNull(4 + start);
    }
  }

  /**
   * Binds from placeholder 1, covering the four ? marks of the insert query.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, GalleryAlbumCreate_Table model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * A column missing from the cursor (index -1) or holding NULL sets its field to null, so fields
   * outside the query's projection are cleared rather than kept.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, GalleryAlbumCreate_Table model) {
    int index_AlbumId = cursor.getColumnIndex("AlbumId");
    if (index_AlbumId != -1 && !cursor.isNull(index_AlbumId)) {
      model.setAlbumId(cursor.getString(index_AlbumId));
    } else {
      model.setAlbumId(null);
    }
    int index_AlbumTitle = cursor.getColumnIndex("AlbumTitle");
    if (index_AlbumTitle != -1 && !cursor.isNull(index_AlbumTitle)) {
      model.setAlbumTitle(cursor.getString(index_AlbumTitle));
    } else {
      model.setAlbumTitle(null);
    }
    int index_PhotoPath = cursor.getColumnIndex("PhotoPath");
    if (index_PhotoPath != -1 && !cursor.isNull(index_PhotoPath)) {
      model.setPhotoPath(cursor.getString(index_PhotoPath));
    } else {
      model.setPhotoPath(null);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
  }

  /**
   * Counts rows whose AlbumId equals the model's, and any count above zero means the album is
   * already stored.
   */
  @Override
  public final boolean exists(GalleryAlbumCreate_Table model) {
    return new Select(Method.count()).from(GalleryAlbumCreate_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Matches the PRIMARY KEY(AlbumId) declared in getCreationQuery.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(GalleryAlbumCreate_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(GalleryAlbumCreate_Table_Table.AlbumId.eq(model.getAlbumId()));
    return clause;
  }

  @Override
  public final GalleryAlbumCreate_Table newInstance() {
    return new GalleryAlbumCreate_Table();
  }

  @Override
  public final BaseProperty getProperty(String key) {
    return GalleryAlbumCreate_Table_Table.getProperty(key);
  }

  /**
   * Identical to getInsertStatementQuery, with columns in the binding order.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GalleryAlbumCreate_Table`(`AlbumId`,`AlbumTitle`,`PhotoPath`,`UserId`) VALUES (?,?,?,?)";
  }

  /**
   * Does nothing if the table already exists, so changing the columns here does not alter an
   * existing table.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `GalleryAlbumCreate_Table`(`AlbumId` TEXT,`AlbumTitle` TEXT,`PhotoPath` TEXT,`UserId` TEXT, PRIMARY KEY(`AlbumId`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `GalleryAlbumCreate_Table`(`AlbumId`,`AlbumTitle`,`PhotoPath`,`UserId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`GalleryAlbumCreate_Table`";
  }
}
