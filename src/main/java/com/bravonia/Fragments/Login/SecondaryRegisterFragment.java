/*
 * Signs a user in after they choose an organization and a batch and type a login id and password,
 * through a chain of asynchronous Retrofit calls that each start from the previous call's success
 * callback. The organization list is loaded for the group id from the arguments, and choosing an
 * organization loads its batches into a DBFlow cache. The login button validates the form, then
 * get_Login resolves a user id and get_Login_userData fetches the login record.
 * checkAdvertiseConfiguration then picks an ad type, which may fetch an ad key or a vendor list,
 * and a teacher or student profile follows. The profile step registers the push token and opens
 * the dashboard. The select_organization_id and select_batch_id fields are shared by the spinner
 * listeners, onClick and the later callbacks.
 */
package com.bravonia.Fragments.Login;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.Utils.SpinnerCustomized;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Batch_List_Response;
import com.bravonia.response.Batch_List_Response_Table;
import com.bravonia.response.DashBoardResponse_Table;
import com.bravonia.response.DashBoardResponse_Table_Table;
import com.bravonia.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.response.Get_Login_Id_Response;
import com.bravonia.response.Get_Organization_List_Response_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Login_Response_Table_Table;
import com.bravonia.response.RegisterResponse;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;
import com.bravonia.response.UserProfileResponse_Table;
import com.bravonia.response.UserProfileResponse_Table_Table;
import com.bravonia.response.advertisement.AdVendorList_Table;
import com.bravonia.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.response.advertisement.GetAdVenderResponse;
import com.bravonia.response.advertisement.GetAdvertisementKeyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SecondaryRegisterFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.btn_login)
    Button btn_login;

    @Bind(R.id.sp_org)
    SpinnerCustomized sp_org;

    @Bind(R.id.sp_batch)
    SpinnerCustomized sp_batch;

    @Bind(R.id.edt_login)
    EditText edt_login;

    @Bind(R.id.edt_old_password)
    EditText edt_password;

    private String mParam2;

    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.tvBack)
    TextView tvBack;

    /**
     * Each field holds either a chosen server id or the spinner's placeholder text. onClick
     * rejects both the empty string and the placeholder, so a value passes only after a real item
     * is chosen.
     */
    String select_organization_id = "", select_batch_id = "";


    /**
     * Set once in the constructor and sent to get_Login as its second argument on each login
     * attempt.
     */
    String ip_address_unique_key;

    private static final String ARG_PARAM2 = "OrgGroupId";

    /**
     * Stays empty when no arguments or no group-id key were supplied. It is passed unchanged to
     * get_Org_list in onViewCreated.
     */
    private String OrgGroupId_value = "";

    /**
     * Reads the IP address through the inherited common_methods helper at construction time, so
     * the value is not refreshed if the network changes while the fragment lives.
     */
    public SecondaryRegisterFragment() {
        ip_address_unique_key = common_methods.getIPAddress(true);
    }

    /**
     * Creates a new instance of this fragment for the given organization group.
     *
     * @param param2 Organization group id.
     * @return A new instance of SecondaryRegisterFragment.
     */
    public static SecondaryRegisterFragment newInstance(String param2) {
        SecondaryRegisterFragment fragment = new SecondaryRegisterFragment();
        Bundle args = new Bundle();
        // The key used here must match the one onCreate checks, or OrgGroupId_value stays empty.
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The group id is read only when the key is present. Otherwise the default empty
            // string is kept.
            if (getArguments() != null && getArguments().containsKey(ARG_PARAM2)) {
                OrgGroupId_value = getArguments().getString(ARG_PARAM2);

            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.secondary_register_layout, container, false);
    }

    /**
     * Hides the activity title bar and shows rlTop, which holds the back link, only when a stored
     * login user exists with a non-empty user id. With no stored user the bar is gone, so this
     * screen then offers no back link. It runs on view creation and again whenever the fragment is
     * shown.
     */
    void setTitle() {

        mActivity.hideTitleBar(true);

        final Login_Response_Table list = Common_Methods.getLoginUser(mActivity);

        if (list != null) {
            if (list.getUserId().toString().length() > 0) {

                rlTop.setVisibility(View.VISIBLE);
            } else {
                rlTop.setVisibility(View.GONE);
            }

        } else {
            rlTop.setVisibility(View.GONE);

        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setTitle, initComponent and the spinner setup, because all of
        // them use the bound view fields.
        ButterKnife.bind(SecondaryRegisterFragment.this, view);


        setTitle();

        mActivity.drawerdisable(true);

        initComponent();


        // Fills both spinners with a placeholder-only list before any network reply, so they show
        // prompt text instead of being empty while the organization list loads.
        initializeSpinners();

        // Starts the chain. The organization spinner is rebuilt only when this request succeeds
        // with status 200 and a non-null list.
        get_Org_list(getActivity(), OrgGroupId_value);

        // Pressing Done on the password field runs the same validation and login path as tapping
        // the button, through performClick. Returning true consumes the action, and any other
        // action is left to the default handling.
        edt_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mActivity.hideKeyboard();
                    btn_login.performClick();
                    return true;

                }
                return false;
            }
        });
    }

    /**
     * Each spinner gets a one-item list holding its placeholder string and a null row list. The
     * selection listeners skip null row lists, so the selection ids keep the placeholder text.
     */
    private void initializeSpinners() {
        ArrayList<String> ArrayList_organization = new ArrayList<String>();
        ArrayList_organization.add(0, getString(R.string.select_organization));
        getOrg_Selected(ArrayList_organization, null);

        ArrayList<String> ArrayList_batch = new ArrayList<String>();
        ArrayList_batch.add(0, getString(R.string.select_batch));
        getBatch_Selected(ArrayList_batch, null);
    }


    /**
     * Rebuilds the organization spinner from display titles and the matching row list; both lists
     * must be in the same order. The selection id is first reset to the placeholder text, so a
     * rebuild clears any earlier choice. A selection at position p takes rows.get(p).getId() and
     * requests that organization's batches. For example, choosing position 2 sends
     * rows.get(2).getId() to get_Bach_list.
     */
    private void getOrg_Selected(final ArrayList<String> arrayList_grp_name, final List<Get_Organization_List_Response_Table> arrayList_rows_get_Organization_List_Response_Table) {

        try {
            select_organization_id = getString(R.string.select_organization);
            sp_org.setPrompt(select_organization_id);
            mActivity.hideKeyboard();
            // An empty title list leaves the spinner as it was, with no new adapter and no new
            // listener.
            if (arrayList_grp_name.size() > 0) {
                ArrayAdapter<String> customSpinnerAdapter_org = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_grp_name);
                customSpinnerAdapter_org.setDropDownViewResource(R.layout.spinner_rows);
                sp_org.setAdapter(customSpinnerAdapter_org);

                try {
                    // Selects index 0 only for a one-item list, which is either the placeholder
                    // alone or a single organization.
                    if (arrayList_grp_name.size() == 1) {
                        sp_org.setSelection(0);
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }


                sp_org.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                        // With the placeholder-only list the row list is null, so selecting it
                        // changes nothing and onClick still reports that no organization was
                        // chosen.
                        if (arrayList_grp_name.get(arg2).length() > 0 && arrayList_rows_get_Organization_List_Response_Table != null) {


                            if (arrayList_rows_get_Organization_List_Response_Table.size() >= arg2) {
                                select_organization_id = arrayList_rows_get_Organization_List_Response_Table.get(arg2).getId();
                                // Each organization choice triggers a new batch request. That
                                // request rebuilds the batch spinner and resets select_batch_id to
                                // the placeholder.
                                get_Bach_list(getActivity(), select_organization_id);

                            }

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });


            }


        } catch (Exception e) {

            e.printStackTrace();
        }


    }


    /**
     * Works like getOrg_Selected, but installs the adapter even for an empty list, which leaves an
     * empty spinner. A chosen position maps to the same index in the batch row list and sets
     * select_batch_id to that row's id. No further request is made from here.
     */
    private void getBatch_Selected(final ArrayList<String> arrayList_grp_name, final List<Batch_List_Response> arrayList_rows_Batch_List_Response_Table) {

        try {
            select_batch_id = getString(R.string.select_batch);
            sp_batch.setPrompt(select_batch_id);
            mActivity.hideKeyboard();

            ArrayAdapter<String> customSpinnerAdapter_org = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_grp_name);
            customSpinnerAdapter_org.setDropDownViewResource(R.layout.spinner_rows);
            sp_batch.setAdapter(customSpinnerAdapter_org);

            sp_batch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                    if (arrayList_grp_name.get(arg2).length() > 0 && arrayList_rows_Batch_List_Response_Table != null) {

                        if (arrayList_rows_Batch_List_Response_Table.size() >= arg2) {

                            select_batch_id = arrayList_rows_Batch_List_Response_Table.get(arg2).getId();

                        }

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });


            // Selects the first item only for a real batch list. The placeholder list is left
            // without an explicit selection.
            if (arrayList_grp_name.size() > 0 && !arrayList_grp_name.get(0).equalsIgnoreCase(getString(R.string.select_batch))) {
                sp_batch.setSelection(0);


            }


        } catch (Exception e) {

            e.printStackTrace();
        }


    }


    /**
     * Wires the back link to the activity's back handling and the login button to this fragment's
     * onClick. The button therefore does nothing until this has run in onViewCreated.
     */
    public void initComponent() {

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        mActivity.drawerdisable(true);
        btn_login.setOnClickListener(this);

    }


    /**
     * Checks in a fixed order: organization, batch, username, password. The first failing check
     * shows its snackbar and stops. For example, with an organization chosen but the batch spinner
     * still at its placeholder, only "Please select batch" appears. The batch id is not sent here;
     * get_Login_userData reads it from the field later.
     */
    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.btn_login) {


                if (select_organization_id.length() == 0) {

                    methods.showSnackbar(mActivity.rl_main,
                            "Please select organization ");

                } else if (select_organization_id.equals(getString(R.string.select_organization))) {

                    methods.showSnackbar(mActivity.rl_main,
                            "Please select organization ");
                } else if (select_batch_id.length() == 0) {

                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (select_batch_id.equals(getString(R.string.select_batch))) {

                    methods.showSnackbar(mActivity.rl_main, "Please select batch");
                } else if (!methods.isValidString(edt_login.getText().toString())) {

                    methods.showSnackbar(mActivity.rl_main,
                            "Please enter a valid username");
                } else if (!methods.isValidString(edt_password.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main,
                            "Please enter a valid password");
                } else {
                    get_Login(getActivity(), select_organization_id, ip_address_unique_key
                            , edt_login.getText().toString(), edt_password.getText().toString());
                }


            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }


    /**
     * The org_id parameter carries the organization group id from the arguments. When offline,
     * only a snackbar is shown and the spinner keeps its placeholder. The progress indicator is
     * shown before the request and hidden at the start of both callbacks.
     */
    public void get_Org_list(final Context context, String org_id) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson().get_Org_list(org_id, new Callback<List<Get_Organization_List_Response_Table>>() {
                    @Override
                    public void success(List<Get_Organization_List_Response_Table> table_organization, retrofit.client.Response response) {
                        try {

                            methods.isProgressHide();
                            // Any status other than 200, or a null body, leaves the spinner
                            // unchanged.
                            if (response.getStatus() == 200) {

                                ArrayList<String> arrayList_grp_name = new ArrayList<>();

                                if (table_organization != null) {

                                    for (int i = 0; i < table_organization.size(); i++) {

                                        // Titles are added in row order, so a spinner position
                                        // equals the index of its row in table_organization.
                                        arrayList_grp_name.add(table_organization.get(i).getDisplayTitle());

                                    }

                                    getOrg_Selected(arrayList_grp_name, table_organization);
                                }


                            }


                        } catch (Exception e) {

                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");

            }
        } catch (Exception e) {


            e.printStackTrace();
        }


    }

    /**
     * Loads the batches of the chosen organization, replaces the local batch cache with them and
     * rebuilds the batch spinner. Offline it only shows a snackbar. As with the organization list,
     * only status 200 with a non-null body changes anything.
     */
    public void get_Bach_list(final Context context, String org_id) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson().get_Batch_list(org_id, new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> table_Batch_List_Responses, retrofit.client.Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {


                            ArrayList<String> arrayList_grp_name = new ArrayList<>();

                            if (table_Batch_List_Responses != null) {


                                // Deletes every cached batch row, not only those of one
                                // organization, so after this loop the cache holds just the
                                // batches of the latest response.
                                new Delete().from(Batch_List_Response.class).query();

                                for (int i = 0; i < table_Batch_List_Responses.size(); i++) {

                                    Batch_List_Response new_data_batch_list = new Batch_List_Response();


                                    new_data_batch_list.setToDate

                                            (table_Batch_List_Responses.get(i).getToDate());
                                    new_data_batch_list.setOrderIndex

                                            (table_Batch_List_Responses.get(i).getOrderIndex());
                                    new_data_batch_list.setIsObsolete

                                            (table_Batch_List_Responses.get(i).getIsObsolete());

                                    new_data_batch_list.setOrgGroupBatchId

                                            (table_Batch_List_Responses.get(i).getOrgGroupBatchId());
                                    new_data_batch_list.setFromDate


                                            (table_Batch_List_Responses.get(i).getFromDate());
                                    new_data_batch_list.setId

                                            (table_Batch_List_Responses.get(i).getId());
                                    new_data_batch_list.setCode

                                            (table_Batch_List_Responses.get(i).getCode());
                                    new_data_batch_list.setTitle
                                            (table_Batch_List_Responses.get(i).getTitle());
                                    new_data_batch_list.setIsHistory

                                            (table_Batch_List_Responses.get(i).getIsHistory());
                                    // Every cached batch starts inactive. get_Login_userData later
                                    // marks only the chosen batch active, after the login record
                                    // arrives.
                                    new_data_batch_list.setActive(false);
                                    new_data_batch_list.save();
                                }

                                // Titles are listed in the same order as the response rows, which
                                // keeps spinner positions aligned with the row list given to
                                // getBatch_Selected.
                                for (int i = 0; i < table_Batch_List_Responses.size(); i++) {

                                    arrayList_grp_name.add(table_Batch_List_Responses.get(i).getTitle());
                                }


                                getBatch_Selected(arrayList_grp_name, table_Batch_List_Responses);

                            }


                        }


                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);

                        methods.isProgressHide();

                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");

            }
        } catch (Exception e) {

            e.printStackTrace();
        }


    }


    /**
     * First login step: resolves a user id from the organization id, the address key, the login id
     * and the password. A non-empty server message is shown whatever the outcome. A null or empty
     * user id clears both input fields and ends the chain. A non-empty id continues to
     * get_Login_userData.
     */
    public void get_Login(final Context context, String org_id, String adress_id, String login_id, String password) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {


                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson().get_Login_User_id(org_id,
                        adress_id, login_id, password,
                        new Callback<Get_Login_Id_Response>() {
                            @Override
                            public void success(Get_Login_Id_Response responses, retrofit.client.Response response) {


                                methods.isProgressHide();
                                try {

                                    if (responses.getMessage() != null && responses.getMessage().toString().length() > 0) {
                                        methods.showSnackbar(mActivity.rl_main,
                                                responses.getMessage());
                                    }

                                    if (responses.getUserID() != null) {

                                        if (responses.getUserID().toString().length() > 0) {


                                            // Finds a stored login row for the same user that has
                                            // not been logged out. The toast is only a notice, and
                                            // the login continues either way.
                                            Login_Response_Table currentUser1 = new Select()
                                                    .from(Login_Response_Table.class)
                                                    .where(Login_Response_Table_Table.IsLogout.eq(false))
                                                    .and(Login_Response_Table_Table.UserId.eq(responses.getUserID()))
                                                    .querySingle();
                                            if (currentUser1 != null) {
                                                Toast.makeText(getActivity(), "You are already logged in", Toast.LENGTH_LONG).show();
                                            }


                                            // Reads select_organization_id and select_batch_id as
                                            // they are when the response arrives, not as they were
                                            // when the button was pressed.
                                            get_Login_userData(getActivity(), select_organization_id, responses.getUserID(), select_batch_id);


                                        } else {
                                            edt_password.setText("");
                                            edt_login.setText("");
                                        }
                                    } else {
                                        edt_password.setText("");
                                        edt_login.setText("");
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();

                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A failed request clears both credential fields before the error
                                // is reported.
                                edt_password.setText("");
                                edt_login.setText("");
                                mActivity.errorType(error);
                                methods.isProgressHide();


                            }
                        });


            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * Sends the stored push token without waiting on the result. Success ignores the response
     * body, and failure is only passed to errorType. Both callers open the dashboard right after
     * starting this call, so it never holds up navigation.
     */
    public void get_Login_User_Register_GCM(final Context context, String org_id, String user_id, String source_id, String sourcetype_id, String reg_id, String device_type) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {

                WebApiClient.getInstance2(context).getWebApi_gson().get_Login_User_Register(org_id, user_id, source_id, sourcetype_id,
                        reg_id, device_type, new Callback<RegisterResponse>() {
                            @Override
                            public void success(RegisterResponse responses, retrofit.client.Response response) {


                            }

                            @Override
                            public void failure(RetrofitError error) {


                                mActivity.errorType(error);


                            }
                        });


            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    /**
     * A batch id of "0" in the response means no user data. The user then gets a dialog whose Ok
     * button clears both fields, and nothing is stored. Any other batch id replaces this user's
     * cached login, unread-count and dashboard rows. A fresh login record marked current and not
     * logged out is then built and passed on, still unsaved. A null batch id throws inside the try
     * and ends the chain with only a stack trace.
     */
    public void get_Login_userData(final Context context, String org_id, String user_id, String batch_id) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson().get_Login(org_id, user_id, batch_id,
                        new Callback<Login_Response_Table>() {
                            @Override
                            public void success(Login_Response_Table responses, retrofit.client.Response response) {

                                methods.isProgressHide();
                                try {
                                    if (!responses.getBatchId().equals("0")) {
                                        new Delete().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(responses.getUserId())).query();
                                        new Delete().from(DashBoardUnreadCountRespo_Table.class).where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(responses.getUserId())).query();
                                        new Delete().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(responses.getUserId())).query();


                                        // A new object is filled instead of saving the response
                                        // itself, so only the copied fields and the two flags are
                                        // stored when a later step saves it.
                                        Login_Response_Table new_data = new Login_Response_Table();

                                        new_data.setOrgGroupBatchId(responses.getOrgGroupBatchId());
                                        new_data.setOrgGroupId(responses.getOrgGroupId());
                                        new_data.setOrgId(responses.getOrgId());
                                        new_data.setUserId(responses.getUserId());
                                        new_data.setUserIdNo(responses.getUserIdNo());
                                        new_data.setUserSourceId(responses.getUserSourceId());
                                        new_data.setUserSourceTypeId(responses.getUserSourceTypeId());
                                        new_data.setAcademicId(responses.getAcademicId());
                                        new_data.setBatchFromDate(responses.getBatchFromDate());
                                        new_data.setBatchToDate(responses.getBatchToDate());
                                        new_data.setBatchId(responses.getBatchId());
                                        new_data.setSchoolLogo(responses.getSchoolLogo());
                                        new_data.setIsCurrentUser(true);
                                        new_data.setIsLogout(false);

                                        // Uses the spinner's selected title at callback time, so
                                        // changing the spinner during the request changes the
                                        // stored name.
                                        setBatchPref(responses.getUserId(), sp_batch.getSelectedItem().toString());

                                        // Marks only the chosen batch active. All cached rows were
                                        // set inactive when the batch list was loaded.
                                        new Update(Batch_List_Response.class)
                                                .set(Batch_List_Response_Table.active.eq(true))
                                                .where(Batch_List_Response_Table.Id.eq(select_batch_id))
                                                .query();
                                        // This update has no where clause, so every cached batch
                                        // row is tagged with this user's id.
                                        new Update(Batch_List_Response.class)
                                                .set(Batch_List_Response_Table.userId.eq(new_data.getUserId()))
                                                .query();


                                        checkAdvertiseConfiguration(new_data);


                                    } else {
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                        builder1.setMessage("User data is not available.");
                                        builder1.setPositiveButton("Ok",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                        edt_login.getText().clear();
                                                        edt_password.getText().clear();
                                                    }
                                                });
                                        AlertDialog alert11 = builder1.show();
                                    }

                                } catch (Exception e) {

                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);


                            }
                        });


            } else {
                // The progress indicator is hidden on the offline path too, because this method
                // can be reached while the previous step's indicator is still managed here.
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");

            }

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();

        }

    }

    /**
     * Student profile step. Sends the source id and batch id as a field map. On success it
     * replaces the stored profile row of the logged-in user, registers the push token and opens
     * the dashboard. A failure only reports the error, so the dashboard does not open.
     */
    public void get_Login_userProfile(final Context context, String user_id, String batch_id) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {


                HashMap<String, String> hashMap_get_Login_userProfile = new HashMap<>();
                hashMap_get_Login_userProfile.put("UserSourceId", user_id);
                hashMap_get_Login_userProfile.put("BatchId", batch_id);

                methods.isProgressShow(getActivity());

                WebApiClient.getInstance2(context).getWebApi_gson_object().get_Login_Profile(hashMap_get_Login_userProfile,
                        new Callback<UserProfileResponse_Table>() {
                            @Override
                            public void success(UserProfileResponse_Table responses, retrofit.client.Response response) {


                                methods.isProgressHide();

                                try {
                                    // The delete is keyed on the logged-in user's id, the same
                                    // key the row saved below is stored under.
                                    new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table
                                            .UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();

                                    UserProfileResponse_Table new_data_profile = new UserProfileResponse_Table();


                                    new_data_profile.setPresentAddress(responses.getPresentAddress());
                                    new_data_profile.setParentEmail(responses.getParentEmail());
                                    new_data_profile.setRollNo(responses.getRollNo());
                                    new_data_profile.setCode(responses.getCode());
                                    new_data_profile.setClassDiv(responses.getClassDiv());
                                    new_data_profile.setParentContactNo(responses.getParentContactNo());
                                    new_data_profile.setDateOfBirth(responses.getDateOfBirth());
                                    new_data_profile.setStudentPhoto(responses.getStudentPhoto());
                                    new_data_profile.setBloodGroup(responses.getBloodGroup());
                                    new_data_profile.setDivisionId(responses.getDivisionId());
                                    new_data_profile.setClassId(responses.getClassId());
                                    new_data_profile.setDepartmentId(responses.getDepartmentId());
                                    // A null image is stored as an empty string, so the saved row
                                    // never holds null for this field.
                                    if (responses.getImage() != null) {
                                        new_data_profile.setImage(responses.getImage());
                                    } else {
                                        new_data_profile.setImage("");
                                    }

                                    new_data_profile.setGender(responses.getGender());
                                    new_data_profile.setFirstName(responses.getFirstName());
                                    new_data_profile.setBatchName(responses.getBatchName());
                                    new_data_profile.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                                    new_data_profile.setOrgTitle(responses.getOrgTitle());
                                    new_data_profile.setCity(responses.getCity());
                                    new_data_profile.setState(responses.getState());
                                    new_data_profile.setCountry(responses.getCountry());
                                    new_data_profile.setPinCode(responses.getPinCode());


                                    new_data_profile.save();


                                    Login_Response_Table new_data_login_table = Common_Methods.getLoginUser(mActivity);

                                    // The device-type argument is always "1" here. The
                                    // registration call is started but not awaited, and
                                    // openDashboard runs right after.
                                    get_Login_User_Register_GCM(mActivity, new_data_login_table.getOrgId(), new_data_login_table.getUserId(), new_data_login_table.getUserSourceId(), new_data_login_table.getUserSourceTypeId(),
                                            MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN), "1");

                                    openDashboard();


                                } catch (Exception e) {

                                    e.printStackTrace();
                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();


                            }
                        });


            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");

            }

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Clears the activity's back stack before pushing the dashboard, then refreshes the drawer's
     * user data. The batch name comes from the spinner's current selection, so sp_batch must still
     * be bound when this runs.
     */
    void openDashboard() {

        mActivity.clearBackStack();
        mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
        mActivity.setUserData();
        mActivity.setBatchNameToDrawer(sp_batch.getSelectedItem().toString());
    }

    /**
     * Reads the ad configuration for this user. The login record is saved before each profile
     * request is sent: immediately for the Custom and other types, and in getAdvertisementKey for
     * the Google type. The group id and user id are parsed as longs before the request. A
     * non-numeric value throws, is caught below, and ends the chain with only a stack trace.
     */
    void checkAdvertiseConfiguration(final Login_Response_Table new_data_login_table) {

        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().checkAdvertisementConfiguration(Long.parseLong(new_data_login_table.getOrgGroupId()),
                    "YOUR_API_PASSWORD", Long.parseLong(new_data_login_table.getUserId()), new Callback<CheckAdvertisementConfigurationResponse>() {
                        @Override
                        public void success(CheckAdvertisementConfigurationResponse responses, retrofit.client.Response response) {

                            if (responses.statusCode == 1) {
                                // Clears the current-user flag on every other row flagged current,
                                // so the record being saved here is the only current user.
                                new Update(Login_Response_Table.class)
                                        .set(Login_Response_Table_Table.IsCurrentUser.eq(false))
                                        .where(Login_Response_Table_Table.IsCurrentUser.is(true))
                                        .and(Login_Response_Table_Table.UserId.notEq(new_data_login_table.getUserId()))
                                        .query();
                                // Matching is case-insensitive, and any value other than Google or
                                // Custom is stored as None.
                                if (responses.configurationValue.equalsIgnoreCase("Google")) {
                                    new_data_login_table.setAdType("Google");
                                    getAdvertisementKey(new_data_login_table);
                                } else if (responses.configurationValue.equalsIgnoreCase("Custom")) {
                                    new_data_login_table.setAdType("Custom");
                                    new_data_login_table.save();
                                    getAdVender(new_data_login_table);
                                } else {
                                    new_data_login_table.setAdType("None");
                                    new_data_login_table.save();
                                    // source type "95" loads the teacher profile, others the student profile
                                    if (new_data_login_table.getUserSourceTypeId().equalsIgnoreCase("95"))
                                        get_Login_TeacherProfile(mActivity, new_data_login_table.getUserSourceId());
                                    else
                                        get_Login_userProfile(mActivity, new_data_login_table.getUserSourceId(), new_data_login_table.getBatchId());
                                }
                            } else {
                                // A status other than 1 shows the server message. The login record
                                // is not saved, no profile is requested, and the dashboard never
                                // opens.
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder1.setMessage(responses.message);
                                builder1.setPositiveButton("Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        });
                                AlertDialog alert11 = builder1.show();
                            }
                        }

                        // A failed request is reported twice, once through errorType and once in a
                        // dialog with the error message. The chain stops here.
                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            try {
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder1.setMessage(error.getMessage());
                                builder1.setPositiveButton("Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        });
                                AlertDialog alert11 = builder1.show();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Stores the ad key only when the status is 1. The login record is saved either way before the
     * profile request, so a missing key does not block login. A failed request only reports the
     * error, which leaves the record unsaved and stops the chain.
     */
    void getAdvertisementKey(final Login_Response_Table new_data_login_table) {

        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdvertisementKey(Long.parseLong(new_data_login_table.getOrgGroupId()), "YOUR_API_PASSWORD",
                    Long.parseLong(new_data_login_table.getUserId()), new Callback<GetAdvertisementKeyResponse>() {
                        @Override
                        public void success(GetAdvertisementKeyResponse responses, retrofit.client.Response response) {

                            if (responses.statusCode == 1) {
                                new_data_login_table.setGoogleAdKey(responses.androidAdvertisementKey);
                            }
                            new_data_login_table.save();
                            if (new_data_login_table.getUserSourceTypeId().equalsIgnoreCase("95"))
                                get_Login_TeacherProfile(mActivity, new_data_login_table.getUserSourceId());
                            else
                                get_Login_userProfile(mActivity, new_data_login_table.getUserSourceId(), new_data_login_table.getBatchId());
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);

                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * On status 1, replaces every stored vendor row with the returned list tagged with this user's
     * id. Any other status shows the server message. Both cases then request the profile. A failed
     * request shows a dialog and requests no profile, so the dashboard does not open.
     */
    void getAdVender(final Login_Response_Table new_data_login_table) {

        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdVender(Long.parseLong(new_data_login_table.getOrgGroupId()), "YOUR_API_PASSWORD",
                    Long.parseLong(new_data_login_table.getUserId()), new Callback<GetAdVenderResponse>() {
                        @Override
                        public void success(GetAdVenderResponse responses, retrofit.client.Response response) {
                            if (responses.statusCode == 1) {
                                // All vendor rows are deleted, not only this user's, so the table
                                // holds only the latest response.
                                new Delete().from(AdVendorList_Table.class).query();
                                for (int i = 0; i < responses.adVendorList.size(); i++) {
                                    AdVendorList_Table new_ava = new AdVendorList_Table();
                                    new_ava.setAdBanner(responses.adVendorList.get(i).adBanner);
                                    new_ava.setAdId(responses.adVendorList.get(i).id);
                                    new_ava.setAdUrl(responses.adVendorList.get(i).adUrl);
                                    new_ava.setCode(responses.adVendorList.get(i).code);
                                    new_ava.setIsObsolete(responses.adVendorList.get(i).isObsolete);
                                    new_ava.setOrgGroupId(responses.adVendorList.get(i).orgGroupId);
                                    new_ava.setTitle(responses.adVendorList.get(i).title);
                                    new_ava.setUserId(new_data_login_table.getUserId());
                                    new_ava.save();
                                }
                            } else {
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder1.setMessage(responses.message);
                                builder1.setPositiveButton("Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.dismiss();
                                            }
                                        });
                                AlertDialog alert11 = builder1.show();
                            }
                            // Runs after either status branch, so a vendor error still lets login
                            // reach the profile and dashboard.
                            if (new_data_login_table.getUserSourceTypeId().equalsIgnoreCase("95"))
                                get_Login_TeacherProfile(mActivity, new_data_login_table.getUserSourceId());
                            else
                                get_Login_userProfile(mActivity, new_data_login_table.getUserSourceId(), new_data_login_table.getBatchId());
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder1.setMessage(error.getMessage());
                            builder1.setPositiveButton("Ok",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog alert11 = builder1.show();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Teacher profile step, used when the source type is "95". Only the source id is sent. The
     * returned object itself is saved after being rekeyed to the logged-in user's id, then the
     * push token is registered and the dashboard opens. Failure only reports the error.
     */
    public void get_Login_TeacherProfile(final Context context, String user_id) {
        try {

            if (ConnectionUtil.isInternetAvailable(context)) {


                HashMap<String, String> hashMap_get_Login_TeacherProfile = new HashMap<>();
                hashMap_get_Login_TeacherProfile.put("UserSourceId", user_id);

                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi_gson_object().get_Login_TeacherProfile(hashMap_get_Login_TeacherProfile,
                        new Callback<TeacherProfile>() {
                            @Override
                            public void success(TeacherProfile responses, retrofit.client.Response response) {

                                methods.isProgressHide();

                                try {
                                    // The delete is keyed on the logged-in user's id, the same
                                    // key the saved row is rekeyed to just below.
                                    new Delete().from(TeacherProfile.class).where(TeacherProfile_Table
                                            .UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();

                                    responses.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());

                                    responses.save();

                                    Login_Response_Table new_data_login_table = Common_Methods.getLoginUser(mActivity);

                                    get_Login_User_Register_GCM(mActivity, new_data_login_table.getOrgId(), new_data_login_table.getUserId(), new_data_login_table.getUserSourceId(), new_data_login_table.getUserSourceTypeId(),
                                            MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN), "1");

                                    openDashboard();


                                } catch (Exception e) {
                                    e.printStackTrace();

                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();


                            }
                        });


            } else {
                // Hides the progress indicator on the offline path as well, because the indicator
                // may still be showing from an earlier step of the chain.
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");

            }

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();

        }

    }


    /**
     * A fragment that was hidden and is shown again re-evaluates the top bar, since a user may
     * have logged in or out while it was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            setTitle();
        }
    }
}
