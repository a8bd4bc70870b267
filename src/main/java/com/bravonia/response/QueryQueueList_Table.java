/*
 * Carries one entry of a query queue as fourteen String fields, with getters and setters that only
 * read or assign them. Thirteen fields are marked @Expose; Login_UserId is not, so a Gson instance
 * that excludes unannotated fields fills the thirteen from JSON and leaves Login_UserId for the
 * app to set. The class extends DBFlow's BaseModel, and toString dumps every field for logging.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryQueueList_Table extends BaseModel
{
    /**
     * Gson matches these fields by their exact Java names when no other naming is set, so the JSON
     * keys must match in case and spelling, for example "ClasDivOrDept".
     */
    @Expose
    private String QueryCategoryId;
    @Expose
    private String SourceName;
    /**
     * The date-time stays the raw string from the source and is never parsed, so its format is
     * whatever the sender used.
     */
    @Expose
    private String QueryCreatedDateTime;
    @Expose
    private String QueryTitle;
    @Expose
    private String SourceType;
    @Expose
    private String ClasDivOrDept;
    @Expose
    private String QueryStatus;
    /**
     * QueryStatusId and QueryStatus are stored independently, and no setter keeps the two
     * consistent.
     */
    @Expose
    private String QueryStatusId;
    @Expose
    private String QueryId;
    @Expose
    private String QueryRemark;
    @Expose
    private String QueryCategoryTitle;
    @Expose
    private String OrgTitle;

    private String Login_UserId;

    @Expose
    private String BatchId;

    public String getQueryStatusId() {
        return QueryStatusId;
    }

    public void setQueryStatusId(String queryStatusId) {
        QueryStatusId = queryStatusId;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        QueryCategoryId = queryCategoryId;
    }

    public String getSourceName() {
        return SourceName;
    }

    public void setSourceName(String sourceName) {
        SourceName = sourceName;
    }

    public String getQueryCreatedDateTime() {
        return QueryCreatedDateTime;
    }

    public void setQueryCreatedDateTime(String queryCreatedDateTime) {
        QueryCreatedDateTime = queryCreatedDateTime;
    }

    public String getQueryTitle() {
        return QueryTitle;
    }

    public void setQueryTitle(String queryTitle) {
        QueryTitle = queryTitle;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public String getClasDivOrDept() {
        return ClasDivOrDept;
    }

    public void setClasDivOrDept(String clasDivOrDept) {
        ClasDivOrDept = clasDivOrDept;
    }

    public String getQueryStatus() {
        return QueryStatus;
    }

    public void setQueryStatus(String queryStatus) {
        QueryStatus = queryStatus;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String queryId) {
        QueryId = queryId;
    }

    public String getQueryRemark() {
        return QueryRemark;
    }

    public void setQueryRemark(String queryRemark) {
        QueryRemark = queryRemark;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    public String getQueryCategoryTitle() {
        return QueryCategoryTitle;
    }

    public void setQueryCategoryTitle(String queryCategoryTitle) {
        QueryCategoryTitle = queryCategoryTitle;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    @Override
    public String toString() {
        // Quotes each value in single quotes, and string concatenation prints a null field as
        // 'null'. For example, QueryId "7" appears as QueryId='7'. OrgTitle is listed before
        // QueryCategoryTitle, which is not declaration order.
        return "QueryQueueList_Table{" +
                "QueryCategoryId='" + QueryCategoryId + '\'' +
                ", SourceName='" + SourceName + '\'' +
                ", QueryCreatedDateTime='" + QueryCreatedDateTime + '\'' +
                ", QueryTitle='" + QueryTitle + '\'' +
                ", SourceType='" + SourceType + '\'' +
                ", ClasDivOrDept='" + ClasDivOrDept + '\'' +
                ", QueryStatus='" + QueryStatus + '\'' +
                ", QueryStatusId='" + QueryStatusId + '\'' +
                ", QueryId='" + QueryId + '\'' +
                ", QueryRemark='" + QueryRemark + '\'' +
                ", OrgTitle='" + OrgTitle + '\'' +
                ", QueryCategoryTitle='" + QueryCategoryTitle + '\'' +
                ", Login_UserId='" + Login_UserId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
