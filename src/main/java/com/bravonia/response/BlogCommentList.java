/*
 * A persisted blog comment record for DBFlow through BaseModel, also marked with Gson's @Expose.
 * It holds an integer key and eight text fields, which BlogCommentList_Adapter reads and writes
 * through the getters and setters. idVal serves as the table's auto-incrementing primary key and
 * is 0 until a row is saved.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BlogCommentList extends BaseModel {
    /**
     * Local row key; exists() in the adapter treats 0 or below as not yet stored, and loading a
     * row without the column resets it to 0.
     */
    @Expose
    private int idVal;
    /**
     * Spelled OrdId here, and the adapter's column of the same spelling stores it.
     */
    @Expose
    private String OrdId;

    @Expose
    private String OrgGrpBatchId;

    @Expose
    private String CommentCreatedUserName;

    @Expose
    private String BlogId;

    @Expose
    private String CommentCreatedDateTime;

    @Expose
    private String Remark;

    @Expose
    private String BlogCommentId;

    @Expose
    private String CommentCreatedUserId;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    /**
     * Getter and setter pairs below are used by the adapter for each column, so renaming one
     * requires changing the adapter to match.
     */
    public String getOrdId() {
        return OrdId;
    }

    public void setOrdId(String OrdId) {
        this.OrdId = OrdId;
    }

    public String getOrgGrpBatchId() {
        return OrgGrpBatchId;
    }

    public void setOrgGrpBatchId(String OrgGrpBatchId) {
        this.OrgGrpBatchId = OrgGrpBatchId;
    }

    public String getCommentCreatedUserName() {
        return CommentCreatedUserName;
    }

    public void setCommentCreatedUserName(String CommentCreatedUserName) {
        this.CommentCreatedUserName = CommentCreatedUserName;
    }

    public String getBlogId() {
        return BlogId;
    }

    public void setBlogId(String BlogId) {
        this.BlogId = BlogId;
    }

    public String getCommentCreatedDateTime() {
        return CommentCreatedDateTime;
    }

    public void setCommentCreatedDateTime(String CommentCreatedDateTime) {
        this.CommentCreatedDateTime = CommentCreatedDateTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getBlogCommentId() {
        return BlogCommentId;
    }

    public void setBlogCommentId(String BlogCommentId) {
        this.BlogCommentId = BlogCommentId;
    }

    public String getCommentCreatedUserId() {
        return CommentCreatedUserId;
    }

    public void setCommentCreatedUserId(String CommentCreatedUserId) {
        this.CommentCreatedUserId = CommentCreatedUserId;
    }

    @Override
    public String toString() {
        // Leaves out idVal, OrdId and OrgGrpBatchId, so records differing only in those fields
        // print the same.
        return "ClassPojo [CommentCreatedUserName = " + CommentCreatedUserName + ", BlogId = " + BlogId + ", CommentCreatedDateTime = " + CommentCreatedDateTime + ", Remark = " + Remark + ", BlogCommentId = " + BlogCommentId + ", CommentCreatedUserId = " + CommentCreatedUserId + "]";
    }
}
