/*
 * Holds one advertisement record with a banner image path and URL, organisation ids and a selected
 * plan. Gson can fill it from JSON, and DBFlow stores it through Advertisement_Adapter. Every
 * field carries @Expose, so Gson reads and writes all eight. The adapter goes through the getters
 * and setters for each of them, with Id serving as the database-assigned primary key.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Advertisement extends BaseModel {

    /**
     * Primary key: the adapter sets it from the database after insert and treats 0 or less as not
     * yet stored; a freshly constructed object starts at 0.
     */
    @Expose
    private int Id;

    @Expose
    private String UserId;

    @Expose
    private String OrgGroupId;

    @Expose
    private String BannerImagePath;

    @Expose
    private String BannerImageUrl;

    @Expose
    private String GoogleKey;

    @Expose
    private String SelectedPlan;

    @Expose
    private String OrgId;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String OrgGroupId) {
        this.OrgGroupId = OrgGroupId;
    }

    public String getBannerImagePath() {
        return BannerImagePath;
    }

    public void setBannerImagePath(String BannerImagePath) {
        this.BannerImagePath = BannerImagePath;
    }

    public String getBannerImageUrl() {
        return BannerImageUrl;
    }

    public void setBannerImageUrl(String BannerImageUrl) {
        this.BannerImageUrl = BannerImageUrl;
    }

    public String getGoogleKey() {
        return GoogleKey;
    }

    public void setGoogleKey(String GoogleKey) {
        this.GoogleKey = GoogleKey;
    }

    public String getSelectedPlan() {
        return SelectedPlan;
    }

    public void setSelectedPlan(String SelectedPlan) {
        this.SelectedPlan = SelectedPlan;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }

    /**
     * Lists all eight fields with string values wrapped in single quotes, so a null string shows
     * as 'null'.
     */
    @Override
    public String toString() {
        return "Advertisement{" +
                "Id=" + Id +
                ", UserId='" + UserId + '\'' +
                ", OrgGroupId='" + OrgGroupId + '\'' +
                ", BannerImagePath='" + BannerImagePath + '\'' +
                ", BannerImageUrl='" + BannerImageUrl + '\'' +
                ", GoogleKey='" + GoogleKey + '\'' +
                ", SelectedPlan='" + SelectedPlan + '\'' +
                ", OrgId='" + OrgId + '\'' +
                '}';
    }
}
