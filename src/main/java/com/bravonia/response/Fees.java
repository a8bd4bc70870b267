/*
 * Fee record that Gson fills from a response and that Fees_Adapter stores in the Fees table.
 * Amounts and dates are kept as plain strings and stored as TEXT, with no parsing or validation.
 * idVal is the row key. It is package-private so the adapter in the same package reads and writes
 * it directly, and it stays 0 until the adapter writes back a key or loads a row.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Fees extends BaseModel {

    /**
     * A value of 0 or below makes the adapter's exists() return false without querying the
     * database.
     */
    int idVal;

    @Expose
    private String Amount;

    @Expose
    private String EndDate;

    @Expose
    private String StartDate;

    @Expose
    private String FeeName,FeeDuration;

    private String UserId;

    @Expose
    private String PendingAmount;

    @Expose
    private String Status;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPendingAmount() {
        return PendingAmount;
    }

    public void setPendingAmount(String pendingAmount) {
        PendingAmount = pendingAmount;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getFeeName() {
        return FeeName;
    }

    public void setFeeName(String feeName) {
        FeeName = feeName;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getFeeDuration() {
        return FeeDuration;
    }

    public void setFeeDuration(String feeDuration) {
        FeeDuration = feeDuration;
    }

    /**
     * Prints every field, including idVal and the unexposed UserId. A null field shows as the text
     * null inside the quotes.
     */
    @Override
    public String toString() {
        return "Fees{" +
                "idVal=" + idVal +
                ", UserId='" + UserId + '\'' +
                ", PendingAmount='" + PendingAmount + '\'' +
                ", Status='" + Status + '\'' +
                ", Amount='" + Amount + '\'' +
                ", EndDate='" + EndDate + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", FeeName='" + FeeName + '\'' +
                ", FeeDuration='" + FeeDuration + '\'' +
                '}';
    }
}
