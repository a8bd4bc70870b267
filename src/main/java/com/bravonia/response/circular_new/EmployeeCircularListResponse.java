/*
 * Holds a JSON reply that Gson fills with a status code, a message and a list of circular
 * summaries, with each field matched to its JSON key by @SerializedName.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeCircularListResponse {

@SerializedName("StatusCode")
@Expose
public long statusCode;
@SerializedName("Message")
@Expose
public String message;
@SerializedName("EmployeeCircularList")
@Expose
public List<EmployeeCircularList> employeeCircularList = null;


    public class EmployeeCircularList {

    @SerializedName("CircularId")
    @Expose
    public long circularId;
    @SerializedName("CircularTypeId")
    @Expose
    public long circularTypeId;
    @SerializedName("CircularTypeTitle")
    @Expose
    public String circularTypeTitle;
    @SerializedName("Title")
    @Expose
    public String title;
    @SerializedName("Remark")
    @Expose
    public String remark;
    @SerializedName("StartDate")
    @Expose
    public String startDate;
    @SerializedName("HighlightColor")
    @Expose
    public String highlightColor;
    @SerializedName("Assignee")
    @Expose
    public Object assignee;
    @SerializedName("AssigneeId")
    @Expose
    public long assigneeId;
    @SerializedName("CreatedUserName")
    @Expose
    public String createdUserName;



}}
