/*
 * Holds one news comment as plain fields with matching getters and setters. @Expose marks each
 * field for Gson when a Gson instance is built to include only exposed fields. By default Gson
 * keys on the field names, so the capitalised names would match capitalised JSON keys. Extending
 * DBFlow's BaseModel gives the object the library's save, update and delete calls.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class NewsCommentList extends BaseModel {

    /**
     * Lower-case, unlike the other fields, and starts at 0 until a setter or Gson assigns it.
     */
    @Expose
    private int idVal;

    /**
     * Used under this exact name by getOrdId and setOrdId.
     */
    @Expose
    private String OrdId;
    @Expose
    private String OrgGrpBatchId;
    @Expose
    private String CommentCreatedUserName;
    @Expose
    private String NewsId;
    @Expose
    private String CommentCreatedDateTime;
    @Expose
    private String Remark;
    @Expose
    private String NewsCommentId;
    @Expose
    private String CommentCreatedUserId;


    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getOrdId() {
        return OrdId;
    }

    public void setOrdId(String ordId) {
        this.OrdId = ordId;
    }

    public String getOrgGrpBatchId() {
        return OrgGrpBatchId;
    }

    public void setOrgGrpBatchId(String orgGrpBatchId) {
        this.OrgGrpBatchId = orgGrpBatchId;
    }

    public String getCommentCreatedUserName() {
        return CommentCreatedUserName;
    }

    public void setCommentCreatedUserName(String commentCreatedUserName) {
        this.CommentCreatedUserName = commentCreatedUserName;
    }

    public String getNewsId() {
        return NewsId;
    }

    public void setNewsId(String newsId) {
        this.NewsId = newsId;
    }

    public String getCommentCreatedDateTime() {
        return CommentCreatedDateTime;
    }

    public void setCommentCreatedDateTime(String commentCreatedDateTime) {
        this.CommentCreatedDateTime = commentCreatedDateTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public String getNewsCommentId() {
        return NewsCommentId;
    }

    public void setNewsCommentId(String newsCommentId) {
        this.NewsCommentId = newsCommentId;
    }

    public String getCommentCreatedUserId() {
        return CommentCreatedUserId;
    }

    public void setCommentCreatedUserId(String commentCreatedUserId) {
        this.CommentCreatedUserId = commentCreatedUserId;
    }

    /**
     * Prints six of the fields; idVal, OrdId and OrgGrpBatchId are not included in the text.
     */
    @Override
    public String toString() {
        return "ClassPojo [CommentCreatedUserName = " + CommentCreatedUserName + ", NewsId = " + NewsId + ", CommentCreatedDateTime = " + CommentCreatedDateTime + ", Remark = " + Remark + ", NewsCommentId = " + NewsCommentId + ", CommentCreatedUserId = " + CommentCreatedUserId + "]";
    }
}
