/*
 * Maps Advertisement objects to and from the `Advertisement` SQLite table for DBFlow, using the
 * getters and setters for every field. Insert bindings skip Id so the database assigns it, and
 * updateAutoIncrement then writes it back. The full bindings put Id first and reuse the insert
 * bindings shifted by one, while exists and getPrimaryConditionClause find a row by Id alone. The
 * column order here differs from the field order in Advertisement and must stay in step with the
 * query strings.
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

public final class Advertisement_Adapter extends ModelAdapter<Advertisement> {
  /**
   * The holder is not used; the adapter keeps no state of its own.
   */
  public Advertisement_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<Advertisement> getModelClass() {
    return Advertisement.class;
  }

  /**
   * Narrows the database id to int through setId, so an id above Integer.MAX_VALUE would wrap
   * around.
   */
  @Override
  public final void updateAutoIncrement(Advertisement advertisement, Number id) {
    advertisement.setId(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(Advertisement advertisement) {
    return advertisement.getId();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "Id";
  }

  /**
   * Writes the seven non-key columns, with an explicit NULL for each null string so that an update
   * clears the column instead of skipping it.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Advertisement model) {
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
    if (model.getOrgGroupId() != null) {
      values.put("`OrgGroupId`", model.getOrgGroupId());
    } else {
      values.putNull("`OrgGroupId`");
    }
    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }
    if (model.getBannerImagePath() != null) {
      values.put("`BannerImagePath`", model.getBannerImagePath());
    } else {
      values.putNull("`BannerImagePath`");
    }
    if (model.getBannerImageUrl() != null) {
      values.put("`BannerImageUrl`", model.getBannerImageUrl());
    } else {
      values.putNull("`BannerImageUrl`");
    }
    if (model.getGoogleKey() != null) {
      values.put("`GoogleKey`", model.getGoogleKey());
    } else {
      values.putNull("`GoogleKey`");
    }
    if (model.getSelectedPlan() != null) {
      values.put("`SelectedPlan`", model.getSelectedPlan());
    } else {
      values.putNull("`SelectedPlan`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Advertisement model) {
    values.put("`Id`", model.getId());
    bindToInsertValues(values, model);
  }

  /**
   * Positions start+1 to start+7 follow getInsertStatementQuery: UserId, OrgGroupId, OrgId,
   * BannerImagePath, BannerImageUrl, GoogleKey, SelectedPlan. OrgId is third here although it is
   * the last field in Advertisement.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Advertisement model,
      int start) {
    if (model.getUserId() != null) {
      statement.bindString(1 + start, model.getUserId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getOrgGroupId() != null) {
      statement.bindString(2 + start, model.getOrgGroupId());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getOrgId() != null) {
      statement.bindString(3 + start, model.getOrgId());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getBannerImagePath() != null) {
      statement.bindString(4 + start, model.getBannerImagePath());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getBannerImageUrl() != null) {
      statement.bindString(5 + start, model.getBannerImageUrl());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getGoogleKey() != null) {
      statement.bindString(6 + start, model.getGoogleKey());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getSelectedPlan() != null) {
      statement.bindString(7 + start, model.getSelectedPlan());
    } else {
      statement.bindNull(7 + start);
    }
  }

  /**
   * Id goes to placeholder 1 and the rest shift by one, so UserId is 2 and SelectedPlan 8, filling
   * the eight placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, Advertisement model) {
    statement.bindLong(1, model.getId());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Each column is found by name; a missing or NULL column resets the field, Id to 0 and strings
   * to null, so reusing one model for several rows leaves no stale values.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, Advertisement model) {
    int index_Id = cursor.getColumnIndex("Id");
    if (index_Id != -1 && !cursor.isNull(index_Id)) {
      model.setId(cursor.getInt(index_Id));
    } else {
      model.setId(0);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
    int index_OrgGroupId = cursor.getColumnIndex("OrgGroupId");
    if (index_OrgGroupId != -1 && !cursor.isNull(index_OrgGroupId)) {
      model.setOrgGroupId(cursor.getString(index_OrgGroupId));
    } else {
      model.setOrgGroupId(null);
    }
    int index_OrgId = cursor.getColumnIndex("OrgId");
    if (index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      model.setOrgId(cursor.getString(index_OrgId));
    } else {
      model.setOrgId(null);
    }
    int index_BannerImagePath = cursor.getColumnIndex("BannerImagePath");
    if (index_BannerImagePath != -1 && !cursor.isNull(index_BannerImagePath)) {
      model.setBannerImagePath(cursor.getString(index_BannerImagePath));
    } else {
      model.setBannerImagePath(null);
    }
    int index_BannerImageUrl = cursor.getColumnIndex("BannerImageUrl");
    if (index_BannerImageUrl != -1 && !cursor.isNull(index_BannerImageUrl)) {
      model.setBannerImageUrl(cursor.getString(index_BannerImageUrl));
    } else {
      model.setBannerImageUrl(null);
    }
    int index_GoogleKey = cursor.getColumnIndex("GoogleKey");
    if (index_GoogleKey != -1 && !cursor.isNull(index_GoogleKey)) {
      model.setGoogleKey(cursor.getString(index_GoogleKey));
    } else {
      model.setGoogleKey(null);
    }
    int index_SelectedPlan = cursor.getColumnIndex("SelectedPlan");
    if (index_SelectedPlan != -1 && !cursor.isNull(index_SelectedPlan)) {
      model.setSelectedPlan(cursor.getString(index_SelectedPlan));
    } else {
      model.setSelectedPlan(null);
    }
  }

  /**
   * An Id of 0 or less skips the count query and returns false. Otherwise the result is true only
   * when a matching row is present, for example Id 12 needs a row whose Id is 12.
   */
  @Override
  public final boolean exists(Advertisement model) {
    return model.getId() > 0 && new Select(Method.count())
            .from(Advertisement.class).where(getPrimaryConditionClause(model)).count() > 0L;
  }

  /**
   * Builds the key condition from the Id property of Advertisement_Table and the model's current
   * Id.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(Advertisement model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Advertisement_Table.Id.eq(model.getId()));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`Advertisement`";
  }

  /**
   * Id as INTEGER PRIMARY KEY makes SQLite assign it when an insert leaves it out, as
   * getInsertStatementQuery does.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Advertisement`(`Id` INTEGER,`UserId` TEXT,`OrgGroupId` TEXT,`OrgId` TEXT,`BannerImagePath` TEXT,`BannerImageUrl` TEXT,`GoogleKey` TEXT,`SelectedPlan` TEXT, PRIMARY KEY(`Id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Advertisement`(`UserId`,`OrgGroupId`,`OrgId`,`BannerImagePath`,`BannerImageUrl`,`GoogleKey`,`SelectedPlan`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final Advertisement newInstance() {
    return new Advertisement();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Advertisement`(`Id`,`UserId`,`OrgGroupId`,`OrgId`,`BannerImagePath`,`BannerImageUrl`,`GoogleKey`,`SelectedPlan`) VALUES (?,?,?,?,?,?,?,?)";
  }

  /**
   * Delegates to Advertisement_Table, which resolves the column name to its property.
   */
  @Override
  public final BaseProperty getProperty(String propertyId) {
    return Advertisement_Table.getProperty(propertyId);
  }
}
