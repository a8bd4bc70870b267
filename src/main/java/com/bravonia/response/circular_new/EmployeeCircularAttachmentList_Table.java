/*
 * Row model for a circular attachment built on DBFlow's BaseModel. File name, extension, path,
 * size and full name are all stored as strings. CircularId links each attachment to a circular by
 * the same numeric id that Circular_New_Table holds. IdVal is a local key that Gson leaves out
 * when unexposed fields are excluded.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmployeeCircularAttachmentList_Table extends BaseModel {
    private int IdVal;
    @Expose
    private String FileExtension;
    @Expose
    private String FileName;
    @Expose
    private String FilePath;
    /**
     * Size is text, so any arithmetic or comparison on it needs parsing first.
     */
    @Expose
    private String FileSize;
    @Expose
    private String FullFileName;
    /**
     * A String rather than a boolean, so checks must compare its text.
     */
    @Expose
    private  String IsTemp;
    /**
     * Long id matching Circular_New_Table's circularId, which ties attachments to their circular.
     */
    @Expose
    private long CircularId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getFullFileName() {
        return FullFileName;
    }

    public void setFullFileName(String fullFileName) {
        FullFileName = fullFileName;
    }

    public String getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(String isTemp) {
        IsTemp = isTemp;
    }

    public long getCircularId() {
        return CircularId;
    }

    public void setCircularId(long circularId) {
        CircularId = circularId;
    }

    /**
     * Wraps CircularId in quotes as if it were text although it is a long.
     */
    @Override
    public String toString() {
        return "EmployeeCircularAttachmentList_Table{" +
                "IdVal=" + IdVal +
                ", FileExtension='" + FileExtension + '\'' +
                ", FileName='" + FileName + '\'' +
                ", FilePath='" + FilePath + '\'' +
                ", FileSize='" + FileSize + '\'' +
                ", FullFileName='" + FullFileName + '\'' +
                ", IsTemp='" + IsTemp + '\'' +
                ", CircularId='" + CircularId + '\'' +
                '}';
    }
}
