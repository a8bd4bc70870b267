/*
 * Holds one blog entry as both a JSON-mapped object and a database row. Every field carries
 * @Expose, so a Gson instance that only handles exposed fields still reads and writes all eleven.
 * Extending BaseModel lets BlogList_Adapter bind these fields to the BlogList table, with idVal as
 * the integer key that the database fills in on insert. Counts such as TotalBlogComment and
 * TotalBlogFavorite are kept as strings, matching their TEXT columns.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BlogList extends BaseModel {

  /**
   * Local row key: it stays 0 until a save assigns one, and BlogList_Adapter.exists treats 0 as
   * never stored.
   */
  @Expose
  private int idVal;
  @Expose
  private String TotalBlogComment;
  @Expose
  private String BlogId;
  @Expose
  private String BlogRemark;
  @Expose
  private String BlogCreatedDateTime;
  @Expose
  private String OrgGroupBatchId;
  @Expose
  private String OrgId;
  @Expose
  private String Title;
  @Expose
  private String UserId;
  @Expose
  private String BlogCreatedUserName;
  @Expose
  private String TotalBlogFavorite;

  public int getIdVal() {
    return idVal;
  }

  public void setIdVal(int idVal) {
    this.idVal = idVal;
  }

  public String getOrgGroupBatchId() {
    return OrgGroupBatchId;
  }

  public void setOrgGroupBatchId(String value) {
    this.OrgGroupBatchId = value;
  }

  public String getOrgId() {
    return OrgId;
  }

  public void setOrgId(String value) {
    this.OrgId = value;
  }

  public String getTotalBlogComment() {
    return TotalBlogComment;
  }

  public void setTotalBlogComment(String value) {
    this.TotalBlogComment = value;
  }

  public String getBlogRemark() {
    return BlogRemark;
  }

  public void setBlogRemark(String value) {
    this.BlogRemark = value;
  }

  public String getBlogId() {
    return BlogId;
  }

  public void setBlogId(String value) {
    this.BlogId = value;
  }

  public String getTotalBlogFavorite() {
    return TotalBlogFavorite;
  }

  public void setTotalBlogFavorite(String value) {
    this.TotalBlogFavorite = value;
  }

  public String getBlogCreatedDateTime() {
    return BlogCreatedDateTime;
  }

  public void setBlogCreatedDateTime(String value) {
    this.BlogCreatedDateTime = value;
  }

  public String getBlogCreatedUserName() {
    return BlogCreatedUserName;
  }

  public void setBlogCreatedUserName(String value) {
    this.BlogCreatedUserName = value;
  }

  public String getTitle() {
    return Title;
  }

  public void setTitle(String value) {
    this.Title = value;
  }

  public String getUserId() {
    return UserId;
  }

  public void setUserId(String value) {
    this.UserId = value;
  }

  /**
   * Lists all eleven fields, with the string values single-quoted, so a null shows as 'null' and
   * an empty string as ''.
   */
  @Override
  public String toString() {
    return "BlogList{" +
            "idVal=" + idVal +
            ", OrgGroupBatchId='" + OrgGroupBatchId + '\'' +
            ", OrgId='" + OrgId + '\'' +
            ", TotalBlogComment='" + TotalBlogComment + '\'' +
            ", BlogRemark='" + BlogRemark + '\'' +
            ", BlogId='" + BlogId + '\'' +
            ", TotalBlogFavorite='" + TotalBlogFavorite + '\'' +
            ", BlogCreatedDateTime='" + BlogCreatedDateTime + '\'' +
            ", BlogCreatedUserName='" + BlogCreatedUserName + '\'' +
            ", Title='" + Title + '\'' +
            ", UserId='" + UserId + '\'' +
            '}';
  }
}
