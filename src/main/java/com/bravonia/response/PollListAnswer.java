/*
 * Holds one poll answer with its vote total and percentage as strings. Gson fills the four @Expose
 * fields, and BaseModel lets PollListAnswer_Adapter store the object as a row. IdVal and UserId
 * are unexposed and package-private. The adapter reads and writes them directly, so they must stay
 * visible within this package. IdVal is the table key and starts at 0.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class PollListAnswer extends BaseModel
{

    @Expose
    private String PercentagePollAnswerVote;
    @Expose
    private String PollAnswer;
    @Expose
    private String TotalPollAnswerVote;
    @Expose
    private String PollAnswerId;
    int IdVal;
    String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPercentagePollAnswerVote ()
    {
        return PercentagePollAnswerVote;
    }

    public void setPercentagePollAnswerVote (String PercentagePollAnswerVote)
    {
        this.PercentagePollAnswerVote = PercentagePollAnswerVote;
    }

    public String getPollAnswer ()
    {
        return PollAnswer;
    }

    public void setPollAnswer (String PollAnswer)
    {
        this.PollAnswer = PollAnswer;
    }

    public String getTotalPollAnswerVote ()
    {
        return TotalPollAnswerVote;
    }

    public void setTotalPollAnswerVote (String TotalPollAnswerVote)
    {
        this.TotalPollAnswerVote = TotalPollAnswerVote;
    }

    public String getPollAnswerId ()
    {
        return PollAnswerId;
    }

    public void setPollAnswerId (String PollAnswerId)
    {
        this.PollAnswerId = PollAnswerId;
    }

    /**
     * Leaves out IdVal and UserId, so two answers that differ only in those print alike.
     */
    @Override
    public String toString() {
        return "ClassPojo [PercentagePollAnswerVote = "+PercentagePollAnswerVote+", PollAnswer = "+PollAnswer+", TotalPollAnswerVote = "+TotalPollAnswerVote+", PollAnswerId = "+PollAnswerId+"]";
    }
}
