/*
 * A persisted birthday record, with an integer key and seven text fields, that DBFlow stores
 * through BaseModel and that is also marked with Gson's @Expose. BirthdayResponse_Adapter reads
 * and writes these fields by getter and setter and uses idVal as the table's auto-incrementing
 * primary key.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BirthdayResponse extends BaseModel {
    /**
     * Local row key, not part of the text columns; 0 means the row has not been saved yet, since
     * the adapter's exists() returns false for any value of 0 or below.
     */
    @Expose
    private int idVal;

    @Expose
    private String BatchId;

    @Expose
    private String OrgId;

    @Expose
    private String Name;

    @Expose
    private String DateOfBirth;

    @Expose
    private String CategoryName;

    @Expose
    private String Photo;

    @Expose
    private String ClassName;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String BatchId) {
        this.BatchId = BatchId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String DateOfBirth) {
        this.DateOfBirth = DateOfBirth;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String CategoryName) {
        this.CategoryName = CategoryName;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    @Override
    public String toString() {
        // Leaves out idVal, BatchId and OrgId, so two records that differ only in those fields
        // print the same.
        return "ClassPojo [Name = " + Name + ", DateOfBirth = " + DateOfBirth + ", CategoryName = " + CategoryName + ", Photo = " + Photo + ", ClassName = " + ClassName + "]";
    }
}
