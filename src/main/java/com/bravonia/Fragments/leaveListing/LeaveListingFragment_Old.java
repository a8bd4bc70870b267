/*
 * Loads and lists the leave requests that match a search. newInstance stores a LeaveSearchRequest
 * in the arguments, and onCreate reads it back along with the logged-in user. onViewCreated binds
 * the views, sets up a vertical list and calls get_Leave_Search. The search posts the request's
 * filters plus the user's org group batch ID and hands a 200 response to setAdapter, which shows
 * either the rows or a no-data label.
 */
package com.bravonia.Fragments.leaveListing;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Adapter.LeaveListingSearchListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.LeaveListResponse;
import com.bravonia.response.LeaveSearchRequest;
import com.bravonia.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingFragment_Old extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Argument key shared by newInstance and onCreate for the search request.
     */
    private static final String Leave_Request = "Leave_Request";

    @Bind(R.id.rv_leave_list)
    RecyclerView rv_leave_list;
    @Bind(R.id.tv_no_data_found)
    TextView tv_no_data_found;
    LinearLayoutManager layoutManager = null;

    /**
     * leaveSearchRequest stays null when the arguments lack the Leave_Request key.
     */
    LeaveSearchRequest leaveSearchRequest = null;
    Login_Response_Table login_response_table = null;

    public static LeaveListingFragment_Old newInstance(LeaveSearchRequest leaveSearchRequest) {
        LeaveListingFragment_Old fragment = new LeaveListingFragment_Old();
        Bundle args = new Bundle();
        args.putParcelable(Leave_Request, leaveSearchRequest);
        fragment.setArguments(args);
        return fragment;
    }

    public LeaveListingFragment_Old() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey(Leave_Request)) {
                leaveSearchRequest = getArguments().getParcelable(Leave_Request);
            }
        }
        // The login record is fetched once here and is later read by get_Leave_Search.
        login_response_table = common_methods.getLoginUser(mActivity);
    }

    public void setHeader() {
        mActivity.setTitle(getString(R.string.leave_listing), 2);
    }

    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setHeader();
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's content
        // changes.
        rv_leave_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_leave_list.setLayoutManager(layoutManager);
        // The search runs on every view creation, so a recreated view fetches the list again.
        get_Leave_Search(leaveSearchRequest);
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_list, container, false);
    }


    /**
     * When offline, only a snackbar is shown and no request is made; otherwise the progress
     * indicator stays up until one of the callbacks hides it. Exceptions thrown while building the
     * call are caught and printed.
     */
    public void get_Leave_Search(final LeaveSearchRequest search_request_obj) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveLISTSearchList(search_request_obj.getOrgId(),
                        search_request_obj.getBatchId(),
                        search_request_obj.getUserSourceId(),
                        search_request_obj.getLeaveTypeId(),
                        search_request_obj.getFromDate(),
                        search_request_obj.getToDate(),
                        login_response_table.getOrgGroupBatchId(),
                        search_request_obj.getEmployeeCode(),
                        search_request_obj.getEmployeeName(),
                        search_request_obj.getStatusId(),
                        new Callback<List<LeaveListResponse>>() {
                            @Override
                            public void success(List<LeaveListResponse> list, Response response) {
                                // A success response with a status other than 200 leaves the
                                // current adapter in place and only hides the progress indicator.
                                if (response.getStatus() == 200) {
                                    setAdapter(list);
                                }
                                methods.isProgressHide();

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
     * Builds a new adapter on every call rather than updating the old one. An empty list, such as
     * a search with no matches, makes tv_no_data_found visible, and any rows hide it again.
     */
    public void setAdapter(List<LeaveListResponse> leaveListResponses) {
        LeaveListingSearchListAdapter leaveListingSearchList_adapter = new LeaveListingSearchListAdapter(mActivity, leaveListResponses);
        rv_leave_list.setAdapter(leaveListingSearchList_adapter);
        if (leaveListResponses.size() == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }

    }
}
