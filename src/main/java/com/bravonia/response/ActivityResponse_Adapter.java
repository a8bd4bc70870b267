/*
 * Maps ActivityResponse objects to and from the `ActivityResponse` SQLite table for DBFlow.
 * bindToInsertValues and bindToInsertStatement leave IdVal out so the database assigns it.
 * bindToContentValues and bindToStatement put IdVal first and then reuse those insert bindings.
 * After an insert, updateAutoIncrement copies the new id into the model, and exists and
 * getPrimaryConditionClause use that id to find the row again. The column order in each query
 * string must match the order the bind methods use.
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

public final class ActivityResponse_Adapter extends ModelAdapter<ActivityResponse> {
  /**
   * The holder is not used; the adapter keeps no state of its own, so one instance can serve every
   * ActivityResponse.
   */
  public ActivityResponse_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<ActivityResponse> getModelClass() {
    return ActivityResponse.class;
  }

  /**
   * Number.intValue narrows the database id to int, so an id above Integer.MAX_VALUE would wrap
   * around when stored in IdVal.
   */
  @Override
  public final void updateAutoIncrement(ActivityResponse activityResponse, Number id) {
    activityResponse.IdVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(ActivityResponse activityResponse) {
    return activityResponse.IdVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  /**
   * Puts the nine non-key columns, writing an explicit NULL for each null string so the column is
   * cleared rather than left out of the values; Read is an int and always gets a number.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ActivityResponse model) {
    if (model.getToDate() != null) {
      values.put("`ToDate`", model.getToDate());
    } else {
      values.putNull("`ToDate`");
    }
    if (model.getActivityId() != null) {
      values.put("`ActivityId`", model.getActivityId());
    } else {
      values.putNull("`ActivityId`");
    }
    values.put("`Read`", model.Read);
    if (model.getFromDate() != null) {
      values.put("`FromDate`", model.getFromDate());
    } else {
      values.putNull("`FromDate`");
    }
    if (model.getTitle() != null) {
      values.put("`Title`", model.getTitle());
    } else {
      values.putNull("`Title`");
    }
    if (model.getActivityType() != null) {
      values.put("`ActivityType`", model.getActivityType());
    } else {
      values.putNull("`ActivityType`");
    }
    if (model.getRemark() != null) {
      values.put("`Remark`", model.getRemark());
    } else {
      values.putNull("`Remark`");
    }
    if (model.getIsGroup() != null) {
      values.put("`IsGroup`", model.getIsGroup());
    } else {
      values.putNull("`IsGroup`");
    }
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
  }

  /**
   * Adds IdVal ahead of the other columns, for writes that need the key among the values.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ActivityResponse model) {
    values.put("`IdVal`", model.IdVal);
    bindToInsertValues(values, model);
  }

  /**
   * Binds the nine columns in the order of getInsertStatementQuery, at positions start+1 to
   * start+9; with start 0 that is placeholders 1 to 9. Moving a column here without moving it in
   * the query string would put values into the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ActivityResponse model,
      int start) {
    if (model.getToDate() != null) {
      statement.bindString(1 + start, model.getToDate());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getActivityId() != null) {
      statement.bindString(2 + start, model.getActivityId());
    } else {
      statement.bindNull(2 + start);
    }
    statement.bindLong(3 + start, model.Read);
    if (model.getFromDate() != null) {
      statement.bindString(4 + start, model.getFromDate());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getTitle() != null) {
      statement.bindString(5 + start, model.getTitle());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getActivityType() != null) {
      statement.bindString(6 + start, model.getActivityType());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getRemark() != null) {
      statement.bindString(7 + start, model.getRemark());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getIsGroup() != null) {
      statement.bindString(8 + start, model.getIsGroup());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getUserId() != null) {
      statement.bindString(9 + start, model.getUserId());
    } else {
      statement.bindNull(9 + start);
    }
  }

  /**
   * Binds IdVal to placeholder 1 and shifts the rest by one, so ToDate lands on 2 and UserId on
   * 10, matching the ten placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ActivityResponse model) {
    statement.bindLong(1, model.IdVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Each column is looked up by name, so the cursor may hold the columns in any order or only some
   * of them. A column that is missing (-1) or NULL resets the field to 0 or null, so no value from
   * an earlier row stays in a reused model.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, ActivityResponse model) {
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.IdVal = cursor.getInt(index_IdVal);
    } else {
      model.IdVal = 0;
    }
    int index_ToDate = cursor.getColumnIndex("ToDate");
    if (index_ToDate != -1 && !cursor.isNull(index_ToDate)) {
      model.setToDate(cursor.getString(index_ToDate));
    } else {
      model.setToDate(null);
    }
    int index_ActivityId = cursor.getColumnIndex("ActivityId");
    if (index_ActivityId != -1 && !cursor.isNull(index_ActivityId)) {
      model.setActivityId(cursor.getString(index_ActivityId));
    } else {
      model.setActivityId(null);
    }
    int index_Read = cursor.getColumnIndex("Read");
    if (index_Read != -1 && !cursor.isNull(index_Read)) {
      model.Read = cursor.getInt(index_Read);
    } else {
      model.Read = 0;
    }
    int index_FromDate = cursor.getColumnIndex("FromDate");
    if (index_FromDate != -1 && !cursor.isNull(index_FromDate)) {
      model.setFromDate(cursor.getString(index_FromDate));
    } else {
      model.setFromDate(null);
    }
    int index_Title = cursor.getColumnIndex("Title");
    if (index_Title != -1 && !cursor.isNull(index_Title)) {
      model.setTitle(cursor.getString(index_Title));
    } else {
      model.setTitle(null);
    }
    int index_ActivityType = cursor.getColumnIndex("ActivityType");
    if (index_ActivityType != -1 && !cursor.isNull(index_ActivityType)) {
      model.setActivityType(cursor.getString(index_ActivityType));
    } else {
      model.setActivityType(null);
    }
    int index_Remark = cursor.getColumnIndex("Remark");
    if (index_Remark != -1 && !cursor.isNull(index_Remark)) {
      model.setRemark(cursor.getString(index_Remark));
    } else {
      model.setRemark(null);
    }
    int index_IsGroup = cursor.getColumnIndex("IsGroup");
    if (index_IsGroup != -1 && !cursor.isNull(index_IsGroup)) {
      model.setIsGroup(cursor.getString(index_IsGroup));
    } else {
      model.setIsGroup(null);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
  }

  /**
   * An IdVal of 0 or less returns false at once without a query, since such a model has no row id
   * yet. Otherwise it counts rows with that IdVal, for example IdVal 5 is true only if a row with
   * IdVal 5 is in the table.
   */
  @Override
  public final boolean exists(ActivityResponse model) {
    return model.IdVal > 0 && new Select(Method.count())
            .from(ActivityResponse.class).where(getPrimaryConditionClause(model)).count() > 0L;
  }

  /**
   * Matches on IdVal alone, the single primary key column.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(ActivityResponse model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ActivityResponse_Table.IdVal.eq(model.IdVal));
    return clause;
  }

  @Override
  public final String getTableName() {
    return "`ActivityResponse`";
  }

  /**
   * IdVal is an INTEGER PRIMARY KEY, which SQLite uses as the row id, so an insert that leaves it
   * out gets a new id assigned.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ActivityResponse`(`IdVal` INTEGER,`ToDate` TEXT,`ActivityId` TEXT,`Read` INTEGER,`FromDate` TEXT,`Title` TEXT,`ActivityType` TEXT,`Remark` TEXT,`IsGroup` TEXT,`UserId` TEXT, PRIMARY KEY(`IdVal`));";
  }

  /**
   * Leaves out IdVal and pairs with bindToInsertStatement called with start 0.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ActivityResponse`(`ToDate`,`ActivityId`,`Read`,`FromDate`,`Title`,`ActivityType`,`Remark`,`IsGroup`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final ActivityResponse newInstance() {
    return new ActivityResponse();
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ActivityResponse`(`IdVal`,`ToDate`,`ActivityId`,`Read`,`FromDate`,`Title`,`ActivityType`,`Remark`,`IsGroup`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * An unknown name makes ActivityResponse_Table.getProperty throw IllegalArgumentException.
   */
  @Override
  public final BaseProperty getProperty(String propertyId) {
    return ActivityResponse_Table.getProperty(propertyId);
  }
}
