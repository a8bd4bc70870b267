/*
 * Gson maps a timetable reply onto these fields: a message, a status code and a list of rows, each
 * giving one lecture number and that slot's entry for each weekday from Monday to Saturday.
 */
package com.bravonia.response.studentTimeTable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentTimeTableResponse {

@SerializedName("Message")
@Expose
public String message;
@SerializedName("StatusCode")
@Expose
public int statusCode;
@SerializedName("MyTimeTableList")
@Expose
public List<MyTimeTableList> myTimeTableList = null;


public class MyTimeTableList {

    @SerializedName("LectureNumber")
    @Expose
    public int lectureNumber;
    @SerializedName("Monday")
    @Expose
    public String monday;
    @SerializedName("Tuesday")
    @Expose
    public String tuesday;
    @SerializedName("Wednesday")
    @Expose
    public String wednesday;
    @SerializedName("Thursday")
    @Expose
    public String thursday;
    @SerializedName("Friday")
    @Expose
    public String friday;
    @SerializedName("Saturday")
    @Expose
    public String saturday;

}

}
