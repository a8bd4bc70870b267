/*
 * Same shape as AssignTaskResponse, except that the AssignedBy keys name the assigner instead of
 * the assignee. Gson maps each JSON key in @SerializedName onto its public field.
 */
package com.bravonia.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskToMeResponse {
	@Expose
	@SerializedName("AssignedByName")
	public String assignedByName;

	@Expose
	@SerializedName("AssignedByCode")
	public String assignedByCode;

	/**
	 * When a key is absent, Gson leaves these longs at 0 and the Is* booleans at false.
	 */
	@Expose
	@SerializedName("AssignedBySourceId")
	public long assignedBySourceId;

	@Expose
	@SerializedName("AssignedBySourceTypeId")
	public long assignedBySourceTypeId;

	@Expose
	@SerializedName("AssignTaskId")
	public long assignTaskId;

	@Expose
	@SerializedName("StartDate")
	public String startDate;

	@Expose
	@SerializedName("DueDate")
	public String dueDate;

	@Expose
	@SerializedName("Remark")
	public String remark;

	@Expose
	@SerializedName("IsCompleted")
	public boolean isCompleted;

	@Expose
	@SerializedName("IsClosed")
	public boolean isClosed;

	@Expose
	@SerializedName("IsDeleted")
	public boolean isDeleted;
}
