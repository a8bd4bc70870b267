/*
 * Holds one month's attendance summary for a student as a DBFlow model, with every value kept as a
 * String so that it lands in a TEXT column. The @Expose fields are the ones Gson maps when it is
 * set to honour that annotation. StudentAttendanceMonth_Table_Adapter reaches all ten fields only
 * through the getters and setters below, copying them to and from the table.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class StudentAttendanceMonth_Table extends BaseModel {

    @Expose
    private String AttendanceCount;

    @Expose
    private String ForMonthInWord;

    @Expose
    private String AveragePresence;

    @Expose
    private String TotalCount;
    @Expose
    private String PresentCount;
    @Expose
    private String ForYear;
    /**
     * The adapter keys the table on this value alone. Two objects with the same ForMonth therefore
     * match the same stored row in exists() and in updates, whatever their ForYear or Login_UserId
     * hold.
     */
    @Expose
    private String ForMonth;
    @Expose
    private String AbsentCount;
    @Expose
    private String AbsentDays;
    private String Login_UserId;

    public String getAttendanceCount() {
        return AttendanceCount;
    }

    public void setAttendanceCount(String attendanceCount) {
        AttendanceCount = attendanceCount;
    }

    public String getForMonthInWord() {
        return ForMonthInWord;
    }

    public void setForMonthInWord(String forMonthInWord) {
        ForMonthInWord = forMonthInWord;
    }

    public String getAveragePresence() {
        return AveragePresence;
    }

    public void setAveragePresence(String averagePresence) {
        AveragePresence = averagePresence;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        TotalCount = totalCount;
    }

    public String getPresentCount() {
        return PresentCount;
    }

    public void setPresentCount(String presentCount) {
        PresentCount = presentCount;
    }

    public String getForYear() {
        return ForYear;
    }

    public void setForYear(String forYear) {
        ForYear = forYear;
    }

    public String getForMonth() {
        return ForMonth;
    }

    public void setForMonth(String forMonth) {
        ForMonth = forMonth;
    }

    public String getAbsentCount() {
        return AbsentCount;
    }

    public void setAbsentCount(String absentCount) {
        AbsentCount = absentCount;
    }

    public String getAbsentDays() {
        return AbsentDays;
    }

    public void setAbsentDays(String absentDays) {
        AbsentDays = absentDays;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    @Override
    public String toString() {
        // Leaves out Login_UserId, so two objects that print the same can still differ in that
        // field.
        return "ClassPojo [AttendanceCount = " + AttendanceCount + ", ForMonthInWord = " + ForMonthInWord + ", AveragePresence = " + AveragePresence + ", TotalCount = " + TotalCount + ", PresentCount = " + PresentCount + ", ForYear = " + ForYear + ", ForMonth = " + ForMonth + ", AbsentCount = " + AbsentCount + ", AbsentDays = " + AbsentDays + "]";
    }
}
