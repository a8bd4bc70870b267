/*
 * Mirrors the JSON reply of an exam schedule request for Gson. It holds a message, a status code
 * and a list of exams, and each exam has an id, a name and its own list of schedule entries giving
 * date, time, topic and subject as strings.
 */
package com.bravonia.response.exam_schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamListResponse {

  @SerializedName("Message")
  @Expose
  public String message;
  @SerializedName("StatusCode")
  @Expose
  public int statusCode;


  @SerializedName("StudentExamScheduleList")
  @Expose
  public List<StudentExamScheduleList> studentExamScheduleList = null;


  public class StudentExamScheduleList {

    @SerializedName("ExamId")
    @Expose
    public int examId;
    @SerializedName("ExamName")
    @Expose
    public String examName;
    @SerializedName("ExamScheduleDetailList")
    @Expose
    public List<ExamScheduleDetailList> examScheduleDetailList = null;

  }

  public class ExamScheduleDetailList {

    @SerializedName("ExamDate")
    @Expose
    public String examDate;
    @SerializedName("ExamTime")
    @Expose
    public String examTime;
    @SerializedName("ExamTopic")
    @Expose
    public String examTopic;
    @SerializedName("Subject")
    @Expose
    public String subject;

  }

}
