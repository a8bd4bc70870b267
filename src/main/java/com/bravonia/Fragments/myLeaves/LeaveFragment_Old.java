/*
 * Leave-application form screen that fetches leave types and leave reasons from the web API,
 * caches them in the local database keyed by the logged-in user's organisation or organisation
 * group, and offers them in single-choice dialogs. Loading runs as a chain started in
 * onActivityCreated: callLeaveType saves and reloads leave types, then calls callLeaveReasonType,
 * which does the same for reasons and hides the progress dialog. Picking a leave type triggers
 * checkAvailableLeave to show the remaining balance. Selections are kept as ID strings in
 * LeaveTypeVal, LeavePeriodVal and ReasonTypeVal, while date and time buttons hold their values as
 * formatted text.
 */
package com.bravonia.Fragments.myLeaves;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.LeaveReasonType;
import com.bravonia.response.LeaveReasonType_Table;
import com.bravonia.response.LeaveType;
import com.bravonia.response.LeaveType_Table;
import com.bravonia.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Views are injected by the generated ViewBinder in onViewCreated, so none of the bound fields may
 * be touched before that.
 */
public class LeaveFragment_Old extends BaseFragment {
    @Bind(R.id.btnReportDate)
    Button btnReportDate;
    @Bind(R.id.btnLeaveType)
    Button btnLeaveType;
    @Bind(R.id.btnFromDate)
    Button btnFromDate;
    @Bind(R.id.btnToDate)
    Button btnToDate;
    @Bind(R.id.btnFromTime)
    Button btnFromTime;
    @Bind(R.id.btnToTime)
    Button btnToTime;
    @Bind(R.id.btnAvailableLeave)
    Button btnAvailableLeave;
    @Bind(R.id.btnLeavePeriod)
    Button btnLeavePeriod;
    @Bind(R.id.tvSelReasons)
    TextView tvSelReasons;
    @Bind(R.id.etLeaveReason)
    EditText etLeaveReason;
    @Bind(R.id.etNoOfLeave)
    EditText etNoOfLeave;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Both lists start empty rather than null, so the selection dialogs see zero items until the
     * API chain has reloaded them from the database.
     */
    List<LeaveType> listLeaveType = new ArrayList<>();
    List<LeaveReasonType> listLeaveReasonType = new ArrayList<>();
    /**
     * Last balance string returned by checkAvailableLeave; stays empty until a leave type is
     * chosen and the call succeeds.
     */
    String AvailableLeave = "";
    /**
     * dd/MM/yyyy is both the text written onto date buttons and the pattern DateDialog parses
     * back, so changing it here changes both sides together.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm");
    /**
     * These hold selected IDs, not labels; empty means nothing chosen yet and disables
     * pre-selection in the matching dialog.
     */
    String ReasonTypeVal = "", LeaveTypeVal = "", LeavePeriodVal = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_leave_application, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen here, after the view exists, because every click handler relies on
        // the injected fields.
        ButterKnife.bind(this, view);
        setTitle();
    }

    @OnClick(R.id.btnLeaveType)
    void setClassList() {
        try {

            // selection stays -1, meaning no pre-checked row, unless LeaveTypeVal matches one ID.
            // With IDs {"3","7"} and LeaveTypeVal "7", the dialog opens with row 1 checked. If IDs
            // repeat, the later index wins because the loop keeps overwriting.
            int selection = -1;
            String[] ClassId = null;
            String[] ClassName = null;
            if (listLeaveType != null) {
                ClassId = new String[listLeaveType.size()];
                ClassName = new String[listLeaveType.size()];

                for (int i = 0; i < listLeaveType.size(); i++) {
                    ClassId[i] = listLeaveType.get(i).getLeaveTypeId();
                    ClassName[i] = listLeaveType.get(i).getLeaveTypeTitle();

                    if (!LeaveTypeVal.equalsIgnoreCase("") && LeaveTypeVal.equalsIgnoreCase(ClassId[i]))
                        selection = i;
                }
            }
            // An empty list gives a zero-length array, which shows neither dialog nor toast; the
            // toast is only reached when listLeaveType is null.
            if (ClassId != null) {
                if (ClassId.length > 0) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Leave Type")
                            .setSingleChoiceItems(ClassName, selection, new DialogInterface.OnClickListener() {
                                // The row listener does nothing; the choice is read from the
                                // list's checked position when Done is pressed, so tapping a row
                                // alone changes no state.
                                @Override
                                public void onClick(DialogInterface dialog, int selectedPosition) {

                                }
                            })
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        // getCheckedItemPosition is -1 when no row is checked, for
                                        // example Done pressed on a fresh dialog with no prior
                                        // selection. In that case nothing is stored and no balance
                                        // request is made.
                                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            LeaveTypeVal = listLeaveType.get(selectedPosition).getLeaveTypeId();
                                            btnLeaveType.setText(listLeaveType.get(selectedPosition).getLeaveTypeTitle());

                                            // Fetching the balance here keeps btnAvailableLeave in
                                            // step with the newly chosen type.
                                            checkAvailableLeave(LeaveTypeVal);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
            } else {

                Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnLeavePeriod)
    void selectLeavePeriod() {
        try {

            int selection = -1;
            // Fixed period codes are matched by index to their labels: choosing Half Day stores
            // "2" in LeavePeriodVal and shows Half Day on the button.
            String[] ClassId = {"1", "2", "3"};
            String[] ClassName = {"Full Day", "Half Day", "Quarter"};

            for (int i = 0; i < ClassId.length; i++) {

                // If LeavePeriodVal is "3", the dialog opens with Quarter checked.
                if (!LeavePeriodVal.equalsIgnoreCase("") && LeavePeriodVal.equalsIgnoreCase(ClassId[i]))
                    selection = i;
            }

            if (ClassId != null) {
                if (ClassId.length > 0) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Leave Period")
                            .setSingleChoiceItems(ClassName, selection, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int selectedPosition) {

                                }
                            })
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            // ClassId and ClassName are captured by this inner
                                            // listener, which is why they can still be read here
                                            // after the method has returned.
                                            LeavePeriodVal = ClassId[selectedPosition];
                                            btnLeavePeriod.setText(ClassName[selectedPosition]);

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
            } else {

                Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tvSelReasons)
    void setReasonsList() {
        try {

            int selection = -1;
            String[] ClassId = null;
            String[] ClassName = null;
            // Built like the leave-type list, from the reasons cached for the user's organisation
            // group.
            if (listLeaveReasonType != null) {
                ClassId = new String[listLeaveReasonType.size()];
                ClassName = new String[listLeaveReasonType.size()];

                for (int i = 0; i < listLeaveReasonType.size(); i++) {
                    ClassId[i] = listLeaveReasonType.get(i).getLeaveReasonId();
                    ClassName[i] = listLeaveReasonType.get(i).getLeaveReasonTitle();

                    if (!ReasonTypeVal.equalsIgnoreCase("") && ReasonTypeVal.equalsIgnoreCase(ClassId[i]))
                        selection = i;
                }
            }
            if (ClassId != null) {
                if (ClassId.length > 0) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Leave Reasons")
                            .setSingleChoiceItems(ClassName, selection, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int selectedPosition) {

                                }
                            })
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            ReasonTypeVal = listLeaveReasonType.get(selectedPosition).getLeaveReasonId();
                                            // The chosen reason title goes into etLeaveReason,
                                            // while the reason ID is kept in ReasonTypeVal.
                                            etLeaveReason.setText(listLeaveReasonType.get(selectedPosition).getLeaveReasonTitle());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
            } else {

                Toast.makeText(mActivity, "No results found for leave reasons.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btnFromDate, R.id.btnReportDate, R.id.btnToDate})
    public void DateDialog(final Button btn) {
        try {
            // onDateSet receives a zero-based month, which Calendar.set also expects. The value
            // therefore passes through unchanged before being formatted as dd/MM/yyyy onto the
            // tapped button.
            DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    Calendar selectedDate = Calendar.getInstance();
                    selectedDate.set(year, month, day);
                    btn.setText(dateFormat.format(selectedDate.getTime()));
                }
            };
            // The picker opens on the button's current date if it has one, otherwise on today.
            // Text that does not parse as dd/MM/yyyy throws and is caught below, so no dialog is
            // shown.
            Calendar c = Calendar.getInstance();
            if (!btn.getText().toString().equalsIgnoreCase(""))
                c.setTime(dateFormat.parse(btn.getText().toString()));

            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btnFromTime, R.id.btnToTime})
    public void timeDialog(final Button btn) {
        try {
            Calendar c = Calendar.getInstance();
            // Stored text is split on the colon into hour and minute; text without a colon or with
            // non-numeric parts throws into the catch, and no picker appears.
            if (!btn.getText().toString().equalsIgnoreCase("")) {
                String time = btn.getText().toString();
                c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.split(":")[0]));
                c.set(Calendar.MINUTE, Integer.parseInt(time.split(":")[1]));
            }

            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);

            TimePickerDialog.OnTimeSetListener mTimeListener = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hour, int minute) {
                    // The time is written without zero padding, so 9 and 5 become "9:5"; the
                    // parsing above accepts this form when the button is tapped again.
                    btn.setText(hour + ":" + minute);

                }
            };

            // The final true requests a 24-hour picker, matching the HOUR_OF_DAY values read and
            // written above.
            TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity,
                    mTimeListener, hour, minute, true);
            timePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onViewCreated and again from onHiddenChanged, so the activity's title bar,
     * drawer state and title are reapplied when the fragment's visibility changes.
     */
    private void setTitle() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.my_leave_title), 2);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the leave-type-then-reason load chain each time the host activity is created.
        callLeaveType();
    }

    /**
     * Reads back only rows stamped with the current OrgId, which is why callLeaveType writes OrgId
     * onto each record before saving.
     */
    void loadLeaveType() {
        String OrgId = Common_Methods.getLoginUser(mActivity).getOrgId();

        listLeaveType = new Select().from(LeaveType.class)
                .where(LeaveType_Table.OrgId.eq(OrgId)).queryList();
        System.out.println("listLeaveType==" + listLeaveType);
    }

    void callLeaveType() {
        final String OrgId = Common_Methods.getLoginUser(mActivity).getOrgId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();


            // On success, the cached types for this OrgId are deleted before the new ones are
            // saved, so types the server no longer returns disappear from the list. A null body
            // leaves the cache empty. This branch does not hide the progress dialog; the next call
            // in the chain, callLeaveReasonType, hides it in its own callbacks.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> leaveTypes, Response response) {
                    System.out.println("LeaveFragment_Old.success==" + leaveTypes);
                    new Delete().from(LeaveType.class)
                            .where(LeaveType_Table.OrgId.eq(OrgId)).query();

                    if (leaveTypes != null) {
                        for (int i = 0; i < leaveTypes.size(); i++) {
                            LeaveType types = leaveTypes.get(i);
                            types.setOrgId(OrgId);
                            types.save();
                        }
                    }
                    loadLeaveType();
                    callLeaveReasonType();
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failure ends the chain here, so reasons are not fetched and both lists
                    // keep their previous contents.
                    mActivity.hideProgressDialog();
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Mirrors loadLeaveType but filters on the organisation group ID rather than the organisation
     * ID.
     */
    void loadLeaveReasonType() {
        String OrgGrpId = Common_Methods.getLoginUser(mActivity).getOrgGroupId();

        listLeaveReasonType = new Select().from(LeaveReasonType.class)
                .where(LeaveReasonType_Table.OrgGroupId.eq(OrgGrpId)).queryList();

    }

    void callLeaveReasonType() {
        final String OrgGrpId = Common_Methods.getLoginUser(mActivity).getOrgGroupId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();

            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveReasonMaster(Common_Methods.getLoginUser(mActivity).getOrgGroupId(), new Callback<List<LeaveReasonType>>() {
                @Override
                public void success(List<LeaveReasonType> leaveTypes, Response response) {
                    // Same replace-then-reload pattern as for leave types, keyed by OrgGrpId;
                    // hiding the progress dialog only after the reload ends the load chain.
                    new Delete().from(LeaveReasonType.class)
                            .where(LeaveReasonType_Table.OrgGroupId.eq(OrgGrpId)).query();

                    if (leaveTypes != null) {
                        for (int i = 0; i < leaveTypes.size(); i++) {
                            LeaveReasonType types = leaveTypes.get(i);
                            types.setOrgGroupId(OrgGrpId);
                            types.save();
                        }
                    }
                    loadLeaveReasonType();
                    mActivity.hideProgressDialog();
                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.hideProgressDialog();
                    mActivity.errorType(error);
                }
            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Asks the server for the balance of the given type for the logged-in user, sending org, batch
     * and user source IDs from the stored login record.
     */
    void checkAvailableLeave(String LeaveTypeID) {
        Login_Response_Table Logindata = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();


            WebApiClient.getInstance(mActivity).getWebApi_gson().
                    employeeAvilableLeave(Logindata.getOrgId(), Logindata.getBatchId(), LeaveTypeID, Logindata.getUserSourceId(), new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject jsonObject, Response response) {
                            mActivity.hideProgressDialog();
                            // The key is spelled "AvilableLeave" as in the response. If it is
                            // absent or the body is null, AvailableLeave and the button keep their
                            // previous value.
                            if (jsonObject != null && jsonObject.has("AvilableLeave")) {
                                AvailableLeave = jsonObject.get("AvilableLeave").getAsString();
                                btnAvailableLeave.setText(AvailableLeave);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.hideProgressDialog();
                            mActivity.errorType(error);
                        }
                    });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The title is reapplied whether the fragment is being hidden or shown, since hidden is
        // not checked.
        super.onHiddenChanged(hidden);
        setTitle();
    }
}
