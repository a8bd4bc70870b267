/*
 * Plain holder for an organisation id and its checked flag, both kept as strings; it has no
 * persistence code, and toString prints both fields.
 */
package com.bravonia.response;

public class Scope {
    private String OrgId;

    private String IsChecked;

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

    public String toString() {
        return "ClassPojo [OrgId = " + this.OrgId + ", IsChecked = " + this.IsChecked + "]";
    }
}
