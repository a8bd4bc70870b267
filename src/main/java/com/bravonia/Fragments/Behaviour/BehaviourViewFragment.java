/*
 * Lists the logged-in user's behaviour records, refreshing a local DBFlow cache from the web API
 * before showing it. onViewCreated binds the views, sets a vertical LinearLayoutManager and calls
 * get_Behaviour_Category with the user's source id and group batch id. On success the user's
 * cached rows are deleted and the response is saved row by row, tagged with the user and batch
 * ids. On failure or with no connection the cache is left as it is. Every path ends in
 * setCategoryDataFromTable, which reads the cache filtered by user and batch and passes it to
 * setAdapter.
 */
package com.bravonia.Fragments.Behaviour;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.BehaviourListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Behaviour_Table;
import com.bravonia.response.Behaviour_Table_Table;
import com.bravonia.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BehaviourViewFragment extends BaseFragment {

    /**
     * Set in onViewCreated. The API callbacks and setCategoryDataFromTable read the user and batch
     * ids from it, so it has to be assigned before get_Behaviour_Category runs.
     */
    Login_Response_Table login_response_table;


    @Bind(R.id.rv_behaviour_list)
    RecyclerView rv_behaviour_list;
    @Bind(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    LinearLayoutManager layoutManager = null;


    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    /**
     * Creates the fragment without an arguments bundle, so onCreate leaves mParam1 and mParam2
     * null.
     */
    public static BehaviourViewFragment newInstance() {
        BehaviourViewFragment fragment = new BehaviourViewFragment();
        return fragment;
    }

    public static BehaviourViewFragment newInstance(String param1, String param2) {
        BehaviourViewFragment fragment = new BehaviourViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public BehaviourViewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_behaviour_list, container, false);
        return fragmentView;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.setTitle("Behaviour", 2);

        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // measuring itself again when items change.
        rv_behaviour_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_behaviour_list.setLayoutManager(layoutManager);
        // Has to come before the call below, whose callbacks read this user's ids.
        login_response_table = common_methods.getLoginUser(mActivity);
        get_Behaviour_Category(login_response_table.getUserSourceId(), login_response_table.getOrgGroupBatchId());
    }

    public void get_Behaviour_Category(String UserSourceTypeId, String OrgGroupBatchId) {
        try {
            // When offline, the API call is skipped and the rows cached by an earlier load are
            // shown after a snackbar message.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator shown here is hidden in both success and failure.
                methods.isProgressShow(mActivity);
                // The request runs asynchronously, so success or failure is called later, after
                // this method has returned.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourCategory(UserSourceTypeId, OrgGroupBatchId, new Callback<List<Behaviour_Table>>() {
                    @Override
                    public void success(List<Behaviour_Table> map_object_response, Response response) {
                            // The existence check only skips the delete when there is nothing to
                            // remove. The delete matches on user id alone, so cached rows of this
                            // user in every batch are removed, while the new rows below get the
                            // current batch id.
                            List<Behaviour_Table> Behaviour_table = new Select().from(Behaviour_Table.class).where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId())).queryList();
                        boolean isTableExist = Behaviour_table != null && Behaviour_table.size() > 0;
                        if (isTableExist) {
                            new Delete().from(Behaviour_Table.class).where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId())).query();

                        }
                        String Login_userid = login_response_table.getUserId();
                        // Fields are copied into fresh rows, and Login_UserId and BatchId come
                        // from the logged-in user, not the response; these are the two columns
                        // setCategoryDataFromTable filters on. For example, 3 returned items for a
                        // user in batch B become 3 rows tagged with that user id and B.
                        for (int i = 0; i < map_object_response.size(); i++) {
                            Behaviour_Table table_object = new Behaviour_Table();
                            table_object.setBehaviourId(map_object_response.get(i).getBehaviourId());
                            table_object.setBehaviourDate(map_object_response.get(i).getBehaviourDate());
                            table_object.setBehaviourIndicatorTitle(map_object_response.get(i).getBehaviourIndicatorTitle());
                            table_object.setBehaviourRemark(map_object_response.get(i).getBehaviourRemark());
                            table_object.setBehaviourTitle(map_object_response.get(i).getBehaviourTitle());
                            table_object.setBehaviourTypeTitle(map_object_response.get(i).getBehaviourTypeTitle());
                            table_object.setLogin_UserId(Login_userid);
                            table_object.setBatchId(login_response_table.getBatchId());
                            table_object.save();
                        }
                        // The progress indicator is hidden only after the list has been rebuilt
                        // from the newly saved rows.
                        setCategoryDataFromTable();
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // After the error is reported, the rows saved by earlier successful loads
                        // are still listed.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                        setCategoryDataFromTable();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCategoryDataFromTable() {
        // Filters on both user and batch and sorts by BehaviourId in descending order, because the
        // false flag to orderBy means descending in DBFlow.
        List<Behaviour_Table> BehaviourTable_list = new Select().from(Behaviour_Table.class).where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId())).
                and(Behaviour_Table_Table.BatchId.eq(login_response_table.getBatchId())).orderBy(Behaviour_Table_Table.BehaviourId, false).queryList();
        System.out.println("Behaviour list >>>>" + BehaviourTable_list.size());
        setAdapter(BehaviourTable_list);
    }


    /**
     * A new adapter is created on each call instead of updating the old one, so every refresh
     * replaces the whole list.
     */
    public void setAdapter(List<Behaviour_Table> behaviour_table_list) {
        BehaviourListAdapter behaviourListAdapter = new BehaviourListAdapter(mActivity, behaviour_table_list);
        rv_behaviour_list.setAdapter(behaviourListAdapter);
        // An empty list shows the no-data text over the list, and any rows hide it again.
        if (behaviour_table_list.size() == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }
    }

}
