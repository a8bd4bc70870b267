/*
 * Model for one homework attachment: the classwork id, file name and path, a download path and a
 * user id, plus an integer key assigned by the database. Its adapter reads and writes IdVal
 * directly and the other fields through the accessors.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class HomeworkAttachments_Table extends BaseModel {

    @Expose
    private String ClassworkId;

    @Expose
    private String FileName;

    @Expose
    private String FilePath;

    private String DownloadPath;

    @Expose
    private String UserId;

    /**
     * Package-private so the adapter can assign it. A value of 0 makes the adapter's exists()
     * return false.
     */
    @PrimaryKey(autoincrement = true)
    int IdVal;



    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String ClassworkId) {
        this.ClassworkId = ClassworkId;
    }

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

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    /**
     * Prints only three fields; UserId, DownloadPath and IdVal are left out.
     */
    @Override
    public String toString() {
        return "ClassPojo [ClassworkId = " + ClassworkId + ", FileName = " + FileName + ", FilePath = " + FilePath + "]";
    }
}
