/*
 * Gson model of the per-participant results of one test: a status code and a list with each
 * participant's name, code, class, roll number, question counts and marks. Gson maps the
 * capitalised JSON keys in @SerializedName onto these lower-case fields, and every count and mark
 * is a long.
 */
package com.bravonia.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TestParticipantResultResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("TestParticipantResultList")
    @Expose
    public List<TestParticipantResultList> testParticipantResultList = null;

    public class TestParticipantResultList {
        @SerializedName("StudentName")
        @Expose
        public String studentName;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("ClassName")
        @Expose
        public String className;
        @SerializedName("RollNo")
        @Expose
        public String rollNo;
        @SerializedName("TotalQuestions")
        @Expose
        public long totalQuestions;
        @SerializedName("NotAttemptedQuestions")
        @Expose
        public long notAttemptedQuestions;
        /**
         * The field keeps the server's spelling SkippQuestion, because the key has to match
         * exactly for Gson to fill it.
         */
        @SerializedName("SkippQuestion")
        @Expose
        public long skippQuestion;
        @SerializedName("RightQuestions")
        @Expose
        public long rightQuestions;
        @SerializedName("WrongQuestions")
        @Expose
        public long wrongQuestions;
        @SerializedName("TotalMarks")
        @Expose
        public long totalMarks;
        /**
         * A primitive long, so it reads 0 both when the server sends 0 and when the key is
         * missing.
         */
        @SerializedName("ScoredMarks")
        @Expose
        public long scoredMarks;
    }
}
