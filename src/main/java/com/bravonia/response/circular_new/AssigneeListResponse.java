/*
 * One assignee option parsed from JSON: a numeric AssigneeId paired with its display Title.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssigneeListResponse {

    @SerializedName("AssigneeId")
    @Expose
    public long assigneeId;
    @SerializedName("Title")
    @Expose
    public String title;

}
