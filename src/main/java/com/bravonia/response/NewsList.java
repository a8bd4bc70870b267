/*
 * Holds one news entry both as a Gson-mapped object and as a DBFlow row. Every field carries
 * @Expose, so a Gson instance set to skip unannotated fields still reads and writes all ten. The
 * JSON keys are the field names exactly as written, such as "Title" and "NewsId". NewsList_Adapter
 * moves the same fields to and from the `NewsList` table through these getters and setters, with
 * idVal as the integer key.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class NewsList extends BaseModel {

    /**
     * Defaults to 0. NewsList_Adapter.exists treats 0 or below as not stored, and after an insert
     * the adapter writes SQLite's new key back here.
     */
    @Expose
    private int idVal;
    @Expose
    private String OrgGroupBatchId;
    @Expose
    private String OrgId;
    /**
     * Kept as text to match its TEXT column, so any count it holds is not parsed into a number
     * here.
     */
    @Expose
    private String TotalNewsComment;
    @Expose
    private String NewsRemark;
    @Expose
    private String NewsId;
    @Expose
    private String NewsCreatedDateTime;
    @Expose
    private String NewsCreatedUserName;
    @Expose
    private String Title;
    @Expose
    private String UserId;


    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getTotalNewsComment() {
        return TotalNewsComment;
    }

    public void setTotalNewsComment(String totalNewsComment) {
        TotalNewsComment = totalNewsComment;
    }

    public String getNewsRemark() {
        return NewsRemark;
    }

    public void setNewsRemark(String newsRemark) {
        NewsRemark = newsRemark;
    }

    public String getNewsId() {
        return NewsId;
    }

    public void setNewsId(String newsId) {
        NewsId = newsId;
    }

    public String getNewsCreatedDateTime() {
        return NewsCreatedDateTime;
    }

    public void setNewsCreatedDateTime(String newsCreatedDateTime) {
        NewsCreatedDateTime = newsCreatedDateTime;
    }

    public String getNewsCreatedUserName() {
        return NewsCreatedUserName;
    }

    public void setNewsCreatedUserName(String newsCreatedUserName) {
        NewsCreatedUserName = newsCreatedUserName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public String toString() {
        // Each string field is wrapped in single quotes and a null prints as 'null', for example
        // Title='null' when no title was set, while idVal prints bare.
        return "NewsList{" +
                "idVal=" + idVal +
                ", OrgGroupBatchId='" + OrgGroupBatchId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", TotalNewsComment='" + TotalNewsComment + '\'' +
                ", NewsRemark='" + NewsRemark + '\'' +
                ", NewsId='" + NewsId + '\'' +
                ", NewsCreatedDateTime='" + NewsCreatedDateTime + '\'' +
                ", NewsCreatedUserName='" + NewsCreatedUserName + '\'' +
                ", Title='" + Title + '\'' +
                ", UserId='" + UserId + '\'' +
                '}';
    }
}
