/*
 * DBFlow row model for a lecture: an int lecture id, its name and a user id, with plain getters
 * and setters. BaseModel gives it save, update, delete and load against its table.
 */
package com.bravonia.response.studentTimeTable;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One lecture of a day in the student's time table. lectId is the key in StudentTimeTable_Adapter.
 */
public class StudentTimeTable extends BaseModel {
    /**
     * An int, so it reads 0 until it is set or loaded.
     */
    private int lectId;
    private String lectName;
    private String userId;

    public int getLectId() {
        return lectId;
    }

    public void setLectId(int lectId) {
        this.lectId = lectId;
    }

    public String getLectName() {
        return lectName;
    }

    public void setLectName(String lectName) {
        this.lectName = lectName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
