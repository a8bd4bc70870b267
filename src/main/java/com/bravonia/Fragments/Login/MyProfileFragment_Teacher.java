/*
 * Shows the logged-in teacher's profile, fetched from the web API and cached in the local database
 * so it can still be shown without a connection. After the view is created, ButterKnife fills the
 * view fields, and initComponent sets the title and the click handler. Once the activity exists,
 * getTeacherProfile requests the profile and replaces this user's cached TeacherProfile row with
 * the response. setUserData then reads that row back and fills the text views and photo. If the
 * request fails, there is no connection, or an exception is thrown, setUserData still runs and
 * shows whatever was cached before.
 */
package com.bravonia.Fragments.Login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyProfileFragment_Teacher extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.btn_change_password)
    Button btn_change_password;
    @Bind(R.id.tv_designation_value)
    TextView tv_designation_value;
    @Bind(R.id.tv_dept_value)
    TextView tv_dept_value;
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
    @Bind(R.id.tv_code_name)
    TextView tv_code_name;
    @Bind(R.id.tv_org_title)
    TextView tv_org_title;
    @Bind(R.id.iv_profile)
    SimpleDraweeView iv_profile;

    public MyProfileFragment_Teacher() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_profile_teacher, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before initComponent, which uses btn_change_password; without it
        // that field would still be null.
        ButterKnife.bind(this, view);

        initComponent();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the views that setUserData writes to are already bound.
        getTeacherProfile();

    }

    public void setHeader() {
        mActivity.setTitle("My Profile", 1);
    }

    public void initComponent() {
        setHeader();

        btn_change_password.setOnClickListener(this);
    }


    //Network API call ( Get teacher profile and cache it locally)
    void getTeacherProfile() {
        // Every outcome ends in setUserData. On success it runs after the cache is refreshed, on
        // failure after the error is reported, and with no connection or an exception it runs
        // straight away.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                HashMap<String, String> params = new HashMap<String, String>();
                // The request is keyed by the login user's UserSourceId, while the cached row
                // below is keyed by UserId.
                params.put("UserSourceId", common_methods.getLoginUser(mActivity).getUserSourceId());
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_object().get_Login_TeacherProfile(params, new Callback<TeacherProfile>() {
                    @Override
                    public void success(TeacherProfile res, Response response) {
                        methods.isProgressHide();
                        try {
                            // The old row for this user is deleted before the save, so the
                            // response replaces it instead of adding a second row for querySingle
                            // to choose among.
                            new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).query();
                            // UserId is set from the login user before saving, because setUserData
                            // looks the row up by that column.
                            res.setUserId(common_methods.getLoginUser(mActivity).getUserId());
                            res.save();
                        } catch (Exception e) {
                            // If the delete or the save throws, setUserData still runs and shows
                            // whatever row is left in the database.
                            e.printStackTrace();
                        }
                        setUserData();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // After a failed request, the profile cached by an earlier successful
                        // fetch is still shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        setUserData();
                    }
                });
            } else {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setUserData();
            }

        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            setUserData();
        }
    }

    public void setUserData() {
        // querySingle returns null when no profile has been stored for this UserId.
        TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).querySingle();
        // Nothing cached yet (e.g. first launch without a successful fetch)
        if (profile == null) {
            return;
        }
        String empname = profile.getEmployeeName() == null ? "" : profile.getEmployeeName();
        tv_user_name.setText(empname);
        String empcode = profile.getEmployeeCode() == null ? "" : profile.getEmployeeCode();
        // The empty-string fallback matters here: concatenating a null code would show "Code :
        // null", whereas an empty code shows just "Code : ".
        tv_code_name.setText("Code : " + empcode);

        String orgtitle = profile.getOrgTitle() == null ? "" : profile.getOrgTitle();
        tv_org_title.setText(orgtitle);

        String address = profile.getPresentAddress() == null ? "" : profile.getPresentAddress();
        tv_address_value.setText(address);

        String blood_grp = profile.getBloodGroup() == null ? "" : profile.getBloodGroup();
        tv_blood_grp_value.setText(blood_grp);

        String contact = profile.getPresentContactNo() == null ? "" : profile.getPresentContactNo();
        tv_contact_value.setText(contact);

        String dept = profile.getEmployeeDepartment() == null ? "" : profile.getEmployeeDepartment();
        tv_dept_value.setText(dept);

        String desig = profile.getEmployeeDesignation() == null ? "" : profile.getEmployeeDesignation();
        tv_designation_value.setText(desig);

        String dob = profile.getDateOfBirth() == null ? "" : profile.getDateOfBirth();
        tv_dob_value.setText(dob);

        String email = profile.getPersonalEmail() == null ? "" : profile.getPersonalEmail();
        tv_email_value.setText(email);

        String gender = profile.getGender() == null ? "" : profile.getGender();
        tv_gender_value.setText(gender);

        try {
            String studentPhoto = profile.getEmployeePhoto();
            // Null or empty photo strings are skipped. If StringToBitMap returns null, the image
            // view keeps its current content.
            if (studentPhoto != null && studentPhoto.toString().length() > 0) {
                Bitmap bitmap = common_methods.StringToBitMap(studentPhoto);
                if (bitmap != null) {
                    iv_profile.setImageBitmap(bitmap);
                }
            }
        } catch (Exception e) {
            // A failure while turning the photo into a bitmap is only logged, so the text fields
            // already filled stay on screen.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(final View v) {
        try {
            // Only the change password button is given this listener, in initComponent; any other
            // id falls through to default and does nothing.
            switch (v.getId()) {
                case R.id.btn_change_password:
                    mActivity.pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again after being hidden, only the title is restored; the
        // profile is not fetched again.
        if (!hidden) {
            setHeader();
        }
    }

}
