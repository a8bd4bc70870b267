/*
 * A DBFlow model holding an exam's int key, its name and the owning userId.
 */
package com.bravonia.response.exam_schedule;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One exam of a user's schedule, stored by MyExamScheduleListTable_Adapter. examId is the key.
 */
public class MyExamScheduleListTable extends BaseModel {
    /**
     * An int that defaults to 0 until set, so it must be set before saving.
     */
    private int examId;
    private String examName;
    /**
     * Kept as a String here, while the task tables store userId as a long.
     */
    private String userId;

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
