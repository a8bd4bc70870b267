/*
 * Shows the logged-in user's feedback-for items in a vertical list and opens a question screen for
 * the tapped item. onCreateView binds the views, loads the login user and starts getFeedbackFor;
 * onHiddenChanged starts it again each time the fragment is shown. getFeedbackFor sends the user's
 * ids to the web API, and its callback either installs a new FeedbackAdapter or shows the
 * empty-state layout. The adapter keeps the returned list and pushes a QuestionFragment carrying
 * the tapped row's feedback id and id.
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
import com.bravonia.response.feedback.GetFeedbackForResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeedbackForListFragment extends BaseFragment {
    @Bind(R.id.rvFeedbackFor)
    RecyclerView rvFeedbackFor;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Read in onCreateView before the first fetch; getFeedbackFor parses every request value from
     * it, so it must be set before that call.
     */
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback_for_list, container, false);
        // The bound fields stay null until this runs, so it has to come before rvFeedbackFor is
        // used below.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_feedback);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvFeedbackFor.setLayoutManager(new LinearLayoutManager(mActivity));
        getFeedbackFor();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again restores the title and refetches, so the list is reloaded each
        // time the fragment reappears.
        if (!hidden) {
            setTitle(R.string.header_feedback);
            getFeedbackFor();
        }
    }

    /**
     * Fetches asynchronously. Without a connection it only shows a snackbar and leaves the views
     * as they were; otherwise it shows progress, which success, failure and the catch each hide
     * again.
     */
    void getFeedbackFor() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);

                // Source type "95" uses the user's source id, every other type the academic id
                String id = userBean.getUserSourceTypeId().equals("95") ? userBean.getUserSourceId() : userBean.getAcademicId();

                // Long.parseLong throws for a null or non-numeric id string, and that happens
                // before the request is sent, so the catch below shows the empty state instead.
                // The source type also picks the numeric type argument: "95" sends 95L with the
                // source id, while any other value, such as "12", sends 2001L with the academic
                // id.
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson_With_Header()
                        .getFeedbackForList(Long.parseLong(userBean.getBatchId()),
                                Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getOrgId()),
                                "API_KEY_PLACEHOLDER",
                                Long.parseLong(userBean.getUserId()),
                                userBean.getUserSourceTypeId().equals("95") ? 95L : 2001L,
                                Long.parseLong(id),
                                Long.parseLong(userBean.getOrgGroupBatchId()),
                                new Callback<GetFeedbackForResponse>() {
                                    @Override
                                    public void success(GetFeedbackForResponse getFeedbackForResponse, Response response) {
                                        methods.isProgressHide();
                                        // Only status code 1 is handled; any other code hides
                                        // progress but leaves the list and the empty-state views
                                        // as they were.
                                        if (getFeedbackForResponse.statusCode == 1) {
                                            if (getFeedbackForResponse.feedbackForList.size() > 0) {
                                                llNoDataFound.setVisibility(View.GONE);
                                                rvFeedbackFor.setVisibility(View.VISIBLE);
                                                // Each successful, non-empty response builds a fresh
                                                // adapter that replaces any earlier one.
                                                FeedbackAdapter adapter = new FeedbackAdapter(getFeedbackForResponse.feedbackForList);
                                                rvFeedbackFor.setAdapter(adapter);
                                            } else {
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                                rvFeedbackFor.setVisibility(View.GONE);
                                            }

                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Progress is hidden before the activity reports the
                                        // error, then the empty state replaces the list.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rvFeedbackFor.setVisibility(View.GONE);
                                    }
                                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Catches exceptions raised while building the request, such as a failed parse;
            // progress is hidden because isProgressShow may already have run.
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvFeedbackFor.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter over the list from one response; it keeps the list reference it is given, and each
     * row shows that item's title.
     */
    class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.ViewHolder> {
        List<FeedbackListResponse.FeedbackList> feedbackForList;

        public FeedbackAdapter(List<FeedbackListResponse.FeedbackList> feedbackForList) {
            this.feedbackForList = feedbackForList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_feedback_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvTitle.setText(feedbackForList.get(position).title);
            holder.actvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuestionFragment questionFragment = new QuestionFragment();
                    // The tapped item's feedbackId and id are handed to the question screen
                    // through setArguments.
                    questionFragment.setArguments(feedbackForList.get(position).feedbackId, feedbackForList.get(position).id);
                    mActivity.pushFragmentDontIgnoreCurrent(questionFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The stored list is non-empty whenever this adapter is created, because
            // getFeedbackFor builds one only for a size above 0.
            return feedbackForList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvTitle)
            AppCompatTextView actvTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
