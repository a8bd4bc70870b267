/*
 * Carries one leave record, parsed from JSON by Gson through the @SerializedName keys, and lets it
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor move
 * the eighteen strings and then the long employeeId in one fixed order, and CREATOR relies on that
 * order to rebuild the object on the receiving side. The remaining methods only read or set single
 * fields.
 */
package com.bravonia.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveListResponse implements Parcelable{

    /**
     * The order here must match the Parcel constructor exactly. Parcel data has no field names, so
     * adding, removing or reordering a field on one side only makes every later value land in the
     * wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields survive the
        // round trip.
        dest.writeString(fromDate);
        dest.writeString(toDate);
        dest.writeString(noOfLeave);
        dest.writeString(reportDate);
        dest.writeString(leaveTypeId);
        dest.writeString(leaveType);
        dest.writeString(leaveReason);
        dest.writeString(status);
        dest.writeString(leavePeriodId);
        dest.writeString(leaveId);
        dest.writeString(statusId);
        dest.writeString(organizationName);
        dest.writeString(employeeName);
        dest.writeString(employeeCode);
        dest.writeString(leavePeriod);
        dest.writeString(leaveRemark);
        dest.writeString(fromTime);
        dest.writeString(toTime);
        // Written last with writeLong, so the constructor must read it last with readLong.
        dest.writeLong(employeeId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to unparcel the class, including when it sits
     * inside arrays or lists.
     */
    public static final Creator<LeaveListResponse> CREATOR = new Creator<LeaveListResponse>() {
        @Override
        public LeaveListResponse createFromParcel(Parcel in) {
            return new LeaveListResponse(in);
        }

        @Override
        public LeaveListResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new LeaveListResponse[size];
        }
    };

    /**
     * Protected, so only CREATOR, subclasses and the package can call it. It reads the values back
     * in the same order writeToParcel wrote them.
     */
    protected LeaveListResponse(Parcel in) {
        fromDate = in.readString();
        toDate = in.readString();
        noOfLeave = in.readString();
        reportDate = in.readString();
        leaveTypeId = in.readString();
        leaveType = in.readString();
        leaveReason = in.readString();
        status = in.readString();
        leavePeriodId = in.readString();
        leaveId = in.readString();
        statusId = in.readString();
        organizationName = in.readString();
        employeeName = in.readString();
        employeeCode = in.readString();
        leavePeriod = in.readString();
        leaveRemark = in.readString();
        fromTime = in.readString();
        toTime = in.readString();
        employeeId = in.readLong();
    }


    @Expose
    @SerializedName("FromDate")
    private String fromDate;
    @Expose
    @SerializedName("ToDate")
    private String toDate;


    @Expose
    @SerializedName("NoOfLeave")
    private String noOfLeave;

    @Expose
    @SerializedName("ReportDate")
    private String reportDate;

    @Expose
    @SerializedName("LeaveTypeId")
    private String leaveTypeId;


    @Expose
    @SerializedName("LeaveType")
    private String leaveType;

    @Expose
    @SerializedName("LeaveReason")
    private String leaveReason;

    @Expose
    @SerializedName("Status")
    private String status;


    @Expose
    @SerializedName("LeavePeriodId")
    private String leavePeriodId;

    @Expose
    @SerializedName("LeaveId")
    private String leaveId;

    @Expose
    @SerializedName("StatusId")
    private String statusId;

    @Expose
    @SerializedName("OrganizationName")
    @Nullable
    private String organizationName;

    @Expose
    @SerializedName("EmployeeName")
    @Nullable
    private String employeeName;

    @Expose
    @SerializedName("EmployeeCode")
    @Nullable
    private String employeeCode;

    @Expose
    @SerializedName("LeavePeriod")
    @Nullable
    private String leavePeriod;

    @Expose
    @SerializedName("LeaveRemark")
    @Nullable
    private String leaveRemark;
    @Expose
    @SerializedName("FromTime")
    private String fromTime;
    @Expose
    @SerializedName("ToTime")
    private String toTime;
    /**
     * A primitive long, so a missing EmployeeId key leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("EmployeeId")
    private long employeeId;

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

    public String getNoOfLeave() {
        return noOfLeave;
    }

    public void setNoOfLeave(String noOfLeave) {
        this.noOfLeave = noOfLeave;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLeavePeriodId() {
        return leavePeriodId;
    }

    public void setLeavePeriodId(String leavePeriodId) {
        this.leavePeriodId = leavePeriodId;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    @Nullable
    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(@Nullable String organizationName) {
        this.organizationName = organizationName;
    }

    @Nullable
    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(@Nullable String employeeName) {
        this.employeeName = employeeName;
    }

    @Nullable
    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(@Nullable String employeeCode) {
        this.employeeCode = employeeCode;
    }

    @Nullable
    public String getLeavePeriod() {
        return leavePeriod;
    }

    public void setLeavePeriod(@Nullable String leavePeriod) {
        this.leavePeriod = leavePeriod;
    }

    @Nullable
    public String getLeaveRemark() {
        return leaveRemark;
    }

    public void setLeaveRemark(@Nullable String leaveRemark) {
        this.leaveRemark = leaveRemark;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    /**
     * Takes an int that is widened into the long field, so only values in int range can be set
     * here, while Gson and the Parcel path can store larger ones.
     */
    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }
}
