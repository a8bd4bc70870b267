/*
 * Holds the reply listing feedback targets as entries with a message and a status code, filled by
 * Gson from JSON.
 */
package com.bravonia.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFeedbackForResponse {

    /**
     * Elements are FeedbackListResponse.FeedbackList, so each entry binds FeedbackId,
     * FeedbackTitle, Id and Title.
     */
    @SerializedName("FeedbackForList")
    @Expose
    public List<FeedbackListResponse.FeedbackList> feedbackForList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class FeedbackList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }
}
