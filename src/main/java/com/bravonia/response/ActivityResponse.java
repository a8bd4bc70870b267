/*
 * Holds one activity record that Gson can fill from JSON and DBFlow stores as a table row through
 * ActivityResponse_Adapter. The adapter reads and writes most fields through the getters and
 * setters, and Read and IdVal directly. IdVal is the row key, which the adapter fills after
 * insert. UserId and IdVal carry no @Expose, so a Gson instance that keeps only exposed fields
 * leaves them out.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ActivityResponse extends BaseModel {

     @Expose
     private String ToDate;

     @Expose
     private String ActivityId;

    /**
     * Package-private, like IdVal, so ActivityResponse_Adapter in the same package reads and
     * assigns it without the accessors; an absent or NULL column loads as 0.
     */
    @Expose
    int Read;

     @Expose
     private String FromDate;

     @Expose
     private String Title;
     @Expose
     private String ActivityType;

     @Expose
     private String Remark;

     @Expose
     private String IsGroup;

     private String UserId;

    /**
     * Row key: the adapter stores the id the database assigns on insert here, and treats a value
     * of 0 or less as a row that is not stored yet.
     */
    int IdVal;

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getActivityType() {
        return ActivityType;
    }

    public void setActivityType(String activityType) {
        this.ActivityType = activityType;
    }
    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }
    public String getIsGroup() {
        return IsGroup;
    }

    public void setIsGroup(String isGroup) {
        this.IsGroup = isGroup;
    }
    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String ActivityId) {
        this.ActivityId = ActivityId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * Prints only ToDate, ActivityId, FromDate and Title.
     */
    @Override
    public String toString() {
        return "ClassPojo [ToDate = " + ToDate + ", ActivityId = " + ActivityId + ", FromDate = " + FromDate + ", Title = " + Title + "]";
    }
}
