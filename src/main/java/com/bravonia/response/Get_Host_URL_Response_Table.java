/*
 * Holds the apihosturl and OrgGroupId values, which Gson maps through @Expose, plus an
 * IsCurrentUser flag kept outside the exposed fields.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Get_Host_URL_Response_Table extends BaseModel {

    @Expose
    private String apihosturl;

    @Expose
    private String OrgGroupId;

    private boolean IsCurrentUser;

    public boolean getIsCurrentUser() {
        return IsCurrentUser;
    }

    public void setIsCurrentUser(boolean isCurrentUser) {
        this.IsCurrentUser = isCurrentUser;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        this.OrgGroupId = orgGroupId;
    }

    public String getApihosturl() {
        return apihosturl;
    }

    public void setApihosturl(String apihosturl) {
        this.apihosturl = apihosturl;
    }

    /**
     * Leaves IsCurrentUser out of the text.
     */
    @Override
    public String toString() {
        return "ClassPojo [apihosturl = " + apihosturl + ", OrgGroupId = " + OrgGroupId + "]";
    }
}
