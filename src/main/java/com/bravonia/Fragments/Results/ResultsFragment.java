/*
 * Shows the logged-in user's exam results in a vertical list, first from the local database and
 * then refreshed from the server. onViewCreated binds the views and attaches an adapter over an
 * empty list. onActivityCreated then calls loadData, which reads cached Results rows for the user
 * and batch, and loadCirculars, which fetches fresh results, replaces the user's cached rows and
 * calls loadData again. The empty-state label and the list swap visibility depending on whether
 * any rows were found.
 */
package com.bravonia.Fragments.Results;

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
import com.bravonia.Adapter.ResultsAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Results;
import com.bravonia.response.Results_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Use the {@link ResultsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ResultsFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * Starts empty so the adapter built in onViewCreated has a list before any query runs;
     * loadData later points this field at the query result.
     */
    List<Results> hwDataTable = new ArrayList<>();

    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;

    ResultsAdapter activityAdapter;
    private RecyclerView.LayoutManager layoutManager;


    public ResultsFragment() {
        // Required empty public constructor
    }

    public static ResultsFragment newInstance() {
        ResultsFragment fragment = new ResultsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before tvNoData or rv_circular are used, because the generated view binder
        // fills those fields.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Result", 2);
        mActivity.hideTitleBar(false);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // Attaching an adapter here means activityAdapter is normally non-null by the time
        // loadData runs, so loadData takes the addData branch.
        activityAdapter = new ResultsAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown right away. The network refresh finishes later and calls loadData
        // again on success.
        loadData();
        loadCirculars();
    }

    /**
     * Does nothing when no login user is found. Otherwise it selects rows matching both the user's
     * UserId and BatchId and toggles the label and list to match.
     */
    private void loadData() {
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        if (login_response_table != null) {
            // Passing false to orderBy sorts descending, so the row with the highest idVal comes
            // first.
            hwDataTable = new Select().from(Results.class).where(Results_Table.UserId.eq(login_response_table.getUserId()))
                    .and(Results_Table.BatchId.eq(login_response_table.getBatchId())).orderBy(Results_Table.idVal, false).queryList();
            if (hwDataTable != null) {
                if (hwDataTable.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    if (activityAdapter == null) {
                        activityAdapter = new ResultsAdapter(mActivity, hwDataTable);
                        rv_circular.setAdapter(activityAdapter);
                    } else {
                        // The existing adapter is handed the newly queried list; what addData does
                        // with it is up to ResultsAdapter.
                        activityAdapter.addData(hwDataTable);
                    }
                } else {
                    // With zero matching rows, the "no data" label replaces the list.
                    tvNoData.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs only when a connection is available. It shows progress, then requests results by the
     * login's batch id and user source id. Both callbacks hide the progress indicator, and
     * failures are passed to the activity's errorType.
     */
    public void loadCirculars() {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);

                try {

                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getResults(login.getBatchId(), login.getUserSourceId(), new Callback<List<Results>>() {

                        @Override
                        public void success(List<Results> results_table, Response response) {
                            // The delete filters on UserId alone, so cached rows for this user in
                            // every batch are removed, not only the current batch.
                            new Delete().from(Results.class).where(Results_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < results_table.size(); i++) {
                                // Only exam name, exam id, exam type id and result id come from
                                // the response. UserId and BatchId are stamped from the login so
                                // that loadData's filter matches the saved rows.
                                Results results = new Results();
                                results.setUserId(login.getUserId());
                                results.setExamName(results_table.get(i).getExamName());
                                results.setExamId(results_table.get(i).getExamId());
                                results.setExamTypeId(results_table.get(i).getExamTypeId());
                                results.setResultId(results_table.get(i).getResultId());
                                results.setBatchId(login.getBatchId());
                                results.save();
                            }
                            // Re-reading from the database is how the freshly saved rows reach the
                            // list.
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);

                        }
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // When offline, no request is made and the list keeps whatever loadData already
                // showed.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * When the fragment is shown again after being hidden, this restores the same title and title
     * bar state that onViewCreated set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            mActivity.setTitle("Result", 2);
            mActivity.hideTitleBar(false);

        }
    }
}
