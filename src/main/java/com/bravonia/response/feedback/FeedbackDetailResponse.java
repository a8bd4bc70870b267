/*
 * Holds one feedback form as the server returns it: three lists of nested records, a completion
 * flag, a message and a status code. All three element types carry a feedbackAnswerTypeId field,
 * and that shared field is the only link between the lists.
 */
package com.bravonia.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackDetailResponse {

    /**
     * Stays null when the JSON has no such key, so check for null before iterating this or either
     * other list.
     */
    @SerializedName("FeedBackAnswerGroupMasterList")
    @Expose
    public List<FeedBackAnswerGroupMasterList> feedBackAnswerGroupMasterList = null;
    @SerializedName("FeedbackAnswerTypeDetailList")
    @Expose
    public List<FeedbackAnswerTypeDetailList> feedbackAnswerTypeDetailList = null;
    @SerializedName("FeedbackDetailList")
    @Expose
    public List<FeedbackDetailList> feedbackDetailList = null;
    /**
     * Defaults to false when the key is absent, just as the long fields default to 0.
     */
    @SerializedName("IsCompleted")
    @Expose
    public boolean isCompleted;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;


    public class FeedBackAnswerGroupMasterList {

        @SerializedName("FeedBackAnswerGroupMasterId")
        @Expose
        public long feedBackAnswerGroupMasterId;
        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;

    }

    /**
     * One entry per option; entries with feedbackAnswerTypeId 3, for example, share that value
     * with rows in the other lists whose feedbackAnswerTypeId is 3.
     */
    public class FeedbackAnswerTypeDetailList {

        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }

    /**
     * One row per question; questionNumber is a separate long from feedbackTemplateQuestionId, and
     * Gson fills both as sent.
     */
    public class FeedbackDetailList {

        @SerializedName("FeedbackAnswerDescription")
        @Expose
        public String feedbackAnswerDescription;
        @SerializedName("FeedbackAnswerTypeDetailId")
        @Expose
        public long feedbackAnswerTypeDetailId;
        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;
        @SerializedName("FeedbackTemplateQuestionId")
        @Expose
        public long feedbackTemplateQuestionId;
        @SerializedName("Question")
        @Expose
        public String question;
        @SerializedName("QuestionNumber")
        @Expose
        public long questionNumber;

    }


}
