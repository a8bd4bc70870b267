/*
 * Lists the students of the logged-in user's class, showing the locally cached list first and then
 * refreshing it from the web API. onViewCreated binds the views and attaches a vertical
 * RecyclerView with a MyClassAdapter over hwDataTable. onActivityCreated then calls loadData,
 * which reads the cached MyClass rows for the user's UserSourceId, BatchId and OrgId and sorts
 * them by roll number. It next calls loadCirculars, which fetches the list, replaces those cached
 * rows, and calls loadData again. loadData shows tvNoData in place of the list when no rows are
 * found.
 */
package com.bravonia.Fragments.MyClass;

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
import com.bravonia.Adapter.MyClassAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.MyClass;
import com.bravonia.response.MyClass_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyClassFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tvNoData)
    TextView tvNoData;
    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;

    public static MyClassFragment newInstance() {
        return new MyClassFragment();
    }

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Starts empty so the adapter built in onViewCreated has a list to hold. loadData later
     * assigns a new list to this field, so the adapter only receives new rows through addData.
     */
    List<MyClass> hwDataTable = new ArrayList<>();

    MyClassAdapter activityAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Class", 2);
        mActivity.hideTitleBar(false);
        rv_circular.setHasFixedSize(true);

        // use a layout manager
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);

        activityAdapter = new MyClassAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cached list is shown first so the screen has content while the request runs.
        // loadCirculars calls loadData again once the fresh rows are saved.
        loadData();
        loadCirculars();
    }

    /**
     * Loads the class list from the local database, sorted by roll number
     */
    private void loadData() {
        Login_Response_Table login = common_methods.getLoginUser(mActivity);
        // The IdVal ordering only decides the order among rows with equal roll numbers, because
        // the Collections.sort below is stable and sorts by roll number.
        hwDataTable = new Select()
                .from(MyClass.class)
                .where(MyClass_Table.UserSourceId.eq(login.getUserSourceId()))
                .and(MyClass_Table.BatchId.eq(login.getBatchId()))
                .and(MyClass_Table.OrgId.eq(login.getOrgId()))
                .orderBy(MyClass_Table.IdVal, false)
                .queryList();
        if (hwDataTable != null && hwDataTable.size() > 0) {
            Collections.sort(hwDataTable, new Comparator<MyClass>() {
                @Override
                public int compare(MyClass lhs, MyClass rhs) {
                    try {
                        // Roll numbers are compared by numeric value, so 2 comes before 10. If
                        // either value cannot be turned into an Integer, the exception is caught
                        // and the pair counts as equal.
                        return Integer.valueOf(lhs.getRollNo()).compareTo(Integer.valueOf(rhs.getRollNo()));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return 0;
                }
            });

        }

        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                // The adapter is normally already set by onViewCreated, so the else branch is the
                // usual path and hands the new list to the existing adapter.
                if (activityAdapter == null) {
                    activityAdapter = new MyClassAdapter(mActivity, hwDataTable);
                    rv_circular.setAdapter(activityAdapter);
                } else {
                    activityAdapter.addData(hwDataTable);
                }

            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }

        } else {
            // A null query result is treated the same as an empty one.
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }
    }

    //Call Api to get the class list from Webserver and cache it locally
    public void loadCirculars() {
        // Without a connection, only a snackbar is shown and the list already loaded from the
        // cache stays on screen.
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // Show the ProgressHUD
                methods.isProgressShow(mActivity);
                try {

                    // login is final so the callback uses the same UserSourceId, BatchId and OrgId
                    // for the delete and the new rows as were sent in the request.
                    final Login_Response_Table login = common_methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getMyClass(login.getBatchId(), login.getUserSourceId(), login.getOrgId(), new Callback<List<MyClass>>() {
                        @Override
                        public void success(List<MyClass> res, Response response) {


                            // Only this user's, batch's and org's rows are deleted, and then one
                            // row is inserted per returned item, so this class's cache ends up
                            // matching the response exactly.
                            new Delete().from(MyClass.class)
                                    .where(MyClass_Table.UserSourceId.eq(login.getUserSourceId()))
                                    .and(MyClass_Table.BatchId.eq(login.getBatchId()))
                                    .and(MyClass_Table.OrgId.eq(login.getOrgId()))
                                    .query();
                            MyClass hwData_table;
                            for (int i = 0; i < res.size(); i++) {
                                hwData_table = new MyClass();
                                // Only the photo, name and roll number come from each returned
                                // item; the three key columns are set from the login so that
                                // loadData's query finds the new rows.
                                hwData_table.setOrgId(login.getOrgId());
                                hwData_table.setBatchId(login.getBatchId());
                                hwData_table.setUserSourceId(login.getUserSourceId());
                                hwData_table.setPhoto(res.get(i).getPhoto());
                                hwData_table.setName(res.get(i).getName());
                                hwData_table.setRollNo(res.get(i).getRollNo());
                                hwData_table.save();
                            }


                            // Re-reading from the database shows the fresh rows sorted the same
                            // way as the cached ones.
                            loadData();

                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // After a failed request, the list loaded from the cache stays
                            // visible.
                            methods.isProgressHide();

                            //Defined in MainActivity. It shows the error type if the api call fails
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

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On being shown again, the title and title bar are restored, but the list is not
        // reloaded.
        if (!hidden) {
            mActivity.setTitle("My Class", 2);
            mActivity.hideTitleBar(false);
        }
    }

}
