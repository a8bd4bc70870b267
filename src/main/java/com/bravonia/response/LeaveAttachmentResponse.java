/*
 * Gson fills the fields through SerializedName, which maps capitalised JSON keys to camel-case
 * fields. There are no setters, so the values come only from deserialization.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One file attached to a leave. FileSize is text for display.
 */
public class LeaveAttachmentResponse {
    @SerializedName("FilePath")
    @Expose
    private String filePath;
    @SerializedName("FullFileName")
    @Expose
    private String fullFileName;
    @SerializedName("FileSize")
    @Expose
    private String fileSize;

    public String getFilePath() {
        return filePath;
    }

    public String getFullFileName() {
        return fullFileName;
    }

    public String getFileSize() {
        return fileSize;
    }
}
