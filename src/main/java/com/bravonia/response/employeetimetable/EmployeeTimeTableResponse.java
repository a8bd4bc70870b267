/*
 * Gson target for an employee's weekly timetable: a status code, a message and one row per
 * lecture, giving the text for each weekday from Monday to Saturday.
 */
package com.bravonia.response.employeetimetable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeTimeTableResponse {

    /**
     * Null when the reply has no MyTimeTableList key.
     */
    @SerializedName("MyTimeTableList")
    @Expose
    public List<MyTimeTableList> myTimeTableList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;

    public class MyTimeTableList {

        /**
         * Lecture slot number, 0 if the key is missing. Each weekday field holds that slot's entry
         * as text.
         */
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
