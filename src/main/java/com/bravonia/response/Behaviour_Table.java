/*
 * Holds one behaviour record as plain string fields and extends DBFlow's BaseModel so that
 * Behaviour_Table_Adapter can save it as a row of Behaviour_Table. Six @Expose fields are the ones
 * Gson maps when it honours that annotation. Login_UserId and BatchId are set through setters and
 * stored as columns too.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Behaviour_Table extends BaseModel {

    @Expose
    private String BehaviourIndicatorTitle;

    @Expose
    private String BehaviourDate;

    /**
     * The adapter's primary key: exists() and its where clause match rows by this value alone.
     */
    @Expose
    private String BehaviourId;

    @Expose
    private String BehaviourTitle;

    @Expose
    private String BehaviourRemark;

    @Expose
    private String BehaviourTypeTitle;

    /**
     * Spelled Login_UserId here but Login_user_id in BehaviourType_Table, so the two tables use
     * different column names for the user.
     */
    private String Login_UserId;

    /**
     * Not exposed, so Gson leaves it null and it is filled only through setBatchId.
     */
    private String BatchId;



    public String getBehaviourIndicatorTitle() {
        return BehaviourIndicatorTitle;
    }

    public void setBehaviourIndicatorTitle(String behaviourIndicatorTitle) {
        BehaviourIndicatorTitle = behaviourIndicatorTitle;
    }

    /**
     * Returned exactly as stored; the date is kept as text and never parsed here.
     */
    public String getBehaviourDate() {
        return BehaviourDate;
    }

    public void setBehaviourDate(String behaviourDate) {
        BehaviourDate = behaviourDate;
    }

    public String getBehaviourId() {
        return BehaviourId;
    }

    public void setBehaviourId(String behaviourId) {
        BehaviourId = behaviourId;
    }

    public String getBehaviourTitle() {
        return BehaviourTitle;
    }

    public void setBehaviourTitle(String behaviourTitle) {
        BehaviourTitle = behaviourTitle;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }

    public void setBehaviourRemark(String behaviourRemark) {
        BehaviourRemark = behaviourRemark;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle(String behaviourTypeTitle) {
        BehaviourTypeTitle = behaviourTypeTitle;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Lists every field, including the two unexposed ones; unset fields appear as 'null', for
     * example BatchId='null'.
     */
    @Override
    public String toString() {
        return "Behaviour_Table{" +
                "BehaviourId='" + BehaviourId + '\'' +
                ", BehaviourIndicatorTitle='" + BehaviourIndicatorTitle + '\'' +
                ", BehaviourDate='" + BehaviourDate + '\'' +
                ", BehaviourTitle='" + BehaviourTitle + '\'' +
                ", BehaviourRemark='" + BehaviourRemark + '\'' +
                ", BehaviourTypeTitle='" + BehaviourTypeTitle + '\'' +
                ", Login_UserId='" + Login_UserId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
