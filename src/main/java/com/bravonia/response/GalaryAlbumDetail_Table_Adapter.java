/*
 * Maps GalaryAlbumDetail_Table objects to and from the SQLite table of the same name for DBFlow.
 * Writes take one of two routes: bindToInsertValues fills ContentValues keyed by backtick-quoted
 * column names, and bindToInsertStatement binds the same nine values by position into the prepared
 * INSERT. Because of that positional binding, the column order in the binder, in
 * getInsertStatementQuery and in getCreationQuery must stay in step. loadFromCursor reverses the
 * mapping by looking up each column by name. Rows are identified only by FilePath, which both
 * exists and getPrimaryConditionClause use.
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

public final class GalaryAlbumDetail_Table_Adapter extends ModelAdapter<GalaryAlbumDetail_Table> {
  /**
   * Keeps no reference to the holder; every method works only from the model it is given and fixed
   * query strings.
   */
  public GalaryAlbumDetail_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<GalaryAlbumDetail_Table> getModelClass() {
    return GalaryAlbumDetail_Table.class;
  }

  /**
   * Every one of the nine columns gets an entry, and null fields become an explicit SQL NULL
   * through putNull, so a write from these values sets that column to NULL instead of skipping it.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, GalaryAlbumDetail_Table model) {
    if (model.getFileSize() != null) {
      values.put("`FileSize`", model.getFileSize());
    } else {
      values.putNull("`FileSize`");
    }
    if (model.getFileExtension() != null) {
      values.put("`FileExtension`", model.getFileExtension());
    } else {
      values.putNull("`FileExtension`");
    }
    if (model.getFileName() != null) {
      values.put("`FileName`", model.getFileName());
    } else {
      values.putNull("`FileName`");
    }
    if (model.getIsTemp() != null) {
      values.put("`IsTemp`", model.getIsTemp());
    } else {
      values.putNull("`IsTemp`");
    }
    if (model.getFilePath() != null) {
      values.put("`FilePath`", model.getFilePath());
    } else {
      values.putNull("`FilePath`");
    }
    if (model.getFullFileName() != null) {
      values.put("`FullFileName`", model.getFullFileName());
    } else {
      values.putNull("`FullFileName`");
    }
    if (model.getAlbumId() != null) {
      values.put("`AlbumId`", model.getAlbumId());
    } else {
      values.putNull("`AlbumId`");
    }
    // The boolean is stored as 1 or 0 to match the INTEGER column type.
    values.put("`selectedForDelete`", model.getSelectedForDelete() ? 1 : 0);
    if (model.getLogin_user_id() != null) {
      values.put("`login_user_id`", model.getLogin_user_id());
    } else {
      values.putNull("`login_user_id`");
    }
  }

  /**
   * Reuses the insert mapping, so all nine columns, including the FilePath key, are written.
   */
  @Override
  public final void bindToContentValues(ContentValues values, GalaryAlbumDetail_Table model) {
    bindToInsertValues(values, model);
  }

  /**
   * Positions are 1-based and shifted by start: with start 0, FileSize binds to 1 and
   * login_user_id to 9, in the same order as the column list in getInsertStatementQuery, so adding
   * or reordering a column means changing both places.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GalaryAlbumDetail_Table model, int start) {
    if (model.getFileSize() != null) {
      statement.bindString(1 + start, model.getFileSize());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getFileExtension() != null) {
      statement.bindString(2 + start, model.getFileExtension());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getFileName() != null) {
      statement.bindString(3 + start, model.getFileName());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getIsTemp() != null) {
      statement.bindString(4 + start, model.getIsTemp());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getFilePath() != null) {
      statement.bindString(5 + start, model.getFilePath());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getFullFileName() != null) {
      statement.bindString(6 + start, model.getFullFileName());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getAlbumId() != null) {
      statement.bindString(7 + start, model.getAlbumId());
    } else {
      statement.bindNull(7 + start);
    }
    // Written as 1 or 0 with bindLong, the same encoding bindToInsertValues uses.
    statement.bindLong(8 + start, model.getSelectedForDelete() ? 1 : 0);
    if (model.getLogin_user_id() != null) {
      statement.bindString(9 + start, model.getLogin_user_id());
    } else {
      statement.bindNull(9 + start);
    }
  }

  /**
   * Uses no offset, so the nine values fill placeholders 1 through 9.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, GalaryAlbumDetail_Table model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Looks up each column by its unquoted name. getColumnIndex gives -1 for a column the cursor
   * does not contain, and both that case and a NULL value reset the field to null (or false). A
   * query that selects only some columns therefore clears the other fields instead of keeping
   * earlier values.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, GalaryAlbumDetail_Table model) {
    int index_FileSize = cursor.getColumnIndex("FileSize");
    if (index_FileSize != -1 && !cursor.isNull(index_FileSize)) {
      model.setFileSize(cursor.getString(index_FileSize));
    } else {
      model.setFileSize(null);
    }
    int index_FileExtension = cursor.getColumnIndex("FileExtension");
    if (index_FileExtension != -1 && !cursor.isNull(index_FileExtension)) {
      model.setFileExtension(cursor.getString(index_FileExtension));
    } else {
      model.setFileExtension(null);
    }
    int index_FileName = cursor.getColumnIndex("FileName");
    if (index_FileName != -1 && !cursor.isNull(index_FileName)) {
      model.setFileName(cursor.getString(index_FileName));
    } else {
      model.setFileName(null);
    }
    int index_IsTemp = cursor.getColumnIndex("IsTemp");
    if (index_IsTemp != -1 && !cursor.isNull(index_IsTemp)) {
      model.setIsTemp(cursor.getString(index_IsTemp));
    } else {
      model.setIsTemp(null);
    }
    int index_FilePath = cursor.getColumnIndex("FilePath");
    if (index_FilePath != -1 && !cursor.isNull(index_FilePath)) {
      model.setFilePath(cursor.getString(index_FilePath));
    } else {
      model.setFilePath(null);
    }
    int index_FullFileName = cursor.getColumnIndex("FullFileName");
    if (index_FullFileName != -1 && !cursor.isNull(index_FullFileName)) {
      model.setFullFileName(cursor.getString(index_FullFileName));
    } else {
      model.setFullFileName(null);
    }
    int index_AlbumId = cursor.getColumnIndex("AlbumId");
    if (index_AlbumId != -1 && !cursor.isNull(index_AlbumId)) {
      model.setAlbumId(cursor.getString(index_AlbumId));
    } else {
      model.setAlbumId(null);
    }
    int index_selectedForDelete = cursor.getColumnIndex("selectedForDelete");
    if (index_selectedForDelete != -1 && !cursor.isNull(index_selectedForDelete)) {
      // Only a stored 1 reads as true; 0, 2 or any other integer gives false.
      model.setSelectedForDelete(cursor.getInt(index_selectedForDelete) == 1);
    } else {
      model.setSelectedForDelete(false);
    }
    int index_login_user_id = cursor.getColumnIndex("login_user_id");
    if (index_login_user_id != -1 && !cursor.isNull(index_login_user_id)) {
      model.setLogin_user_id(cursor.getString(index_login_user_id));
    } else {
      model.setLogin_user_id(null);
    }
  }

  /**
   * Runs a COUNT restricted to rows whose FilePath equals the model's, so true means a row with
   * this path is already stored, whatever its other columns hold.
   */
  @Override
  public final boolean exists(GalaryAlbumDetail_Table model) {
    return new Select(Method.count()).from(GalaryAlbumDetail_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * FilePath alone is the primary key, as declared in getCreationQuery, so two files sharing a
   * path map to the same row.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(GalaryAlbumDetail_Table model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(GalaryAlbumDetail_Table_Table.FilePath.eq(model.getFilePath()));
    return clause;
  }

  @Override
  public final GalaryAlbumDetail_Table newInstance() {
    return new GalaryAlbumDetail_Table();
  }

  /**
   * Forwards to the column table, which throws IllegalArgumentException for any name it does not
   * know.
   */
  @Override
  public final BaseProperty getProperty(String key) {
    return GalaryAlbumDetail_Table_Table.getProperty(key);
  }

  /**
   * Same statement text as getInsertStatementQuery; both list the nine columns in the order
   * bindToInsertStatement binds them.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GalaryAlbumDetail_Table`(`FileSize`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`,`AlbumId`,`selectedForDelete`,`login_user_id`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * IF NOT EXISTS makes this do nothing when the table is already present, so editing the column
   * list here does not change an existing table.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `GalaryAlbumDetail_Table`(`FileSize` TEXT,`FileExtension` TEXT,`FileName` TEXT,`IsTemp` TEXT,`FilePath` TEXT,`FullFileName` TEXT,`AlbumId` TEXT,`selectedForDelete` INTEGER,`login_user_id` TEXT, PRIMARY KEY(`FilePath`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `GalaryAlbumDetail_Table`(`FileSize`,`FileExtension`,`FileName`,`IsTemp`,`FilePath`,`FullFileName`,`AlbumId`,`selectedForDelete`,`login_user_id`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Returned backtick-quoted, matching how column names are quoted in the content values.
   */
  @Override
  public final String getTableName() {
    return "`GalaryAlbumDetail_Table`";
  }
}
