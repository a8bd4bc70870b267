/*
 * Maps MyEventList objects to and from the `MyEventList` SQLite table for DBFlow. Writes go
 * through either ContentValues or a prepared statement. Fourteen text columns are bound in a fixed
 * order, and the full-row variants first add IdVal and then reuse the insert binders.
 * loadFromCursor reads a row back by column name. exists() runs a count query built from
 * getPrimaryConditionClause. The SQL strings at the end fix the placeholder order that every
 * binder must follow.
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

public final class MyEventList_Adapter extends ModelAdapter<MyEventList> {

  public MyEventList_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<MyEventList> getModelClass() {
    return MyEventList.class;
  }

  @Override
  public final void updateAutoIncrement(MyEventList model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MyEventList model) {
    return model.getIdVal();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, MyEventList model) {
    if (model.getEventEnrollmentRemark() != null) {
      values.put("`EventEnrollmentRemark`", model.getEventEnrollmentRemark());
    } else {
      values.putNull("`EventEnrollmentRemark`");
    }
    if (model.getToDate() != null) {
      values.put("`ToDate`", model.getToDate());
    } else {
      values.putNull("`ToDate`");
    }
    if (model.getEventEnrollmentId() != null) {
      values.put("`EventEnrollmentId`", model.getEventEnrollmentId());
    } else {
      values.putNull("`EventEnrollmentId`");
    }
    if (model.getFromDate() != null) {
      values.put("`FromDate`", model.getFromDate());
    } else {
      values.putNull("`FromDate`");
    }
    if (model.getIsEnrollment() != null) {
      values.put("`IsEnrollment`", model.getIsEnrollment());
    } else {
      values.putNull("`IsEnrollment`");
    }
    if (model.getRemark() != null) {
      values.put("`Remark`", model.getRemark());
    } else {
      values.putNull("`Remark`");
    }
    if (model.getIsHoliday() != null) {
      values.put("`IsHoliday`", model.getIsHoliday());
    } else {
      values.putNull("`IsHoliday`");
    }
    if (model.getTitle() != null) {
      values.put("`Title`", model.getTitle());
    } else {
      values.putNull("`Title`");
    }
    if (model.getEventScheduleId() != null) {
      values.put("`EventScheduleId`", model.getEventScheduleId());
    } else {
      values.putNull("`EventScheduleId`");
    }
    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }
    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }
    if (model.getUserSourceId() != null) {
      values.put("`UserSourceId`", model.getUserSourceId());
    } else {
      values.putNull("`UserSourceId`");
    }
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
    if (model.getUserSourceTypeId() != null) {
      values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
    } else {
      values.putNull("`UserSourceTypeId`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, MyEventList model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MyEventList model, int start) {
    if (model.getEventEnrollmentRemark() != null) {
      statement.bindString(1 + start, model.getEventEnrollmentRemark());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getToDate() != null) {
      statement.bindString(2 + start, model.getToDate());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getEventEnrollmentId() != null) {
      statement.bindString(3 + start, model.getEventEnrollmentId());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getFromDate() != null) {
      statement.bindString(4 + start, model.getFromDate());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getIsEnrollment() != null) {
      statement.bindString(5 + start, model.getIsEnrollment());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getRemark() != null) {
      statement.bindString(6 + start, model.getRemark());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getIsHoliday() != null) {
      statement.bindString(7 + start, model.getIsHoliday());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getTitle() != null) {
      statement.bindString(8 + start, model.getTitle());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getEventScheduleId() != null) {
      statement.bindString(9 + start, model.getEventScheduleId());
    } else {
      statement.bindNull(9 + start);
    }
    if (model.getBatchId() != null) {
      statement.bindString(10 + start, model.getBatchId());
    } else {
      statement.bindNull(10 + start);
    }
    if (model.getOrgId() != null) {
      statement.bindString(11 + start, model.getOrgId());
    } else {
      statement.bindNull(11 + start);
    }
    if (model.getUserSourceId() != null) {
      statement.bindString(12 + start, model.getUserSourceId());
    } else {
      statement.bindNull(12 + start);
    }
    if (model.getUserId() != null) {
      statement.bindString(13 + start, model.getUserId());
    } else {
      statement.bindNull(13 + start);
    }
    if (model.getUserSourceTypeId() != null) {
      statement.bindString(14 + start, model.getUserSourceTypeId());
    } else {
      statement.bindNull(14 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, MyEventList model) {
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MyEventList model) {
    int index_EventEnrollmentRemark = cursor.getColumnIndex("EventEnrollmentRemark");
    if (index_EventEnrollmentRemark != -1 && !cursor.isNull(index_EventEnrollmentRemark)) {
      model.setEventEnrollmentRemark(cursor.getString(index_EventEnrollmentRemark));
    } else {
      model.setEventEnrollmentRemark(null);
    }
    int index_ToDate = cursor.getColumnIndex("ToDate");
    if (index_ToDate != -1 && !cursor.isNull(index_ToDate)) {
      model.setToDate(cursor.getString(index_ToDate));
    } else {
      model.setToDate(null);
    }
    int index_EventEnrollmentId = cursor.getColumnIndex("EventEnrollmentId");
    if (index_EventEnrollmentId != -1 && !cursor.isNull(index_EventEnrollmentId)) {
      model.setEventEnrollmentId(cursor.getString(index_EventEnrollmentId));
    } else {
      model.setEventEnrollmentId(null);
    }
    int index_FromDate = cursor.getColumnIndex("FromDate");
    if (index_FromDate != -1 && !cursor.isNull(index_FromDate)) {
      model.setFromDate(cursor.getString(index_FromDate));
    } else {
      model.setFromDate(null);
    }
    int index_IsEnrollment = cursor.getColumnIndex("IsEnrollment");
    if (index_IsEnrollment != -1 && !cursor.isNull(index_IsEnrollment)) {
      model.setIsEnrollment(cursor.getString(index_IsEnrollment));
    } else {
      model.setIsEnrollment(null);
    }
    int index_Remark = cursor.getColumnIndex("Remark");
    if (index_Remark != -1 && !cursor.isNull(index_Remark)) {
      model.setRemark(cursor.getString(index_Remark));
    } else {
      model.setRemark(null);
    }
    int index_IsHoliday = cursor.getColumnIndex("IsHoliday");
    if (index_IsHoliday != -1 && !cursor.isNull(index_IsHoliday)) {
      model.setIsHoliday(cursor.getString(index_IsHoliday));
    } else {
      model.setIsHoliday(null);
    }
    int index_Title = cursor.getColumnIndex("Title");
    if (index_Title != -1 && !cursor.isNull(index_Title)) {
      model.setTitle(cursor.getString(index_Title));
    } else {
      model.setTitle(null);
    }
    int index_EventScheduleId = cursor.getColumnIndex("EventScheduleId");
    if (index_EventScheduleId != -1 && !cursor.isNull(index_EventScheduleId)) {
      model.setEventScheduleId(cursor.getString(index_EventScheduleId));
    } else {
      model.setEventScheduleId(null);
    }
    int index_BatchId = cursor.getColumnIndex("BatchId");
    if (index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
      model.setBatchId(cursor.getString(index_BatchId));
    } else {
      model.setBatchId(null);
    }
    int index_OrgId = cursor.getColumnIndex("OrgId");
    if (index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      model.setOrgId(cursor.getString(index_OrgId));
    } else {
      model.setOrgId(null);
    }
    int index_UserSourceId = cursor.getColumnIndex("UserSourceId");
    if (index_UserSourceId != -1 && !cursor.isNull(index_UserSourceId)) {
      model.setUserSourceId(cursor.getString(index_UserSourceId));
    } else {
      model.setUserSourceId(null);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
    int index_UserSourceTypeId = cursor.getColumnIndex("UserSourceTypeId");
    if (index_UserSourceTypeId != -1 && !cursor.isNull(index_UserSourceTypeId)) {
      model.setUserSourceTypeId(cursor.getString(index_UserSourceTypeId));
    } else {
      model.setUserSourceTypeId(null);
    }
    // IdVal is read with getInt to match its INTEGER storage.
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      // A missing or NULL IdVal becomes 0, which exists() treats as not stored.
      model.setIdVal(0);
    }
  }

  @Override
  public final boolean exists(MyEventList model) {
    return model.getIdVal() > 0 && new Select(Method.count()).from(MyEventList.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MyEventList model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(MyEventList_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final MyEventList newInstance() {
    return new MyEventList();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return MyEventList_Table.getProperty(columnName);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `MyEventList`(`IdVal`,`EventEnrollmentRemark`,`ToDate`,`EventEnrollmentId`,`FromDate`,`IsEnrollment`,`Remark`,`IsHoliday`,`Title`,`EventScheduleId`,`BatchId`,`OrgId`,`UserSourceId`,`UserId`,`UserSourceTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `MyEventList`(`EventEnrollmentRemark` TEXT,`ToDate` TEXT,`EventEnrollmentId` TEXT,`FromDate` TEXT,`IsEnrollment` TEXT,`Remark` TEXT,`IsHoliday` TEXT,`Title` TEXT,`EventScheduleId` TEXT,`BatchId` TEXT,`OrgId` TEXT,`UserSourceId` TEXT,`UserId` TEXT,`UserSourceTypeId` TEXT,`IdVal` INTEGER, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `MyEventList`(`EventEnrollmentRemark`,`ToDate`,`EventEnrollmentId`,`FromDate`,`IsEnrollment`,`Remark`,`IsHoliday`,`Title`,`EventScheduleId`,`BatchId`,`OrgId`,`UserSourceId`,`UserId`,`UserSourceTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`MyEventList`";
  }
}
