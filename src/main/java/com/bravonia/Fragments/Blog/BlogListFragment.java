/*
 * Shows the logged-in user's blog entries, newest first, from the local DBFlow BlogList table, and
 * refreshes that table from the web API. Once the activity exists, loadData fills the list from
 * stored rows, then loadCirculars asks the server for entries using the highest stored BlogId.
 * Fetched entries are stamped with the user's batch, org and user ids, saved, and then shown by
 * running loadData again, so the screen is always rendered from the database rather than from the
 * response. hwDataTable and activityAdapter are shared by the view setup and both load methods.
 */
package com.bravonia.Fragments.Blog;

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

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.Adapter.BlogListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.BlogList;
import com.bravonia.response.BlogList_Table;
import com.bravonia.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment Of Blog.
 */

public class BlogListFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tvNoData)
    TextView tvNoData;

    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;
    /**
     * Rows currently shown. It starts empty so the adapter built in onViewCreated has a list
     * before any query runs, and loadData replaces it with each query result.
     */
    List<BlogList> hwDataTable = new ArrayList<>();
    BlogListAdapter activityAdapter;

    public static BlogListFragment newInstance() {
        return new BlogListFragment();
    }

    private RecyclerView.LayoutManager layoutManager;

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
        // Must run before any use of tvNoData or rv_circular, because both stay null until
        // ButterKnife assigns them here.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);

        mActivity.setTitle("Blog", 2);

        mActivity.hideTitleBar(false);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);


        // The adapter is created over the still-empty list. Since onViewCreated runs before
        // onActivityCreated, loadData then finds activityAdapter set and passes its rows through
        // addData instead of creating a new adapter.
        activityAdapter = new BlogListAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: stored rows are displayed first, and a successful network refresh then
        // reloads them through loadData.
        loadData();
        loadCirculars();
    }

    private void loadData() {
        // The three equality filters limit rows to this user's batch, org and user, the same ids
        // written onto fetched rows in loadCirculars' success callback.
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

        hwDataTable = SQLite.select(BlogList_Table.BlogId, BlogList_Table.Title, BlogList_Table.BlogCreatedDateTime)
                .from(BlogList.class)
                .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                .and(BlogList_Table.UserId.eq(login.getUserId()))
                .queryList();

        // Sorts by BlogId descending, treating larger ids as newer; ids 3, 9, 5 come out as 9, 5,
        // 3.
        Collections.sort(hwDataTable, new Comparator<BlogList>() {
            @Override
            public int compare(BlogList member1, BlogList member2) {
                return Long.valueOf(member2.getBlogId()).compareTo(Long.valueOf(member1.getBlogId()));
            }
        });

        // An empty result shows the tvNoData message and hides the list; any rows swap the two.
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                if (activityAdapter == null) {
                    activityAdapter = new BlogListAdapter(mActivity, hwDataTable);
                    rv_circular.setAdapter(activityAdapter);
                } else {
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

    /* Fetches blog entries newer than the latest stored one and saves them */
    public void loadCirculars() {
        try {
            // Without a connection nothing is requested and only a snackbar is shown; rows already
            // displayed by loadData stay on screen.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    List<BlogList> circularLLists = SQLite.select(BlogList_Table.BlogId)
                            .from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                            .and(BlogList_Table.UserId.eq(login.getUserId()))
                            .queryList();

                    Collections.sort(circularLLists, new Comparator<BlogList>() {
                        @Override
                        public int compare(BlogList member1, BlogList member2) {
                            return Long.valueOf(member2.getBlogId()).compareTo(Long.valueOf(member1.getBlogId()));
                        }
                    });

                    // "0" is sent when nothing is stored for this user. Otherwise the descending
                    // sort puts the largest id first, so stored ids 12 and 40 send "40".
                    String lastId = "0";
                    if (circularLLists != null && circularLLists.size() > 0)
                        lastId = String.valueOf(circularLLists.get(0).getBlogId());


                    // The request is asynchronous, so this method returns before the response
                    // arrives; the progress indicator shown above is hidden later in whichever
                    // callback runs.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogList(
                            login.getOrgGroupBatchId(),
                            login.getOrgId(),
                            lastId,
                            new Callback<List<BlogList>>() {
                                @Override
                                public void success(List<BlogList> blogLists, Response response) {
                                    // Each received entry gets the login's batch, org and user ids
                                    // before saving, otherwise loadData's filters would not match
                                    // it.
                                    for (int i = 0; i < blogLists.size(); i++) {
                                        blogLists.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                        blogLists.get(i).setOrgId(login.getOrgId());
                                        blogLists.get(i).setUserId(login.getUserId());
                                        blogLists.get(i).save();
                                    }
                                    // Reloads from the database so the list includes the rows just
                                    // saved.
                                    loadData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // A failed request leaves stored rows and the current list
                                    // unchanged.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible does anything: the title and title bar belong to the shared
        // activity, so they are reapplied each time this fragment is shown again.
        if (!hidden) {
            mActivity.setTitle("Blog", 2);
            mActivity.hideTitleBar(false);
        }
    }


    @Override
    public void onClick(View view) {
    }
}
