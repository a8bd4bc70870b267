/*
 * Holds the payslip list with a message and a status code; Gson fills it from JSON by the
 * @SerializedName keys.
 */
package com.bravonia.response.myPaySlip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPayrollSlipResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Null when the key is missing, so check before iterating.
     */
    @SerializedName("PayrollPaySlipOutList")
    @Expose
    public List<PayrollPaySlipOutList> payrollPaySlipOutList = null;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;


    public class PayrollPaySlipOutList {

        /**
         * A string from the server; nothing in this class fetches it.
         */
        @SerializedName("DownloadURL")
        @Expose
        public String downloadURL;
        @SerializedName("MonthTitle")
        @Expose
        public String monthTitle;
        /**
         * A long, while monthTitle stays a string; both default when absent, to 0 and null.
         */
        @SerializedName("SalaryYear")
        @Expose
        public long salaryYear;

    }
}
