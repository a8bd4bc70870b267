/*
 * Gson fills these public fields from the JSON keys given in @SerializedName, describing one
 * assigned task together with its assignee. A key missing from the JSON leaves its field at the
 * default: null, 0 or false.
 */
package com.bravonia.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskResponse {
	@Expose
	@SerializedName("AssignedToName")
	public String assignedToName;

	@Expose
	@SerializedName("AssignedToCode")
	public String assignedToCode;

	@Expose
	@SerializedName("AssignedToSourceId")
	public long assignedToSourceId;

	@Expose
	@SerializedName("AssignedToSourceTypeId")
	public long assignedToSourceTypeId;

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

	/**
	 * These flags are booleans here, while completed, closed and deleted are TEXT columns in
	 * AssignTaskByMeTable, so storing them needs a conversion.
	 */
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
