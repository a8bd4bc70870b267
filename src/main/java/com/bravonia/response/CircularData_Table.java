/*
 * Holds one row of circular data as a DBFlow model that Gson also fills from JSON.
 * CircularData_Table_Adapter reads and writes its package-private fields directly when inserting,
 * updating and loading rows, while other code goes through the getters and setters. idVal is the
 * table's primary key and the only field without @Expose, so Gson set to require @Expose leaves it
 * out of the JSON exchange and it stays with the local database.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CircularData_Table extends BaseModel {

    @Expose
    String CircularId;

    @Expose
    String StartDate;

    /**
     * Stored as an INTEGER column, and loadFromCursor sets it to 0 when the column is absent or
     * NULL.
     */
    @Expose
    int Read;

    @Expose
    String CreatedUserName;

    @Expose
    String HighlightColor;

    /**
     * Primary key. A value of 0 or below means the row has no saved id yet, because the adapter's
     * exists check skips the query for such values.
     */
    int idVal;

    @Expose
    String UserId;

    @Expose
    String Remark;

    @Expose
    String Title;

    /**
     * Kept as a String, so the count is stored as TEXT and is not parsed here.
     */
    @Expose
    String AttachmentCount;

    @Expose
    String CircularType;

    @Expose
    long batchId;

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getCircularType() {
        return CircularType;
    }

    public void setCircularType(String circularType) {
        CircularType = circularType;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getCreatedUserName() {
        return CreatedUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        CreatedUserName = createdUserName;
    }

    public String getHighlightColor() {
        return HighlightColor;
    }

    public void setHighlightColor(String highlightColor) {
        HighlightColor = highlightColor;
    }

    public String getCircularId() {
        return CircularId;
    }

    public void setCircularId(String circularId) {
        CircularId = circularId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }


}
