/*
 * Gson-mapped reply listing canteen breaks, with a message and a status code. Each entry's BreakId
 * arrives as a string, unlike the long BreakId stored in BreakList_Table.
 */
package com.bravonia.response.canteen;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBreakListResponse {
	@Expose
	@SerializedName("Message")
	public String message;
	@Expose
	@SerializedName("StatusCode")
	public long statusCode;
	@Expose
	@SerializedName("BreakMenuList")
	public List<BreakMenuList> breakMenuList = null;

	public class BreakMenuList {
		@Expose
		@SerializedName("BreakId")
		public String breakId;
		@Expose
		@SerializedName("BreakTitle")
		public String breakTitle;
	}
}
