/*
 * Holds a list of feedback entries with a message and a status code; Gson fills it from JSON by
 * the @SerializedName keys.
 */
package com.bravonia.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackListResponse {

    /**
     * Null when the key is missing; GetFeedbackForResponse also uses this list's element type.
     */
    @SerializedName("FeedbackList")
    @Expose
    public List<FeedbackList> feedbackList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;


    /**
     * Each entry has two id and title pairs: FeedbackId with FeedbackTitle, and Id with Title.
     */
    public class FeedbackList {

        @SerializedName("FeedbackId")
        @Expose
        public long feedbackId;
        @SerializedName("FeedbackTitle")
        @Expose
        public String feedbackTitle;
        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;


    }

}
