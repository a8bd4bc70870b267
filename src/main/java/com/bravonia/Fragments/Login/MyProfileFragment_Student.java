/*
 * Shows the logged-in student's profile. It fetches the profile from the server, caches it in a
 * local DBFlow table, and fills the bound views from that cache. After ButterKnife binds the
 * views, initComponent sets the title, uses the cached dashboard rows to choose whether the
 * more-info button is visible, registers click handling, and calls getStudentProfile. On success
 * that method replaces the user's cached profile row. Every path, including failure, no connection
 * or an exception, ends in setUserData, which reads the cached row, so earlier cached data is
 * still shown when a fetch fails.
 */
package com.bravonia.Fragments.Login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.DashBoardResponse_Table;
import com.bravonia.response.DashBoardResponse_Table_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.UserProfileResponse_Table;
import com.bravonia.response.UserProfileResponse_Table_Table;

import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity, methods and common_methods are not declared here. initComponent and the callbacks
 * rely on mActivity being usable as soon as the view exists.
 */
public class MyProfileFragment_Student extends BaseFragment implements View.OnClickListener {


    /**
     * Assigned by the generated view binder when onViewCreated calls ButterKnife.bind. These
     * fields are null before then, so nothing may touch them from onCreate or onCreateView.
     */
    @Bind(R.id.tv_academic_value)
    TextView tv_academic_value;
    @Bind(R.id.tv_class_name_value)
    TextView tv_class_name_value;
    @Bind(R.id.tv_dob_value)
    TextView tv_dob_value;
    @Bind(R.id.tv_blood_grp_value)
    TextView tv_blood_grp_value;
    @Bind(R.id.tv_gender_value)
    TextView tv_gender_value;
    @Bind(R.id.tv_address_value)
    TextView tv_address_value;
    @Bind(R.id.tv_email_value)
    TextView tv_email_value;
    @Bind(R.id.tv_contact_value)
    TextView tv_contact_value;
    @Bind(R.id.tv_user_name)
    TextView tv_user_name;
    @Bind(R.id.tv_class_value)
    TextView tv_class_value;
    @Bind(R.id.tv_roll_no_value)
    TextView tv_roll_no_value;
    @Bind(R.id.tv_org_title)
    TextView tv_org_title;
    @Bind(R.id.acbMoreStudentInfo)
    AppCompatButton acbMoreStudentInfo;

    @Bind(R.id.iv_profile)
    SimpleDraweeView iv_profile;

    @Bind(R.id.btn_change_password)
    Button btn_change_password;

    @Bind(R.id.tvCity)
    TextView tvCity;
    @Bind(R.id.tvState)
    TextView tvState;
    @Bind(R.id.tvCountry)
    TextView tvCountry;
    @Bind(R.id.tvPinCode)
    TextView tvPinCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing container still lets the root layout parameters apply.
        return inflater.inflate(R.layout.fragment_my_profile_student, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first, because initComponent reads acbMoreStudentInfo and
        // btn_change_password immediately.
        ButterKnife.bind(this, view);
        initComponent();
    }

    /**
     * Also called from onHiddenChanged, so the title is set again whenever this fragment becomes
     * visible.
     */
    public void setHeader() {
        mActivity.setTitle("My Profile", 1);
    }

    public void initComponent() {
        setHeader();

        // Loads every cached dashboard row whose Current_UserId equals the logged-in user's id. An
        // empty list leaves isVisible false and the button hidden.
        List<DashBoardResponse_Table> records = new Select()
                .from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq((Common_Methods.getLoginUser(mActivity).getUserId())))
                .queryList();
        // The extra student info button is shown only when the user's dashboard contains entry 30363
        boolean isVisible = false;
        // Stops at the first matching row. For rows with ids "100" and "30363", the loop sets
        // isVisible on the second row and exits.
        for (int i = 0; i < records.size(); i++) {
            DashBoardResponse_Table dashBoardResponseTable = records.get(i);

            if (dashBoardResponseTable.getId().equalsIgnoreCase("30363")) {
                isVisible = true;
                break;
            }

        }

        // GONE rather than INVISIBLE, so the hidden button takes up no space in the layout.
        if (isVisible) {
            acbMoreStudentInfo.setVisibility(View.VISIBLE);
        } else {
            acbMoreStudentInfo.setVisibility(View.GONE);
        }

        btn_change_password.setOnClickListener(this);
        acbMoreStudentInfo.setOnClickListener(this);
        getStudentProfile();
    }

    /**
     * The outer try makes any exception thrown while building or sending the request fall back to
     * the cached profile.
     */
    void getStudentProfile() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Login_Response_Table loginData = Common_Methods.getLoginUser(mActivity);

                // The request carries two keys, UserSourceId and BatchId, both read from the
                // stored login row.
                HashMap<String, String> request = new HashMap<>();
                request.put("UserSourceId", loginData.getUserSourceId());
                request.put("BatchId", loginData.getBatchId());


                // The progress indicator shown here is hidden in both callbacks: first thing in
                // success, and after errorType in failure.
                methods.isProgressShow(getActivity());

                // This is a Retrofit 1 Callback, so the call returns at once and success or
                // failure runs later on Android's main thread. That is why the callbacks can
                // update views directly.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_object().get_Login_Profile(request, new Callback<UserProfileResponse_Table>() {
                    @Override
                    public void success(UserProfileResponse_Table response, Response response2) {
                        methods.isProgressHide();
                        try {
                            // Deleting the user's existing row before saving means querySingle in
                            // setUserData reads this fresh row instead of an older one.
                            new Delete().from(UserProfileResponse_Table.class)
                                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                    .query();

                            // Builds a new row field by field rather than saving the response
                            // object. The row is keyed by the logged-in user's id, not by any id
                            // in the response.
                            UserProfileResponse_Table table = new UserProfileResponse_Table();
                            table.setPresentAddress(response.getPresentAddress());
                            table.setParentEmail(response.getParentEmail());
                            table.setRollNo(response.getRollNo());
                            table.setCode(response.getCode());
                            table.setClassDiv(response.getClassDiv());
                            table.setParentContactNo(response.getParentContactNo());
                            table.setDateOfBirth(response.getDateOfBirth());
                            table.setStudentPhoto(response.getStudentPhoto());
                            table.setBloodGroup(response.getBloodGroup());
                            table.setDivisionId(response.getDivisionId());
                            table.setClassId(response.getClassId());
                            table.setDepartmentId(response.getDepartmentId());
                            if (response.getImage()!= null){
                                table.setImage(response.getImage());
                            }else {
                                table.setImage("");
                            }
                            table.setGender(response.getGender());
                            table.setFirstName(response.getFirstName());
                            table.setBatchName(response.getBatchName());
                            table.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            table.setOrgTitle(response.getOrgTitle());

                            table.setCity(response.getCity());
                            table.setState(response.getState());
                            table.setCountry(response.getCountry());
                            table.setPinCode(response.getPinCode());

                            // If the delete or the save throws, the exception is only logged, and
                            // setUserData then shows whatever row remains, which may be none.
                            table.save();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setUserData();
                    }

                    @Override
                    public void failure(RetrofitError error) {

                        // errorType handles the Retrofit error first, then any cached profile is
                        // shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setUserData();

                    }
                });
            } else {

                // Offline, no request is made: a snackbar appears on the activity's rl_main view
                // and any cached profile is displayed.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setUserData();
            }
        } catch (Exception e) {
            e.printStackTrace();
            setUserData();
        }
    }

    /**
     * When no cached row exists for the user, this does nothing and the layout's default texts
     * stay. Otherwise every text view is filled, with null or empty values shown as empty strings.
     */
    public void setUserData() {
        UserProfileResponse_Table records = new Select()
                .from(UserProfileResponse_Table.class)
                .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (records != null) {
            tv_user_name.setText(checkForNull(records.getFirstName()));
            // Joins the id_no string resource to the code. If id_no resolves to X and the code is
            // 42, the view shows "X : 42".
            tv_class_name_value.setText(mActivity.getResources().getString(R.string.id_no) + " : " + checkForNull(records.getCode()));
            tv_academic_value.setText(checkForNull(records.getBatchName()));
            tv_dob_value.setText(checkForNull(records.getDateOfBirth()));
            tv_blood_grp_value.setText(checkForNull(records.getBloodGroup()));
            tv_gender_value.setText(checkForNull(records.getGender()));
            tv_address_value.setText(checkForNull(records.getPresentAddress()));
            tv_email_value.setText(checkForNull(records.getParentEmail()));
            tv_class_value.setText(checkForNull(records.getClassDiv()));
            tv_roll_no_value.setText(checkForNull(records.getRollNo()));
            tv_org_title.setText(checkForNull(records.getOrgTitle()));

            tvCity.setText(checkForNull(records.getCity()));
            tvState.setText(checkForNull(records.getState()));
            tvCountry.setText(checkForNull(records.getCountry()));
            tvPinCode.setText(checkForNull(records.getPinCode()));

            try {
                // A null or empty photo, or a null result from StringToBitMap, leaves the current
                // image unchanged. The catch ensures the contact number below is still set if
                // conversion throws.
                String imgae = records.getStudentPhoto();
                if (imgae != null && imgae.toString().length() > 0) {

                    Bitmap photo = common_methods.StringToBitMap(imgae);
                    if (photo != null) {
                        iv_profile.setImageBitmap(photo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            tv_contact_value.setText(checkForNull(records.getParentContactNo()));
        }
    }


    /**
     * Returns value when it has at least one character, and "" otherwise, so setText never
     * receives null.
     */
    String checkForNull(String value) {
        if (value != null && value.length() > 0) {
            return value;
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        try {
            // Both cases pass a new fragment and 3 to pushFragmentDontIgnoreCurrent. Clicks from
            // any other view do nothing.
            switch (v.getId()) {


                case R.id.btn_change_password:
                    mActivity.pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
                    break;

                case R.id.acbMoreStudentInfo:
                    mActivity.pushFragmentDontIgnoreCurrent(new MoreStudentInfoListFragment(), 3);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A fragment transaction can hide and show this fragment without recreating its view, so
     * onViewCreated and initComponent do not run again. Only the title is reset here; the profile
     * is not fetched again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setHeader();


        }
    }
}
