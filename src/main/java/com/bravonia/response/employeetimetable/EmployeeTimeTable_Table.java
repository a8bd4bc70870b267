/*
 * Local DBFlow model for one timetable row: a lecture number, the text for each weekday from
 * Monday to Saturday and the owning user id, keyed by an auto-incremented IdVal. Extending
 * BaseModel gives each instance save, update, delete and load operations that work through
 * EmployeeTimeTable_Table_Adapter. That adapter reads and writes these fields only through the
 * getters and setters below.
 */
package com.bravonia.response.employeetimetable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmployeeTimeTable_Table extends BaseModel {

    // autoincrementing primary key id
    @PrimaryKey(autoincrement = true)
    private int IdVal;

    /**
     * Lecture slot number, stored in the LectureNo column.
     */
    @Expose
    private int LectureNo;

    @Expose
    private String Monday;

    @Expose
    private String Tuesday;

    @Expose
    private String Wednesday;

    @Expose
    private String Thursday;

    @Expose
    private String Friday;

    @Expose
    private String Saturday;

    /**
     * The owning user's id as text; it is the only field here that says whose timetable the row
     * belongs to.
     */
    @Expose
    private String UserId ;


    public int getIdVal() {
        return IdVal;
    }

    /**
     * The adapter also calls this after an insert to store the id the database assigned. While
     * IdVal is 0, the adapter's exists check reports the row as absent without running a query.
     */
    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public int getLectureNo() {
        return LectureNo;
    }

    public void setLectureNo(int lectureNo) {
        LectureNo = lectureNo;
    }

    public String getMonday() {
        return Monday;
    }

    public void setMonday(String monday) {
        Monday = monday;
    }

    public String getTuesday() {
        return Tuesday;
    }

    public void setTuesday(String tuesday) {
        Tuesday = tuesday;
    }

    public String getWednesday() {
        return Wednesday;
    }

    public void setWednesday(String wednesday) {
        Wednesday = wednesday;
    }

    public String getThursday() {
        return Thursday;
    }

    public void setThursday(String thursday) {
        Thursday = thursday;
    }

    public String getFriday() {
        return Friday;
    }

    public void setFriday(String friday) {
        Friday = friday;
    }

    public String getSaturday() {
        return Saturday;
    }

    public void setSaturday(String saturday) {
        Saturday = saturday;
    }


    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * Debug text listing every field, with string values in single quotes and null ones shown as
     * null.
     */
    @Override
    public String toString() {
        return "EmployeeTimeTable_Table{" +
                "IdVal=" + IdVal +
                ", LectureNo=" + LectureNo +
                ", Monday='" + Monday + '\'' +
                ", Tuesday='" + Tuesday + '\'' +
                ", Wednesday='" + Wednesday + '\'' +
                ", Thursday='" + Thursday + '\'' +
                ", Friday='" + Friday + '\'' +
                ", Saturday='" + Saturday + '\'' +
                ", UserId='" + UserId + '\'' +
                '}';
    }
}
