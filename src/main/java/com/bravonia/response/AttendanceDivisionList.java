/*
 * Holds one division entry as a DBFlow model. DivisionTitle, OrderIndex and DivisionId carry
 * @Expose for a Gson instance that honors that annotation. ClassId, UserId, OrgId and IdVal are
 * filled locally and stored with them. The adapter for this type uses IdVal as the primary key and
 * moves each field through these accessors.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceDivisionList extends BaseModel {

    private String ClassId;

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    private String UserId;

    private String OrgId;

    /**
     * Primary key. It defaults to 0, which the adapter's exists() treats as not stored.
     */
    private int IdVal;

    @Expose
    private String DivisionTitle;

    @Expose
    private String OrderIndex;

    @Expose
    private String DivisionId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getDivisionTitle ()
    {
        return DivisionTitle;
    }

    public void setDivisionTitle (String DivisionTitle)
    {
        this.DivisionTitle = DivisionTitle;
    }

    public String getOrderIndex ()
    {
        return OrderIndex;
    }

    public void setOrderIndex (String OrderIndex)
    {
        this.OrderIndex = OrderIndex;
    }

    public String getDivisionId ()
    {
        return DivisionId;
    }

    public void setDivisionId (String DivisionId)
    {
        this.DivisionId = DivisionId;
    }

    @Override
    public String toString()
    {
        // Prints only the three exposed fields. ClassId, UserId, OrgId and IdVal do not appear.
        return "ClassPojo [DivisionTitle = "+DivisionTitle+", OrderIndex = "+OrderIndex+", DivisionId = "+DivisionId+"]";
    }
}
