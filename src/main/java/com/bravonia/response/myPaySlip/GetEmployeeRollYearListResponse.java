/*
 * Holds the employee's payroll years with a message and a status code; Gson fills it from JSON by
 * the @SerializedName keys.
 */
package com.bravonia.response.myPaySlip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeRollYearListResponse {

    /**
     * Null when the JSON lacks the key; each element pairs a year label with its id.
     */
    @SerializedName("EmployeePayrollYearOutList")
    @Expose
    public List<EmployeePayrollYearOutList> employeePayrollYearOutList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;


    public class EmployeePayrollYearOutList {

        /**
         * A display string; payrollYearId is the number that goes with it.
         */
        @SerializedName("PayrollYear")
        @Expose
        public String payrollYear;
        @SerializedName("PayrollYearId")
        @Expose
        public long payrollYearId;


    }


}
