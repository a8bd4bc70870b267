/*
 * Shows one leave request read-only and lets the user approve or reject it with a remark.
 * newInstance packs a LeaveListResponse into the arguments, onCreate reads it back, and
 * onViewCreated binds the views, fills them through setData and sets the title. A click on approve
 * or reject checks the remark first, then getApproveRejectLeave posts the decision with the
 * logged-in user's IDs. On an HTTP 200 it clears the back stack up to LeaveListingFragment_Old and
 * steps back.
 */
package com.bravonia.Fragments.leaveListing;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.ApproveRejectedRequestResponse;
import com.bravonia.response.LeaveListResponse;
import com.bravonia.response.LeaveStatus;
import com.bravonia.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingDetailFragment_Old extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    @Bind(R.id.edt_id_no)
    EditText edt_id_no;
    @Bind(R.id.edt_name)
    EditText edt_name;
    @Bind(R.id.btn_report_date)
    Button btn_report_date;
    @Bind(R.id.btn_leave_period)
    Button btn_leave_period;
    @Bind(R.id.btnLeaveType)
    Button btnLeaveType;
    @Bind(R.id.btn_available_leave)
    Button btn_available_leave;
    @Bind(R.id.btnFromDate)
    Button btnFromDate;
    @Bind(R.id.btnToDate)
    Button btnToDate;
    @Bind(R.id.btn_no_of_leave)
    Button btn_no_of_leave;
    @Bind(R.id.btn_approved)
    Button btn_approved;
    @Bind(R.id.btn_rejected)
    Button btn_rejected;
    @Bind(R.id.edt_remark_value)
    EditText edt_remark_value;

    /**
     * The leave being shown. It stays null when the arguments carry no "LEAVE_RESPONSE" entry, and
     * setData then leaves the form empty and wires no buttons.
     */
    private LeaveListResponse leave_response = null;
    /**
     * Created fresh in onCreate; onClick reads entries 1 and 2 of its status list as the approve
     * and reject status IDs.
     */
    LeaveStatus leaveStatus = null;

    public LeaveListingDetailFragment_Old() {
    }

    /**
     * Stores the leave under "LEAVE_RESPONSE", the same key onCreate checks for.
     */
    public static LeaveListingDetailFragment_Old newInstance(LeaveListResponse Leave_List_Response) {
        LeaveListingDetailFragment_Old fragment = new LeaveListingDetailFragment_Old();
        Bundle args = new Bundle();
        args.putParcelable("LEAVE_RESPONSE", Leave_List_Response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("LEAVE_RESPONSE")) {
            leave_response = getArguments().getParcelable("LEAVE_RESPONSE");
        }
        leaveStatus = new LeaveStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_listing_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before setData, which writes into the bound fields.
        ButterKnife.bind(this, view);
        setData(leave_response);
        setHeader();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the title each time the fragment becomes visible again after being hidden.
        if (!hidden)
            setHeader();
    }

    public void setHeader() {
        mActivity.setTitle(getString(R.string.leave_listing), 2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_approved:
                // A remark that fails isValidString blocks both actions and only shows a snackbar.
                if (methods.isValidString(edt_remark_value.getText().toString())) {
                    // Approve sends the ID at position 1 of the status list and reject the one at
                    // position 2, so these positions must match the order in which LeaveStatus
                    // builds its list.
                    getApproveRejectLeave(leaveStatus.getLeaveStatus().get(1).getLeave_status_id());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a remark");
                }
                break;
            case R.id.btn_rejected:
                if (methods.isValidString(edt_remark_value.getText().toString())) {
                    getApproveRejectLeave(leaveStatus.getLeaveStatus().get(2).getLeave_status_id());
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a remark");

                }
                break;
        }
    }

    /**
     * Sends the chosen status for leave_response together with the typed remark and the user's
     * org, batch and source IDs. The progress indicator is shown before the call and hidden in
     * both callbacks. When offline, only a snackbar appears and nothing is sent.
     */
    public void getApproveRejectLeave(String leaveStatusId) {
        try {
            Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // leave_response is non-null here, because the click listener that leads to this
                // call is only attached by setData when leave data exists.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveApproveReject(login_response_table.getOrgId(),
                        login_response_table.getBatchId(), leave_response.getLeaveId(), edt_remark_value.getText().toString(), leaveStatusId,
                        login_response_table.getUserSourceId(), new Callback<ApproveRejectedRequestResponse>() {
                            @Override
                            public void success(ApproveRejectedRequestResponse approveRejectedRequestResponse, Response response) {
                                methods.isProgressHide();
                                // Only a 200 status closes the screen; any other success status
                                // just hides the progress indicator and leaves the form open.
                                if (response.getStatus() == 200) {
                                    // Asks the activity to clear the back stack up to
                                    // LeaveListingFragment_Old, then backs out once more.
                                    mActivity.clearBackStackUpToMyLeave(LeaveListingFragment_Old.class);
                                    mActivity.onBackPressed();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fills every field from the leave and disables all of them except the remark, which stays
     * editable because both actions send its text.
     */
    public void setData(LeaveListResponse leaveDetailData) {

        if (leaveDetailData != null) {
            edt_id_no.setText(leaveDetailData.getEmployeeCode());
            edt_id_no.setEnabled(false);
            edt_name.setText(leaveDetailData.getEmployeeName());
            edt_name.setEnabled(false);
            edt_remark_value.setText(leaveDetailData.getLeaveRemark());
            btn_report_date.setText(leaveDetailData.getReportDate());
            btn_report_date.setEnabled(false);
            btn_leave_period.setText(leaveDetailData.getLeavePeriod());
            btn_leave_period.setEnabled(false);
            btnLeaveType.setText(leaveDetailData.getLeaveType());
            btnLeaveType.setEnabled(false);
            btnFromDate.setText(leaveDetailData.getFromDate());
            btnFromDate.setEnabled(false);
            btnToDate.setText(leaveDetailData.getToDate());
            btnToDate.setEnabled(false);
            btn_no_of_leave.setText(leaveDetailData.getNoOfLeave());
            btn_no_of_leave.setEnabled(false);

            // The buttons get their click listener only here, so approve and reject do nothing
            // when no leave was passed in.
            btn_approved.setOnClickListener(this);
            btn_rejected.setOnClickListener(this);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
