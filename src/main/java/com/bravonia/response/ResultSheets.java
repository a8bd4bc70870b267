/*
 * Describes a result sheet as a DBFlow BaseModel. ExamDate, Id, FilePath, Title and BatchId carry
 * @Expose, so Gson maps them from JSON when it filters by exposure. idVal, Read, UserId and
 * DownloadPath lack @Expose, so such a Gson skips them and they are set only through their
 * setters.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ResultSheets extends BaseModel {
    @Expose
    private String ExamDate;

    @Expose
    private String Id;

    @Expose
    private String FilePath;

    @Expose
    private String Title;

    @Expose
    private String BatchId;

    public ResultSheets() {
    }

    public String getExamDate() {
        return ExamDate;
    }

    public void setExamDate(String examDate) {
        ExamDate = examDate;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    int idVal;
    private int Read;
    private String UserId;
    private String DownloadPath;

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }


    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Prints all nine fields, the unexposed ints first. A null String appears as 'null' inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "ResultSheets{" +
                "idVal=" + idVal +
                ", Read=" + Read +
                ", ExamDate='" + ExamDate + '\'' +
                ", Id='" + Id + '\'' +
                ", FilePath='" + FilePath + '\'' +
                ", Title='" + Title + '\'' +
                ", UserId='" + UserId + '\'' +
                ", DownloadPath='" + DownloadPath + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
