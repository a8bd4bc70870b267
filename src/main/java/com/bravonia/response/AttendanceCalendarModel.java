/*
 * Pairs a Calendar date with a string presence flag, both exposed through plain getters and
 * setters with no checks on either value.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Calendar;

public class AttendanceCalendarModel extends BaseModel {

  String IsPresent;
  private Calendar date;

  public String getIsPresent() {
    return IsPresent;
  }

  public void setIsPresent(String IsPresent) {
    this.IsPresent = IsPresent;
  }

  public Calendar getDate() {
    return date;
  }

  public void setDate(Calendar date) {
    this.date = date;
  }
}
