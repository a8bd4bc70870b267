/*
 * Lists the logged-in user's events, newest schedule id first, from the local database and then
 * refreshes them from the server. onActivityCreated first shows the cached rows, then starts the
 * network fetch. A successful fetch deletes this user's cached rows, saves the server rows stamped
 * with the login identifiers, and reruns the cache load. hwDataTable and activityAdapter are
 * shared by both paths, and each load replaces them.
 */
package com.bravonia.Fragments.MyEvents;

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
import com.bravonia.Adapter.MyEventListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.MyEventList;
import com.bravonia.response.MyEventList_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyEventsListFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Starts empty so the adapter built in onViewCreated has a list. loadData later swaps in a new
     * list together with a new adapter.
     */
    List<MyEventList> hwDataTable = new ArrayList<>();
    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    MyEventListAdapter activityAdapter;
    private RecyclerView.LayoutManager layoutManager;

    public static MyEventsListFragment newInstance() {
        return new MyEventsListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inject all annotated view fields
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Events", 2);
        mActivity.hideTitleBar(false);

        rv_circular.setHasFixedSize(true);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // Attaches an adapter before any data exists, so the recycler already has one during the
        // first layout.
        activityAdapter = new MyEventListAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cached rows appear first, and the network refresh then overwrites them if it
        // succeeds.
        loadData();
        loadCirculars();
    }

    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Without a logged-in user nothing changes, and the empty initial adapter stays in place.
        if (login != null) {
            // Filters on the five login fields, which are the same fields loadCirculars stamps
            // onto every saved row.
            hwDataTable = new Select()
                    .from(MyEventList.class)
                    .where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                    .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                    .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                    .and(MyEventList_Table.UserId.eq(login.getUserId()))
                    .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId()))
                    .queryList();
            if (hwDataTable != null) {
                // Sorts in descending numeric order, so each id must parse as a long. For example,
                // ids "7", "30" and "12" end up ordered 30, 12, 7.
                Collections.sort(hwDataTable, new Comparator<MyEventList>() {
                    @Override
                    public int compare(MyEventList lhs, MyEventList rhs) {
                        return Long.valueOf(rhs.getEventScheduleId()).compareTo(Long.valueOf(lhs.getEventScheduleId()));
                    }
                });
                // A new adapter is created on each load rather than notifying the old one. An
                // empty result shows the no-data text instead of the list.
                if (hwDataTable.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    activityAdapter = new MyEventListAdapter(mActivity, hwDataTable);
                    rv_circular.setAdapter(activityAdapter);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }
            } else {
                // A null query result is handled the same way as an empty list.
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }

        }
    }

    // Fetches the user's events from the server and replaces the cached rows
    public void loadCirculars() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // The request carries the batch, org and source identifiers but not the user
                    // id, which is added to each row afterwards.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().myEventsList(login.getBatchId(), login.getOrgId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<MyEventList>>() {
                        @Override
                        public void success(List<MyEventList> myEventLists, Response response) {
                            // Deleting all of this login's rows first means events no longer
                            // returned by the server vanish from the cache instead of lingering.
                            new Delete()
                                    .from(MyEventList.class)
                                    .where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                                    .and(MyEventList_Table.OrgId.eq(login.getOrgId()))
                                    .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                                    .and(MyEventList_Table.UserId.eq(login.getUserId()))
                                    .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId()))
                                    .query();
                            // Each server row is stamped with the login fields before it is saved,
                            // otherwise loadData's filter would not find it.
                            for (int j = 0; j < myEventLists.size(); j++) {
                                myEventLists.get(j).setUserSourceId(login.getUserSourceId());
                                myEventLists.get(j).setUserSourceTypeId(login.getUserSourceTypeId());
                                myEventLists.get(j).setUserId(login.getUserId());
                                myEventLists.get(j).setBatchId(login.getBatchId());
                                myEventLists.get(j).setOrgId(login.getOrgId());
                                myEventLists.get(j).save();
                            }
                            // The list is rebuilt from the fresh database rows before the progress
                            // indicator is hidden.
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // On failure the cache is left unchanged, so the list shown by the
                            // earlier load stays visible.
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline, only a snackbar appears and the cached list remains.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the title and title bar when the list is shown again, for example after the detail
     * screen pushed over it is removed.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("My Events", 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onClick(View view) {

    }
}
