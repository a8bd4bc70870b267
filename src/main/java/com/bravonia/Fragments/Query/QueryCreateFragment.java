/*
 * Lets the logged-in user create a query: the user's locally stored query categories fill a
 * spinner, the title and message are checked for content, and they are posted with the user's
 * batch, group and organisation ids to the web API. onCreate reads the optional query_id argument,
 * onViewCreated binds the views and loads the categories, the spinner listener keeps Query_cat_id
 * in step with the selection, and onClick reads it when submitting. A reply body of "1" sends a
 * list-update broadcast and closes the screen.
 */
package com.bravonia.Fragments.Query;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.QueryCategoryRespo_Table;
import com.bravonia.response.QueryCategoryRespo_Table_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryCreateFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.edt_title)
    AppCompatEditText edt_title;
    @Bind(R.id.edt_comment)
    AppCompatEditText edt_comment;
    @Bind(R.id.btn_submit)
    AppCompatButton btn_submit;
    @Bind(R.id.acsQuery)
    AppCompatSpinner acsQuery;
    /**
     * Holds the category id of the current spinner selection; it stays "" when no categories were
     * loaded, and that empty value is then submitted.
     */
    String Query_cat_id = "";
    String select_query_id = "Select Query Type";
    private String query_id;
    private String mParam2;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public QueryCreateFragment() {
        // Required empty public constructor
    }

    /**
     * The "query_id" key written here is the one onCreate reads back.
     */
    public static QueryCreateFragment newInstance(String query_id) {
        QueryCreateFragment fragment = new QueryCreateFragment();
        Bundle args = new Bundle();
        args.putString("query_id", query_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without this key, as when the fragment is built through the empty constructor,
            // query_id stays null.
            if (getArguments().containsKey("query_id")) {
                query_id = getArguments().getString("query_id");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_create_query, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must precede the next lines, which use btn_submit and, through setCategoryDataFromTable,
        // acsQuery; before binding those fields are null.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Create Query", 2);
        btn_submit.setOnClickListener(this);
        setCategoryDataFromTable();
    }

    public void setCategoryDataFromTable() {
        // Reads only rows saved under the current login user id; nothing is fetched from the
        // network, so the spinner shows whatever the local table holds.
        List<QueryCategoryRespo_Table> queryCategoryRespoList = new Select().from(QueryCategoryRespo_Table.class)
                .where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();
        setQueryCategory(queryCategoryRespoList);
    }

    public void get_Query_Create(final Context context, String batch_id, String query_cateugory_id, String Title, String Comment, String student_ID, String group_id, String org_id) {
        try {
            // With no connection only a snackbar is shown and no request or progress indicator is
            // started.
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(context).getWebApi_gson().getQueryCreate(batch_id, query_cateugory_id, Title, Comment, student_ID, group_id, org_id, new Callback<String>() {
                    @Override
                    public void success(String s, Response response) {
                        // A non-200 status shows no message; on 200, only a body of exactly "1"
                        // counts as success, anything else shows the generic error.
                        if (response.getStatus() == 200) {
                            if (s.equals("1")) {
                                methods.showSnackbar(mActivity.rl_main, mActivity.getString(R.string.you_have_succes));
                                // The "QueryListFragment_Br_Update" local broadcast is sent before
                                // going back so a listener can refresh its list.
                                methods.send_Loc_BroadCast("QueryListFragment_Br_Update", mActivity);
                                mActivity.onBackPressed();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, mActivity.getString(R.string.something_went_wrong));
                            }
                        }
                        // Runs on every success callback, whatever the status or body, so the
                        // progress indicator is hidden on each of those paths.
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
            // Only exceptions raised while starting the request land here; the callbacks run
            // later, outside this try.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // The title is checked before the message, so when both are empty only the title
                // prompt appears.
                if (!Methods.isValidString(edt_title.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a title");
                } else if (!Methods.isValidString(edt_comment.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a message");
                } else {
                    Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
                    // Arguments follow get_Query_Create's order: batch id, category, title,
                    // comment, user id as student id, group id, org id.
                    get_Query_Create(mActivity, login_response_table.getOrgGroupBatchId(), Query_cat_id, edt_title.getText().toString(), edt_comment.getText().toString(), login_response_table.getUserId(), login_response_table.getOrgGroupId(), login_response_table.getOrgId());
                }
                break;
        }
    }

    private void setQueryCategory(final List<QueryCategoryRespo_Table> arrayList_query_cat_name) {
        try {
            mActivity.hideKeyboard();
            // An empty list sets no adapter, leaving the spinner blank and Query_cat_id at "".
            if (arrayList_query_cat_name.size() > 0) {
                ArrayAdapter<QueryCategoryRespo_Table> data_adapter_Paytype = new ArrayAdapter<>(
                        mActivity, R.layout.row_paytype_spinner, arrayList_query_cat_name);
                data_adapter_Paytype
                        .setDropDownViewResource(R.layout.row_paytype_spinner);
                acsQuery.setAdapter(data_adapter_Paytype);
                // Position 0 becomes the default choice; the listener set below is what copies a
                // selected entry's id into Query_cat_id.
                acsQuery.setSelection(0);
                acsQuery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // A null id keeps the previous value; choosing an entry with null id after
                        // one with "5" leaves Query_cat_id at "5".
                        if (arrayList_query_cat_name.get(i).getQueryCategoryId() != null) {
                            Query_cat_id = arrayList_query_cat_name.get(i).getQueryCategoryId();
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        } catch (Exception e) {
            // Any failure while filling the spinner is only logged, and the screen keeps whatever
            // state the spinner had reached.
            e.printStackTrace();
        }
    }
}
