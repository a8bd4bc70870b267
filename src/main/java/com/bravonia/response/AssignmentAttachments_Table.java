/*
 * Holds one attachment record of an assignment as a database model that the adapter saves and
 * loads, with Gson-exposed text fields, a locally kept DownloadPath and an integer row key IdVal.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AssignmentAttachments_Table extends BaseModel {
    @Expose
    private String AssignmentId;
    private String DownloadPath;
    @Expose
    private String FileName;
    @Expose
    private String FilePath;
    @Expose
    private String UserId;
    /**
     * Package-private so the adapter in the same package reads and assigns it directly; 0 means no
     * row id yet.
     */
    int IdVal;

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getAssignmentId ()
    {
        return AssignmentId;
    }

    public void setAssignmentId (String AssignmentId)
    {
        this.AssignmentId = AssignmentId;
    }

    public String getFileName ()
    {
        return FileName;
    }

    public void setFileName (String FileName)
    {
        this.FileName = FileName;
    }

    public String getFilePath ()
    {
        return FilePath;
    }

    public void setFilePath (String FilePath)
    {
        this.FilePath = FilePath;
    }

    /**
     * Reports only AssignmentId, FileName and FilePath.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [AssignmentId = "+AssignmentId+", FileName = "+FileName+", FilePath = "+FilePath+"]";
    }

}
