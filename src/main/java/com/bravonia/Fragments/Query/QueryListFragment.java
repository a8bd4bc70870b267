/*
 * Shows the logged-in user's queries in a list that a category spinner filters, keeping both the
 * queries and the categories in local database tables. When the view is created it fetches the
 * query list from the web API, replaces the user's stored rows, then fetches the categories and
 * fills the spinner. Choosing a spinner entry reads the stored rows again and rebuilds the
 * RecyclerView adapter. A local broadcast receiver, registered in onCreate and unregistered in
 * onDestroy, fetches the list again but takes the categories from the table instead of the API.
 * The floating button opens the query creation screen.
 */
package com.bravonia.Fragments.Query;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.QueryListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.QueryCategoryRespo_Table;
import com.bravonia.response.QueryCategoryRespo_Table_Table;
import com.bravonia.response.QueryListResponse_Table;
import com.bravonia.response.QueryListResponse_Table_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryListFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView.LayoutManager layoutManager;
    @Bind(R.id.rv_query)
    RecyclerView rv_query;
    @Bind(R.id.fbtn_create_gallery)
    FloatingActionButton fb_create_query;
    @Bind(R.id.acsQuery)
    AppCompatSpinner acsQuery;
    String select_query_id = "Select Query Type";
    @Bind(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Registering in onCreate rather than in onViewCreated keeps updates arriving for the
        // whole life of the fragment, even while it is hidden, and onDestroy removes the same
        // receiver.
        methods.Reg_Loc_BroadCast(QueryListFragment_Br_Update, mActivity, "QueryListFragment_Br_Update");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_query, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before setHeader and initcomponent, because initcomponent uses
        // rv_query and fb_create_query right away.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    /**
     * Called here and again from onHiddenChanged, so the title and drawer state come back whenever
     * the fragment is shown again after another screen changed them.
     */
    public void setHeader() {

        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query), 2);

    }

    public void initcomponent() {
        rv_query.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        rv_query.setLayoutManager(layoutManager);
        fb_create_query.setOnClickListener(this);
        // The first load passes true, so the categories are fetched from the API once the list
        // arrives.
        get_Query_list(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getUserId(), true);
    }

    /**
     * Success replaces the stored rows for the user and then loads the categories, from the API
     * when isToCallCategoryApi is true and from the table otherwise. Without a connection the flag
     * is ignored and get_Query_Category is called, which checks connectivity again and so falls
     * back to the stored categories. The list then shows whatever rows are already stored.
     */
    public void get_Query_list(final Context mContext, final String OrgGroupBatchId, final String UserId, final boolean isToCallCategoryApi) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryList(OrgGroupBatchId, UserId, new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> list, Response response) {
                        // This check filters on user and batch, but the delete below filters on
                        // user id only. If the current batch has stored rows, the user's rows in
                        // every batch are removed.
                        List<QueryListResponse_Table> query_list = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).queryList();
                        boolean isExist = false;
                        if (query_list != null && query_list.size() > 0) {
                            isExist = true;
                        }

                        if (isExist) {
                            new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }

                        // The old rows are already deleted at this point, so a success callback
                        // with any status other than 200 leaves the user's stored list empty.
                        if (response.getStatus() == 200) {
                            String USERID = common_methods.getLoginUser(mActivity).getUserId();


                            // Each row is stamped with the login user's id and batch id rather
                            // than values from the response, so the later selects, which filter on
                            // those columns, find it.
                            for (int i = 0; i < list.size(); i++) {
                                QueryListResponse_Table obj = new QueryListResponse_Table();
                                obj.setLogin_UserId(USERID);
                                obj.setStatusId(list.get(i).getStatusId());
                                obj.setQueryCategoryId(list.get(i).getQueryCategoryId());
                                obj.setCreatedDateTime(list.get(i).getCreatedDateTime());
                                obj.setQueryId(list.get(i).getQueryId());
                                obj.setStatusMaster(list.get(i).getStatusMaster());
                                obj.setRemark(list.get(i).getRemark());
                                obj.setTitle(list.get(i).getTitle());
                                obj.setQueryCategoryMaster(list.get(i).getQueryCategoryMaster());
                                obj.setIsUserView(list.get(i).getIsUserView());
                                obj.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                obj.save();
                            }

                        }
                        // Progress is hidden before the category call, and that call shows its own
                        // progress.
                        methods.isProgressHide();
                        if (isToCallCategoryApi)
                            get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
                        else
                            setCategoryDataFromTable();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure neither the spinner nor the list is refreshed, so the last
                        // shown data stays.
                        mActivity.errorType(error);
                        methods.isProgressHide();

                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void get_Query_Category(String OrgId) {
        try {

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(OrgId, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> list, Response response) {
                        boolean isExist = false;
                        // The same replace-all pattern as the query list: the user's category rows
                        // are deleted and rewritten from the response, keyed by user id only.
                        List<QueryCategoryRespo_Table> obj_qcat = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (obj_qcat != null && obj_qcat.size() > 0) {
                            isExist = true;
                        }


                        if (isExist) {
                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }

                        String USERID = common_methods.getLoginUser(mActivity).getUserId();
                        for (int i = 0; i < list.size(); i++) {
                            QueryCategoryRespo_Table obj = new QueryCategoryRespo_Table();
                            obj.setQueryCategoryId(list.get(i).getQueryCategoryId());
                            obj.setTitle(list.get(i).getTitle());
                            obj.setLogin_UserId(USERID);
                            obj.save();

                        }


                        // The spinner is filled from the table, not straight from the response, so
                        // the ordering by Title applies.
                        setCategoryDataFromTable();

                        methods.isProgressHide();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the stored categories are still loaded, so the spinner is
                        // filled even if the request fails.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        setCategoryDataFromTable();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable();

            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setCategoryDataFromTable() {
        // The true argument sorts by Title ascending.
        List<QueryCategoryRespo_Table> list = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).orderBy(QueryCategoryRespo_Table_Table.Title, true).queryList();
        setQueryCategory(list);

    }

    private void setQueryCategory(List<QueryCategoryRespo_Table> qCat_list) {
        try {

            select_query_id = getString(R.string.select_query);
            final List<QueryCategoryRespo_Table> arrayList_query_cat_name_new = new ArrayList<>();
            // A placeholder "All" entry with id "0" is put first and never saved. setAdapter
            // treats "0" as "no category filter", so spinner position 0 always shows every query
            // of the current batch.
            QueryCategoryRespo_Table queryCategoryRespo_table = new QueryCategoryRespo_Table();
            queryCategoryRespo_table.setLogin_UserId(common_methods.getLoginUser(mActivity).getUserId());
            queryCategoryRespo_table.setQueryCategoryId("0");
            queryCategoryRespo_table.setTitle("All");
            arrayList_query_cat_name_new.add(queryCategoryRespo_table);
            for (int i = 0; i < qCat_list.size(); i++) {
                arrayList_query_cat_name_new.add(qCat_list.get(i));
            }

            mActivity.hideKeyboard();
            // The "All" entry makes the size at least 1, so this branch always runs.
            if (arrayList_query_cat_name_new.size() > 0) {
                ArrayAdapter<QueryCategoryRespo_Table> area_adapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, arrayList_query_cat_name_new);
                area_adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                acsQuery.setAdapter(area_adapter);

                // Position 0 is selected every time the categories are reloaded, for example after
                // a broadcast, so any earlier category choice is reset to "All".
                acsQuery.setSelection(0);
                acsQuery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i indexes the same list given to the adapter, so position 0 is
                        // the "All" placeholder.
                        QueryCategoryRespo_Table queryCategoryRespo_table1 = arrayList_query_cat_name_new.get(i);
                        String queryCategoryId = queryCategoryRespo_table1.getQueryCategoryId();
                        setAdapter(queryCategoryId);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Id "0" selects the user's rows in the current batch. Any other id selects that category's
     * rows for the user with no batch filter.
     */
    public void setAdapter(String queryCategoryId) {
        List<QueryListResponse_Table> list;
        if (queryCategoryId.equals("0")) {
            list = new Select()
                    .from(QueryListResponse_Table.class)
                    .where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId()))
                    .orderBy(QueryListResponse_Table_Table.QueryId, false)
                    .queryList();
        } else {
            list = new Select()
                    .from(QueryListResponse_Table.class)
                    .where(QueryListResponse_Table_Table.QueryCategoryId.eq(queryCategoryId))
                    .and(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId()))
                    .orderBy(QueryListResponse_Table_Table.QueryId, false)
                    .queryList();
        }
        // Re-sorts by comparing the ids as long values, with rhs before lhs to give highest first,
        // for example ids 7, 12 and 3 become 12, 7, 3. Every QueryId must therefore parse as a
        // long.
        Collections.sort(
                list,
                new Comparator<QueryListResponse_Table>() {
                    @Override
                    public int compare(QueryListResponse_Table lhs, QueryListResponse_Table rhs) {
                        return Long.valueOf(rhs.getQueryId()).compareTo(Long.valueOf(lhs.getQueryId()));
                    }
                }
        );

        QueryListAdapter adapter = new QueryListAdapter(mActivity, list);
        rv_query.setAdapter(adapter);
        // The "no data" text replaces the empty list, so a category with no rows shows the message
        // instead of a blank area.
        if (list.size() == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }
    }

    /**
     * Passing false makes a successful reload take the categories from the table rather than
     * calling the category API again.
     */
    BroadcastReceiver QueryListFragment_Br_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            get_Query_list(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getUserId(), false);

        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again after a hide/show transaction.
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fbtn_create_gallery:
                mActivity.pushFragmentDontIgnoreCurrent(new QueryCreateFragment(), 3);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, so it no longer fires after the
        // fragment is destroyed.
        methods.UnReg_Loc_BroadCast(QueryListFragment_Br_Update, mActivity);
    }
}
