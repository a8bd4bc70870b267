/*
 * Gson target for date-wise attendance strength: a status code, a message and a list of class
 * divisions. Each division has its own list of per-date present, absent and total counts.
 */
package com.bravonia.response.datewisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DatewiseResponse {

    /**
     * Null when the reply has no AttendanceClassDivisionList key. Each division's inner list is
     * likewise null when its key is absent.
     */
    @SerializedName("AttendanceClassDivisionList")
    @Expose
    public List<AttendanceClassDivisionList> attendanceClassDivisionList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;

    public class AttendanceClassDivisionList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("DatewiseAttendanceStrengthList")
        @Expose
        public List<DatewiseAttendanceStrengthList> datewiseAttendanceStrengthList = null;

        public class DatewiseAttendanceStrengthList {

            @SerializedName("Present")
            @Expose
            public int present;
            @SerializedName("Absent")
            @Expose
            public int absent;
            @SerializedName("AttendanceDate")
            @Expose
            public String attendanceDate;
            /**
             * Taken as sent; nothing here checks that it equals present plus absent.
             */
            @SerializedName("Total")
            @Expose
            public int total;


        }
    }

}
