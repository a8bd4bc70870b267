/*
 * Shows the news items stored locally for the logged-in user, then pulls newer ones from the
 * server. onViewCreated sets up the list with an empty adapter. onActivityCreated runs after it:
 * loadData first shows the cached rows, then loadNewsList fetches more. loadNewsList sends the
 * highest stored NewsId to the API, saves each returned item tagged with the user's batch, org and
 * user ids, and calls loadData again so the fresh rows appear. Both methods filter on the same
 * three login ids, so saved rows match the query that reads them back.
 */
package com.bravonia.Fragments.News;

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
import com.bravonia.Adapter.NewsListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.NewsList;
import com.bravonia.response.NewsList_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsListFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Rows for the screen; starts empty so the first adapter has a list, and loadData later
     * assigns the query result to this field.
     */
    List<NewsList> hwDataTable = new ArrayList<>();
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;
    private RecyclerView.LayoutManager layoutManager;
    NewsListAdapter activityAdapter;



    public static NewsListFragment newInstance() {
        NewsListFragment fragment = new NewsListFragment();
        return fragment;
    }

    public NewsListFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_circular, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of tvNoData or rv_circular, here and in loadData.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("News", 2);
        mActivity.hideTitleBar(false);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // The view has an adapter from the start; loadData swaps in a new one once rows are read.
        activityAdapter = new NewsListAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown first so the screen is filled even offline; loadNewsList then asks
        // only for items newer than these.
        loadData();
        loadNewsList();
    }

    private void loadData() {
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        // Only NewsId, Title and NewsCreatedDateTime are read, so the other fields of each
        // NewsList keep their defaults. Rows are limited to the logged-in user's batch, org and
        // user.
        hwDataTable = SQLite.select(NewsList_Table.NewsId,
                NewsList_Table.Title,
                NewsList_Table.NewsCreatedDateTime)
                .from(NewsList.class).where(NewsList_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId()))
                .and(NewsList_Table.OrgId.eq(login_response_table.getOrgId()))
                .and(NewsList_Table.UserId.eq(login_response_table.getUserId()))
                .queryList();
        if (hwDataTable != null) {
            if(hwDataTable.size() > 0) {
                // Newest first by numeric NewsId: ids 3, 7, 5 come out as 7, 5, 3.
                Collections.sort(hwDataTable, new Comparator<NewsList>() {
                    @Override
                    public int compare(NewsList s1, NewsList s2) {
                        return  Long.valueOf(s2.getNewsId()).compareTo(Long.valueOf(s1.getNewsId()));
                    }
                });
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                // A new adapter is built because hwDataTable now points at the query's list, not
                // the one the earlier adapter was given.
                activityAdapter = new NewsListAdapter(mActivity, hwDataTable);
                rv_circular.setAdapter(activityAdapter);
            } else {
                // With no rows, the empty-state text takes the list's place.
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }
    }

    public void loadNewsList(){
        try {
            // When offline, no request is made and only a snackbar is shown; the cached rows from
            // loadData stay on screen.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // Progress stays visible until the success or failure callback hides it.
                methods.isProgressShow(mActivity);
                try {

                    final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

                    // Only NewsId is read here, just enough to find the newest stored item.
                    List<NewsList> newsListLastEntry = SQLite.select(NewsList_Table.NewsId)
                            .from(NewsList.class)
                            .where(NewsList_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId()))
                            .and(NewsList_Table.OrgId.eq(login_response_table.getOrgId()))
                            .and(NewsList_Table.UserId.eq(login_response_table.getUserId()))
                            .queryList();
                    Collections.sort(newsListLastEntry, new Comparator<NewsList>() {
                        @Override
                        public int compare(NewsList s1, NewsList s2) {
                            return Long.valueOf(s2.getNewsId()).compareTo(Long.valueOf(s1.getNewsId()));
                        }
                    });
                    // With no stored rows the request sends "0"; otherwise it sends the largest
                    // NewsId, e.g. stored ids 12, 40, 31 give "40".
                    String lastNewsId = "0";
                    if(newsListLastEntry != null) {
                        if(newsListLastEntry.size() > 0) {
                            lastNewsId = String.valueOf(newsListLastEntry.get(0).getNewsId());
                        }
                    }

                    // The request carries the batch id, org id and lastNewsId; the user id is not
                    // sent but is stamped on each result below.
                    WebApiClient.getInstance(getActivity())
                            .getWebApi_gson()
                            .newsList(
                                    login_response_table.getOrgGroupBatchId(),
                                    login_response_table.getOrgId(),
                                    lastNewsId,
                                    new Callback<List<NewsList>>() {
                                        @Override
                                        public void success(List<NewsList> response, Response response2) {

                                            for(int i = 0; i < response.size(); i++){
                                                // Each item gets the current login's batch, org and
                                                // user ids before saving, so loadData's filter
                                                // returns it.
                                                response.get(i).setOrgGroupBatchId(login_response_table.getOrgGroupBatchId());
                                                response.get(i).setOrgId(login_response_table.getOrgId());
                                                response.get(i).setUserId(login_response_table.getUserId());
                                                response.get(i).save();
                                            }
                                            // Re-queries the table so the just-saved items join
                                            // the older ones, sorted newest first, in a fresh
                                            // adapter.
                                            loadData();
                                            methods.isProgressHide();

                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            // Progress is hidden before the error is reported so
                                            // the spinner does not stay up after a failed request.
                                            methods.isProgressHide();
                                            mActivity.errorType(error);
                                        }
                                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else{
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, restores the title and title bar that
        // onViewCreated set.
        if(hidden == false){
            mActivity.setTitle("News", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
