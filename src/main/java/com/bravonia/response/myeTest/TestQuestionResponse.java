/*
 * Gson model of a test's content, sent as two flat lists instead of nested ones. A reader rebuilds
 * each question by grouping the option list on questionId. Both lists start as null and stay null
 * when their key is absent, and every primitive field missing from the reply keeps its Java
 * default of 0 or false.
 */
package com.bravonia.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The questions of a test, and the options of all of them: an option belongs to the question with
 * its questionId. The test settings (duration in minutes, auto finish, result display) come with
 * every option.
 */
public class TestQuestionResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Null when the reply carries no questions; callers must check before looping.
     */
    @SerializedName("TestQuestionList")
    @Expose
    public List<TestQuestionList> testQuestionList = null;
    /**
     * One flat list for the whole test, not one list per question. Example: options with
     * questionId 7, 7, 9 belong two to question 7 and one to question 9.
     */
    @SerializedName("TestQuestionOptionList")
    @Expose
    public List<TestQuestionOptionList> testQuestionOptionList = null;

    public class TestQuestionList {
        @SerializedName("QuestionId")
        @Expose
        public long questionId;
        @SerializedName("QuestionDescription")
        @Expose
        public String questionDescription;
        @SerializedName("Marks")
        @Expose
        public long marks;
        /**
         * The JSON key QuestionParagraphDescription2 below ends in 2, and the field name keeps
         * that suffix so Gson can still match it.
         */
        @SerializedName("QuestionParagraphId")
        @Expose
        public long questionParagraphId;
        @SerializedName("QuestionParagraphDescription2")
        @Expose
        public String questionParagraphDescription2;
        /**
         * Repeated on every question, so any one question gives it.
         */
        @SerializedName("TotalMarks")
        @Expose
        public long totalMarks;
        /**
         * Kept as the server's raw string; nothing here parses it.
         */
        @SerializedName("TestDate")
        @Expose
        public String testDate;
    }

    public class TestQuestionOptionList {
        @SerializedName("QuestionOptionId")
        @Expose
        public long questionOptionId;
        @SerializedName("QuestionId")
        @Expose
        public long questionId;
        @SerializedName("ChoiceDescription")
        @Expose
        public String choiceDescription;
        @SerializedName("AnswerStatusId")
        @Expose
        public long answerStatusId;
        /**
         * Nothing in this model sorts the options, so any ordering by this value is up to the
         * reader.
         */
        @SerializedName("OrderIndex")
        @Expose
        public long orderIndex;
        /**
         * Defaults to false when the key is missing, which reads the same as an explicit false.
         */
        @SerializedName("IsKey")
        @Expose
        public boolean isKey;
        @SerializedName("TestDuration")
        @Expose
        public long testDuration;
        @SerializedName("IsAutoFinishOnTime")
        @Expose
        public boolean isAutoFinishOnTime;
        @SerializedName("IsDisplayResultOnComplete")
        @Expose
        public boolean isDisplayResultOnComplete;
    }
}
