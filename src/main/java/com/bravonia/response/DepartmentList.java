/*
 * Record of an org id plus a source id, title, type id and type title, used both as a Gson bean
 * and as a DBFlow BaseModel row. DepartmentList_Adapter moves its fields into and out of the
 * DepartmentList table, and DepartmentList_Table names the columns for queries.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class DepartmentList extends BaseModel {
    @Expose
    private String OrgId;
    @Expose
    private String SourceId;
    @Expose
    private String SourceTitle;
    @Expose
    private String SourceTypeId;
    @Expose
    private String SourceTypeTitle;
    private int IdVal;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        this.OrgId = orgId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getSourceTypeId() {
        return SourceTypeId;
    }

    public void setSourceTypeId(String SourceTypeId) {
        this.SourceTypeId = SourceTypeId;
    }

    public String getSourceTypeTitle() {
        return SourceTypeTitle;
    }

    public void setSourceTypeTitle(String SourceTypeTitle) {
        this.SourceTypeTitle = SourceTypeTitle;
    }

    public String getSourceTitle() {
        return SourceTitle;
    }

    public void setSourceTitle(String SourceTitle) {
        this.SourceTitle = SourceTitle;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String SourceId) {
        this.SourceId = SourceId;
    }

    /**
     * Prints only the four Source fields; OrgId and IdVal are not included.
     */
    @Override
    public String toString() {
        return "ClassPojo [SourceTypeId = " + SourceTypeId + ", SourceTypeTitle = " + SourceTypeTitle +
                ", SourceTitle = " + SourceTitle + ", SourceId = " + SourceId + "]";
    }
}
