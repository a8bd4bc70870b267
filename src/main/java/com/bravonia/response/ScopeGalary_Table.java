/*
 * Model for ScopeGalary_Table rows, holding organisation id, checked flag, title and the id of the
 * logged-in user, all as strings.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ScopeGalary_Table extends BaseModel {
    @Expose
    private String OrgId;
    @Expose
    private String IsChecked;
    @Expose
    private String OrgTitle;
    private String login_user_id;

    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(String isChecked) {
        IsChecked = isChecked;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    /**
     * login_user_id is not part of this text.
     */
    public String toString() {
        return "ClassPojo [OrgId = " + this.OrgId + ", IsChecked = " + this.IsChecked
                + ", OrgTitle = "
                + this.OrgTitle + "]";
    }
}
