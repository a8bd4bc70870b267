package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Holds one subject entry's string fields plus an integer key idVal. It is persisted through
 * AssignmentSubjectList_Adapter and only partly exposed to Gson.
 */
public class AssignmentSubjectList extends BaseModel {
  @Expose
  private String OrderIndex;
  private String UserId;
  @Expose
  private String SubjectId;
  @Expose
  private String SubjectTitle;
  private String OrgId;
  @Expose
  private int idVal;

  public String getOrgId() {
    return OrgId;
  }

  public void setOrgId(String orgId) {
    OrgId = orgId;
  }

  public int getIdVal() {
    return idVal;
  }

  public void setIdVal(int idVal) {
    this.idVal = idVal;
  }

  public String getUserId() {
    return UserId;
  }

  public void setUserId(String userId) {
    UserId = userId;
  }

  public String getSubjectId() {
    return SubjectId;
  }

  public void setSubjectId(String SubjectId) {
    this.SubjectId = SubjectId;
  }

  public String getOrderIndex() {
    return OrderIndex;
  }

  public void setOrderIndex(String OrderIndex) {
    this.OrderIndex = OrderIndex;
  }

  public String getSubjectTitle() {
    return SubjectTitle;
  }

  public void setSubjectTitle(String subjectTitle) {
    SubjectTitle = subjectTitle;
  }


  /**
   * Lists only SubjectId, OrderIndex and SubjectTitle; UserId, OrgId and idVal are left out.
   */
  @Override
  public String toString() {
    return "ClassPojo [SubjectId = " + SubjectId + ", OrderIndex = " + OrderIndex + ", SubjectTitle = " + SubjectTitle + "]";
  }
}
