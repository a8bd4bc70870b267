/*
 * Holds one scope entry tied to an employee and an assignment, as a Gson-mapped object that DBFlow
 * also stores through EmpAsgScopeList_Adapter. Every column value is kept as a String, including
 * OrderIndex and IsChecked, so nothing here parses or checks them. The @Expose fields are the ones
 * Gson reads and writes when it is set to honour that annotation. IdVal is not among them; it is
 * the row key that the adapter fills in after an insert.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpAsgScopeList extends BaseModel {

    @Expose
    private String SourceTypeId;

    @Expose
    private String OrderIndex;

    @Expose
    private String SourceTypeTitle;

    @Expose
    private String SourceTitle;

    @Expose
    private String IsChecked;

    @Expose
    private String SourceId;

    /**
     * Primary key of the local row. It stays 0 until the adapter's updateAutoIncrement sets it,
     * and while it is 0, exists reports false without querying.
     */
    private int IdVal;

    @Expose
    private String OrgId;

    @Expose
    private String EmployeeId;

    @Expose
    private String AssignmentId;

    //Getters and Setters
    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public String getSourceTypeId ()
    {
        return SourceTypeId;
    }

    public void setSourceTypeId (String SourceTypeId)
    {
        this.SourceTypeId = SourceTypeId;
    }

    public String getOrderIndex ()
    {
        return OrderIndex;
    }

    public void setOrderIndex (String OrderIndex)
    {
        this.OrderIndex = OrderIndex;
    }

    public String getSourceTypeTitle ()
    {
        return SourceTypeTitle;
    }

    public void setSourceTypeTitle (String SourceTypeTitle)
    {
        this.SourceTypeTitle = SourceTypeTitle;
    }

    public String getSourceTitle ()
    {
        return SourceTitle;
    }

    public void setSourceTitle (String SourceTitle)
    {
        this.SourceTitle = SourceTitle;
    }

    public String getIsChecked ()
    {
        return IsChecked;
    }

    public void setIsChecked (String IsChecked)
    {
        this.IsChecked = IsChecked;
    }

    public String getSourceId ()
    {
        return SourceId;
    }

    public void setSourceId (String SourceId)
    {
        this.SourceId = SourceId;
    }

    @Override
    public String toString()
    {
        // Lists only the six exposed source fields; IdVal, OrgId, EmployeeId and AssignmentId do
        // not appear in the text.
        return "ClassPojo [SourceTypeId = "+SourceTypeId+", OrderIndex = "+OrderIndex+", SourceTypeTitle = "+SourceTypeTitle+", SourceTitle = "+SourceTitle+", IsChecked = "+IsChecked+", SourceId = "+SourceId+"]";
    }
}
