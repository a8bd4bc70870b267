/*
 * Holds one day's attendance entry as a DBFlow model with String fields. DayNo, Presence, WeekOffs
 * and Holidays carry @Expose for Gson, while month, year and Login_UserId are left for the app to
 * fill. StudentAttendance_Table_Adapter keys each row on DayNo together with those three.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class StudentAttendance_Table extends BaseModel  {

	@Expose
    private String Holidays;

    public String getHolidays ()
    {
        return Holidays;
    }

    public void setHolidays (String Holidays)
    {
        this.Holidays = Holidays;
    }

    private String month;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    private String year;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    private String Login_UserId;

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    @Expose
    private String WeekOffs;

    public String getWeekOffs() {
        return WeekOffs;
    }

    public void setWeekOffs(String weekOffs) {
        WeekOffs = weekOffs;
    }

    @Expose
    private String DayNo;

    public String getDayNo() {
        return DayNo;
    }

    public void setDayNo(String dayNo) {
        DayNo = dayNo;
    }

    @Expose
    private String Presence;

    public String getPresence() {
        return Presence;
    }

    public void setPresence(String presence) {
        Presence = presence;
    }

    @Override
    public String toString() {
        // Prints only three fields; Holidays, month, year and Login_UserId are not shown.
        return "ClassPojo [WeekOffs = "+WeekOffs+", DayNo = "+DayNo+", Presence = "+Presence+"]";
    }

}
