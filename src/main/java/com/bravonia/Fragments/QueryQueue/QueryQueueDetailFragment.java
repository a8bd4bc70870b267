/*
 * Shows one query from the queue. The header comes from the locally cached queue row for the login
 * user, and the comment list comes from the local comment table. Retrofit callbacks refresh both
 * caches from the web API, save the rows with DBFlow and then redraw. newInstance stores the id in
 * the arguments and onCreate reads it. onViewCreated binds the views and calls initcomponent,
 * which calls setData and then get_comment_list. The two buttons post a comment or toggle the open
 * and closed status, each followed by a refresh. The methods share QueryId, queueListFetched and
 * commentListAdapter, and each callback reads the login user from common_methods.
 */
package com.bravonia.Fragments.QueryQueue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.CommentListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.DividerItemDecoration;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.QueryCategoryRespo_Table;
import com.bravonia.response.QueryCategoryRespo_Table_Table;
import com.bravonia.response.QueryCommentRemarkList_Table;
import com.bravonia.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.response.QueryListResponse_Table;
import com.bravonia.response.QueryListResponse_Table_Table;
import com.bravonia.response.QueryQueueList_Table;
import com.bravonia.response.QueryQueueList_Table_Table;
import com.bravonia.response.QueryQueueStatus;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A single onClick handles both screen buttons by switching on the view id; initcomponent
 * registers this fragment as their listener.
 */
public class QueryQueueDetailFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Holds the comment list. It gets a vertical layout in initcomponent and its adapter in
     * setCommentAdapter.
     */
    @Bind(R.id.rv_query)
    RecyclerView rv_query_comment;
    @Bind(R.id.tvQueryTitle)
    TextView tvQueryTitle;
    @Bind(R.id.tvQueryType)
    TextView tvQueryType;

    /**
     * Bound to the view with id tv_status, but setData fills it with the query remark; the status
     * text goes to tvStatus instead.
     */
    @Bind(R.id.tv_status)
    TextView tv_remark;

    @Bind(R.id.tvStatus)
    TextView tvStatus;

    @Bind(R.id.tvDateTime)
    TextView tvDateTime;


    @Bind(R.id.btn_add_comment)
    Button btn_add_comment;

    @Bind(R.id.tv_class_name_date)
    TextView tv_class_name_date;
    @Bind(R.id.tv_source_name)
    TextView tv_source_name;
    @Bind(R.id.tv_source_type)
    TextView tv_source_type;
    @Bind(R.id.tv_org_title)
    TextView tv_org_title;


    /**
     * Its label and action follow the cached status. For an open query (209) it reads Close and
     * onClick requests 210; otherwise it reads Reopen and requests 209.
     */
    @Bind(R.id.btn_reopen_close)
    Button btn_reopen_close;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Button labels chosen in setData: status_close for an open (209) query, and status_open for
     * every other status.
     */
    String status_open="Reopen";
    String status_close="Close";

    /**
     * Empty until onCreate copies the argument set by newInstance. If the argument is missing,
     * every lookup and API call below uses the empty string.
     */
    String QueryId = "";

    /**
     * Set once a queue list reply has been stored, so setData does not request it again.
     */
    private boolean queueListFetched = false;

    /**
     * The key "QueryId" must match the one onCreate reads, or the fragment opens with an empty id.
     */
    public static QueryQueueDetailFragment newInstance(String query_id){
        QueryQueueDetailFragment queryListDetailFragment = new QueryQueueDetailFragment();
        Bundle args = new Bundle();
        args.putString("QueryId", query_id);
        queryListDetailFragment.setArguments(args);
        return queryListDetailFragment;
    }

   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

       if (getArguments() != null && getArguments().containsKey("QueryId")) {
           QueryId = getArguments().getString("QueryId");
       }

   }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_query_queue_detail,container,false);
       return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before setHeader and initcomponent, which both use the bound views.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();

    }

    /**
     * Disables the drawer and sets the title. onHiddenChanged calls it again, so the header is
     * restored whenever the fragment becomes visible.
     */
    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query_que), 2);

    }

    public void initcomponent(){
        btn_add_comment.setOnClickListener(this);
        btn_reopen_close.setOnClickListener(this);
        rv_query_comment.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_query_comment.setLayoutManager(layoutManager);
        rv_query_comment.addItemDecoration(new DividerItemDecoration(mActivity));
        // Turning off nested scrolling stops the list from taking nested scroll events, leaving
        // scrolling to the enclosing layout.
        rv_query_comment.setNestedScrollingEnabled(false);
        // setData fills the header from the cache at once. get_comment_list then refreshes the
        // comments from the server, or shows the cached ones when offline.
        setData(QueryId);

        get_comment_list(mActivity,QueryId,common_methods.getLoginUser(mActivity).getUserId());

    }

    /**
     * Fills the header from the cached queue row for this query, user and batch. If no row is
     * cached, it fetches the open (209) queue list once, which calls this method again once the reply
     * arrives.
     */
    public void setData(String queryId) {
        // Matches on the query id, the login user's batch and the login user's id; querySingle
        // yields one row or null.
        QueryQueueList_Table table = new Select().from(QueryQueueList_Table.class).where(QueryListResponse_Table_Table
                .QueryId.eq(queryId)).and(QueryListResponse_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).and(QueryListResponse_Table_Table
                .Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).querySingle();

        if (table != null) {
            tvQueryTitle.setText(table.getQueryTitle());
            tv_remark.setText(table.getQueryRemark());
            tvStatus.setText("Status: "+table.getQueryStatus());
            tvDateTime.setText(table.getQueryCreatedDateTime());
            tvQueryType.setText(table.getQueryCategoryTitle());
            tv_class_name_date.setText(table.getClasDivOrDept());
            tv_source_name.setText(table.getSourceName());
            tv_source_type.setText(table.getSourceType());
            tv_org_title.setText(table.getOrgTitle());

            // Only an open status (209) shows the add-comment button. A closed or any other status
            // hides it, so no comment can be added until the query is reopened.
            if (table.getQueryStatusId().equals("209")) {
                btn_reopen_close.setText(status_close);
                btn_add_comment.setVisibility(View.VISIBLE);
            } else {
                btn_reopen_close.setText(status_open);
                btn_add_comment.setVisibility(View.GONE);
            }

        }

        else if (!queueListFetched) {
            // Not cached locally yet: fetch the queue list, then show it
            get_QueryQueue_list_another(mActivity,common_methods.getLoginUser(mActivity).getOrgGroupBatchId(),common_methods.getLoginUser(mActivity).getOrgGroupId(),common_methods.getLoginUser(mActivity).getUserSourceId(),common_methods.getLoginUser(mActivity).getUserSourceTypeId(),"209",true);
        }
        // Runs on every path, including the one still waiting for the network, so cached comments
        // appear at once. The callbacks that call setData again also rerun this, passing the list
        // to the existing adapter.
        setCommentAdapter(QueryId);

    }

    /**
     * Fetches the queue list for the given batch, group, source, source type and status. It
     * replaces this user's cached rows for that batch and status, then redraws through setData.
     * When offline it only shows a snackbar, and setData is not called again, so the header stays
     * blank.
     */
    public void get_QueryQueue_list_another(Context context, String Org_Group_Batch_id, String Org_Group_Id, String UserSourceId, String UserSourceTypeId, String QueryStatusId, boolean isToCallCategoryApi){
        // Only exceptions thrown while starting the request are caught here; the callback code
        // runs later, outside this try.
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryQueueList_AGAIN(Org_Group_Batch_id, UserSourceTypeId, QueryStatusId, UserSourceId, Org_Group_Id, new Callback<List<QueryQueueList_Table>>() {
                    @Override
                    public void success(List<QueryQueueList_Table> lstQueryQueueList, Response response) {
                        boolean data_exists = false;
                        List<QueryQueueList_Table> list = new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (list != null && list.size() > 0) {
                            data_exists = true;
                        }
                        // The existence check filters by user only, but the delete also filters by
                        // batch and the fetched status. The delete happens before the status check, so a non-200 reply
                        // leaves this user's batch rows emptied and not refilled.
                        if (data_exists) {
                            // like() with no wildcard in the value matches the given status id.
                            // With "209", only this user's open rows in the login batch are
                            // removed, and rows with other statuses stay.
                            new Delete().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryQueueList_Table_Table.BatchId.eq(common_methods.getLoginUser(mActivity).getBatchId())).and(QueryQueueList_Table_Table.QueryStatusId.like(QueryStatusId)).query();
                        }
                        if (response.getStatus() == 200) {
                            String UserId = common_methods.getLoginUser(mActivity).getUserId();
                            // Runs only for HTTP 200, and an empty reply saves nothing.
                            for (int i = 0; i < lstQueryQueueList.size(); i++) {
                                // Each reply row is copied into a fresh row so that Login_UserId
                                // and BatchId come from the login user rather than from the reply.
                                QueryQueueList_Table objQueryRespo = new QueryQueueList_Table();
                                objQueryRespo.setLogin_UserId(UserId);
                                objQueryRespo.setQueryCategoryId(lstQueryQueueList.get(i).getQueryCategoryId());
                                objQueryRespo.setOrgTitle(lstQueryQueueList.get(i).getOrgTitle());
                                objQueryRespo.setQueryRemark(lstQueryQueueList.get(i).getQueryRemark());
                                objQueryRespo.setQueryStatusId(lstQueryQueueList.get(i).getQueryStatusId());
                                objQueryRespo.setQueryId(lstQueryQueueList.get(i).getQueryId());
                                objQueryRespo.setQueryStatus(lstQueryQueueList.get(i).getQueryStatus());
                                objQueryRespo.setClasDivOrDept(lstQueryQueueList.get(i).getClasDivOrDept());
                                objQueryRespo.setSourceType(lstQueryQueueList.get(i).getSourceType());
                                objQueryRespo.setQueryCreatedDateTime(lstQueryQueueList.get(i).getQueryCreatedDateTime());
                                objQueryRespo.setSourceName(lstQueryQueueList.get(i).getSourceName());
                                objQueryRespo.setQueryTitle(lstQueryQueueList.get(i).getQueryTitle());
                                objQueryRespo.setQueryCategoryTitle(lstQueryQueueList.get(i).getQueryCategoryTitle());
                                objQueryRespo.setBatchId(common_methods.getLoginUser(mActivity).getBatchId());
                                objQueryRespo.save();

                            }
                        }
                        methods.isProgressHide();

                        // Redraws from the refreshed cache. If the query is still missing, setData
                        // does not request the list again.
                        queueListFetched = true;
                        setData(QueryId);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // queueListFetched stays false after a failure, so the next setData call
                        // that finds no row requests the list again.
                        mActivity.errorType(error);
                        methods.isProgressHide();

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
     * Shows the cached comments for the query and the login user. The database returns them by
     * QueryCommentId descending, but the sort below reorders them by ascending numeric id, and
     * that is the order the adapter receives.
     */
    public void setCommentAdapter(String queryid){
        List<QueryCommentRemarkList_Table> lst_table = new Select().from(QueryCommentRemarkList_Table.class).where(QueryCommentRemarkList_Table_Table.QueryId.eq(queryid))
                .and(QueryCommentRemarkList_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).orderBy(QueryCommentRemarkList_Table_Table.QueryCommentId,false).queryList();

        Collections.sort(lst_table, new Comparator<QueryCommentRemarkList_Table>() {
            @Override
            public int compare(QueryCommentRemarkList_Table o1, QueryCommentRemarkList_Table o2) {
                // Compares the ids as numbers through Long.valueOf, so an id of 9 comes before an
                // id of 10.
                return Long.valueOf(o1.getQueryCommentId()).compareTo(Long.valueOf(o2.getQueryCommentId()));
            }});

        // The adapter is created and attached on the first call only. Later calls hand the freshly
        // read list to the same adapter through addData.
        if (commentListAdapter == null) {
            commentListAdapter = new CommentListAdapter(mActivity,lst_table);
            rv_query_comment.setAdapter(commentListAdapter);
        }
        else{
            commentListAdapter.addData(lst_table);
        }

    }

    /**
     * Null until the first setCommentAdapter call; setCommentAdapter uses this null to tell its
     * first call from later ones.
     */
    CommentListAdapter commentListAdapter = null;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible restores the header; hiding does nothing here.
        if (!hidden) {
            setHeader();
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){

            case R.id.btn_add_comment:

                showDialogue();
                break;

            case R.id.btn_reopen_close:

                // This lookup filters by query id and user but, unlike setData, not by batch.
                QueryQueueList_Table table = new Select().from(QueryQueueList_Table.class).where(QueryListResponse_Table_Table
                        .QueryId.eq(QueryId)).and(QueryListResponse_Table_Table
                        .Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).querySingle();

                if (table != null) {

                    // 209 = open, 210 = closed: toggle the current status
                    String status_id="";
                    // A null status id counts as not open, so the tap requests 209. A row holding
                    // 209 leads to a request for 210.
                    if (table.getQueryStatusId()!=null && table.getQueryStatusId().equals("209")) {
                        status_id = "210";
                    } else{
                        status_id = "209";
                    }

                    // Nothing changes locally here. The cached row and the screen update only
                    // after the server confirms, in getChangeStatus.
                    getChangeStatus(mActivity,QueryId,status_id);

                }

                break;
        }

    }

    public void showDialogue() {
        try {
            // Builds a dialog from dialog_add_comment with no title bar and a transparent window
            // background; touching outside it closes it.
            final Dialog add_comment_dialog = new Dialog(mActivity);
            add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            add_comment_dialog.setContentView(R.layout.dialog_add_comment);
            add_comment_dialog.setCanceledOnTouchOutside(true);
            final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);
            // This local button shadows the fragment field of the same name and belongs to the
            // dialog layout.
            Button btn_add_comment = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);
            Button btn_cancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);


            btn_add_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the length is checked, so text made of spaces is sent. Empty text shows
                    // a snackbar, and the dialog stays open.
                    if(edt_comment.getText().toString().length()>0){
                        // The dialog is passed along so that the request's callback can close it
                        // after the reply.
                        get_comment_Create(mActivity,QueryId,edt_comment.getText().toString(),common_methods.getLoginUser(mActivity)
                                .getUserId(),common_methods.getLoginUser(mActivity).getOrgGroupId(), common_methods.getLoginUser(mActivity).getOrgId(),"true"
                        ,add_comment_dialog);
                    }
                    else
                        methods.showSnackbar(mActivity.rl_main,"Please enter your message");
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
            e.printStackTrace();
        }

    }



    /**
     * Asks the server to set the query's status, then mirrors the change in the cache. Success
     * needs HTTP 200 and result "1". The user's cached row then gets the new status id and label,
     * is saved, and setData redraws the header and button. Example: tapping Close on an open query
     * sends 210, the row becomes 210 and "Closed", and setData labels the button Reopen and hides
     * the add-comment button.
     */
    public void getChangeStatus(Context context, final String Query_id_, final String Status_id){

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryStatusUpdate(Query_id_, Status_id, new Callback<QueryQueueStatus>() {
                    @Override
                    public void success(QueryQueueStatus model, Response response) {
                        if (response.getStatus() == 200 && model.getResult().equals("1")) {

                            QueryQueueList_Table table = new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId
                                    .eq(common_methods.getLoginUser(mActivity).getUserId())).and(QueryQueueList_Table_Table.QueryId.like(Query_id_)).querySingle();

                            if (table != null) {

                                // Any status other than 209 is stored as 210 and "Closed".
                                if (Status_id.equals("209")) {
                                    table.setQueryStatusId("209");
                                    table.setQueryStatus("Open");
                                } else {
                                    table.setQueryStatusId("210");
                                    table.setQueryStatus("Closed");
                                }


                                table.save();

                                setData(Query_id_);

                            }

                            // Sent whenever the server accepts the change, even when no cached row
                            // was found, so any receiver of this action can refresh.
                            methods.send_Loc_BroadCast("QueryQueueListFragment_Br_Update",mActivity);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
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
     * Posts a comment and then reloads the list. On HTTP 200 it fetches the comments again and
     * closes the dialog. On another status the dialog stays open with its text, and on a network
     * failure the dialog is closed. When offline, only a snackbar shows and the dialog stays open.
     */
    public void get_comment_Create(Context context, final String Query_id_,String Remark,String Comment_CreatedUser_Id,String OrgGroup_Id,String Org_Id,String flag,final  Dialog add_comment_dialog){

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryRemarkCommentCreate(Query_id_,Remark,Comment_CreatedUser_Id,OrgGroup_Id,Org_Id,flag, new Callback<String>() {
                    @Override
                    public void success(String model, Response response) {
                        if (response.getStatus() == 200 ) {


                            get_comment_list(mActivity,Query_id_,common_methods.getLoginUser(mActivity).getUserId());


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
     * Fetches the query's comments, saves each one with the login user's id and redraws through
     * setCommentAdapter. A failure or a missing connection still calls setCommentAdapter, so the
     * cached comments are shown. A reply with a status other than 200 leaves the list as it was.
     */
    public void get_comment_list(Context context, final String Query_id_, final String LoginUserId){

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryCommentList(Query_id_,LoginUserId, new Callback<List<QueryCommentRemarkList_Table>>() {
                    @Override
                    public void success(List<QueryCommentRemarkList_Table> lst, Response response) {

                        if (response.getStatus() == 200 ) {

                            String UserId = common_methods.getLoginUser(mActivity).getUserId();

                            for (int i=0;i<lst.size();i++){
                                QueryCommentRemarkList_Table comment_Table = new QueryCommentRemarkList_Table();
                                comment_Table.setQueryCreatedUserId(lst.get(i).getQueryCreatedUserId());
                                comment_Table.setQueryCommentId(lst.get(i).getQueryCommentId());
                                comment_Table.setCreatedDateTime(lst.get(i).getCreatedDateTime());
                                comment_Table.setUserName(lst.get(i).getUserName());
                                comment_Table.setQueryId(lst.get(i).getQueryId());
                                comment_Table.setRemark(lst.get(i).getRemark());
                                comment_Table.setCommentCreatedUserId(lst.get(i).getCommentCreatedUserId());
                                // Stamping the login user's id lets setCommentAdapter find these
                                // rows, because it filters by Login_UserId.
                                comment_Table.setLogin_UserId(UserId);
                                comment_Table.save();

                            }

                            setCommentAdapter(Query_id_);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setCommentAdapter(Query_id_);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCommentAdapter(Query_id_);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Refreshes this user's cached query list and then, when isToCallCategoryApi is true, the
     * category list. When offline it shows a snackbar and calls get_Query_Category whatever the
     * flag. After a failure reply, no category call is made.
     */
    public void get_Query_list(Context context,String OrgId,String LoginUserId, final boolean isToCallCategoryApi){
        try {
            if (ConnectionUtil.isInternetAvailable(context) ) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryList(OrgId, LoginUserId, new Callback<List<QueryListResponse_Table>>() {
                    @Override
                    public void success(List<QueryListResponse_Table> lstQueryListResponse, Response response) {

                        boolean data_exists = false;
                        List<QueryListResponse_Table> list = new Select().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (list != null && list.size() > 0) {
                            data_exists = true;
                        }


                        // If the user has any cached rows, all of them are deleted before the
                        // status is checked, and only a 200 reply refills the table.
                        if (data_exists) {
                            new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();

                        }
                        if (response.getStatus() == 200) {

                            String UserId = common_methods.getLoginUser(mActivity).getUserId();

                            for (int i = 0; i < lstQueryListResponse.size(); i++) {
                                QueryListResponse_Table objQueryRespo = new QueryListResponse_Table();
                                objQueryRespo.setLogin_UserId(UserId);
                                objQueryRespo.setQueryCategoryId(lstQueryListResponse.get(i).getQueryCategoryId());
                                objQueryRespo.setCreatedDateTime(lstQueryListResponse.get(i).getCreatedDateTime());
                                objQueryRespo.setQueryId(lstQueryListResponse.get(i).getQueryId());
                                objQueryRespo.setStatusMaster(lstQueryListResponse.get(i).getStatusMaster());
                                objQueryRespo.setRemark(lstQueryListResponse.get(i).getRemark());
                                objQueryRespo.setTitle(lstQueryListResponse.get(i).getTitle());
                                objQueryRespo.setQueryCategoryMaster(lstQueryListResponse.get(i).getQueryCategoryMaster());
                                objQueryRespo.setIsUserView(lstQueryListResponse.get(i).getIsUserView());
                                objQueryRespo.save();

                            }
                        }
                        methods.isProgressHide();
                        if(isToCallCategoryApi)
                            get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();

                    }
                });
            }
            else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                get_Query_Category(common_methods.getLoginUser(mActivity).getOrgId());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the login user's cached query categories with the server's list, then broadcasts
     * "QueryListFragment_Br_Update". The old rows are deleted and the new ones saved without any
     * check of the HTTP status, so an empty reply leaves the user with no categories. When
     * offline, only a snackbar shows.
     */
    public void get_Query_Category(String org_id) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryCategory(org_id, new Callback<List<QueryCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryCategoryRespo_Table> respo_tables, retrofit.client.Response response) {

                        boolean data_exists = false;
                        List<QueryCategoryRespo_Table> lst_categories = new Select().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (lst_categories != null && lst_categories.size() > 0) {
                            data_exists = true;
                        }

                        if (data_exists) {
                            new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                        }
                        String UserId = common_methods.getLoginUser(mActivity).getUserId();

                        for (int i = 0; i < respo_tables.size(); i++) {
                            QueryCategoryRespo_Table objQueryCategory = new QueryCategoryRespo_Table();
                            objQueryCategory.setQueryCategoryId(respo_tables.get(i).getQueryCategoryId());
                            objQueryCategory.setTitle(respo_tables.get(i).getTitle());

                            objQueryCategory.setLogin_UserId(UserId);
                            objQueryCategory.save();

                        }

                        methods.send_Loc_BroadCast("QueryListFragment_Br_Update",mActivity);
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);

                    }
                });
            }
            else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
