/*
 * Carries the filter values for a leave search as nine nullable strings. Gson reads and writes
 * them under the capitalized JSON keys given in @SerializedName, and the class can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor move the
 * fields in the same fixed order, and CREATOR is the entry point Android uses to rebuild an
 * instance from a Parcel. Dates and ids are kept as strings with no parsing or checks.
 */
package com.bravonia.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveSearchRequest implements Parcelable {

    @Expose
    @SerializedName("OrgId")
    private String orgId;

    @Expose
    @SerializedName("BatchId")
    private String batchId;

    @Expose
    @SerializedName("UserSourceId")
    private String userSourceId;

    @Expose
    @SerializedName("LeaveTypeId")
    private String leaveTypeId;

    @Expose
    @SerializedName("FromDate")
    private String fromDate;

    @Expose
    @SerializedName("ToDate")
    private String toDate;

    @Expose
    @SerializedName("EmployeeCode")
    private String EmployeeCode;

    @Expose
    @SerializedName("EmployeeName")
    private String EmployeeName;

    @Expose
    @SerializedName("StatusId")
    private String StatusId;

    /**
     * Reads in exactly the order writeToParcel writes. Parcel values carry no names, so adding or
     * moving a field in one method without the other shifts every later value into the wrong
     * field.
     */
    protected LeaveSearchRequest(Parcel in) {
        orgId = in.readString();
        batchId = in.readString();
        userSourceId = in.readString();
        leaveTypeId = in.readString();
        fromDate = in.readString();
        toDate = in.readString();
        EmployeeCode = in.readString();
        EmployeeName = in.readString();
        StatusId = in.readString();
    }

    /**
     * Android locates this static field by the name CREATOR to unparcel instances; newArray only
     * allocates an array of nulls of the given size.
     */
    public static final Creator<LeaveSearchRequest> CREATOR = new Creator<LeaveSearchRequest>() {
        @Override
        public LeaveSearchRequest createFromParcel(Parcel in) {
            return new LeaveSearchRequest(in);
        }

        @Override
        public LeaveSearchRequest[] newArray(int size) {
            return new LeaveSearchRequest[size];
        }
    };

    /**
     * Leaves every field null, for callers that fill the request through the setters.
     */
    public LeaveSearchRequest() {

    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getUserSourceId() {
        return userSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        this.userSourceId = userSourceId;
    }

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(orgId);
        parcel.writeString(batchId);
        parcel.writeString(userSourceId);
        parcel.writeString(leaveTypeId);
        parcel.writeString(fromDate);
        parcel.writeString(toDate);
        parcel.writeString(EmployeeCode);
        parcel.writeString(EmployeeName);
        parcel.writeString(StatusId);
    }
}
