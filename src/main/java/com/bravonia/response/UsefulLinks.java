/*
 * Data model for a link entry whose Id, LinkTag, Title, Path and OrgId come from JSON and are
 * stored as a row of the UsefulLinks table.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class UsefulLinks extends BaseModel {

	@Expose
	private String Id;

	@Expose
	private String LinkTag;

	@Expose
	private String Title;

	@Expose
	private String Path;

	@Expose
	private String OrgId;

	private int IdVal;

	public String getOrgId() {
		return OrgId;
	}

	public void setOrgId(String OrgId) {
		this.OrgId = OrgId;
	}

	public int getIdVal() {
		return IdVal;
	}

	public void setIdVal(int IdVal) {
		this.IdVal = IdVal;
	}

	public String getId() {
		return Id;
	}

	public void setId(String Id) {
		this.Id = Id;
	}

	public String getLinkTag() {
		return LinkTag;
	}

	public void setLinkTag(String LinkTag) {
		this.LinkTag = LinkTag;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String Title) {
		this.Title = Title;
	}

	public String getPath() {
		return Path;
	}

	public void setPath(String Path) {
		this.Path = Path;
	}

	@Override
	public String toString() {


		return "ClassPojo [Id = " + Id + ", LinkTag = " + LinkTag
				+ ", Title = " + Title + ", Path = " + Path + "]";


	}
}
