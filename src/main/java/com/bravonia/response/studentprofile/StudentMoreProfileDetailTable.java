/*
 * DBFlow row model holding one label and its value for a profile section, with plain accessors.
 * Saving and loading come from BaseModel.
 */
package com.bravonia.response.studentprofile;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One title and value of a profile section. val is the key the database assigns on insert; idVal
 * links the row to its StudentMoreProfileListTable section.
 */
public class StudentMoreProfileDetailTable extends BaseModel {
    /**
     * An int, so it reads 0 until the row has been inserted.
     */
    private int val;
    /**
     * Must be set to the section's id before saving, or the row points at 0.
     */
    private int idVal;
    private String displayTitle;
    private String displayValue;

    public int getVal() {
        return val;
    }

    public void setVal(int val) {
        this.val = val;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
