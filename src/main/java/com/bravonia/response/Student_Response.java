/*
 * Plain data holder for a student's name, class division and numeric id, which Gson reads and
 * writes through its @Expose fields; under Gson's default naming, the JSON keys are the
 * capitalized field names exactly as written.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;

public class Student_Response {

    @Expose
    private String StudentName;
    @Expose
    private String ClassDiv;
    @Expose
    private long StudentId;

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String StudentName) {
        this.StudentName = StudentName;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String ClassDiv) {
        this.ClassDiv = ClassDiv;
    }

    public long getStudentId() {
        return StudentId;
    }

    public void setStudentId(long StudentId) {
        this.StudentId = StudentId;
    }

    @Override
    public String toString() {
        // StudentId is wrapped in quotes like the text fields, even though it is a long.
        return "Student_Response{" +
                "StudentName='" + StudentName + '\'' +
                ", ClassDiv='" + ClassDiv + '\'' +
                ", StudentId='" + StudentId + '\'' +
                '}';
    }
}
