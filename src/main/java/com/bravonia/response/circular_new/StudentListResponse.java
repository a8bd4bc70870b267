/*
 * Gson target for a student list reply: a status code, a message and a list of students. Each
 * student is given as a source id and title with a source type id and title.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentListResponse {
    /**
     * Null when the reply has no StudentList key.
     */
    @SerializedName("StudentList")
    @Expose
    public List<StudentList> studentList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class StudentList {
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("SourceTypeTitle")
        @Expose
        public String sourceTypeTitle;
        @SerializedName("SourceTitle")
        @Expose
        public String sourceTitle;
    }
}
