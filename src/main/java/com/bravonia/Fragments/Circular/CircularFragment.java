/*
 * Shows the logged-in user's circulars for their batch in a vertical list, highest circular id
 * first, backed by a local table. After the activity is created it registers for the "BR_Cir"
 * local broadcast, sets up the list, then asks the web API for circulars using the highest stored
 * id, or "0" when none are stored. Received items are saved as rows marked unread, then the table
 * is re-queried, sorted and pushed to the adapter. Network failure, no connection and each
 * broadcast all take the same reload-and-refresh path, so the screen always ends up showing what
 * the table holds. The circularDataTable field is the shared list that every path fills and that
 * setData hands to the adapter.
 */
package com.bravonia.Fragments.Circular;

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
import com.bravonia.Adapter.CircularAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.CircularData_Table;
import com.bravonia.response.CircularData_Table_Table;
import com.bravonia.response.DashBoard_Data;
import com.bravonia.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularFragment extends BaseFragment implements View.OnClickListener {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    CircularAdapter circularAdapter;
    private RecyclerView.LayoutManager layoutManager;
    List<DashBoard_Data> list;

    private String mParam1;
    private String mParam2;

    List<CircularData_Table> circularDataTable = new ArrayList<>();

    /**
     * Any sender of a "BR_Cir" local broadcast can make this list re-read the table and redraw
     * without a network call.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
           loadDataFromDb();
            setData();
        }
    };

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment CircularFragment.
     */
    public static CircularFragment newInstance(String param1, String param2) {
        CircularFragment fragment = new CircularFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public CircularFragment() {
        // Required empty public constructor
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
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Circular", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated; if it were left registered, broadcasts
        // would still reach this fragment after destruction and touch its released views.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration comes before the fetch, so a broadcast that arrives while the request is in
        // flight also refreshes the list.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver,
                new IntentFilter("BR_Cir"));
        // initComponent must run before loadCirculars, because every path through loadCirculars
        // ends in setData, which uses rv_circular.
        initComponent();
        loadCirculars();
    }


    /**
     * Replaces circularDataTable with the rows matching the login's user id and batch id, sorted
     * by circular id descending; with no login the field keeps its previous list. The batch id is
     * read with Long.parseLong, so a non-numeric value throws NumberFormatException.
     */
    void loadDataFromDb()
    {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

        if (login != null) {
            circularDataTable =
                    new Select().from(CircularData_Table.class).
                            where(CircularData_Table_Table.UserId.eq(login.getUserId())).
                            and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId()))).queryList();

            if (circularDataTable != null && circularDataTable.size() > 0) {
                Collections.sort(circularDataTable, new Comparator<CircularData_Table>() {
                    @Override
                    public int compare(CircularData_Table lhs, CircularData_Table rhs) {
                        // Comparing rhs to lhs gives descending order, e.g. ids 3, 7, 5 become 7,
                        // 5, 3.
                        return Long.valueOf(rhs.getCircularId()).compareTo(
                                Long.valueOf(lhs.getCircularId()));
                    }
                });
            }
        }
    }

    public void loadCirculars() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // This branch needs a logged-in user, since login is dereferenced below without a
            // check.
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            final String circularIDVal;

            List<CircularData_Table> tableList =
                    new Select().from(CircularData_Table.class).
                            where(CircularData_Table_Table.UserId.eq(login.getUserId())).
                            and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId()))).queryList();

            // After the descending sort, index 0 holds the highest id, e.g. stored ids 12, 40 and
            // 25 make circularIDVal "40".
            Collections.sort(tableList, new Comparator<CircularData_Table>() {
                @Override
                public int compare(CircularData_Table lhs, CircularData_Table rhs) {
                    return (Long.valueOf(rhs.getCircularId())).compareTo(
                            Long.valueOf(lhs.getCircularId()));
                }
            });

            // newest stored circular id, or "0" to fetch everything
            if (tableList != null && tableList.size() > 0){
                circularIDVal = String.valueOf(tableList.get(0).getCircularId());
            }else {
                circularIDVal = "0";
            }


            // The request carries the login's group batch id, the chosen circular id, and the
            // user's id, source id and source type id, in that order.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularList(
                    login.getOrgGroupBatchId(),
                    circularIDVal,
                    login.getUserId(),
                    login.getUserSourceId(),
                    login.getUserSourceTypeId(),
                    new Callback<List<CircularData_Table>>() {
                @Override
                public void success(List<CircularData_Table> circularData, Response response) {
                    if (circularData != null) {
                        // This assignment is overwritten by loadDataFromDb further down, so what
                        // is displayed always comes from the table, not straight from the
                        // response.
                        circularDataTable = circularData;
                    }

                    // Only a request made with "0" deletes the stored rows for this user and
                    // batch, and it does so before any new rows are inserted.
                    if (circularIDVal.equals("0")) {
                        new Delete().from(CircularData_Table.class)
                                .where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId()))).query();
                    }


                    if (circularData != null) {
                        for (int i = 0; i < circularData.size(); i++) {
                            // Each item is copied into a fresh row that takes its user id and
                            // batch id from the login rather than the response, and its read flag
                            // is set to 0. Fields not copied here keep their defaults.
                            CircularData_Table circularData_table = new CircularData_Table();
                            circularData_table.setUserId(login.getUserId());
                            circularData_table.setCircularId(circularData.get(i).getCircularId());
                            circularData_table.setCreatedUserName(circularData.get(i).getCreatedUserName());
                            circularData_table.setHighlightColor(circularData.get(i).getHighlightColor());
                            circularData_table.setRemark(circularData.get(i).getRemark());
                            circularData_table.setStartDate(circularData.get(i).getStartDate());
                            circularData_table.setTitle(circularData.get(i).getTitle());
                            circularData_table.setAttachmentCount(circularData.get(i).getAttachmentCount());
                            circularData_table.setCircularType(circularData.get(i).getCircularType());
                            circularData_table.setBatchId(Long.parseLong(login.getBatchId()));
                            circularData_table.setRead(0);
                            circularData_table.save();
                        }
                    }

                    // Re-reading the table merges the rows that were already stored with the new
                    // ones and puts them all in descending id order.
                    loadDataFromDb();
                    setData();

                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure the progress indicator is hidden first, the error is reported,
                    // and the cached rows are still shown.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    loadDataFromDb();
                    setData();
                }
            });
        } else {
            // With no connection, the screen shows whatever circulars are already stored.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadDataFromDb();
            setData();
        }
    }

    /**
     * Pushes circularDataTable into the adapter, creating the adapter only if none exists, and
     * shows the empty-state label instead of the list when the list is null or has zero items.
     */
    private void setData() {
        if (circularDataTable != null) {
            if (circularAdapter == null) {
                circularAdapter = new CircularAdapter(mActivity, circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            } else {
                // Because initComponent has already created the adapter, refreshes normally go
                // through this branch.
                circularAdapter.addData(circularDataTable);
            }

            if (circularDataTable.size() > 0) {
                rv_circular.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            } else {
                rv_circular.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
         else {
            rv_circular.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // The adapter starts with the list the field holds at this point, normally the empty list
        // it was initialised with.
        circularAdapter = new CircularAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onViewCreated sets the title and title bar only once per view, so they are set again here
     * each time the fragment is shown after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Circular", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
