/*
 * A Gson bean with five exposed fields: leave id, org group id, unique text, file URL and full
 * file name. It has no logic beyond its getters and setters.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLeaveAttachmentRequest {
    @Expose
    @SerializedName("LeaveId")
    private String LeaveId;
    @Expose
    @SerializedName("OrgGroupId")
    private  Integer orgGroupId;
    @Expose
    @SerializedName("UniqueText")
    private String uniqueText;
    @Expose
    @SerializedName("FileUrl")
    private  String FileUrl;
    @Expose
    @SerializedName("FullFileName")
    private  String fullFileName;

    public void setLeaveId(String leaveId) {
        LeaveId = leaveId;
    }

    public String getLeaveId() {
        return LeaveId;
    }
    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public Integer getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(Integer orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getUniqueText() {
        return uniqueText;
    }

    public void setUniqueText(String uniqueText) {
        this.uniqueText = uniqueText;
    }

    public String getFullFileName() {
        return fullFileName;
    }

    public void setFullFileName(String fullFileName) {
        this.fullFileName = fullFileName;
    }
}
