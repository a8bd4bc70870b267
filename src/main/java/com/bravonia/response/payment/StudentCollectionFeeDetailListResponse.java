/*
 * Gson model of a student's pending fees in a collection group: a status code, the isFeewithDetail
 * flag, and one entry per fee setup with its name, end date, pending amount and late charge. The
 * list is null when the reply lacks it.
 */
package com.bravonia.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentCollectionFeeDetailListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("IsFeewithDetail")
    @Expose
    public boolean isFeewithDetail;
    @SerializedName("StudentCollectionGroupFeeDetailsOutList")
    @Expose
    public List<StudentCollectionGroupFeeDetailsOutList> studentCollectionGroupFeeDetailsOutList = null;

    public class StudentCollectionGroupFeeDetailsOutList {
        @SerializedName("FeeSetupId")
        @Expose
        public long feeSetupId;
        @SerializedName("FeeName")
        @Expose
        public String feeName;
        @SerializedName("EndDate")
        @Expose
        public String endDate;
        /**
         * Amounts are doubles, read as the server sends them; endDate stays the server's string.
         */
        @SerializedName("PendingAmount")
        @Expose
        public double pendingAmount;
        @SerializedName("LateCharge")
        @Expose
        public double lateCharge;
    }
}
