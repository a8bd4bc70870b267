/*
 * Shows the logged-in user's result sheets for their batch in a vertical list, with a no-data text
 * when there are none. Cached rows are read from the local database and shown first. When a
 * connection exists, the list is fetched from the web API, and the user's cached rows are deleted
 * and replaced with the fetched ones. The screen is then redrawn from the database. Views are
 * bound in onViewCreated before onActivityCreated sets up the RecyclerView and starts loading, so
 * rv_circular is set before any use.
 */
package com.bravonia.Fragments.ResultSheet;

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
import com.bravonia.Adapter.ResultSheetAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.ResultSheets;
import com.bravonia.response.ResultSheets_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultsheetFragment extends BaseFragment {

    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;
    @Bind(R.id.tvNoData)
    TextView tvNoData;


    private RecyclerView.LayoutManager layoutManager;
    ResultSheetAdapter circularAdapter;
    /**
     * Starts empty so the adapter built in initComponent gets a non-null list; each load assigns a
     * new list here instead of changing this one.
     */
    List<ResultSheets> circularDataTable = new ArrayList<>();

    public ResultsheetFragment() {
        // Required empty public constructor
    }

    public static ResultsheetFragment newInstance() {
        ResultsheetFragment fragment = new ResultsheetFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_circular, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Result Sheet", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onViewCreated, so the views bound there are ready for initComponent and
        // setData.
        super.onActivityCreated(savedInstanceState);
        initComponent();
        loadCirculars();
    }

    /**
     * Keeps only rows whose user id and batch id both match the login, newest Id first, since
     * false asks for descending order. With no logged-in user, the list keeps whatever it held
     * before.
     */
    void loadDataFromDb() {

        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login != null) {
            circularDataTable = new Select().from(ResultSheets.class).where(ResultSheets_Table.UserId.eq(login.getUserId())).and(ResultSheets_Table.BatchId.eq(login.getBatchId())).orderBy(ResultSheets_Table.Id, false).queryList();
        }
    }

    public void loadCirculars() {

        // Cached rows are shown at once, even offline; the network answer redraws the list later.
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            ResultSheets lastEntry = new Select().from(ResultSheets.class).where(ResultSheets_Table.UserId.eq(login.getUserId())).and(ResultSheets_Table.BatchId.eq(login.getBatchId())).orderBy(ResultSheets_Table.Id, false).querySingle();
            // The full list is always requested, starting from row "0"
            String lastRowId = "0";
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getResultSheetList(login.getBatchId(), lastRowId, login.getOrgId(), login.getUserSourceId(), new Callback<List<ResultSheets>>() {
                @Override
                public void success(List<ResultSheets> circularDataTables, Response response) {
                    if (circularDataTables != null) {
                        // Briefly holds the server list; loadDataFromDb below replaces it with the
                        // saved rows.
                        circularDataTable = circularDataTables;
                    }

                    if ("0".equals("0")) {
                        // Matches on UserId only, so this user's cached rows for every batch are
                        // cleared. The save loop then leaves only the fetched rows for this user.
                        new Delete().from(ResultSheets.class).where(ResultSheets_Table.UserId.eq(login.getUserId())).query();
                    }
                    if (circularDataTables != null) {
                        ResultSheets circularDataTableObj;
                        // Each server row is copied into a new entity stamped with the user and
                        // batch ids, an empty download path and read flag 0. Local download and
                        // read state is therefore reset on every refresh. For example, three
                        // fetched sheets become three saved rows carrying this user's ids.
                        for (int i = 0; i < circularDataTables.size(); i++) {
                            circularDataTableObj = new ResultSheets();
                            circularDataTableObj.setUserId(login.getUserId());
                            circularDataTableObj.setDownloadPath("");
                            circularDataTableObj.setId(circularDataTables.get(i).getId());
                            circularDataTableObj.setExamDate(circularDataTables.get(i).getExamDate());
                            circularDataTableObj.setFilePath(circularDataTables.get(i).getFilePath());
                            circularDataTableObj.setTitle(circularDataTables.get(i).getTitle());
                            circularDataTableObj.setRead(0);
                            circularDataTableObj.setBatchId(login.getBatchId());
                            circularDataTableObj.save();
                        }
                    }

                    // Reading back applies the same user, batch and Id-order filter as the offline
                    // path.
                    loadDataFromDb();
                    setData();
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // The cached list drawn earlier stays on screen after a failed request.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * After initComponent the adapter already exists, so normal loads take the addData branch.
     * Both a null list and an empty list show tvNoData in place of the list.
     */
    private void setData() {
        if (circularDataTable != null) {
            if (circularAdapter == null) {
                circularAdapter = new ResultSheetAdapter(mActivity, circularDataTable);
                rv_circular.setAdapter(circularAdapter);
            } else {
                circularAdapter.addData(circularDataTable);
            }

            if (circularDataTable.size() == 0) {
                rv_circular.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                rv_circular.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
        } else {
            rv_circular.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Must run after ButterKnife.bind, or rv_circular is still null. It attaches an adapter over
     * the current, initially empty, list.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        circularAdapter = new ResultSheetAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(circularAdapter);
    }

    /**
     * A hide followed by a show does not rerun onViewCreated, so the title and title bar are
     * restored here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Result Sheet", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
