/*
 * Gson target for the attachment list of an employee circular: a status code and a message, plus,
 * for each file, its path, name, full name, extension, size and a temporary flag.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeCircularAttachmentListResponse {
    /**
     * Null when the reply has no EmployeeCircularAttachmentList key.
     */
    @SerializedName("EmployeeCircularAttachmentList")
    @Expose
    public List<EmployeeCircularAttachmentList> employeeCircularAttachmentList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class EmployeeCircularAttachmentList {
        @SerializedName("FilePath")
        @Expose
        public String filePath;
        @SerializedName("FileName")
        @Expose
        public String fileName;
        @SerializedName("FullFileName")
        @Expose
        public String fullFileName;
        @SerializedName("FileExtension")
        @Expose
        public String fileExtension;
        /**
         * The size and the IsTemp flag are kept as strings exactly as received, with no numeric or
         * boolean parsing.
         */
        @SerializedName("FileSize")
        @Expose
        public String fileSize;
        @SerializedName("IsTemp")
        @Expose
        public String isTemp;
    }
}
