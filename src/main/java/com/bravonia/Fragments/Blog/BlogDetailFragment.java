/*
 * Shows one blog post (title, HTML body, author and date) from the local DBFlow cache, matched by
 * post id and the user's organisation, batch and user ids. onViewCreated binds the views and sets
 * the header, then onActivityCreated calls setData. setData renders the cached row or, when none
 * matches, calls loadCirculars. loadCirculars fetches posts from the server, passing the BlogId of
 * the cached row with the highest idVal as sinceId. Fetched posts are saved with the user's ids,
 * and setData runs again only if the reply holds the requested id. The comments button opens
 * BlogCommentListFragment for the same post.
 */
package com.bravonia.Fragments.Blog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.BlogCommentListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.BlogList;
import com.bravonia.response.BlogList_Table;
import com.bravonia.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Filled from the arguments in onCreate, used by setData, and handed on to the comments
     * screen.
     */
    String BlogId = "";
    @Bind(R.id.tvQueryTitle)
    AppCompatTextView tvQueryTitle;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.tvStatus)
    AppCompatTextView tvStatus;
    @Bind(R.id.tvDateTime)
    AppCompatTextView tvDateTime;
    @Bind(R.id.btnComments)
    AppCompatButton btnComments;
    BlogCommentListAdapter commentListAdapter = null;

    public static BlogDetailFragment newInstance(String BlogId) {
        BlogDetailFragment fragment = new BlogDetailFragment();
        Bundle args = new Bundle();
        args.putString("BlogId", BlogId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("BlogId")) {
            BlogId = getArguments().getString("BlogId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_blog_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setHeader and initcomponent, since initcomponent uses
        // btnComments.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);
    }

    public void initcomponent() {
        btnComments.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the bound views exist when setData fills them.
        setData(BlogId);
    }

    public void loadCirculars() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                //get new data from server
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // Picks the cached row for this user with the highest idVal. Its BlogId
                    // becomes sinceId: a latest cached post with BlogId 42 sends "42", and an
                    // empty cache sends "0".
                    BlogList lastData = new Select().from(BlogList.class)
                            .where(BlogList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
                            .and(BlogList_Table.OrgId.eq(login.getOrgId()))
                            .and(BlogList_Table.UserId.eq(login.getUserId()))
                            .orderBy(BlogList_Table.idVal, false).querySingle();
                    String sinceId = "0";
                    if (lastData != null) {
                        sinceId = String.valueOf(lastData.getBlogId());
                    }
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogList(login.getOrgGroupBatchId(), login.getOrgId(),
                            sinceId, new Callback<List<BlogList>>() {
                                @Override
                                public void success(List<BlogList> list, Response response) {
                                    boolean found = false;
                                    for (int i = 0; i < list.size(); i++) {
                                        // BlogId is a String while getBlogId is passed through
                                        // String.valueOf, so the comparison is between strings;
                                        // for example, 42 matches "42".
                                        if (String.valueOf(list.get(i).getBlogId()).equals(BlogId)) {
                                            found = true;
                                        }
                                        // These stamped ids are exactly what setData filters on,
                                        // so a saved row can be found there.
                                        list.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
                                        list.get(i).setOrgId(login.getOrgId());
                                        list.get(i).setUserId(login.getUserId());
                                        list.get(i).save();
                                    }
                                    // Looks the post up again now that the new rows are saved, if they include it.
                                    if (found) {
                                        setData(BlogId);
                                    }
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    public void setData(String BlogId) {
        Login_Response_Table loginUser = common_methods.getLoginUser(mActivity);
        // Every filter must match the ids that loadCirculars stamps, or a saved post would not be
        // found and the fetch would be repeated.
        BlogList lastData = new Select().from(BlogList.class).where(BlogList_Table.BlogId.eq(BlogId)).and(BlogList_Table.OrgId.eq(loginUser.getOrgId()))
                .and(BlogList_Table.OrgGroupBatchId.eq(loginUser.getOrgGroupBatchId())).and(BlogList_Table.UserId.eq(loginUser.getUserId())).querySingle();
        if (lastData != null) {
            tvQueryTitle.setText(lastData.getTitle());
            // JavaScript and automatic windows are turned off, and zoom works by pinch with the
            // on-screen controls hidden, all before the post HTML is loaded.
            webView.getSettings().setJavaScriptEnabled(false);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            // Loads the remark as HTML text in UTF-8 with no base URL or history URL.
            webView.loadDataWithBaseURL(null, lastData.getBlogRemark(), "text/html", "UTF-8", null);

            tvStatus.setText("Created By: " + lastData.getBlogCreatedUserName());
            tvDateTime.setText(lastData.getBlogCreatedDateTime());
        } else {
            // With no cached row, fetch from the server; that path calls setData again when the reply
            // holds the post.
            loadCirculars();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A hide/show switch does not run onViewCreated again, so setHeader is called here each
        // time the fragment becomes visible.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the comments button uses this listener; it opens the comment list for the same
        // BlogId.
        switch (v.getId()) {
            case R.id.btnComments:
                mActivity.pushFragmentIgnoreCurrent(BlogCommentListFragment.newInstance(BlogId), 3);
                break;
        }
    }
}
