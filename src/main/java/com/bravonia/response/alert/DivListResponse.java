/*
 * Gson-mapped holder for one division entry, pairing a class-division label with its numeric
 * division id.
 */
package com.bravonia.response.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DivListResponse {
	@Expose
	@SerializedName("ClassDivisionName")
	public String classDivisionName;
	@Expose
	@SerializedName("DivisionId")
	public long divisionId;
}
