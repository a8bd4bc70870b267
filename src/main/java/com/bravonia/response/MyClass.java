/*
 * Bundles a student-like entry of name, roll number and photo string with organisation, batch and
 * user-source identifiers and an integer id, all marked @Expose for Gson and extending BaseModel.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyClass extends BaseModel {

    @Expose
    private String UserSourceId;

    @Expose
    private String OrgId;

    @Expose
    private String BatchId;

    /**
     * IdVal is a primitive int, so an absent value reads as 0, not null.
     */
    @Expose
    private int IdVal;

    @Expose
    private String Name;

    @Expose
    private String RollNo;

    @Expose
    private String Photo;

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getName ()
    {
        return Name;
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }

    public String getRollNo ()
    {
        return RollNo;
    }

    public void setRollNo (String RollNo)
    {
        this.RollNo = RollNo;
    }

    public String getPhoto ()
    {
        return Photo;
    }

    public void setPhoto (String Photo)
    {
        this.Photo = Photo;
    }

    /**
     * Only Name, RollNo and Photo are printed; the ids are left out of the text.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [Name = "+Name+", RollNo = "+RollNo+", Photo = "+Photo+"]";
    }
}
