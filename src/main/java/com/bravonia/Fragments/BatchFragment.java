/*
 * Lets the logged-in user switch batch. When the view is created it fetches the organisation's
 * batches, caches them in the local DBFlow table with the current batch flagged active, and fills
 * the spinner with the stored batch preselected. The spinner's selection feeds selectedBatchId,
 * and the change button sends it with the org and user id to the login endpoint. A successful
 * reply replaces the user's stored login row, moves the active flag, then fetches and stores a
 * teacher or student profile. Each network step shows and hides the shared progress indicator, and
 * notifyUser ends the chain by returning to the previous screen.
 */
package com.bravonia.Fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Batch_List_Response;
import com.bravonia.response.Batch_List_Response_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Login_Response_Table_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;
import com.bravonia.response.UserProfileResponse_Table;
import com.bravonia.response.UserProfileResponse_Table_Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BatchFragment extends BaseFragment {
    @Bind(R.id.acsBatch)
    AppCompatSpinner acsBatch;
    /**
     * Read once in onCreateView and not refreshed after a change, so it keeps the batch id that
     * was current when the screen opened; it supplies org id, user id and the preselection key.
     */
    Login_Response_Table userBean;
    /**
     * Starts empty and is written only by the spinner's item-selected listener;
     * onChangeBatchClicked sends whatever value it holds at the time of the tap.
     */
    String selectedBatchId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_batch, container,
                false);
        // Binding has to come first because the batch-list callback later sets the adapter on
        // acsBatch.
        ButterKnife.bind(this, view);
        // Must be set before get_Bach_list runs, since the request uses userBean's org id.
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_changeBatch);
        get_Bach_list();
        return view;
    }

    @OnClick(R.id.acbChangeBatch)
    public void onChangeBatchClicked(View view) {
        // Org and user id come from the login row read at creation; only the batch argument
        // reflects the spinner.
        get_Login_userData(mActivity, userBean.getOrgId(),
                userBean.getUserId(), selectedBatchId);
    }

    /**
     * Requests the batch list only when a connection is available; otherwise it just shows a
     * snackbar. On HTTP 200 it rebuilds the local cache and the spinner. Any other status is
     * ignored once the progress indicator is hidden. Example: returned ids "3" and "7" with a
     * stored batch of "7" give row 3 inactive and row 7 active.
     */
    void get_Bach_list() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Shown before the call and hidden at the start of both callbacks, so the
                // indicator never outlives the request.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson().get_Batch_list(userBean.getOrgId(), new Callback<List<Batch_List_Response>>() {
                    @Override
                    public void success(List<Batch_List_Response> list, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            ArrayList<String> array = new ArrayList<>();
                            // No where clause, so every cached batch row is removed before the
                            // fresh rows are saved, whichever user they were stamped with.
                            new Delete().from(Batch_List_Response.class).query();
                            for (int i = 0; i < list.size(); i++) {
                                Batch_List_Response response1 = new Batch_List_Response();
                                response1.setToDate(list.get(i).getToDate());
                                response1.setOrderIndex(list.get(i).getOrderIndex());
                                response1.setIsObsolete(list.get(i).getIsObsolete());
                                response1.setOrgGroupBatchId(list.get(i).getOrgGroupBatchId());
                                response1.setFromDate(list.get(i).getFromDate());
                                response1.setId(list.get(i).getId());
                                response1.setCode(list.get(i).getCode());
                                response1.setTitle(list.get(i).getTitle());
                                response1.setIsHistory(list.get(i).getIsHistory());
                                // Each cached row is stamped with the current login user's id.
                                response1.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                                // An exact, case-sensitive match against the login user's batch id
                                // decides the single active row.
                                if (Common_Methods.getLoginUser(mActivity).getBatchId().equals(list.get(i).getId())) {
                                    response1.setActive(true);
                                } else {
                                    response1.setActive(false);
                                }
                                response1.save();
                            }
                            // Titles are added in server order, so spinner position i always
                            // matches list.get(i), and the selection listener depends on that.
                            if (list != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    array.add(list.get(i).getTitle());
                                }
                                getBatch_Selected(array, list);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Error reporting is delegated to the activity's errorType.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                // No progress was shown on this branch, so there is nothing to hide.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Any exception thrown while starting the request is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    /**
     * Expects array and list to have the same length and order, because a spinner position is used
     * directly as an index into list. It preselects the first batch whose id matches the stored
     * one, ignoring case; if none matches, the spinner stays at position 0.
     */
    void getBatch_Selected(ArrayList<String> array, List<Batch_List_Response> list) {
        try {
            mActivity.hideKeyboard();
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                    R.layout.spinner_dropdown_item_profile, array);
            // The closed spinner and its dropdown rows use different layouts.
            adapter.setDropDownViewResource(R.layout.spinner_rows);
            acsBatch.setAdapter(adapter);
            for (int i = 0; i < list.size(); i++) {
                if (userBean.getBatchId().equalsIgnoreCase(list.get(i).getId())) {
                    acsBatch.setSelection(i);
                    // Stops at the first match, so duplicate ids select the earliest one.
                    break;
                }
            }
            acsBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Turns the chosen position back into the batch id that the change button will
                    // send.
                    selectedBatchId = list.get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-runs the login request with the chosen batch. When the reply's batch id is not "0", it
     * replaces the stored login row, records the spinner title as the batch preference and moves
     * the cached active flag. It then chains to a teacher or student profile fetch, and that fetch
     * ends in notifyUser. A batch id of "0" only shows a dialog. Unlike the list request, the HTTP
     * status is not checked here.
     */
    public void get_Login_userData(Context ctx, String orgId, String userName,
                                   String batchId) {
        try {
            if (ConnectionUtil.isInternetAvailable(ctx)) {
                // Hidden again in success before the profile call shows it anew, so the indicator
                // blinks between the two requests.
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(ctx).getWebApi_gson().get_Login(orgId, userName, batchId, new Callback<Login_Response_Table>() {
                    @Override
                    public void success(final Login_Response_Table loginResponse, Response response) {
                        methods.isProgressHide();
                        try {
                            if (!loginResponse.getBatchId().equals("0")) {
                                // Deleting by user id first keeps one login row per user; the new
                                // row copies only the fields set below, so other columns of the
                                // old row are not carried over.
                                new Delete().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(loginResponse.getUserId())).query();
                                Login_Response_Table table = new Login_Response_Table();
                                table.setOrgGroupBatchId(loginResponse.getOrgGroupBatchId());
                                table.setOrgGroupId(loginResponse.getOrgGroupId());
                                table.setOrgId(loginResponse.getOrgId());
                                table.setUserId(loginResponse.getUserId());
                                table.setUserIdNo(loginResponse.getUserIdNo());
                                table.setUserSourceId(loginResponse.getUserSourceId());
                                table.setUserSourceTypeId(loginResponse.getUserSourceTypeId());
                                table.setAcademicId(loginResponse.getAcademicId());
                                table.setBatchFromDate(loginResponse.getBatchFromDate());
                                table.setBatchToDate(loginResponse.getBatchToDate());
                                table.setBatchId(loginResponse.getBatchId());
                                table.setSchoolLogo(loginResponse.getSchoolLogo());
                                // Marks this account as current and logged in; the IsLogout filter
                                // in ManageAccountFragment.loadData relies on this flag.
                                table.setIsCurrentUser(true);
                                table.setIsLogout(false);
                                table.save();
                                // Stores the spinner's displayed title, not a title from the
                                // reply, under the returned user id.
                                setBatchPref(loginResponse.getUserId(), acsBatch.getSelectedItem().toString());
                                // Making default & new selected batch to active true/false.
                                new Update<>(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(false)).query();
                                new Update<>(Batch_List_Response.class).set(Batch_List_Response_Table.active.eq(true)).where(Batch_List_Response_Table.Id.eq(loginResponse.getBatchId())).query();
                                // Compares "95" ignoring case: that value goes to the teacher
                                // fetch with the source id, and any other value goes to the
                                // student fetch with the source id and batch id just saved.
                                if (table.getUserSourceTypeId().equalsIgnoreCase("95")) {
                                    getTeacherProfile(mActivity, table.getUserSourceId());
                                } else {
                                    getStudentProfile(mActivity, table.getUserSourceId(), table.getBatchId());
                                }
                            } else {
                                // Only informs the user; no stored row or preference has been
                                // changed on this path.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage("User data is not available.")
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                dialog.dismiss();
                                            }
                                        }).show();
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
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Hides the indicator in case the exception came after it was shown.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }


    /**
     * Posts UserSourceId and BatchId as a map and, on success, stores a copy of the student
     * profile, then confirms through notifyUser. Offline, it only shows a snackbar.
     */
    void getStudentProfile(Context ctx, String userSourceId, String batchId) {

        try {

            if (ConnectionUtil.isInternetAvailable(ctx)) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("UserSourceId", userSourceId);
                map.put("BatchId", batchId);
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(ctx).getWebApi_gson_object().get_Login_Profile(map, new Callback<UserProfileResponse_Table>() {
                    @Override
                    public void success(UserProfileResponse_Table profileResponse, Response response) {
                        methods.isProgressHide();
                        try {
                            // Deleting by the current login user id before saving keeps a single
                            // profile row per user.
                            new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();

                            UserProfileResponse_Table profileResponse1 = new UserProfileResponse_Table();
                            profileResponse1.setPresentAddress(profileResponse.getPresentAddress());
                            profileResponse1.setParentEmail(profileResponse.getParentEmail());
                            profileResponse1.setRollNo(profileResponse.getRollNo());
                            profileResponse1.setCode(profileResponse.getCode());
                            profileResponse1.setClassDiv(profileResponse.getClassDiv());
                            profileResponse1.setParentContactNo(profileResponse.getParentContactNo());
                            profileResponse1.setDateOfBirth(profileResponse.getDateOfBirth());
                            profileResponse1.setStudentPhoto(profileResponse.getStudentPhoto());
                            profileResponse1.setBloodGroup(profileResponse.getBloodGroup());
                            profileResponse1.setDivisionId(profileResponse.getDivisionId());
                            profileResponse1.setClassId(profileResponse.getClassId());
                            profileResponse1.setDepartmentId(profileResponse.getDepartmentId());
                            // A missing image is stored as an empty string; every other field is
                            // copied exactly as received.
                            if (profileResponse.getImage() != null) {
                                profileResponse1.setImage(profileResponse.getImage());
                            } else {
                                profileResponse1.setImage("");
                            }

                            profileResponse1.setGender(profileResponse.getGender());
                            profileResponse1.setFirstName(profileResponse.getFirstName());
                            profileResponse1.setBatchName(profileResponse.getBatchName());
                            // The user id comes from the login user rather than the reply, which
                            // ties the profile row to the account that made the change.
                            profileResponse1.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            profileResponse1.setOrgTitle(profileResponse.getOrgTitle());
                            profileResponse1.save();
                            // Reached only after a successful save; if copying or saving throws,
                            // the exception is printed and no confirmation appears.
                            notifyUser();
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
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only UserSourceId. Unlike the student path, it saves the received object itself after
     * stamping the user id, so all of its fields are kept.
     */
    void getTeacherProfile(Context ctx, String userSourceId) {

        try {

            if (ConnectionUtil.isInternetAvailable(ctx)) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("UserSourceId", userSourceId);

                methods.isProgressShow(getActivity());

                WebApiClient.getInstance2(ctx).getWebApi_gson_object().get_Login_TeacherProfile(map, new Callback<TeacherProfile>() {
                    @Override
                    public void success(TeacherProfile profileResponse, Response response) {


                        methods.isProgressHide();
                        try {

                            // Deleting by the login user's id before saving keeps one teacher row
                            // per user.
                            new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).query();
                            profileResponse.setUserId(Common_Methods.getLoginUser(mActivity).getUserId());
                            profileResponse.save();
                            // Confirmation appears only after the save; an exception above skips
                            // it.
                            notifyUser();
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

                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Last step of a successful change. Pressing Ok dismisses the dialog, pushes the spinner's
     * current title to the drawer (the same text stored by setBatchPref), then navigates back.
     */
    void notifyUser() {
        new AlertDialog.Builder(mActivity)
                .setMessage("Batch has been updated successfully!")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        mActivity.setBatchNameToDrawer(acsBatch.getSelectedItem().toString());
                        mActivity.onBackPressed();
                    }
                }).show();
    }

}
