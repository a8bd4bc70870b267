/*
 * Lists feedback entries for the logged-in user and, on a tap, opens the feedback-for list.
 * onCreateView binds the views, loads the login user and calls getFeedbackList once. Unlike the
 * feedback-for screen, coming back to this one only resets the title and does not refetch.
 * getFeedbackList sends the user's academic, batch, group and user ids, and its callback either
 * fills the list through a new FeedbackAdapter or shows the empty-state layout.
 */
package com.bravonia.Fragments.feedback;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.feedback.FeedbackListResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeedbackListFragment extends BaseFragment{
    @Bind(R.id.rvFeedback) RecyclerView rvFeedback;
    @Bind(R.id.llNoDataFound) LinearLayout llNoDataFound;

    /**
     * Set in onCreateView before getFeedbackList runs; every request id is parsed from it.
     */
    Login_Response_Table userBean;

    long assignToSourceId = 0;
    long feedbackId = 0;
    long feedbackForId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback_list,container,false);
        ButterKnife.bind(this,view);
        setTitle(R.string.header_feedback);
        userBean = Common_Methods.getLoginUser(mActivity);
        // The layout manager is set once per view; fetches only swap the adapter.
        rvFeedback.setLayoutManager(new LinearLayoutManager(mActivity));
        getFeedbackList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the title is restored here; the list is fetched once each time the view is created.
        if (!hidden) setTitle(R.string.header_feedback);
    }

    /**
     * Without a connection only a snackbar appears. Otherwise progress is shown, and success,
     * failure and the catch each hide it again.
     */
    void getFeedbackList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getFeedbackList(Long.parseLong(userBean.getAcademicId()),
                                Long.parseLong(userBean.getOrgGroupBatchId()),
                                Long.parseLong(userBean.getOrgGroupId()),
                                "API_KEY_PLACEHOLDER",
                                Long.parseLong(userBean.getUserId()),
                                new Callback<FeedbackListResponse>() {
                                    @Override
                                    public void success(FeedbackListResponse feedbackListResponse, Response response) {
                                        methods.isProgressHide();
                                        // A status code other than 1 only hides progress; the
                                        // views keep whatever state they had.
                                        if (feedbackListResponse.statusCode == 1) {
                                            // A list of size 0 shows llNoDataFound and hides the
                                            // RecyclerView; one or more items do the reverse.
                                            if (feedbackListResponse.feedbackList.size() > 0) {
                                                llNoDataFound.setVisibility(View.GONE);
                                                rvFeedback.setVisibility(View.VISIBLE);
                                                FeedbackAdapter adapter = new FeedbackAdapter(feedbackListResponse.feedbackList);
                                                rvFeedback.setAdapter(adapter);
                                            } else {
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rvFeedback.setVisibility(View.GONE);
                                            }

                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Progress is hidden before the activity reports the
                                        // error, then the empty state is shown.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rvFeedback.setVisibility(View.GONE);
                                    }
                                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvFeedback.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter over the entries from one response; every successful, non-empty fetch replaces it
     * with a new instance.
     */
    class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder>{
        List<FeedbackListResponse.FeedbackList> feedbackList;
        public FeedbackAdapter(List<FeedbackListResponse.FeedbackList> feedbackList){
            this.feedbackList = feedbackList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_feedback_list,parent,false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvTitle.setText(feedbackList.get(position).title);
            holder.actvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new fragment gets no arguments, whichever row was tapped; it builds its
                    // own request from the logged-in user.
                    FeedbackForListFragment feedbackForListFragment = new FeedbackForListFragment();
                    mActivity.pushFragmentDontIgnoreCurrent(feedbackForListFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The size comes from the stored list, which is never empty because getFeedbackList
            // only builds an adapter for at least one item.
            return feedbackList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.actvTitle)AppCompatTextView actvTitle;
            public ViewHolder(View itemView) {
                super(itemView);
                // Fills actvTitle from the inflated row so onBindViewHolder can set its text and
                // click listener.
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
