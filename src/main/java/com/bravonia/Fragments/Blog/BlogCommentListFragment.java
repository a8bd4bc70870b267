/*
 * Shows the comments on one blog post and lets the user add a comment. The post id comes in
 * through the arguments (newInstance, then onCreate). onViewCreated binds the views and attaches
 * an adapter on an empty list. onActivityCreated first fills the list from the local DBFlow cache
 * through loadData, then refreshes it from the server through loadBlogComments. A refresh deletes
 * the cached rows for the user's batch, organisation and post, saves the fetched rows tagged with
 * those ids, and runs loadData again. Posting a comment from the dialog calls addComment, which on
 * success starts the same refresh.
 */
package com.bravonia.Fragments.Blog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.BlogCommentListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.BlogCommentList;
import com.bravonia.response.BlogCommentList_Table;
import com.bravonia.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogCommentListFragment extends BaseFragment {
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;
    @Bind(R.id.btnComments)
    Button btnComments;
    /**
     * Holds the rows read by loadData and is reassigned on each load, so the adapter built in
     * onViewCreated keeps the first, empty list until loadData replaces it.
     */
    List<BlogCommentList> hwDataTable = new ArrayList<>();
    /**
     * Filled from the "BlogId" argument in onCreate; every cache query and server request here
     * filters by it.
     */
    String BlogId = "";
    private RecyclerView.LayoutManager layoutManager;
    BlogCommentListAdapter activityAdapter;

    /**
     * Passes the post id in the argument bundle, which Android restores when it re-creates the
     * fragment.
     */
    public static BlogCommentListFragment newInstance(String BlogId) {
        BlogCommentListFragment fragment = new BlogCommentListFragment();
        Bundle args = new Bundle();
        args.putString("BlogId", BlogId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    /**
     * Builds a new title-less dialog with a transparent background each time the button is
     * pressed. A non-empty entry with a connection dismisses the dialog and posts the text;
     * otherwise the dialog stays open and shows a message.
     */
    @OnClick(R.id.btnComments)
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);
            final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);

            Button btn_add_comment = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button btn_cancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);
            btn_add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Length is tested before trimming, so an entry of "  " has length 2, passes,
                    // and is posted as an empty string.
                    if (edt_comment.getText().toString().length() > 0) {
                        if (ConnectionUtil.isInternetAvailable(getActivity())) {
                            add_comment_dialog.dismiss();
                            addComment(edt_comment.getText().toString().trim());
                        } else {
                            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please check your internet connection");
                        }
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    add_comment_dialog.dismiss();
                }
            });
            add_comment_dialog.show();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the argument, BlogId keeps its field default.
        if (getArguments() != null && getArguments().containsKey("BlogId")) {
            BlogId = getArguments().getString("BlogId");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because the @Bind fields stay null until this call.
        ButterKnife.bind(this, view);
        view.setBackgroundColor(getResources().getColor(R.color.lighter_gray1));
        btnComments.setVisibility(View.VISIBLE);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Blog", 2);
        mActivity.hideTitleBar(false);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // Gives the RecyclerView an adapter before any data exists; loadData later swaps in a new
        // one.
        activityAdapter = new BlogCommentListAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown first so the list appears without waiting on the network, and the
        // server refresh then replaces them. This runs after onViewCreated, so the bound views
        // exist for loadData.
        loadData();
        loadBlogComments();
    }

    /**
     * Sends the comment with the user's group id, the post id and the user id. A StatusId of "1"
     * (compared as a string, ignoring case) reloads the list from the server. Any other StatusId
     * shows StatusText, or a generic message if StatusText is absent, and a reply without StatusId
     * shows a toast. The progress indicator is hidden on both success and failure.
     */
    public void addComment(String comment) {
        try {
            methods.isProgressShow(mActivity);
            try {
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson().createBlogComment(login.getOrgGroupId(), BlogId, comment, login.getUserId(), new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonObject, Response response) {
                        methods.isProgressHide();
                        if (jsonObject.has("StatusId")) {
                            if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                loadBlogComments();
                            } else {
                                if (jsonObject.has("StatusText")) {
                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, jsonObject.get("StatusText").getAsString());
                                } else {
                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Sorry. Could not complete your request.");
                                }
                            }
                        } else {
                            Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                        }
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
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    /**
     * Reads the cached comments for the user's batch, organisation and this post, sorted by idVal
     * descending (ascending is false), and switches between the list and the no-data text.
     */
    private void loadData() {
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        //get all data from db of the current session

        hwDataTable = new Select().from(BlogCommentList.class)
                .where(BlogCommentList_Table.OrgGrpBatchId.eq(login_response_table.getOrgGroupBatchId()))
                .and(BlogCommentList_Table.OrdId.eq(login_response_table.getOrgId())).and(BlogCommentList_Table.BlogId.eq(BlogId)).orderBy(BlogCommentList_Table.idVal, false).queryList();

        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                //show data on UI
                activityAdapter = new BlogCommentListAdapter(mActivity, hwDataTable);
                rv_circular.setAdapter(activityAdapter);
                // Moves to the last position, which in descending order is the row with the
                // smallest idVal; with 5 rows it scrolls to index 4.
                rv_circular.scrollToPosition(hwDataTable.size() - 1);
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches only when a connection is available; otherwise it shows a snackbar and leaves the
     * cached list as it is.
     */
    public void loadBlogComments() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                //get new data from server
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().blogCommentList(login.getOrgGroupBatchId(), login.getOrgId(), BlogId, new Callback<java.util.List<BlogCommentList>>() {
                        @Override
                        public void success(java.util.List<BlogCommentList> list, Response response) {
                            // Removes the cached rows for this batch, organisation and post before
                            // saving the reply, so comments missing from the reply also vanish
                            // locally, while rows for other posts stay.
                            new Delete().from(BlogCommentList.class)
                                    .where(BlogCommentList_Table.OrgGrpBatchId.eq(login.getOrgGroupBatchId()))
                                    .and(BlogCommentList_Table.OrdId.eq(login.getOrgId())).and(BlogCommentList_Table.BlogId.eq(BlogId)).query();

                            // Each row is stamped with the user's batch and organisation ids so
                            // that loadData's filter matches it. BlogId is not set here, so a row
                            // is shown only if its own BlogId equals this fragment's.
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setOrgGrpBatchId(login.getOrgGroupBatchId());
                                list.get(i).setOrdId(login.getOrgId());
                                list.get(i).save();
                            }
                            // Reloads from the database rather than showing list directly, so the
                            // refreshed rows get the same filter and order as the cached path.
                            loadData();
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        // A hide/show switch does not run onViewCreated again, so the title settings are applied
        // here each time the fragment becomes visible.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Blog", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
