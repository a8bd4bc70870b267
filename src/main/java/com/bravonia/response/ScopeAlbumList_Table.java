/*
 * Model for ScopeAlbumList_Table rows, holding organisation id, checked flag, title and user id as
 * strings. All four fields carry @Expose, so a Gson instance set to honour that annotation reads
 * and writes each of them.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ScopeAlbumList_Table extends BaseModel {

    @Expose
    private String OrgId;

    @Expose
    private String IsChecked;

    @Expose
    private String OrgTitle;

    @Expose
    private String UserId;

    public String getUserId() {
        return this.UserId;
    }

    public void setUserId(final String UserId) {
        this.UserId = UserId;
    }

    public String getOrgId() {
        return this.OrgId;
    }

    public void setOrgId(final String OrgId) {
        this.OrgId = OrgId;
    }

    public String getIsChecked() {
        return this.IsChecked;
    }

    public void setIsChecked(final String IsChecked) {
        this.IsChecked = IsChecked;
    }

    public String getOrgTitle() {
        return this.OrgTitle;
    }

    public void setOrgTitle(final String OrgTitle) {
        this.OrgTitle = OrgTitle;
    }

    /**
     * UserId is left out of this text form.
     */
    public String toString() {
        return "ClassPojo [OrgId = " + this.OrgId + ", IsChecked = " + this.IsChecked
                + ", OrgTitle = "
                + this.OrgTitle + "]";
    }
}
