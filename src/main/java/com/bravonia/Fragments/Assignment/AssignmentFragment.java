/*
 * Shows the logged-in user's assignments for their batch as a vertical list, highest assignment id
 * first, backed by a local DBFlow table. When the activity is created, the fragment registers a
 * local broadcast receiver for "BR_Ass", sets up the RecyclerView and calls loadCirculars. That
 * method shows cached rows first and then, if online, asks the web API for assignments beyond the
 * highest stored id. Each returned row is saved with the login's user and batch ids and a read
 * flag of 0, and the table is then re-queried and redrawn. Every refresh path, the broadcast
 * included, runs loadDataFromDb and then setData, which share circularDataTable.
 */
package com.bravonia.Fragments.Assignment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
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
import com.bravonia.Adapter.AssignmentAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.AssignmentList_Table;
import com.bravonia.response.AssignmentList_Table_Table;
import com.bravonia.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentFragment extends BaseFragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Null until ButterKnife.bind runs in onViewCreated, so any method touching these views needs
     * the view to exist.
     */
    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;
    @Bind(R.id.tvNoData)
    TextView tvNoData;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Holds the rows currently handed to the adapter. Each loadDataFromDb call replaces it, and
     * setData and initComponent read it. It starts empty so that initComponent can build an
     * adapter before any query runs.
     */
    List<AssignmentList_Table> circularDataTable = new ArrayList<>();

    private String mParam1;
    private String mParam2;
    AssignmentAdapter circularAdapter;

    List<AssignmentList_Table> list;

    public AssignmentFragment() {}

    /**
     * Stores the two strings under param1 and param2 in the argument bundle, which onCreate reads
     * back into mParam1 and mParam2.
     */
    public static AssignmentFragment newInstance(String param1, String param2) {
        AssignmentFragment fragment = new AssignmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        mActivity.setTitle("Assignment", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Paired with the registration in onActivityCreated, so broadcasts no longer reach this
        // fragment once it is destroyed.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered before loading, so any "BR_Ass" broadcast sent elsewhere reloads the list
        // from the database.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver, new IntentFilter("BR_Ass"));

        // Sets the layout manager and adapter on rv_circular before loadCirculars puts data into
        // it.
        initComponent();

        loadCirculars();
    }

    /**
     * Reads only rows whose UserId and BatchId match the current login and sorts them by
     * assignment id, highest first. The result replaces circularDataTable, but nothing is drawn
     * until setData runs.
     */
    void loadDataFromDb() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

        circularDataTable = new Select()
                .from(AssignmentList_Table.class)
                .where(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
                .and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId()))
                .queryList();

        // Compares o2 against o1, which reverses the natural order. For example, ids 5, 12 and 7
        // come out as 12, 7, 5.
        Collections.sort(circularDataTable, new Comparator<AssignmentList_Table>() {
            @Override
            public int compare(AssignmentList_Table o1, AssignmentList_Table o2) {
                Long t1 = Long.valueOf(o2.getAssignmentId());
                Long t2 = Long.valueOf(o1.getAssignmentId());

                return t1.compareTo(t2);
            }
        });
    }

    /**
     * Reloads from the database only and does not contact the server.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDataFromDb();
            setData();
        }
    };

    /**
     * Shows cached rows immediately, so the list is filled even when offline, and then fetches
     * from the server only when a connection is available.
     */
    public void loadCirculars() {
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            // Runs the same query and descending sort as loadDataFromDb, kept in a local list so
            // that its first element holds the highest stored id.
            List<AssignmentList_Table> list = new Select()
                    .from(AssignmentList_Table.class)
                    .where(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
                    .and(AssignmentList_Table_Table.BatchId.eq(login.getBatchId()))
                    .queryList();

            Collections.sort(list, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table o1, AssignmentList_Table o2) {
                    Long t1 = Long.valueOf(o2.getAssignmentId());
                    Long t2 = Long.valueOf(o1.getAssignmentId());

                    return t1.compareTo(t2);
                }
            });

            // Newest stored assignment id; "0" means nothing is cached yet
            final String circularIDVal = (list != null && list.size() > 0) ? String.valueOf(list.get(0).getAssignmentId()) : "0";

            // Sends the batch id, the highest cached id, the user id and the user's source and
            // source type ids. The callback runs after this method has already returned.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentList(login.getBatchId(), circularIDVal,login.getUserId(),login.getUserSourceId(),login.getUserSourceTypeId(), new Callback<List<AssignmentList_Table>>() {
                @Override
                public void success(List<AssignmentList_Table> circularNewTables, Response response) {

                    // When nothing was cached, every stored row for this user is deleted before
                    // saving. The delete filters on UserId only, not on BatchId.
                    if (circularIDVal.equals("0")) {
                        new Delete().from(AssignmentList_Table.class)
                                .where(AssignmentList_Table_Table.UserId.eq(login.getUserId()))
                                .query();
                    }

                    // Copies selected fields into a new row instead of saving the server object.
                    // It stamps the login's user and batch ids so the row matches the filters in
                    // loadDataFromDb, and marks the row unread with setRead(0).
                    for (int i = 0; i < circularNewTables.size(); i++) {

                        AssignmentList_Table cTable = new AssignmentList_Table();
                        cTable.setUserId(login.getUserId());
                        cTable.setAssignmentId(circularNewTables.get(i).getAssignmentId());
                        cTable.setTitle(circularNewTables.get(i).getTitle());
                        cTable.setCreatedUserName(circularNewTables.get(i).getCreatedUserName());
                        cTable.setEndDate(circularNewTables.get(i).getEndDate());
                        cTable.setRemark(circularNewTables.get(i).getRemark());
                        cTable.setStartDate(circularNewTables.get(i).getStartDate());
                        cTable.setSubjectName(circularNewTables.get(i).getSubjectName());
                        cTable.setAttachmentCount(circularNewTables.get(i).getAttachmentCount());
                        cTable.setRead(0);
                        cTable.setBatchId(login.getBatchId());
                        cTable.save();
                    }

                    // Re-queries and redraws after all rows are saved, then hides the progress
                    // indicator shown before the request.
                    loadDataFromDb();
                    setData();
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // The progress indicator is hidden here as well, so it does not stay up after
                    // a failed request. The cached list already drawn stays as it was.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        }
        else {
            // Offline, the cached rows loaded at the top of this method stay visible and only a
            // snackbar is shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Passes circularDataTable to the adapter through addData, or creates the adapter if none
     * exists, and then switches between the list and the tvNoData message. A null or empty list
     * hides the RecyclerView and shows the message.
     */
    private void setData() {
        if (circularDataTable != null){
            if (circularAdapter == null){
                circularAdapter = new AssignmentAdapter(mActivity, circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            }
            else
                circularAdapter.addData(circularDataTable);

            if (circularDataTable.size() > 0){
                rv_circular.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
            else {
                rv_circular.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
        else {
            rv_circular.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents change.
     * The adapter starts with whatever circularDataTable holds, which is the empty initial list on
     * first use.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);

        circularAdapter = new AssignmentAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

            }
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, restores the title and title bar as onViewCreated set
        // them. The drawer setting is not repeated here.
        if (hidden == false){
            mActivity.setTitle("Assignment", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
