/*
 * Carries the filters for a behaviour search as six Strings: a date range, identifiers and a type.
 * It can be passed between Android components as a Parcelable. There is no no-argument
 * constructor, so code either supplies all six values or rebuilds the object from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor use the same field order, and the two must
 * stay matched.
 */
package com.bravonia.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BehaviourSearchRequest implements Parcelable {
    private String ToDate;

    private String IdNo;

    private String OrgGroupBatchId;

    private String FromDate;

    private String BehaviourTypeId;

    private String UserId;

    /**
     * ToDate comes before FromDate in the argument list. Every value is stored unchecked, null
     * included.
     */
    public BehaviourSearchRequest(String toDate,String idNo,String orgGroupBatchId,String fromDate,String behaviourTypeId,String userId)
    {
        this.ToDate=toDate;
        this.IdNo=idNo;
        this.OrgGroupBatchId=orgGroupBatchId;
        this.FromDate=fromDate;
        this.BehaviourTypeId=behaviourTypeId;
        this.UserId=userId;
    }

    /**
     * Reads strings back in the order writeToParcel wrote them, because a Parcel holds no field
     * names.
     */
    public BehaviourSearchRequest(Parcel in) {
        ToDate = in.readString();
        IdNo = in.readString();
        OrgGroupBatchId = in.readString();
        FromDate = in.readString();
        BehaviourTypeId = in.readString();
        UserId = in.readString();
    }

    public static final Creator<BehaviourSearchRequest> CREATOR = new Creator<BehaviourSearchRequest>() {
        @Override
        public BehaviourSearchRequest createFromParcel(Parcel in) {
            return new BehaviourSearchRequest(in);
        }

        @Override
        public BehaviourSearchRequest[] newArray(int size) {
            return new BehaviourSearchRequest[size];
        }
    };

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getBehaviourTypeId() {
        return BehaviourTypeId;
    }

    public void setBehaviourTypeId(String behaviourTypeId) {
        BehaviourTypeId = behaviourTypeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ToDate);
        dest.writeString(IdNo);
        dest.writeString(OrgGroupBatchId);
        dest.writeString(FromDate);
        dest.writeString(BehaviourTypeId);
        dest.writeString(UserId);
    }
}
