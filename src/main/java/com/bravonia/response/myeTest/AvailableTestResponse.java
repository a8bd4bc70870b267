/*
 * A Gson-mapped reply holding a numeric status code and a list of available tests. SerializedName
 * binds each capitalised JSON key to a camel-case public field, and callers read the fields
 * directly because there are no accessors.
 */
package com.bravonia.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableTestResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("AvailableTestsList")
    @Expose
    public List<AvailableTestsList> availableTestsList = null;

    /**
     * testStatusId 543 is assigned, 545 completed.
     */
    public class AvailableTestsList {
        @SerializedName("TestId")
        @Expose
        public long testId;
        @SerializedName("TestParticipantId")
        @Expose
        public long testParticipantId;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
        @SerializedName("Test")
        @Expose
        public String test;
        @SerializedName("TotalMarks")
        @Expose
        public long totalMarks;
        /**
         * The text form of the status, sent alongside the numeric testStatusId.
         */
        @SerializedName("TestStatus")
        @Expose
        public String testStatus;
        @SerializedName("TestStatusId")
        @Expose
        public long testStatusId;
        @SerializedName("IsHtml")
        @Expose
        public boolean isHtml;
    }
}
