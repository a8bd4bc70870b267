/*
 * Represents one behaviour record as both a DBFlow row model and an Android Parcelable, so the
 * same object can be stored through BehaviourSearchList_Table_Adapter and also passed between
 * components. The table columns, the parcel layout and the JSON fields all draw on the same ten
 * String fields, and LoginUserId is the only one without @Expose. writeToParcel and the Parcel
 * constructor must keep the same field order, because strings are read back by position only.
 */
package com.bravonia.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BehaviourSearchList_Table extends BaseModel implements Parcelable {

    @Expose
    private String BehaviourDate;

    @Expose
    private String BehaviourId;
    @Expose
    private String IdNo;
    @Expose
    private String BehaviourTitle;
    @Expose
    private String StudentName;
    @Expose
    private String BehaviourRemark;
    @Expose
    private String BehaviourTypeId;
    @Expose
    private String BehaviourTypeTitle;
    @Expose
    private String ClassDiv;

    private String LoginUserId;

    /**
     * The no-argument constructor lets the adapter's newInstance create an empty row before
     * loadFromCursor fills it.
     */
    public BehaviourSearchList_Table() {

    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two lines here would put, for
     * example, the id into the date field without any error.
     */
    public BehaviourSearchList_Table(Parcel in) {
        BehaviourDate = in.readString();
        BehaviourId = in.readString();
        IdNo = in.readString();
        BehaviourTitle = in.readString();
        StudentName = in.readString();
        BehaviourRemark = in.readString();
        BehaviourTypeId = in.readString();
        BehaviourTypeTitle = in.readString();
        ClassDiv = in.readString();
        LoginUserId = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel. newArray only allocates, so every
     * slot starts null.
     */
    public static final Creator<BehaviourSearchList_Table> CREATOR = new Creator<BehaviourSearchList_Table>() {
        @Override
        public BehaviourSearchList_Table createFromParcel(Parcel in) {
            return new BehaviourSearchList_Table(in);
        }

        @Override
        public BehaviourSearchList_Table[] newArray(int size) {
            return new BehaviourSearchList_Table[size];
        }
    };

    public String getLoginUserId() {
        return LoginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        LoginUserId = loginUserId;
    }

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

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public String getBehaviourTitle() {
        return BehaviourTitle;
    }

    public void setBehaviourTitle(String behaviourTitle) {
        BehaviourTitle = behaviourTitle;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }

    public void setBehaviourRemark(String behaviourRemark) {
        BehaviourRemark = behaviourRemark;
    }

    public String getBehaviourTypeId() {
        return BehaviourTypeId;
    }

    public void setBehaviourTypeId(String behaviourTypeId) {
        BehaviourTypeId = behaviourTypeId;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle(String behaviourTypeTitle) {
        BehaviourTypeTitle = behaviourTypeTitle;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String classDiv) {
        ClassDiv = classDiv;
    }

    @Override
    public String toString()
    {
        // LoginUserId is not included in this text.
        return "ClassPojo [BehaviourDate = "+BehaviourDate+", BehaviourId = "+BehaviourId+", IdNo = "+IdNo+", BehaviourTitle = "+BehaviourTitle+", StudentName = "+StudentName+", BehaviourRemark = "+BehaviourRemark+", BehaviourTypeId = "+BehaviourTypeId+", BehaviourTypeTitle = "+BehaviourTypeTitle+", ClassDiv = "+ClassDiv+"]";
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BehaviourDate);
        dest.writeString(BehaviourId);
        dest.writeString(IdNo);
        dest.writeString(BehaviourTitle);
        dest.writeString(StudentName);
        dest.writeString(BehaviourRemark);
        dest.writeString(BehaviourTypeId);
        dest.writeString(BehaviourTypeTitle);
        dest.writeString(ClassDiv);
        dest.writeString(LoginUserId);
    }
}
