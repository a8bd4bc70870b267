/*
 * DBFlow ModelAdapter that maps Notification_Table to the `Notification_Table` SQLite table.
 * Writes go through one of two paths: bindToInsertValues and bindToInsertStatement fill the eight
 * text columns and leave IdVal for SQLite to assign, while bindToContentValues and bindToStatement
 * put IdVal first and then reuse the insert binders. The positional binders must follow the column
 * order of the two query strings at the end of the class. loadFromCursor reads rows back by column
 * name, and exists and getPrimaryConditionClause find a stored row by IdVal through the constants
 * in Notification_Table_Table.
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

/** Database adapter for {@link Notification_Table}. */
 public final class Notification_Table_Adapter extends ModelAdapter<Notification_Table> {
  public Notification_Table_Adapter(DatabaseHolder holder) {
  }

   @Override
   public final Class<Notification_Table> getModelClass() {
     return Notification_Table.class;
   }

   @Override
   public final void updateAutoIncrement(Notification_Table model, Number id) {
       // The generated row id arrives as a Number and is narrowed with intValue, so only ids
       // within int range are kept exactly.
       model.IdVal = id.intValue();
   }

   @Override
   public final Number getAutoIncrementingId(Notification_Table model) {
       return model.IdVal;
   }

   @Override
   public final String getAutoIncrementingColumnName() {
     // This name must match the key column in getCreationQuery, since both refer to the same IdVal
     // column.
     return "IdVal";
   }

   @Override
   public final String getTableName() {
     return "`Notification_Table`";
   }

   @Override
   public final void bindToInsertValues(ContentValues contentValues, Notification_Table model) {
     if (model.getDocumentId() != null) {
       contentValues.put("`DocumentId`", model.getDocumentId());
     } else {
       contentValues.putNull("`DocumentId`");
     }

     if (model.getMessage() != null) {
       contentValues.put("`Message`", model.getMessage());
     } else {
       contentValues.putNull("`Message`");
     }

     if (model.getCreatedDateTime() != null) {
       contentValues.put("`CreatedDateTime`", model.getCreatedDateTime());
     } else {
       contentValues.putNull("`CreatedDateTime`");
     }

     if (model.getMessageTitle() != null) {
       contentValues.put("`MessageTitle`", model.getMessageTitle());
     } else {
       contentValues.putNull("`MessageTitle`");
     }

     if (model.getEventId() != null) {
       contentValues.put("`EventId`", model.getEventId());
     } else {
       contentValues.putNull("`EventId`");
     }

     if (model.getNotificationId() != null) {
       contentValues.put("`NotificationId`", model.getNotificationId());
     } else {
       contentValues.putNull("`NotificationId`");
     }

     if (model.getUserId() != null) {
       contentValues.put("`UserId`", model.getUserId());
     } else {
       contentValues.putNull("`UserId`");
     }

     if (model.getBatchId() != null) {
       contentValues.put("`BatchId`", model.getBatchId());
     } else {
       contentValues.putNull("`BatchId`");
     }

   }

   @Override
   public final void bindToContentValues(ContentValues contentValues, Notification_Table model) {
     // The key is put first and the shared insert binder adds the rest, giving all nine columns in
     // one ContentValues.
     contentValues.put("`IdVal`", model.IdVal);
     bindToInsertValues(contentValues, model);
   }

   @Override
   public final void bindToInsertStatement(DatabaseStatement statement, Notification_Table model,
       int start) {
     if (model.getDocumentId() != null) {
       statement.bindString(start + 1, model.getDocumentId());
     } else {
       statement.bindNull(start + 1);
     }

     if (model.getMessage() != null) {
       statement.bindString(start + 2, model.getMessage());
     } else {
       statement.bindNull(start + 2);
     }

     if (model.getCreatedDateTime() != null) {
       statement.bindString(start + 3, model.getCreatedDateTime());
     } else {
       statement.bindNull(start + 3);
     }

     if (model.getMessageTitle() != null) {
       statement.bindString(start + 4, model.getMessageTitle());
     } else {
       statement.bindNull(start + 4);
     }

     if (model.getEventId() != null) {
       statement.bindString(start + 5, model.getEventId());
     } else {
       statement.bindNull(start + 5);
     }

     if (model.getNotificationId() != null) {
       statement.bindString(start + 6, model.getNotificationId());
     } else {
       statement.bindNull(start + 6);
     }

     if (model.getUserId() != null) {
       statement.bindString(start + 7, model.getUserId());
     } else {
       statement.bindNull(start + 7);
     }

     if (model.getBatchId() != null) {
       statement.bindString(start + 8, model.getBatchId());
     } else {
       statement.bindNull(start + 8);
     }

   }

   @Override
   public final void bindToStatement(DatabaseStatement statement, Notification_Table model) {
     // IdVal takes placeholder 1. Passing start 1 below shifts the text columns to placeholders 2
     // through 9, matching the nine-column getCompiledStatementQuery; for example, BatchId lands
     // at 1+8 = 9.
     statement.bindLong(1 , model.IdVal);
     bindToInsertStatement(statement, model, 1);
   }

   @Override
   public final void loadFromCursor(Cursor cursor, Notification_Table model) {
     int index_IdVal = cursor.getColumnIndex("IdVal");
     if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
       model.IdVal = cursor.getInt(index_IdVal);
     } else {
       model.IdVal = 0;
     }

     int index_DocumentId = cursor.getColumnIndex("DocumentId");
     if (index_DocumentId != -1 && !cursor.isNull(index_DocumentId)) {
       model.setDocumentId(cursor.getString(index_DocumentId));
     } else {
       model.setDocumentId(null);
     }

     int index_Message = cursor.getColumnIndex("Message");
     if (index_Message != -1 && !cursor.isNull(index_Message)) {
       model.setMessage(cursor.getString(index_Message));
     } else {
       model.setMessage(null);
     }

     int index_CreatedDateTime = cursor.getColumnIndex("CreatedDateTime");
     if (index_CreatedDateTime != -1 && !cursor.isNull(index_CreatedDateTime)) {
       model.setCreatedDateTime(cursor.getString(index_CreatedDateTime));
     } else {
       model.setCreatedDateTime(null);
     }

     int index_MessageTitle = cursor.getColumnIndex("MessageTitle");
     if (index_MessageTitle != -1 && !cursor.isNull(index_MessageTitle)) {
       model.setMessageTitle(cursor.getString(index_MessageTitle));
     } else {
       model.setMessageTitle(null);
     }

     int index_EventId = cursor.getColumnIndex("EventId");
     if (index_EventId != -1 && !cursor.isNull(index_EventId)) {
       model.setEventId(cursor.getString(index_EventId));
     } else {
       model.setEventId(null);
     }

     int index_NotificationId = cursor.getColumnIndex("NotificationId");
     if (index_NotificationId != -1 && !cursor.isNull(index_NotificationId)) {
       model.setNotificationId(cursor.getString(index_NotificationId));
     } else {
       model.setNotificationId(null);
     }

     int index_UserId = cursor.getColumnIndex("UserId");
     if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
       model.setUserId(cursor.getString(index_UserId));
     } else {
       model.setUserId(null);
     }

     int index_BatchId = cursor.getColumnIndex("BatchId");
     if (index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
       model.setBatchId(cursor.getString(index_BatchId));
     } else {
       model.setBatchId(null);
     }

   }

   @Override
   public final boolean exists(Notification_Table model) {
     // The && short-circuits, so a model with IdVal 0 or below reports false without querying.
     // Otherwise it counts rows whose IdVal matches and returns true when the count is above zero.
     return model.IdVal > 0 && new Select(Method.count()).from(Notification_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
   }

   @Override
   public final ConditionGroup getPrimaryConditionClause(Notification_Table model) {
     ConditionGroup clause = ConditionGroup.clause();
     // The row is identified only by IdVal; the other columns play no part in matching.
     clause.and(Notification_Table_Table.IdVal.eq(model.IdVal));
     return clause;
   }

   @Override
   public final String getCreationQuery() {
     // IdVal is an INTEGER primary key, which SQLite treats as an alias of the rowid, so an insert
     // that omits it receives a fresh id.
     return "CREATE TABLE IF NOT EXISTS `Notification_Table`(`IdVal` INTEGER,`DocumentId` TEXT,`Message` TEXT,`CreatedDateTime` TEXT,`MessageTitle` TEXT,`EventId` TEXT,`NotificationId` TEXT,`UserId` TEXT,`BatchId` TEXT, PRIMARY KEY(`IdVal`));";
   }

   @Override
   public final String getCompiledStatementQuery() {
    // Nine placeholders with IdVal first, matching the positions bound in bindToStatement.
    return "INSERT INTO `Notification_Table`(`IdVal`,`DocumentId`,`Message`,`CreatedDateTime`,`MessageTitle`,`EventId`,`NotificationId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public final String getInsertStatementQuery() {
     // Eight placeholders without IdVal, matching bindToInsertStatement called with start 0.
     return "INSERT INTO `Notification_Table`(`DocumentId`,`Message`,`CreatedDateTime`,`MessageTitle`,`EventId`,`NotificationId`,`UserId`,`BatchId`) VALUES (?,?,?,?,?,?,?,?)";
   }

   @Override
   public final Notification_Table newInstance() {
     // Rows are loaded by creating an empty model here and then filling it with loadFromCursor.
     return new Notification_Table();
   }

   @Override
   public final BaseProperty getProperty(String name) {
     // Name lookup is shared with the column-constant class, so both resolve names the same way.
     return Notification_Table_Table.getProperty(name);
   }
 }
