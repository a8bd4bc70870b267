/*
 * Holds one typed DBFlow property per column of the `Notification_Table` table, so conditions can
 * be built against those columns. Notification_Table_Adapter uses IdVal to build its key condition
 * and forwards its own getProperty to the lookup here. The lookup quotes the name with backticks
 * when needed and then matches it exactly. An unknown name throws IllegalArgumentException instead
 * of returning null.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

 public final class Notification_Table_Table {

   /**
    * The key column is typed as an IntProperty, so eq compares it with the model's int IdVal.
    */
   public static final IntProperty IdVal = new IntProperty(Notification_Table.class, "IdVal");

   public static final Property<String> DocumentId = new Property<>(Notification_Table.class, "DocumentId");

   public static final Property<String> Message = new Property<>(Notification_Table.class, "Message");

   public static final Property<String> CreatedDateTime = new Property<>(Notification_Table.class, "CreatedDateTime");

   public static final Property<String> MessageTitle = new Property<>(Notification_Table.class, "MessageTitle");

   public static final Property<String> EventId = new Property<>(Notification_Table.class, "EventId");

   public static final Property<String> NotificationId = new Property<>(Notification_Table.class, "NotificationId");

   public static final Property<String> UserId = new Property<>(Notification_Table.class, "UserId");

   public static final Property<String> BatchId = new Property<>(Notification_Table.class, "BatchId");

   public static BaseProperty getProperty(String columnName) {
     // For example, "BatchId" becomes "`BatchId`" and returns BatchId, while an input that is
     // already quoted should match the same label.
     columnName = QueryBuilder.quoteIfNeeded(columnName);
     switch (columnName) {
       case "`IdVal`":
         return IdVal;
       case "`DocumentId`":
         return DocumentId;
       case "`Message`":
         return Message;
       case "`CreatedDateTime`":
         return CreatedDateTime;
       case "`MessageTitle`":
         return MessageTitle;
       case "`EventId`":
         return EventId;
       case "`NotificationId`":
         return NotificationId;
       case "`UserId`":
         return UserId;
       case "`BatchId`":
         return BatchId;
       default:
         // Matching is case-sensitive, so "batchid" ends up here.
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
     }
   }
 }
