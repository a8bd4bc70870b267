/*
 * Builds the two-tab poll screen and keeps its local poll cache current. onViewCreated binds the
 * views, and onActivityCreated then gives the pager the open and closed pages and calls loadPolls.
 * That order matters because viewPager and tabLayout are null before the bind. loadPolls rewrites
 * the PollList rows for the logged-in user and batch, then calls reloadLists. reloadLists is also
 * called whenever the fragment is shown again, so the pages reread the cache. mActivity and
 * methods come from BaseFragment.
 */
package com.bravonia.Fragments.Poll;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.PollList;
import com.bravonia.response.PollList_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Hosts the open and closed poll lists as two tabs. It refreshes the user's polls of the current
 * batch from the server into the local table, then sends "OpenPoll" so both lists reload.
 */
public class PollsFragment extends BaseFragment {

    /**
     * newInstance stores the values under these keys and onCreate reads them back, so they survive
     * the fragment being recreated by the framework.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Package-visible so the binder can assign it directly; null before bind and after unbind.
     */
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.pager)
    ViewPager viewPager;

    private String mParam1;
    private String mParam2;

    public PollsFragment() {
        // Required empty public constructor
    }

    public static PollsFragment newInstance(String param1, String param2) {
        PollsFragment fragment = new PollsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the empty constructor is used without newInstance; the two
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_polls, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Polls", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Page 0 lists the open polls and page 1 the closed ones.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFragment(OpenPollFragment.newInstance("", ""), "Open");
        adapter.addFragment(ClosedPollFragment.newInstance("", ""), "Closed");
        // The adapter must be set before setupWithViewPager, which creates one tab per page,
        // titled from getPageTitle.
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        loadPolls();
    }

    /**
     * Replaces the cached polls of this user and batch with the server's list. The lists show the
     * cache on their own when offline or when the request fails.
     */
    void loadPolls() {
        // Offline, only the snackbar shows and no request is made, so the pages keep whatever the
        // cache already holds.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            // The login row is read once and captured, so the delete and every saved row use the
            // same user and batch ids. The request itself passes the org group batch id, while the
            // cache is keyed by getBatchId.
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getPollList(
                    login.getOrgGroupBatchId(),
                    login.getUserId(),
                    login.getUserSourceTypeId(),
                    new Callback<List<PollList>>() {
                        @Override
                        public void success(List<PollList> polls, Response response) {
                            // The delete runs before the null check, so a null body still empties
                            // this user's cache for the batch. Polls dropped on the server
                            // disappear rather than lingering.
                            new Delete().from(PollList.class)
                                    .where(PollList_Table.UserId.eq(login.getUserId()))
                                    .and(PollList_Table.BatchId.eq(login.getBatchId())).query();
                            if (polls != null) {
                                for (int i = 0; i < polls.size(); i++) {
                                    // Each server poll is copied into a new row stamped with
                                    // UserId and BatchId, which lets the next delete match it. For
                                    // example, 3 polls returned give 3 saved rows.
                                    PollList pollList = new PollList();
                                    pollList.setIsOpen(polls.get(i).getIsOpen());
                                    pollList.setPollCreatedDateTime(polls.get(i).getPollCreatedDateTime());
                                    pollList.setPollId(polls.get(i).getPollId());
                                    pollList.setPollRemark(polls.get(i).getPollRemark());
                                    pollList.setPollResultUserId(polls.get(i).getPollResultUserId());
                                    pollList.setPollTitle(polls.get(i).getPollTitle());
                                    pollList.setTotalPollVote(polls.get(i).getTotalPollVote());
                                    pollList.setUserId(login.getUserId());
                                    pollList.setBatchId(login.getBatchId());
                                    pollList.save();
                                }
                            }
                            // The progress indicator is hidden before the broadcast, so the pages
                            // reload after the spinner is gone.
                            methods.isProgressHide();
                            reloadLists();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the cache is left untouched and no broadcast is sent;
                            // errorType handles the message.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Both list pages listen for "OpenPoll" and reread the local table.
     */
    void reloadLists() {
        // The action string must match the filter the pages register for, or they never reload.
        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("OpenPoll"));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again after a poll's detail: the vote may have moved it, so the lists reload.
        if (!hidden) {
            mActivity.setTitle("Polls", 2);
            mActivity.hideTitleBar(false);
            reloadLists();
        }
    }

    /**
     * Holds two parallel lists kept the same length by addFragment, so index i gives both a page
     * and its title. getItem returns the very instance that was added, so each page is built once
     * here.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
