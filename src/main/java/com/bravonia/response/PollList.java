/*
 * Holds one poll summary. Gson fills the @Expose fields from a response, and extending DBFlow's
 * BaseModel lets the object be stored as a row. UserId and IdVal carry no @Expose, so a Gson
 * instance limited to exposed fields neither reads nor writes them; they are set locally instead.
 * IdVal stays 0 until it is assigned.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class PollList extends BaseModel
{
    private String UserId;
	public String getUserId() {
		return UserId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}

	@Expose
    private String PollCreatedDateTime;

    public String getPollCreatedDateTime ()
    {
        return PollCreatedDateTime;
    }

    public void setPollCreatedDateTime (String PollCreatedDateTime)
    {
        this.PollCreatedDateTime = PollCreatedDateTime;
    }
    @Expose
    private String PollResultUserId;

    public String getPollResultUserId ()
    {
        return PollResultUserId;
    }

    public void setPollResultUserId (String PollResultUserId)
    {
        this.PollResultUserId = PollResultUserId;
    }
    /**
     * A primitive, so a response without this field leaves it false rather than null.
     */
    @Expose
    private boolean IsOpen;

    public boolean getIsOpen ()
    {
        return IsOpen;
    }

    public void setIsOpen (boolean IsOpen)
    {
        this.IsOpen = IsOpen;
    }
    @Expose
    private String PollRemark;

    public String getPollRemark ()
    {
        return PollRemark;
    }

    public void setPollRemark (String PollRemark)
    {
        this.PollRemark = PollRemark;
    }
    @Expose
    private String PollTitle;

    public String getPollTitle ()
    {
        return PollTitle;
    }

    public void setPollTitle (String PollTitle)
    {
        this.PollTitle = PollTitle;
    }
    @Expose
    private String PollId;

    public String getPollId ()
    {
        return PollId;
    }

    public void setPollId (String PollId)
    {
        this.PollId = PollId;
    }
    /**
     * Kept as a String, so any arithmetic on the total needs parsing first.
     */
    @Expose
    private String TotalPollVote;

    public String getTotalPollVote ()
    {
        return TotalPollVote;
    }

    public void setTotalPollVote (String TotalPollVote)
    {
        this.TotalPollVote = TotalPollVote;
    }
    /**
     * Package-private, so code in this package can read and write it without the accessors.
     */
    int IdVal;
    @Expose
    private String BatchId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    /**
     * isOpen and setOpen use the same IsOpen field as getIsOpen and setIsOpen, so the two pairs
     * always agree.
     */
    public boolean isOpen() {
        return IsOpen;
    }

    public void setOpen(boolean open) {
        IsOpen = open;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        this.BatchId = batchId;
    }

    /**
     * Lists every field, IdVal and UserId included, with string values in single quotes.
     */
    @Override
    public String toString() {
        return "PollList{" +
                "IdVal=" + IdVal +
                ", UserId='" + UserId + '\'' +
                ", PollCreatedDateTime='" + PollCreatedDateTime + '\'' +
                ", PollResultUserId='" + PollResultUserId + '\'' +
                ", IsOpen=" + IsOpen +
                ", PollRemark='" + PollRemark + '\'' +
                ", PollTitle='" + PollTitle + '\'' +
                ", PollId='" + PollId + '\'' +
                ", TotalPollVote='" + TotalPollVote + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
