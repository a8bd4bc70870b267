/*
 * Plain value holder for a user source id and a batch id; the constructor sets both, setters
 * change them, and toString prints both under the label ClassPojo.
 */
package com.bravonia.response;

public class ProfileRequestPojo {
	private String UserSourceId;

	private String BatchId;

	public ProfileRequestPojo(String UserSourceId,String BatchId) {
		this.UserSourceId = UserSourceId;
		this.BatchId = BatchId;
	}

	public String getUserSourceId() {
		return UserSourceId;
	}

	public void setUserSourceId(String UserSourceId) {
		this.UserSourceId = UserSourceId;
	}

	public String getBatchId() {
		return BatchId;
	}

	public void setBatchId(String BatchId) {
		this.BatchId = BatchId;
	}

	@Override
	public String toString() {
		return "ClassPojo [UserSourceId = " + UserSourceId + ", BatchId = "
				+ BatchId + "]";
	}
}
