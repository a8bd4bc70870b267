/*
 * Holds one attachment record. It is a DBFlow BaseModel stored by
 * CircularAttachments_Table_Adapter and is also filled by Gson from its @Expose fields. IdVal is
 * the table's integer key, and the adapter writes the id assigned by the database back through
 * setIdVal. UserId is package-private, and the adapter reads and writes it directly rather than
 * through its accessors.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CircularAttachments_Table extends BaseModel {

        /**
         * Starts at 0; the adapter's exists check treats 0 or below as a record that has not been
         * stored yet.
         */
        int IdVal;
        @Expose

        String UserId;
            @Expose

        private String FileName;
    private String DownloadPath;
            @Expose

             private String CircularId;
            @Expose

             private String FilePath;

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

    public String getFileName ()
    {
        return FileName;
    }

    public void setFileName (String FileName)
    {
        this.FileName = FileName;
    }

    public String getCircularId ()
    {
        return CircularId;
    }

    public void setCircularId (String CircularId)
    {
        this.CircularId = CircularId;
    }

    public String getFilePath ()
    {
        return FilePath;
    }

    public void setFilePath (String FilePath)
    {
        this.FilePath = FilePath;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [FileName = "+FileName+", CircularId = "+CircularId+", FilePath = "+FilePath+"]";
    }
}
