/*
 * Lists the organisation's useful-info entries newest first and refreshes the local database from
 * the web API when a connection is available. onActivityCreated sends the network request and then
 * right away shows the cached rows through loadData. When the request succeeds, the organisation's
 * stored rows are deleted, each received entry is stamped with the organisation id and saved, and
 * loadData runs again. onViewCreated sets up the RecyclerView and its adapter over an empty list,
 * and loadData then passes each result to that adapter through addData.
 */
package com.bravonia.Fragments.UsefulInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.UsefulInfoAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.UsefulInfo;
import com.bravonia.response.UsefulInfo_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UsefulInfoFragment extends BaseFragment {
    UsefulInfoAdapter activityAdapter;
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    List<UsefulInfo> hwDataTable = new ArrayList<>();
    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;
    private RecyclerView.LayoutManager layoutManager;

    public UsefulInfoFragment() {

    }

    /**
     * Takes no arguments; the organisation comes from the logged-in user each time data loads.
     */
    public static UsefulInfoFragment newInstance() {
        UsefulInfoFragment fragment = new UsefulInfoFragment();
        return fragment;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Useful Info", 2);
        mActivity.hideTitleBar(false);

        // The adapter exists before any data loads, so loadData normally takes its addData branch.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);

        activityAdapter = new UsefulInfoAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only starts the request here; its callback arrives later, so loadData first shows
        // whatever the database already holds.
        loadCirculars();
        loadData();
    }

    /**
     * Reads every stored entry for the organisation and sorts them by IdVal in descending order,
     * comparing as longs; for example, ids 3, 10, 7 become 10, 7, 3. A non-empty result goes to
     * the adapter and hides the no-data text, and an empty one shows that text instead.
     */
    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select().from(UsefulInfo.class)
                .where(UsefulInfo_Table.OrgId.eq(login.getOrgId()))
                .queryList();
        Collections.sort(hwDataTable, new Comparator<UsefulInfo>() {
            @Override
            public int compare(UsefulInfo lhs, UsefulInfo rhs) {
                return Long.valueOf(rhs.getIdVal()).compareTo(Long.valueOf(lhs.getIdVal()));
            }
        });
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                if (activityAdapter == null) {
                    rv_circular.setAdapter(activityAdapter);
                    activityAdapter = new UsefulInfoAdapter(mActivity, hwDataTable);
                } else {
                    // Hands the whole fresh query result to the existing adapter; how it combines
                    // this with earlier rows depends on UsefulInfoAdapter.addData.
                    activityAdapter.addData(hwDataTable);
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

    /**
     * Shows a progress indicator only when online and hides it in both callbacks. When offline, it
     * shows a snackbar and leaves loadData's cached rows as they are.
     */
    public void loadCirculars() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getUsefulInfoList(login.getOrgId(), new Callback<List<UsefulInfo>>() {
                        @Override
                        public void success(List<UsefulInfo> list, Response response) {
                            // Deleting before saving makes the organisation's cache match the
                            // server's list exactly; an empty list leaves no rows, so the
                            // following loadData shows the no-data text.
                            new Delete().from(UsefulInfo.class).where(UsefulInfo_Table.OrgId.eq(login.getOrgId())).query();
                            for (int i = 0; i < list.size(); i++) {
                                // Stamps each entry with the organisation id because loadData and
                                // the detail screen both query by OrgId.
                                list.get(i).setOrgId(login.getOrgId());
                                list.get(i).save();
                            }
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The cached rows already on screen stay in place, and the error goes
                            // to the activity's errorType.
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reapplies the title and shows the title bar each time the fragment becomes visible again,
     * since onViewCreated, which first set them, is not called on show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Useful Info", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
