/*
 * Shows the logged-in user's queries as a list, filtered by an Open/Closed status spinner and a
 * category spinner, and keeps a local DBFlow copy of both the categories and the query rows. Setup
 * binds the views, fills the status spinner and fetches the categories. Choosing a status
 * downloads that status's rows, replaces the matching stored rows and redraws. Choosing a category
 * only re-filters the stored table. The fields status_id and category_id hold the current choices
 * and are shared by both spinner listeners and setAdapter. A local broadcast, registered in
 * onCreate and removed in onDestroy, reruns the status and category setup, and when offline each
 * path draws from what is already stored.
 */
package com.bravonia.Fragments.QueryQueue;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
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
import com.bravonia.Adapter.QueryQueueListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.Fragments.Query.QueryCreateFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.SpinnerCustomized;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.QueryQueueCategoryRespo_Table;
import com.bravonia.response.QueryQueueCategoryRespo_Table_Table;
import com.bravonia.response.QueryQueueList_Table;
import com.bravonia.response.QueryQueueList_Table_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryQueueListFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.rv_query)
    RecyclerView rv_query;
    @Bind(R.id.sp_query)
    SpinnerCustomized sp_query;

    @Bind(R.id.sp_status)
    SpinnerCustomized sp_status;

    @Bind(R.id.fbtn_create_query_queue)
    FloatingActionButton fbtn_create_query_queue;
    @Bind(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * status_id starts at "209", which matches the Open entry at spinner position 0. category_id
     * "0" is the synthetic All entry, which setAdapter treats as no category filter.
     * select_query_id is overwritten with a string resource before it is used as the prompt.
     */
    String select_query_id="Select Query Type",status_id="209",category_id="0";

    int open_status=209,close_status=210;
    /**
     * The status listener compares the selected label with open_value to choose the status id, so
     * these labels decide the mapping.
     */
    String open_value="Open",close_value="Closed";

    /**
     * Rebuilds the status spinner, which puts it back on its first entry, and fetches the
     * categories again for the same login user.
     */
    BroadcastReceiver QueryQueueListFragment_Br_Update = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
           setStatusAdapter();
            get_QueryQueue_Category(Common_Methods.getLoginUser(mActivity).getUserSourceId(), Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(),Common_Methods.getLoginUser(mActivity).getOrgGroupId(),false);
        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered for the whole fragment lifetime rather than the view
        // lifetime, and it is paired with the unregister call in onDestroy.
        methods.Reg_Loc_BroadCast(QueryQueueListFragment_Br_Update, mActivity, "QueryQueueListFragment_Br_Update");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_query_queue, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setHeader and initcomponent, because initcomponent reads the
        // bound view fields.
        ButterKnife.bind(this, view);
        setHeader();
        initcomponent();
    }

    public void setHeader() {
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getString(R.string.query_que),2);
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
    public void initcomponent() {
        // The create button is hidden here while its click listener is still attached, so onClick
        // only runs once the button is made visible.
        fbtn_create_query_queue.setVisibility(View.GONE);
        rv_query.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rv_query.setLayoutManager(layoutManager);

        fbtn_create_query_queue.setOnClickListener(this);

        // The status spinner is filled before the categories are requested. Its listener is what
        // downloads the query rows, while the category request only fills the category spinner.
        setStatusAdapter();
        get_QueryQueue_Category(Common_Methods.getLoginUser(mActivity).getUserSourceId(), Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(),Common_Methods.getLoginUser(mActivity).getOrgGroupId(),false);

    }

/***** get query queue list from server and store it in the local table *********/

    public void get_QueryQueue_list_another(final Context ctx, String OrgGroupBatchId, String OrgGroupId, String entedById, String entedByTypeId, final String statusid, final boolean isToSetListOfQueryQueue){
            // Downloads the list for one status, replaces this user's stored rows for the current
            // batch and that status, then shows the table filtered by the current category. Offline, it only shows
            // what is already stored.
            try {
                // Offline, no request is made and the list is drawn from the stored table for the
                // given status.
                if(ConnectionUtil.isInternetAvailable(ctx)) {
                    // The progress indicator is hidden again in both the success and the failure
                    // callbacks.
                    methods.isProgressShow(getActivity());
                    WebApiClient.getInstance(ctx).getWebApi_gson().getQueryQueueList_AGAIN(OrgGroupBatchId, entedByTypeId, statusid, entedById, OrgGroupId, new Callback<List<QueryQueueList_Table>>() {
                        @Override
                        public void success(List<QueryQueueList_Table> queryqueuelist, Response response) {
                            // Rows are deleted only when this user already has rows. The delete is
                            // narrowed further to the login user's current batch and the fetched status.
                            List<QueryQueueList_Table> list_list = new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                            if (list_list != null && list_list.size() > 0) {
                                new Delete().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(QueryQueueList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).and(QueryQueueList_Table_Table.QueryStatusId.like(statusid)).query();
                            }
                            // Only a 200 response is copied into the table. Any other code still
                            // falls through to redraw from whatever rows remain.
                            if (response.getStatus() == 200) {
                                String Login_UserId = Common_Methods.getLoginUser(mActivity).getUserId();
                                // Each server row becomes a new entity stamped with the login user
                                // id and the user's current batch id. These are the same columns
                                // the delete above and the select in setAdapter filter on.
                                for (int i = 0; i < queryqueuelist.size(); i++) {
                                    QueryQueueList_Table Obj_queryqueuelist = new QueryQueueList_Table();
                                    Obj_queryqueuelist.setLogin_UserId(Login_UserId);
                                    Obj_queryqueuelist.setQueryCategoryId(queryqueuelist.get(i).getQueryCategoryId());
                                    Obj_queryqueuelist.setOrgTitle(queryqueuelist.get(i).getOrgTitle());
                                    Obj_queryqueuelist.setQueryRemark(queryqueuelist.get(i).getQueryRemark());
                                    Obj_queryqueuelist.setQueryStatusId(queryqueuelist.get(i).getQueryStatusId());
                                    Obj_queryqueuelist.setQueryId(queryqueuelist.get(i).getQueryId());
                                    Obj_queryqueuelist.setQueryStatus(queryqueuelist.get(i).getQueryStatus());
                                    Obj_queryqueuelist.setClasDivOrDept(queryqueuelist.get(i).getClasDivOrDept());
                                    Obj_queryqueuelist.setSourceType(queryqueuelist.get(i).getSourceType());
                                    Obj_queryqueuelist.setQueryCreatedDateTime(queryqueuelist.get(i).getQueryCreatedDateTime());
                                    Obj_queryqueuelist.setSourceName(queryqueuelist.get(i).getSourceName());
                                    Obj_queryqueuelist.setQueryTitle(queryqueuelist.get(i).getQueryTitle());
                                    Obj_queryqueuelist.setQueryCategoryTitle(queryqueuelist.get(i).getQueryCategoryTitle());
                                    Obj_queryqueuelist.setBatchId(Common_Methods.getLoginUser(mActivity).getBatchId());
                                    Obj_queryqueuelist.save();
                                }
                            }
                            //called in both updated & not updated case to load data
                            methods.isProgressHide();
                            // Redraws with the field category_id, so the category already chosen
                            // stays applied to the freshly stored rows.
                            setAdapter(category_id,statusid);
                        }
                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the table is left untouched and the list is not redrawn.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
                }
                else{
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                    setAdapter(category_id,statusid);
                    // Both spinners still get content offline: the list for the requested status,
                    // then the category spinner from stored categories.
                    setCategoryDataFromTable(true);
                }
            } catch (final Exception ex) {
                // The callbacks run after this method returns, so this catch only covers starting
                // the request, and any exception is printed and swallowed.
                ex.printStackTrace();
            }
    }



    /**** get category list from server, store it and fill the category spinner ***/

    public void get_QueryQueue_Category(String UserSourceId, String UserSourceTypeId,String orgGroupId,final boolean isToSetListOfQueryQueue){
       try{
            if(ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getQueryQueueCategory(UserSourceId, UserSourceTypeId,orgGroupId, new Callback<List<QueryQueueCategoryRespo_Table>>() {
                    @Override
                    public void success(List<QueryQueueCategoryRespo_Table> queueCategoryRespo_tables, Response response) {
                        // Unlike the query list, all of this user's stored categories are removed,
                        // with no batch narrowing, and the response status is not checked before
                        // the refill.
                        List<QueryQueueCategoryRespo_Table> list_list = new Select().from(QueryQueueCategoryRespo_Table.class).where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
                        if (list_list != null && list_list.size() > 0) {
                            new Delete().from(QueryQueueCategoryRespo_Table.class).where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                        }


                        String Login_UserId = Common_Methods.getLoginUser(mActivity).getUserId();
                        for (int i = 0; i < queueCategoryRespo_tables.size(); i++) {
                            QueryQueueCategoryRespo_Table  Obj_queryqueueThreadlist = new QueryQueueCategoryRespo_Table ();
                            Obj_queryqueueThreadlist.setQueryCategoryId(queueCategoryRespo_tables.get(i).getQueryCategoryId());
                            Obj_queryqueueThreadlist.setQueryCategoryTitle(queueCategoryRespo_tables.get(i).getQueryCategoryTitle());
                            Obj_queryqueueThreadlist.setLogin_UserId(Login_UserId);
                             Obj_queryqueueThreadlist.save();
                        }


                        // The spinner is rebuilt from the table rather than from the response, so
                        // it shows the stored set sorted by title.
                        setCategoryDataFromTable(isToSetListOfQueryQueue);
                        methods.isProgressHide();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        // A failed request still fills the spinner from whatever categories were
                        // stored earlier.
                        setCategoryDataFromTable(isToSetListOfQueryQueue);
                    }
                });
            }
            else{
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable(isToSetListOfQueryQueue);
            }
        }catch (final Exception ex){
            ex.printStackTrace();
        }
    }



    public void setCategoryDataFromTable(boolean isToSetListOfQueryQueue){
        // Reads only the current user's categories, in ascending title order.
        List<QueryQueueCategoryRespo_Table> list_query_category=new Select().from(QueryQueueCategoryRespo_Table.class).where(QueryQueueCategoryRespo_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).orderBy(QueryQueueCategoryRespo_Table_Table.QueryCategoryTitle,true).queryList();
        setQueryCategory(list_query_category);
    }

    public void setStatusAdapter(){
        // Declared final because the selection listener below looks labels up in this same list by
        // position.
        final ArrayList<String> arrayList_status=new ArrayList();
        arrayList_status.add(open_value);
        arrayList_status.add(close_value);
        ArrayAdapter adpter=new ArrayAdapter(mActivity,android.R.layout.simple_spinner_item,arrayList_status);
        adpter.setDropDownViewResource(R.layout.spinner_rows);
        sp_status.setAdapter(adpter);
        sp_status.setSelection(0);
        sp_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // For example, position 1 gives "Closed", which is not equal to open_value, so
                // status_id becomes "210" and the Closed list is downloaded.
                if(arrayList_status.get(position).equals(open_value)){
                    status_id="209";
                }
                else {
                    status_id="210";
                }
                // The user's source id and source type id are passed as the entered-by id and
                // type, along with the org group batch id and the org group id.
                get_QueryQueue_list_another(mActivity,Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId(),
                        Common_Methods.getLoginUser(mActivity).getOrgGroupId(),
                        Common_Methods.getLoginUser(mActivity).getUserSourceId(),
                        Common_Methods.getLoginUser(mActivity).getUserSourceTypeId(),status_id,true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /*****fill the category spinner with "All" followed by the stored categories*****/


    private void setQueryCategory( List<QueryQueueCategoryRespo_Table> list) {
        try {


            select_query_id=getString(R.string.select_query);

            sp_query.setPrompt(select_query_id);

            final List<QueryQueueCategoryRespo_Table> arrayList_query_cat_name_new = new ArrayList<>();
            // A synthetic All entry with id "0" goes at position 0. It is never saved, and
            // setAdapter reads its id as "no category filter".
            QueryQueueCategoryRespo_Table obj_table = new QueryQueueCategoryRespo_Table();


            obj_table.setLogin_UserId(Common_Methods.getLoginUser(mActivity).getUserId());
            obj_table.setQueryCategoryId("0");
            obj_table.setQueryCategoryTitle("All");

            arrayList_query_cat_name_new.add(obj_table);

            // The stored categories follow the All entry in the order received, which from
            // setCategoryDataFromTable is by title.
            for (int i = 0; i < list.size(); i++) {

                    arrayList_query_cat_name_new.add(list.get(i));

            }
            mActivity.hideKeyboard();

            // The list always holds at least the All entry, so this branch runs even when no
            // categories are stored.
            if (arrayList_query_cat_name_new.size() > 0) {
                ArrayAdapter adapter = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, arrayList_query_cat_name_new);
                adapter.setDropDownViewResource(R.layout.spinner_rows);
                sp_query.setAdapter(adapter);
                sp_query.setSelection(0);
                sp_query.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // For example, position 2 picks the second stored category. Its id
                                // is combined with the current status_id to re-filter the local
                                // rows, with no network call.
                                category_id=arrayList_query_cat_name_new.get(position).getQueryCategoryId();
                                setAdapter(category_id,status_id);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }
        }catch(Exception ex){
        ex.printStackTrace();
    }
    }

   /******get queue list from query list table******/

   @TargetApi(Build.VERSION_CODES.ECLAIR_MR1)
   public void setAdapter(String categoryid,String statusiid){
        List<QueryQueueList_Table> list_queryqueThreadlist;
       // A category id of "0" lists every stored row of this user with the given status. Any other
       // id adds an equality filter on the category. Rows are ordered descending by QueryId in
       // both cases.
       if (categoryid.equals("0")){
           // The status is matched with LIKE and no wildcards, so "210" only matches a
           // QueryStatusId that compares equal to "210" under LIKE's rules.
           list_queryqueThreadlist=new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(QueryQueueList_Table_Table.QueryStatusId.like(statusiid)).orderBy(QueryQueueList_Table_Table.QueryId,false).queryList();
       }
       else {
           list_queryqueThreadlist = new Select().from(QueryQueueList_Table.class).where(QueryQueueList_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(QueryQueueList_Table_Table.QueryStatusId.like(statusiid)).and(QueryQueueList_Table_Table.QueryCategoryId.eq(categoryid)).orderBy(QueryQueueList_Table_Table.QueryId, false).queryList();
       }
        if (list_queryqueThreadlist != null) {
            // A new adapter is built on each call, so every redraw replaces the whole list.
            QueryQueueListAdapter qqta = new QueryQueueListAdapter(mActivity,list_queryqueThreadlist);
            rv_query.setAdapter(qqta);
        }
        // An empty result shows the no-data message, and a non-empty one hides it again.
        if((list_queryqueThreadlist == null ? 0 : list_queryqueThreadlist.size()) == 0){
            tv_no_data_found.setVisibility(View.VISIBLE);
        }
        else{
            tv_no_data_found.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not recreate its view, so the title and drawer state are
        // set again here.
        if (!hidden) {
            setHeader();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fbtn_create_query_queue:
                // Opens the query creation screen on top while keeping this fragment on the stack.
                mActivity.pushFragmentDontIgnoreCurrent(new QueryCreateFragment(), 3);
                break;

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so refresh broadcasts stop reaching this fragment
        // once it is destroyed.
        methods.UnReg_Loc_BroadCast(QueryQueueListFragment_Br_Update, mActivity);
    }
}
