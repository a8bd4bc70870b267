/*
 * Data model whose Detail, Title and OrgId come from JSON and are stored as a table row, keyed by
 * the local IdVal.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class UsefulInfo extends BaseModel {

	@Expose
	private String Detail;

	@Expose
	private String Title;

	@Expose
	private String OrgId;

	private int IdVal;

	public String getOrgId() {
		return OrgId;

	}

	public void setOrgId(String orgId) {
		this.OrgId = orgId;

	}

	public int getIdVal() {
		return IdVal;
	}

	public void setIdVal(int IdVal) {
		this.IdVal = IdVal;
	}

	public String getDetail() {
		return Detail;
	}

	public void setDetail(String Detail) {
		this.Detail = Detail;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	@Override
	public String toString() {
		return "ClassPojo [Detail = " + Detail + ", Title = " + Title + "]";
	}
}
