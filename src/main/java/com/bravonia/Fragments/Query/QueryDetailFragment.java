/*
 * Shows one query's details and its comment thread, reading both from the local DBFlow cache and
 * refreshing that cache from the web API. onCreate takes the query id from the arguments that
 * newInstance sets. onViewCreated binds the views, and initcomponent then draws the cached header
 * and comments with setData before get_comment_list downloads fresh comments, saves them and
 * redraws the list from the cache. The add-comment button opens a dialog whose send button posts
 * through get_comment_Create, and a successful post reloads the comments. When the header row is
 * not cached, setData fetches the whole query list once, guarded by queryListRequested, and that
 * fetch also refreshes the query categories. Cached rows are filtered by the login user's id, and
 * query rows also by the login user's batch id.
 */
package com.bravonia.Fragments.Query;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.CommentListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.QueryCategoryRespo_Table;
import com.bravonia.response.QueryCategoryRespo_Table_Table;
import com.bravonia.response.QueryCommentRemarkList_Table;
import com.bravonia.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.response.QueryListResponse_Table;
import com.bravonia.response.QueryListResponse_Table_Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Stays empty when no id argument was given; every cache lookup and request in this class uses
     * it.
     */
    String QueryId = "";
    /**
     * Created by the first setCommentAdapter call and reused after that, so later redraws feed the
     * same adapter.
     */
    CommentListAdapter commentListAdapter = null;
    /**
     * Limits setData's fallback to one query-list fetch per initcomponent. get_Query_list's
     * success calls setData again, so without this flag a query missing from the server's list
     * would trigger fetch after fetch.
     */
    private boolean queryListRequested = false;
    @Bind(R.id.tvQueryTitle)
    AppCompatTextView tvQueryTitle;
    @Bind(R.id.tvQueryType)
    AppCompatTextView tvQueryType;
    @Bind(R.id.tv_status)
    AppCompatTextView tv_remark;
    @Bind(R.id.tvStatus)
    AppCompatTextView tvStatus;
    @Bind(R.id.tvDateTime)
    AppCompatTextView tvDateTime;
    @Bind(R.id.rv_query)
    RecyclerView rv_query_comment;
    private RecyclerView.LayoutManager layoutManager;
    @Bind(R.id.btn_add_comment)
    AppCompatButton btn_add_comment;

    /**
     * The system recreates fragments through a public no-argument constructor, so the query id
     * travels in the arguments instead of a constructor parameter.
     */
    public QueryDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the id under the "QueryId" key, which onCreate reads back; arguments survive the
     * fragment being recreated.
     */
    public static QueryDetailFragment newInstance(String id) {

        Bundle args = new Bundle();
        QueryDetailFragment fragment = new QueryDetailFragment();
        args.putString("QueryId", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, or no "QueryId" key, QueryId keeps its empty default.
        if (getArguments() != null) {
            if (getArguments().containsKey("QueryId")) {
                QueryId = getArguments().getString("QueryId");
            }
        }
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_query_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setHeader and initcomponent, which use the bound fields.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    /**
     * Turns the drawer off and sets the screen title; onHiddenChanged calls it again each time the
     * fragment is shown.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query), 2);
    }

    public void initcomponent() {
        btn_add_comment.setOnClickListener(this);
        rv_query_comment.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query_comment.setLayoutManager(layoutManager);
        rv_query_comment.setNestedScrollingEnabled(false);

        // Resetting the flag lets each newly created view make its own single fallback fetch.
        queryListRequested = false;
        // setData draws the cached header and comments at once; the call below then refreshes the
        // comments from the server and redraws them.
        setData(QueryId);
        get_comment_list(mActivity, QueryId, common_methods.getLoginUser(mActivity).getUserId());
    }

    /**
     * Fills the header from the cached query row, matching both the query id and the login's
     * batch. If there is no cached row, it fetches the full query list once per view, and that
     * fetch's success callback calls setData again.
     */
    public void setData(String id) {
        // querySingle gives null when no row matches both the query id and the login user's batch
        // id, so a row cached under another batch counts as missing.
        QueryListResponse_Table queryListResponse_table = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.QueryId.eq(id)).and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity)
                .getBatchId())).querySingle();
        if (queryListResponse_table != null) {
            tvQueryTitle.setText(queryListResponse_table.getTitle());
            tv_remark.setText(queryListResponse_table.getRemark());
            tvStatus.setText("Status: " + queryListResponse_table.getStatusMaster());
            tvDateTime.setText(queryListResponse_table.getCreatedDateTime());
            tvQueryType.setText(queryListResponse_table.getQueryCategoryMaster());
            // Only the status id "210" hides the add-comment button; any other value shows it.
            if (queryListResponse_table.getStatusId().equals("210"))
                btn_add_comment.setVisibility(View.GONE);
            else
                btn_add_comment.setVisibility(View.VISIBLE);
        } else if (!queryListRequested) {
            queryListRequested = true;
            // Passing true makes the fetch's success also refresh the query categories.
            get_Query_list(mActivity, common_methods.getLoginUser(mActivity).getOrgGroupBatchId(), common_methods.getLoginUser(mActivity).getUserId(), true);
        }
        // Runs whether or not the header row was found, so cached comments appear even while the
        // header is still loading.
        setCommentAdapter(QueryId);
    }

    /**
     * Fills the same header text as setData, but leaves the add-comment button's visibility
     * unchanged and never starts a fetch when the row is missing.
     */
    public void setData2(String id) {
        QueryListResponse_Table queryListResponse_table = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.QueryId.eq(id)).and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity)
                .getBatchId())).querySingle();
        if (queryListResponse_table != null) {
            tvQueryTitle.setText(queryListResponse_table.getTitle());
            tv_remark.setText(queryListResponse_table.getRemark());
            tvStatus.setText("Status: " + queryListResponse_table.getStatusMaster());
            tvDateTime.setText(queryListResponse_table.getCreatedDateTime());
            tvQueryType.setText(queryListResponse_table.getQueryCategoryMaster());
        }
        setCommentAdapter(QueryId);
    }

    public void setCommentAdapter(String id) {
        // Selects this query's comments saved for the current login user, ordered by
        // QueryCommentId descending in SQL.
        List<QueryCommentRemarkList_Table> commentAdapters = new Select().from(QueryCommentRemarkList_Table.class).
                where(QueryCommentRemarkList_Table_Table.QueryId.eq(id)).
                and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).
                orderBy(QueryCommentRemarkList_Table_Table.QueryCommentId, false)
                .queryList();
        // Re-sorts by the numeric value of QueryCommentId, smallest first, which replaces the SQL
        // order; for example ids 10, 9, 2 end up as 2, 9, 10.
        Collections.sort(commentAdapters, new Comparator<QueryCommentRemarkList_Table>() {
            @Override
            public int compare(QueryCommentRemarkList_Table lhs, QueryCommentRemarkList_Table rhs) {
                return Long.valueOf(lhs.getQueryCommentId()).compareTo(Long.valueOf(rhs.getQueryCommentId()));
            }
        });


        // The first call attaches a new adapter to the list; later calls pass the new list to the
        // existing adapter through addData.
        if (commentListAdapter == null) {
            commentListAdapter = new CommentListAdapter(mActivity, commentAdapters);
            rv_query_comment.setAdapter(commentListAdapter);
        } else {
            commentListAdapter.addData(commentAdapters);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible re-applies the header; hiding does nothing extra.
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The add-comment button is the only view that registers this listener.
            case R.id.btn_add_comment:
                showDialogue();
                break;
        }
    }

    /**
     * Builds a borderless dialog with a transparent background from dialog_add_comment. Its local
     * btn_add_comment is the dialog's own button and hides the fragment field of the same name. An
     * exception while building the dialog is only printed, and the dialog is then never shown.
     */
    public void showDialogue() {
        try {
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);
            final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);
            final Button btn_add_comment = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);
            final Button btn_cancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);

            btn_add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The length check uses untrimmed text, so a message of two spaces (length 2)
                    // is still sent, while an empty field shows a snackbar and keeps the dialog
                    // open.
                    if (edt_comment.getText().toString().length() > 0) {
                        // Passes the org group id as orgid, the org id as UserOrgId and notify as
                        // the string "false". The dialog goes along so the callback can close it.
                        get_comment_Create(mActivity, QueryId, edt_comment.getText().toString(), common_methods.getLoginUser(mActivity).getUserId(), common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getOrgId(), "false", add_comment_dialog);
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter your message");
                    }
                }
            });

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    add_comment_dialog.dismiss();
                }
            });
            add_comment_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress indicator and posts the comment. A 200 status reloads the comment list
     * and closes the dialog. Any other success status leaves the dialog open, and a failure
     * reports the error and closes it. Without a connection only a snackbar appears, and the
     * dialog stays open.
     */
    public void get_comment_Create(Context context, final String QueryId, String comment_msg, String userid, String orgid, String UserOrgId, String notify, final Dialog add_comment_dialog) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryRemarkCommentCreate(QueryId, comment_msg, userid, orgid, UserOrgId, notify, new Callback<String>() {
                    @Override
                    public void success(String result, Response response) {

                        if (response.getStatus() == 200) {
                            get_comment_list(mActivity, QueryId, common_methods.getLoginUser(mActivity).getUserId());
                            add_comment_dialog.dismiss();
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        add_comment_dialog.dismiss();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the comments for one query and saves them into the cache. Every outcome except a
     * non-200 success then redraws the list from the cache, so offline or failed calls still show
     * previously saved comments.
     */
    public void get_comment_list(Context context, final String QueryId, String userid) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryCommentList(QueryId, userid, new Callback<List<QueryCommentRemarkList_Table>>() {
                    @Override
                    public void success(List<QueryCommentRemarkList_Table> result, Response response) {

                        if (response.getStatus() == 200) {
                            // Read once, so every saved row carries the same login user id.
                            String loginUserId = common_methods.getLoginUser(mActivity).getUserId();
                            for (int i = 0; i < result.size(); i++) {
                                // Each comment is copied into a new table row stamped with the
                                // login user id, which setCommentAdapter filters on.
                                QueryCommentRemarkList_Table queryCommentRemarkList_table = new QueryCommentRemarkList_Table();
                                queryCommentRemarkList_table.setQueryCreatedUserId(result.get(i).getQueryCreatedUserId());
                                queryCommentRemarkList_table.setQueryCommentId(result.get(i).getQueryCommentId());
                                queryCommentRemarkList_table.setCreatedDateTime(result.get(i).getCreatedDateTime());
                                queryCommentRemarkList_table.setUserName(result.get(i).getUserName());
                                queryCommentRemarkList_table.setQueryId(result.get(i).getQueryId());
                                queryCommentRemarkList_table.setRemark(result.get(i).getRemark());
                                queryCommentRemarkList_table.setCommentCreatedUserId(result.get(i).getCommentCreatedUserId());
                                queryCommentRemarkList_table.setLogin_UserId(loginUserId);
                                queryCommentRemarkList_table.save();

                            }
                            setCommentAdapter(QueryId);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setCommentAdapter(QueryId);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCommentAdapter(QueryId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces this user's cached query list with the server's list and then calls setData again
     * to fill the header. isToCallCategoryApi decides whether a successful fetch also refreshes
     * the categories.
     */
    public void get_Query_list(Context context, String orgGroupBatchId, String userId, final boolean isToCallCategoryApi) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryList(orgGroupBatchId, userId, new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> result, Response response) {
                        // This select only decides whether there are rows to delete.
                        List<QueryListResponse_Table> queryListResponse_tables = new Select().from(
                                QueryListResponse_Table.class).
                                where(QueryListResponse_Table_Table.Login_UserId.eq(
                                        common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (queryListResponse_tables != null && queryListResponse_tables.size() > 0) {
                            // Old rows are deleted before the status is checked, so a success with
                            // any status other than 200 leaves this user with no cached queries.
                            new Delete().from(QueryListResponse_Table.class).
                                    where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        if (response.getStatus() == 200) {
                            String loginUserId = common_methods.getLoginUser(mActivity).getUserId();
                            for (int i = 0; i < result.size(); i++) {
                                QueryListResponse_Table queryListResponse_table = new QueryListResponse_Table();
                                queryListResponse_table.setLogin_UserId(loginUserId);
                                queryListResponse_table.setStatusId(result.get(i).getStatusId());
                                queryListResponse_table.setQueryCategoryId(result.get(i).getQueryCategoryId());
                                queryListResponse_table.setCreatedDateTime(result.get(i).getCreatedDateTime());
                                queryListResponse_table.setQueryId(result.get(i).getQueryId());
                                queryListResponse_table.setStatusMaster(result.get(i).getStatusMaster());
                                queryListResponse_table.setRemark(result.get(i).getRemark());
                                queryListResponse_table.setTitle(result.get(i).getTitle());
                                queryListResponse_table.setQueryCategoryMaster(result.get(i).getQueryCategoryMaster());
                                queryListResponse_table.setIsUserView(result.get(i).getIsUserView());
                                // The batch id comes from the login user, not the response,
                                // matching the filter setData uses.
                                queryListResponse_table.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                queryListResponse_table.save();
                            }
                        }
                        methods.isProgressHide();
                        // queryListRequested is already true at this point, so if the row is still
                        // missing setData does not fetch again.
                        setData(QueryId);
                        if (isToCallCategoryApi) {
                            get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        // On failure setData is not called again, so the header stays empty until
                        // the view is created anew.
                        methods.isProgressHide();
                    }
                });
            } else {
                // Offline, setData still redraws the cached comments without refetching.
                // Categories are requested regardless of isToCallCategoryApi, and while still
                // offline that call shows the connection snackbar a second time.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setData(QueryId);
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces this user's cached query categories with the server's list, then sends a local
     * broadcast with the action "QueryListFragment_Br_Update" for any receiver listening. Unlike
     * the other callbacks here, success saves the rows without checking the response status.
     */
    public void get_Query_Category(String org_id) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(org_id, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> result, Response response) {

                        List<QueryCategoryRespo_Table> lstQueryCategory = new Select().from(
                                QueryCategoryRespo_Table.class).
                                where(QueryCategoryRespo_Table_Table.Login_UserId.eq(
                                        common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        // Deletes only when this user has cached categories; rows of other login
                        // users stay.
                        if (lstQueryCategory != null && lstQueryCategory.size() > 0) {
                            new Delete().from(QueryCategoryRespo_Table.class).
                                    where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        String loginUserId = common_methods.getLoginUser(mActivity).getUserId();
                        for (int i = 0; i < result.size(); i++) {
                            QueryCategoryRespo_Table category_Table = new QueryCategoryRespo_Table();
                            category_Table.setQueryCategoryId(result.get(i).getQueryCategoryId());
                            category_Table.setTitle(result.get(i).getTitle());
                            category_Table.setLogin_UserId(loginUserId);
                            category_Table.save();
                        }
                        // Sent after all rows are saved, so a receiver that reloads from the cache
                        // sees the new categories.
                        methods.send_Loc_BroadCast("QueryListFragment_Br_Update", mActivity);
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
