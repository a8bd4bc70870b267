/*
 * Lets the logged-in user change their password. The submit button runs the entered values through
 * a fixed chain of checks and, if all pass, sends them to the web API. A failed check shows one
 * snackbar message and stops there. On a response, any status other than "-11" closes the screen
 * via onBackPressed, and the server's status text is shown either way.
 */
package com.bravonia.Fragments.Login;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.ChangePasswordResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ChangePasswordFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.edt_old_password)
    EditText edt_old_password;
    @Bind(R.id.edt_new_pwd)
    EditText edt_new_pwd;
    @Bind(R.id.edt_confirm_pwd)
    EditText edt_confirm_pwd;
    @Bind(R.id.btn_submit)
    Button btn_submit;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_change_pwd, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    public void initComponent() {
        mActivity.drawerdisable(true);
        mActivity.setTitle("Change Password", 2);
        // Only the submit button is wired to onClick, so other views never reach the switch.
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                // Checks run in this order and stop at the first failure. For example, old "abc"
                // and new "abc" report that the two can not be the same before the confirm field
                // is examined. Confirm and new are compared as exact strings, so case and spaces
                // count.
                case R.id.btn_submit:
                    if (!Methods.isValidString(edt_old_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid current password");
                    } else if (!Methods.isValidString(edt_new_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid new password");
                    } else if (edt_new_pwd.getText().toString().equals(edt_old_password.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Current password and new password can not be same");
                    } else if (!Methods.isValidString(edt_confirm_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a valid confirm password");
                    } else if (!edt_confirm_pwd.getText().toString().equals(edt_new_pwd.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "New password and confirm password does not match");
                    } else {
                        // The user id comes from the stored login, not from the form.
                        get_ChangePassword(getActivity(), Common_Methods.getLoginUser(mActivity).getUserId(),
                                edt_old_password.getText().toString(), edt_new_pwd.getText().toString(),
                                edt_confirm_pwd.getText().toString());
                    }
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            // Any exception during validation or sending is only logged, leaving the form as it
            // was.
            e.printStackTrace();
        }
    }

    public void get_ChangePassword(Context context, String userId, String oldPassword,
                                   String newPassword, String confirmPassword) {
        try {
            // Offline, nothing is sent and the form stays filled for another try.
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(context).getWebApi_gson()
                        .getChangePassword(userId, oldPassword, newPassword, confirmPassword,
                                new Callback<ChangePasswordResponse>() {
                                    @Override
                                    public void success(ChangePasswordResponse changePassword, Response response) {
                                        // Status "-11" keeps the form open; every other status id
                                        // pops this screen before its text is shown.
                                        if (!changePassword.getStatusId().equals("-11")) {
                                            mActivity.onBackPressed();
                                        }
                                        methods.showSnackbar(mActivity.rl_main, changePassword.getStatusText());
                                        methods.isProgressHide();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A failure hides the progress and leaves the form open
                                        // while the activity handles the error.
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
