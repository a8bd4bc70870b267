/*
 * Holds one attachment of a classwork entry for a division and a subject, as a Gson-mapped object
 * that extends DBFlow's BaseModel. Only the six file fields carry @Expose, so a Gson instance set
 * to honour that annotation reads them from JSON and writes them out. ClassworkId, DivisionId,
 * SubjectId, EmployeeId, DownloadFile and IdVal are left to their setters. Every value except
 * IdVal is a String, with no parsing or checks on FileSize or IsTemp.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpClassAttachmentList extends BaseModel {
    private String ClassworkId;

    private String DivisionId;

    private String SubjectId;

    private String EmployeeId;

    private String DownloadFile;

    /**
     * Int key that stays 0 until setIdVal assigns it.
     */
    private int IdVal;

    @Expose
    private String FileSize;

    @Expose
    private String FileExtension;

    @Expose
    private String FileName;

    @Expose
    private String IsTemp;

    @Expose
    private String FilePath;


    @Expose
    private String FullFileName;


    //Getters and Setters

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String classworkId) {
        ClassworkId = classworkId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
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

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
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

    public String getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(String isTemp) {
        IsTemp = isTemp;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFullFileName() {
        return FullFileName;
    }

    public void setFullFileName(String fullFileName) {
        FullFileName = fullFileName;
    }

    @Override
    public String toString() {
        // The text covers only the six exposed file fields; the classwork, division, subject,
        // employee and download values and IdVal are left out.
        return "ClassPojo [FileSize = "+FileSize+", FileExtension = "+FileExtension+", FileName = "+FileName+", IsTemp = "+IsTemp+", FilePath = "+FilePath+", FullFileName = "+FullFileName+"]";
    }
}
