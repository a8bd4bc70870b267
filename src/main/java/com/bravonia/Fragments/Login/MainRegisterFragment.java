/*
 * Login screen where the user types a registration number, which is sent to a lookup call that
 * returns the organisation's API host. onViewCreated binds the views, sets the top bar and wires
 * the listeners; the submit button and the keyboard's Done key both lead to get_Host_URL. A valid
 * reply is written to the local Get_Host_URL_Response_Table as the only current organisation. The
 * returned host is then saved for later calls, and the flow moves on to SecondaryRegisterFragment.
 */
package com.bravonia.Fragments.Login;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Get_Host_URL_Response_Table;
import com.bravonia.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.response.Login_Response_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fields are null until ButterKnife.bind runs in onViewCreated, so no method that touches them may
 * run earlier.
 */
public class MainRegisterFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.edt_reg_no)
    EditText edt_reg_no;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.tvBack)
    TextView tvBack;

    public MainRegisterFragment() {
        super();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are only inflated here; binding is deferred to onViewCreated.
        View view = inflater.inflate(R.layout.main_register_layout, container, false);
        return view;
    }


    /**
     * Shows the top bar with the back link only when a stored login user has a non-empty user id;
     * with no user or an empty id the bar is removed. The title bar of the activity is hidden in
     * every case.
     */
    void setTitle() {
        mActivity.hideTitleBar(true);
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        if (userBean != null) {
            if (userBean.getUserId().toString().length() > 0) {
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
        // Must come before setTitle and initComponent, which both read the bound fields.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        setTitle();
        initComponent();

    }

    public void initComponent() {
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });
        btn_submit.setOnClickListener(this);
        mActivity.drawerdisable(true);

        // Pressing Done on the keyboard runs the same path as tapping submit, so validation and
        // the request stay in one place.
        edt_reg_no.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    btn_submit.performClick();
                    return true;
                }
                // Other editor actions return false and keep their default handling.
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {

                case R.id.btn_submit:
                    // Stores a fixed host before the lookup request goes out; after a successful
                    // lookup it is replaced with the host the server returns.
                    Common_Methods.saveHostUrl(mActivity, "http://test.school-portal.example");
                    // Only a string accepted by isValidString is sent; anything else shows a
                    // snackbar and no request is made.
                    if (methods.isValidString(edt_reg_no.getText().toString())) {
                        get_Host_URL(getActivity(), edt_reg_no.getText().toString());
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A hidden fragment shown again recomputes the top bar, because the login state may have
     * changed while it was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle();
    }


    /**
     * Asynchronous: the progress indicator is shown before the call and hidden in both success and
     * failure. With no connection, a snackbar is shown and no request is sent.
     */
    public void get_Host_URL(final Context context, final String OrgGroupId) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance1(context).getWebApi_gson().get_Host_URL(OrgGroupId, new Callback<Get_Host_URL_Response_Table>() {
                    @Override
                    public void success(Get_Host_URL_Response_Table hostUrlResponse, Response response) {
                        methods.isProgressHide();
                        // Any HTTP status other than 200 takes the else branch and does not change
                        // stored data.
                        if (response.getStatus() == 200) {
                            int currentOrgGroupId;
                            try {
                                // A numeric id such as "12" gives 12 and the flow proceeds. A
                                // non-numeric or null id makes parseInt throw, and that, like an
                                // id of "0", becomes 0 and is treated as an invalid registration
                                // number.
                                currentOrgGroupId = Integer.parseInt(hostUrlResponse.getOrgGroupId());
                            } catch (NumberFormatException e) {
                                currentOrgGroupId = 0;
                            }
                            if (currentOrgGroupId != 0) {
                                String apiHostUrl = "";
                                // A null host leaves apiHostUrl at its initial value. A host
                                // ending in a slash is passed to lastCharacterRemoveMethod with
                                // '/' so that stored hosts carry no trailing slash.
                                if (hostUrlResponse.getApihosturl() != null) {
                                    if (hostUrlResponse.getApihosturl().endsWith("/")) {
                                        apiHostUrl = common_methods.lastCharacterRemoveMethod(hostUrlResponse.getApihosturl(), '/');
                                    } else {
                                        apiHostUrl = hostUrlResponse.getApihosturl();
                                    }
                                }
                                // The existing row is found by the id the user typed, while a new
                                // row below stores the id from the response. A matching row is
                                // updated in place, so repeated registrations keep a single row
                                // per organisation.
                                Get_Host_URL_Response_Table data = new Select().from(Get_Host_URL_Response_Table.class).where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(OrgGroupId)).querySingle();
                                if (data != null) {
                                    data.setApihosturl(apiHostUrl);
                                    data.setIsCurrentUser(true);
                                    data.update();
                                } else {
                                    Get_Host_URL_Response_Table tempHostUrl = new Get_Host_URL_Response_Table();
                                    tempHostUrl.setOrgGroupId(hostUrlResponse.getOrgGroupId());
                                    tempHostUrl.setApihosturl(apiHostUrl);
                                    tempHostUrl.setIsCurrentUser(true);
                                    tempHostUrl.save();
                                }
                                // Only the selected organisation stays marked as current
                                new Update<>(Get_Host_URL_Response_Table.class).set(Get_Host_URL_Response_Table_Table.IsCurrentUser.eq(false)).where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true)).and(Get_Host_URL_Response_Table_Table.OrgGroupId.isNot(OrgGroupId)).query();
                                // Saved only after the database is updated, so later API calls use
                                // the host of the organisation just marked current.
                                Common_Methods.saveHostUrl(mActivity, apiHostUrl);
                                // The typed registration number is handed to the next screen.
                                SecondaryRegisterFragment secondaryFragment = SecondaryRegisterFragment.newInstance(OrgGroupId);
                                mActivity.pushFragmentDontIgnoreCurrent(secondaryFragment, 3);
                            } else {
                                methods.showSnackbar(mActivity.rl_main, "Please enter a valid registration number");
                                methods.isProgressHide();
                            }


                        } else {
                            methods.showSnackbar(mActivity.rl_main, "");
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        // Network and server errors are reported through the activity's errorType
                        // handler.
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
