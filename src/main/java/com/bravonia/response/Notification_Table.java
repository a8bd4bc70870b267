/*
 * Notification record kept in the local DBFlow table and also filled from JSON through Gson.
 * Notification_Table_Adapter copies the eight string fields to and from SQLite in a fixed column
 * order and sets IdVal as the auto-increment key. Because IdVal is package-private, the adapter in
 * the same package reads and writes it directly instead of going through the accessors. Only the
 * fields marked @Expose take part when Gson is set to skip fields without that annotation.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Notification_Table extends BaseModel{
     int IdVal;

    @Expose
    private String DocumentId;
    @Expose
    private String Message;
    @Expose
    private String CreatedDateTime;
    @Expose
    private String MessageTitle;
    @Expose
    private String EventId;
    @Expose
    private String NotificationId;
    @Expose
    private String UserId;
    @Expose
    private String BatchId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(String DocumentId) {
        this.DocumentId = DocumentId;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String CreatedDateTime) {
        this.CreatedDateTime = CreatedDateTime;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String MessageTitle) {
        this.MessageTitle = MessageTitle;
    }

    public String getEventId() {
        return EventId;
    }

    public void setEventId(String EventId) {
        this.EventId = EventId;
    }

    public String getNotificationId() {
        return NotificationId;
    }

    public void setNotificationId(String NotificationId) {
        this.NotificationId = NotificationId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Null fields print inside quotes, so a missing message shows as Message='null' rather than an
     * empty value.
     */
    @Override
    public String toString() {
        return "Notification_Table{" +
                "IdVal=" + IdVal +
                ", DocumentId='" + DocumentId + '\'' +
                ", Message='" + Message + '\'' +
                ", CreatedDateTime='" + CreatedDateTime + '\'' +
                ", MessageTitle='" + MessageTitle + '\'' +
                ", EventId='" + EventId + '\'' +
                ", NotificationId='" + NotificationId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
