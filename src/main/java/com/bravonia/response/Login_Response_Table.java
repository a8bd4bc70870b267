/*
 * Holds one signed-in user's record: organisation, group, batch and academic identifiers, two
 * batch date strings, a school logo string, two flags and two ad settings, kept as plain fields
 * behind getters and setters. Login_Response_Table_Adapter reads every field through these getters
 * when binding a row and fills them back through the setters when loading from a cursor, so the
 * accessor names are part of that mapping. Rows are matched on UserId, the table's primary key.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Login_Response_Table extends BaseModel {
    @Expose
    private String UserSourceTypeId;

    @Expose
    private String UserSourceId;

    @Expose
    private String UserIdNo;

    @Expose
    private String BatchFromDate;

    @Expose
    private String BatchToDate;

    @Expose
    private String OrgId;

    @Expose
    private String OrgGroupBatchId;

    @Expose
    private String AcademicId;

    @Expose
    private String UserId;

    @Expose
    private String OrgGroupId;

    @Expose
    private String SchoolLogo;

    @Expose
    private String BatchId;

    private boolean IsCurrentUser;

    private boolean IsLogout;
    private String adType;
    private String googleAdKey;

    /**
     * getIsLogout and isLogout return the same field, as setIsLogout and setLogout write it; the
     * adapter uses the getIs and setIs forms.
     */
    public boolean getIsLogout ()
    {
        return IsLogout;
    }

    public void setIsLogout (boolean IsLogout)
    {
        this.IsLogout = IsLogout;
    }

    public boolean getIsCurrentUser ()
    {
        return IsCurrentUser;
    }

    public void setIsCurrentUser (boolean IsCurrentUser)
    {
        this.IsCurrentUser = IsCurrentUser;
    }

    public String getUserSourceTypeId ()
    {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId (String UserSourceTypeId)
    {
        this.UserSourceTypeId = UserSourceTypeId;
    }

    public String getUserSourceId ()
    {
        return UserSourceId;
    }

    public void setUserSourceId (String UserSourceId)
    {
        this.UserSourceId = UserSourceId;
    }

    public String getUserIdNo ()
    {
        return UserIdNo;
    }

    public void setUserIdNo (String UserIdNo)
    {
        this.UserIdNo = UserIdNo;
    }

    public String getBatchFromDate ()
    {
        return BatchFromDate;
    }

    public void setBatchFromDate (String BatchFromDate)
    {
        this.BatchFromDate = BatchFromDate;
    }

    public String getBatchToDate ()
    {
        return BatchToDate;
    }

    public void setBatchToDate (String BatchToDate)
    {
        this.BatchToDate = BatchToDate;
    }

    public String getOrgId ()
    {
        return OrgId;
    }

    public void setOrgId (String OrgId)
    {
        this.OrgId = OrgId;
    }

    public String getOrgGroupBatchId ()
    {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId (String OrgGroupBatchId)
    {
        this.OrgGroupBatchId = OrgGroupBatchId;
    }

    public String getAcademicId ()
    {
        return AcademicId;
    }

    public void setAcademicId (String AcademicId)
    {
        this.AcademicId = AcademicId;
    }

    public String getUserId ()
    {
        return UserId;
    }

    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    public String getOrgGroupId ()
    {
        return OrgGroupId;
    }

    public void setOrgGroupId (String OrgGroupId)
    {
        this.OrgGroupId = OrgGroupId;
    }

    public String getSchoolLogo ()
    {
        return SchoolLogo;
    }

    public void setSchoolLogo (String SchoolLogo)
    {
        this.SchoolLogo = SchoolLogo;
    }

    public String getBatchId ()
    {
        return BatchId;
    }

    public void setBatchId (String BatchId)
    {
        this.BatchId = BatchId;
    }

    /**
     * isCurrentUser and setCurrentUser are a second pair over IsCurrentUser, so a value set
     * through either pair is seen by both.
     */
    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    public boolean isLogout() {
        return IsLogout;
    }

    public void setLogout(boolean logout) {
        IsLogout = logout;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getGoogleAdKey() {
        return googleAdKey;
    }

    public void setGoogleAdKey(String googleAdKey) {
        this.googleAdKey = googleAdKey;
    }
}
