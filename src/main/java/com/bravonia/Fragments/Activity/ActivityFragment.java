/*
 * Shows the logged-in user's activity records, first from the local DBFlow table and then after
 * syncing with the web API. onActivityCreated reads the table into activityDBList, toggles the
 * list or the no-data label, then starts the request. On success, server records are inserted or
 * updated, local rows absent from the response are deleted, and the list is reread and
 * redisplayed. The views bound and the login read in onViewCreated must exist before these steps,
 * since every query filters by the login's user id.
 */
package com.bravonia.Fragments.Activity;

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

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.ActivityAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.ActivityResponse;
import com.bravonia.response.ActivityResponse_Table;
import com.bravonia.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ActivityFragment extends BaseFragment implements View.OnClickListener {

    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Login record read in onViewCreated; its user id scopes every query and delete, and its other
     * ids form the API request.
     */
    Login_Response_Table login;
    ActivityAdapter activityAdapter;
    /**
     * loadData assigns a new list here rather than refilling it, so the instance handed to the
     * adapter in onViewCreated is not the one later reloads produce; setDataLoad passes each new
     * list to addData.
     */
    List<ActivityResponse> activityDBList = new ArrayList<>();


    public ActivityFragment() {
        // Required empty public constructor
    }

    public static ActivityFragment newInstance() {
        ActivityFragment fragment = new ActivityFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of tvNoData or rv_circular below and in setDataLoad.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Activity", 2);
        mActivity.hideTitleBar(false);
        login = Common_Methods.getLoginUser(mActivity);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        activityAdapter = new ActivityAdapter(mActivity, activityDBList);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Local rows are shown first so the screen has content while the network request runs.
        loadData();
        setDataLoad();
        loadCirculars();
    }

    private void loadData() {
        activityDBList = new Select().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login.getUserId())).queryList();
        // Sorts newest first by ActivityId parsed as a long, so ids must be numeric strings; ids
        // "12", "3", "40" order as 40, 12, 3, where a string comparison would give 40, 3, 12.
        Collections.sort(activityDBList, new Comparator<ActivityResponse>() {
            @Override
            public int compare(ActivityResponse lhs, ActivityResponse rhs) {
                return Long.valueOf(rhs.getActivityId()).compareTo(Long.valueOf(lhs.getActivityId()));
            }
        });
    }

    void setDataLoad() {
        // A null or empty list shows the no-data label and hides the list; otherwise the reverse,
        // and the rows go to the adapter.
        if (activityDBList != null) {
            if (activityDBList.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                if (activityAdapter == null) {
                    activityAdapter = new ActivityAdapter(mActivity, activityDBList);
                    rv_circular.setAdapter(activityAdapter);
                } else {
                    activityAdapter.addData(activityDBList);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }

        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    public void loadCirculars() {
        try {
            // Without a connection no request is made, a snackbar is shown and the locally loaded
            // rows stay on screen.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // Each callback hides the progress indicator shown here.
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getActivity(
                            login.getBatchId(),
                            login.getOrgId(),
                            login.getUserSourceId(),
                            login.getUserSourceTypeId(),
                            new Callback<List<ActivityResponse>>() {
                                @Override
                                public void success(List<ActivityResponse> activityResponses, Response response) {
                                    // Order matters: records are upserted first, then
                                    // garbageActivities rereads the table and deletes rows the
                                    // response lacks, and only then is the list reread for
                                    // display.
                                    checkAndUpdateActivities(activityResponses);
                                    garbageActivities(activityResponses);
                                    loadData();
                                    setDataLoad();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    // The error goes to the hosting activity to report; the list
                                    // keeps whatever was loaded locally.
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception wae) {
                    wae.printStackTrace();

                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    void garbageActivities(List<ActivityResponse> activityResponses) {
        // Rereads the table so the comparison includes rows just written by
        // checkAndUpdateActivities.
        loadData();
        // Skipped when either list is null or empty; for an empty response
        // checkAndUpdateActivities has already deleted all the user's rows.
        if (activityDBList != null && activityDBList.size() > 0 && activityResponses != null && activityResponses.size() > 0) {
            for (int i = 0; i < activityDBList.size(); i++) {
                for (int j = 0; j < activityResponses.size(); j++) {
                    // Ids match ignoring case; a matched local row is removed and i stepped back
                    // so the row that shifts into its slot is checked next. With local ids 5, 4, 3
                    // and server ids 5, 3, rows 5 and 3 are removed and only 4 is left for
                    // deletion.
                    if (activityDBList.get(i).getActivityId().equalsIgnoreCase(activityResponses.get(j).getActivityId())) {
                        activityDBList.remove(i);
                        i--;
                        break;
                    }
                }
            }
            // Each remaining row is absent from the server response and is deleted by user id and
            // activity id.
            for (int i = 0; i < activityDBList.size(); i++) {
                new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login.getUserId()))
                        .and(ActivityResponse_Table.ActivityId.eq(activityDBList.get(i).getActivityId())).query();
            }
        }
    }

    void checkAndUpdateActivities(List<ActivityResponse> activityResponses) {
        // A null or empty response is taken as the user having no activities, so all their stored
        // rows are deleted.
        if (activityResponses != null && activityResponses.size() > 0) {
            for (int i = 0; i < activityResponses.size(); i++) {
                updateRecord(activityResponses.get(i));
            }
        } else {
            new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login.getUserId())).query();
        }
    }


    void updateRecord(ActivityResponse activityResponses) {
        // Looks up the logged-in user's row by ActivityId. An existing row keeps its read flag and UserId,
        // and only the server fields are overwritten.
        ActivityResponse communication_Table = new Select().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(login.getUserId()))
                .and(ActivityResponse_Table.ActivityId.eq(activityResponses.getActivityId())).querySingle();
        if (communication_Table != null) {
            communication_Table.setToDate(activityResponses.getToDate());
            communication_Table.setFromDate(activityResponses.getFromDate());
            communication_Table.setTitle(activityResponses.getTitle());
            communication_Table.setActivityType(activityResponses.getActivityType());
            communication_Table.setRemark(activityResponses.getRemark());
            communication_Table.setIsGroup(activityResponses.getIsGroup());
             /*If the activity is already stored, update it with the new values */
            communication_Table.save();
        } else {
            addRecord(activityResponses);
        }
    }

    void addRecord(ActivityResponse activityResponse) {
        // A fresh row is built rather than saving the server object, so it starts unread with Read
        // 0 and carries the logged-in user's id; only the listed server fields are copied.
        ActivityResponse activityResponses = new ActivityResponse();
        activityResponses.setRead(0);
        activityResponses.setActivityType(activityResponse.getActivityType());
        activityResponses.setIsGroup(activityResponse.getIsGroup());
        activityResponses.setRemark(activityResponse.getRemark());
        activityResponses.setUserId(login.getUserId());
        activityResponses.setTitle(activityResponse.getTitle());
        activityResponses.setActivityId(activityResponse.getActivityId());
        activityResponses.setFromDate(activityResponse.getFromDate());
        activityResponses.setToDate(activityResponse.getToDate());
        activityResponses.save();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the title and title bar state set in onViewCreated are
        // applied once more.
        if (!hidden) {
            // This means the fragment is visible
            mActivity.setTitle("Activity", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
