/*
 * Maps CircularAttachments_Table objects to the SQLite table of that name for DBFlow, with IdVal
 * as an auto-incrementing integer key and five text columns. Inserts through
 * getInsertStatementQuery leave out IdVal so the database assigns it, and updateAutoIncrement then
 * copies that id into the model. The compiled statement and the update ContentValues put IdVal
 * first. The column order UserId, DownloadPath, FileName, CircularId, FilePath must agree between
 * the SQL strings and the binding offsets.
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

public final class CircularAttachments_Table_Adapter extends ModelAdapter<CircularAttachments_Table> {
  /**
   * Creates an instance of adapter
   *
   * @param databaseDefinition
   */
  public CircularAttachments_Table_Adapter(DatabaseHolder databaseDefinition) {

  }

  @Override
  public final Class<CircularAttachments_Table> getModelClass() {
    return CircularAttachments_Table.class;
  }

  @Override
  public final String getTableName() {
    return "`CircularAttachments_Table`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return CircularAttachments_Table_Table.getProperty(columnName);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CircularAttachments_Table model) {


    // UserId is read straight from the field and the other columns through getters. A null becomes
    // an explicit NULL, so all five text columns are always present. IdVal is not added here,
    // which lets an insert leave the key to the database.
    if (model.UserId != null) {
      values.put("`UserId`", model.UserId);
    } else {
      values.putNull("`UserId`");
    }

    if (model.getDownloadPath() != null) {
      values.put("`DownloadPath`", model.getDownloadPath());
    } else {
      values.putNull("`DownloadPath`");
    }

    if (model.getFileName() != null) {
      values.put("`FileName`", model.getFileName());
    } else {
      values.putNull("`FileName`");
    }

    if (model.getCircularId() != null) {
      values.put("`CircularId`", model.getCircularId());
    } else {
      values.putNull("`CircularId`");
    }

    if (model.getFilePath() != null) {
      values.put("`FilePath`", model.getFilePath());
    } else {
      values.putNull("`FilePath`");
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values,
      CircularAttachments_Table model) {
    // IdVal is put first, followed by the five text columns, so update values also carry the row's
    // key.
    values.put("`IdVal`", model.IdVal);

      bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      CircularAttachments_Table model, int start) {
    // Positions are 1-based plus start. With start 0, UserId is ?1 and FilePath is ?5, matching
    // getInsertStatementQuery. bindToStatement passes start 1, so the same columns land on ?2 to
    // ?6, after IdVal.
    int startIndex = start;

    if (model.UserId != null) {
      statement.bindString(1 + startIndex, model.UserId);
    } else {
      statement.bindNull(1 + startIndex);
    }

    if (model.getDownloadPath() != null) {
      statement.bindString(2 + startIndex, model.getDownloadPath());
    } else {
      statement.bindNull(2 + startIndex);
    }

    if (model.getFileName() != null) {
      statement.bindString(3 + startIndex, model.getFileName());
    } else {
      statement.bindNull(3 + startIndex);
    }

    if (model.getCircularId() != null) {
      statement.bindString(4 + startIndex, model.getCircularId());
    } else {
      statement.bindNull(4 + startIndex);
    }

    if (model.getFilePath() != null) {
      statement.bindString(5 + startIndex, model.getFilePath());
    } else {
      statement.bindNull(5 + startIndex);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      CircularAttachments_Table model) {
      // IdVal takes ?1 of the six-placeholder compiled statement, which is why the text columns
      // are shifted by one.
      statement.bindLong(1 + 0, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, CircularAttachments_Table model) {

      // A missing or NULL IdVal column reads as 0, the value exists treats as unsaved. Text
      // columns that are missing or NULL become null.
      int index_IdVal = cursor.getColumnIndex("IdVal");
      if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
          model.setIdVal(cursor.getInt(index_IdVal));
      } else {
          model.setIdVal(0);
      }

      int index_UserId = cursor.getColumnIndex("UserId");

      if (index_UserId != -1 && !cursor.isNull(index_UserId)) {

          model.UserId=(cursor.getString(index_UserId));
      } else {
          model.UserId=(null);
      }


    int index_DownloadPath = cursor.getColumnIndex("DownloadPath");

    if (index_DownloadPath != -1 && !cursor.isNull(index_DownloadPath)) {

      model.setDownloadPath(cursor.getString(index_DownloadPath));
    } else {
      model.setDownloadPath(null);
    }
    int index_FileName = cursor.getColumnIndex("FileName");

    if (index_FileName != -1 && !cursor.isNull(index_FileName)) {

      model.setFileName(cursor.getString(index_FileName));
    } else {
     model.setFileName(null);
    }
    int index_CircularId = cursor.getColumnIndex("CircularId");

    if (index_CircularId != -1 && !cursor.isNull(index_CircularId)) {

      model.setCircularId(cursor.getString(index_CircularId));
    } else {
     model.setCircularId(null);
    }
    int index_FilePath = cursor.getColumnIndex("FilePath");

    if (index_FilePath != -1 && !cursor.isNull(index_FilePath)) {

      model.setFilePath(cursor.getString(index_FilePath));
    } else {
     model.setFilePath(null);
    }
  }

  @Override
  public final boolean exists(CircularAttachments_Table model) {
      // Returns false without running a query when IdVal is 0 or negative, as for a model never
      // inserted. Otherwise it counts the rows with this IdVal.
      return model.IdVal > 0 && new Select(Method.count()).from(CircularAttachments_Table.class)
              .where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(CircularAttachments_Table model) {
    final ConditionGroup clause = ConditionGroup.clause();

      // Rows are identified by IdVal alone.
      clause.and(CircularAttachments_Table_Table.IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {

      // Has no IdVal column, so SQLite picks the key. The five placeholders match
      // bindToInsertStatement at start 0.
      return "INSERT INTO `CircularAttachments_Table`(`UserId`,`DownloadPath`,`FileName`,`CircularId`,`FilePath`) VALUES (?,?,?,?,?)";

  }

  @Override
  public final String getCreationQuery() {
      // IdVal declared INTEGER with PRIMARY KEY becomes SQLite's row id alias, which is why
      // inserts that omit it receive a fresh id.
      return "CREATE TABLE IF NOT EXISTS `CircularAttachments_Table`(`IdVal` INTEGER,`UserId` TEXT,`DownloadPath` TEXT,`FileName` TEXT,`CircularId` TEXT,`FilePath` TEXT, PRIMARY KEY(`IdVal`));";

  }

  @Override
  public final String getCompiledStatementQuery() {
      // Lists six columns with IdVal first, matching the offsets used in bindToStatement.
      return "INSERT INTO `CircularAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`FileName`,`CircularId`,`FilePath`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final CircularAttachments_Table newInstance() {
    return new CircularAttachments_Table();
  }

    @Override
    public final void updateAutoIncrement(CircularAttachments_Table model, Number id) {
        // Stores the id the database assigned after an insert, converted to int.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(CircularAttachments_Table model) {
        // Returns 0 for a model that has not been inserted yet.
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Gives the unquoted name of the key column that the database fills in.
        return "IdVal";
    }
}
