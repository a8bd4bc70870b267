/*
 * Record of a file attachment (size, extension, name, temp flag, path and full name) plus an
 * assignment id, employee id and download file. It serves both as a Gson bean and as a DBFlow
 * BaseModel row. EmpAsgAttachmentList_Adapter stores all ten fields, with IdVal as the key, in the
 * EmpAsgAttachmentList table.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpAsgAttachmentList extends BaseModel {

    private String AssignmentId;
    private String DownloadFile;
    private String EmployeeId;
    /**
     * Local primary key, set from the row id by the adapter's updateAutoIncrement. A value of 0
     * means exists treats the row as not stored.
     */
    private int IdVal;
    @Expose
    private String FileExtension;
    @Expose
    private String FileName;
    /**
     * Held as a string, not a boolean, both in JSON and in its TEXT column.
     */
    @Expose
    private String IsTemp;
    @Expose
    private String FilePath;
    @Expose
    private String FileSize;
    @Expose
    private String FullFileName;


    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getDownloadFile() {
        return DownloadFile;
    }

    public void setDownloadFile(String downloadFile) {
        DownloadFile = downloadFile;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String FileSize) {
        this.FileSize = FileSize;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String FileExtension) {
        this.FileExtension = FileExtension;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(String IsTemp) {
        this.IsTemp = IsTemp;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getFullFileName() {
        return FullFileName;
    }

    public void setFullFileName(String FullFileName) {
        this.FullFileName = FullFileName;
    }

    @Override
    public String toString() {
        return "ClassPojo [FileSize = " + FileSize + ", FileExtension = " + FileExtension + ", FileName = " + FileName + ", IsTemp = " + IsTemp + ", FilePath = " + FilePath + ", FullFileName = " + FullFileName + "]";
    }
}
