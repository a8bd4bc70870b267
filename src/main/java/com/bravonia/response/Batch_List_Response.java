/*
 * Holds one batch record as strings plus a boolean flag and a local integer key IdVal.
 * Batch_List_Response_Adapter stores it in the table Batch_List_Response and loads it back. Dates
 * and flag-like values such as IsObsolete and IsHistory are kept as raw strings with no parsing.
 * Extending BaseModel lets the object save, update and delete itself through DBFlow, which routes
 * through that adapter.
 */
package com.bravonia.response;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

@JsonObject
public class Batch_List_Response extends BaseModel {

    private int IdVal;

    @Expose
    private String ToDate;
    @Expose
    private String OrderIndex;
    @Expose
    private String IsObsolete;
    @Expose
    private String OrgGroupBatchId;
    @Expose
    private String FromDate;
    @Expose
    private String Id;
    @Expose
    private String Code;
    @Expose
    private String Title;
    @Expose
    private String IsHistory;
    @Expose
    private String userId;
    /**
     * A primitive boolean, so it defaults to false and is never null. The adapter stores it as 1
     * or 0 in the active column.
     */
    @Expose
    private boolean active;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getIsObsolete() {
        return IsObsolete;
    }

    public void setIsObsolete(String isObsolete) {
        IsObsolete = isObsolete;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getIsHistory() {
        return IsHistory;
    }

    public void setIsHistory(String isHistory) {
        IsHistory = isHistory;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Named getActive rather than isActive. The adapter reads the flag through this method.
     */
    public boolean getActive() {
        return active;
    }

    @Override
    public String toString() {
        // The flag is printed under the label isActive, not active.
        return "Batch_List_Response{" +
                "IdVal=" + IdVal +
                ", ToDate='" + ToDate + '\'' +
                ", OrderIndex='" + OrderIndex + '\'' +
                ", IsObsolete='" + IsObsolete + '\'' +
                ", OrgGroupBatchId='" + OrgGroupBatchId + '\'' +
                ", FromDate='" + FromDate + '\'' +
                ", Id='" + Id + '\'' +
                ", Code='" + Code + '\'' +
                ", Title='" + Title + '\'' +
                ", IsHistory='" + IsHistory + '\'' +
                ", userId='" + userId + '\'' +
                ", isActive=" + active +
                '}';
    }
}
