/*
 * Holds the detail of one exam result as a DBFlow BaseModel filled by Gson: eight Is* fields, the
 * ranks, marks, grades and percentages, and the ids that tie the entry to a result and an exam.
 * Every value is kept as a String, including the Is* fields and the numbers, so any parsing or
 * comparison is left to callers. The class has no logic beyond plain getters and setters and
 * toString.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ResultsDetail extends BaseModel {

    int idVal;

    private String UserId;
    /**
     * The eight Is* strings sit beside values with matching names, such as IsRank with Rank and
     * IsPercentage with Percentage. This class never reads them itself.
     */
    @Expose
    private String IsRank;
    @Expose
    private String IsPercentage;
    @Expose
    private String IsPercentile;
    @Expose
    private String IsResultGrade;
    @Expose
    private String IsResultStatus;
    @Expose
    private String IsSubjectMark;
    @Expose
    private String IsDisplayTotalMark;
    @Expose
    private String IsSubjectGrade;
    /**
     * Rank through Percentile hold numbers as text, exactly as received: a value such as 87.5
     * stays the string "87.5", and a missing key leaves the field null.
     */
    @Expose
    private String Rank;
    @Expose
    private String Percentage;
    @Expose
    private String TotalObtain;
    @Expose
    private String TotalMarks;
    @Expose
    private String Maximum;
    @Expose
    private String ExamName;
    /**
     * ResultsId, with an s, differs from the ResultId field of Results. Gson matches JSON keys to
     * the field name as written, so the spelling here decides which key fills it.
     */
    @Expose
    private String ResultsId;
    @Expose
    private String ResultGrade;
    @Expose
    private String Obtain;
    @Expose
    private String SubjectGrade;
    @Expose
    private String Percentile;
    @Expose
    private String SubjectCode;
    @Expose
    private String ExamId;
    @Expose
    private String ResultStatus;

    /**
     * The getters and setters below pass values through unchanged, with no trimming, defaults or
     * null checks.
     */
    public String getIsRank() {
        return IsRank;
    }

    public void setIsRank(String isRank) {
        IsRank = isRank;
    }

    public String getIsPercentage() {
        return IsPercentage;
    }

    public void setIsPercentage(String isPercentage) {
        IsPercentage = isPercentage;
    }

    public String getIsPercentile() {
        return IsPercentile;
    }

    public void setIsPercentile(String isPercentile) {
        IsPercentile = isPercentile;
    }

    public String getIsResultGrade() {
        return IsResultGrade;
    }

    public void setIsResultGrade(String isResultGrade) {
        IsResultGrade = isResultGrade;
    }

    public String getIsResultStatus() {
        return IsResultStatus;
    }

    public void setIsResultStatus(String isResultStatus) {
        IsResultStatus = isResultStatus;
    }

    public String getIsSubjectMark() {
        return IsSubjectMark;
    }

    public void setIsSubjectMark(String isSubjectMark) {
        IsSubjectMark = isSubjectMark;
    }

    public String getIsSubjectGrade() {
        return IsSubjectGrade;
    }

    public void setIsSubjectGrade(String isSubjectGrade) {
        IsSubjectGrade = isSubjectGrade;
    }

    public String getIsDisplayTotalMark() {
        return IsDisplayTotalMark;
    }

    public void setIsDisplayTotalMark(String isDisplayTotalMark) {
        IsDisplayTotalMark = isDisplayTotalMark;
    }

    public String getRank() {
        return Rank;
    }

    public void setRank(String rank) {
        Rank = rank;
    }

    public String getResultStatus() {
        return ResultStatus;
    }

    public void setResultStatus(String resultStatus) {
        ResultStatus = resultStatus;
    }

    public String getResultsId() {
        return ResultsId;
    }

    public void setResultsId(String resultsId) {
        ResultsId = resultsId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getExamId() {
        return ExamId;
    }

    public void setExamId(String examId) {
        ExamId = examId;
    }

    public String getPercentage() {
        return Percentage;
    }

    public void setPercentage(String percentage) {
        Percentage = percentage;
    }

    public String getTotalObtain() {
        return TotalObtain;
    }

    public void setTotalObtain(String totalObtain) {
        TotalObtain = totalObtain;
    }

    public String getTotalMarks() {
        return TotalMarks;
    }

    public void setTotalMarks(String totalMarks) {
        TotalMarks = totalMarks;
    }

    public String getMaximum() {
        return Maximum;
    }

    public void setMaximum(String maximum) {
        Maximum = maximum;
    }

    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String examName) {
        ExamName = examName;
    }

    public String getResultGrade() {
        return ResultGrade;
    }

    public void setResultGrade(String resultGrade) {
        ResultGrade = resultGrade;
    }

    public String getObtain() {
        return Obtain;
    }

    public void setObtain(String obtain) {
        Obtain = obtain;
    }

    public String getSubjectGrade() {
        return SubjectGrade;
    }

    public void setSubjectGrade(String subjectGrade) {
        SubjectGrade = subjectGrade;
    }

    public String getPercentile() {
        return Percentile;
    }

    public void setPercentile(String percentile) {
        Percentile = percentile;
    }

    public String getSubjectCode() {
        return SubjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        SubjectCode = subjectCode;
    }

    /**
     * Prints ten fields under the label ClassPojo. The Is* fields, Rank, ResultStatus, ResultsId,
     * ExamId, UserId and idVal are left out, so a logged instance does not show them.
     */
    @Override
    public String toString() {
        return "ClassPojo [Percentage = " + Percentage + ", TotalObtain = " + TotalObtain + ", TotalMarks = " + TotalMarks + ", Maximum = " + Maximum + ", ExamName = " + ExamName + ", ResultGrade = " + ResultGrade + ", Obtain = " + Obtain + ", SubjectGrade = " + SubjectGrade + ", Percentile = " + Percentile + ", SubjectCode = " + SubjectCode + "]";
    }
}
