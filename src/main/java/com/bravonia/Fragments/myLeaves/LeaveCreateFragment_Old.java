/*
 * Lets an employee fill in and submit a leave request, or edit one passed in through newInstance,
 * and attach files to it. onActivityCreated starts a chain: callLeaveType fetches leave types,
 * replaces the stored rows for the organisation and reloads them through loadLeaveType and
 * setData, then calls callLeaveReasonType, which does the same for leave reasons; the picker
 * dialogs read those lists. Choosing a leave type calls checkAvailableLeave, whose result is kept
 * in AvailableLeave and sent by submitData. Attachments go through UploadFileAsync, one file per
 * task, and each attachment row carries a DeleteLeaveAttachmentRequest tag that the delete and
 * download handlers read back. UniqueText links the uploads, deletes and submit request of one
 * form session.
 */
package com.bravonia.Fragments.myLeaves;

import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.api.WebApi;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.CreateLeaveResponse;
import com.bravonia.response.DeleteLeaveAttachmentRequest;
import com.bravonia.response.EmpAsgAttachmentList;
import com.bravonia.response.EmpAsgAttachmentList_Table;
import com.bravonia.response.LeaveAttachmentResponse;
import com.bravonia.response.LeaveListResponse;
import com.bravonia.response.LeaveReasonType;
import com.bravonia.response.LeaveReasonType_Table;
import com.bravonia.response.LeaveType;
import com.bravonia.response.LeaveType_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;

import id.zelory.compressor.Compressor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveCreateFragment_Old extends BaseFragment {

    /**
     * Replaced by loadLeaveType with the stored rows for the user's organisation; setClassList and
     * setData read it by index.
     */
    List<LeaveType> listLeaveType = new ArrayList<>();
    List<LeaveReasonType> listLeaveReasonType = new ArrayList<>();
    /**
     * Empty until checkAvailableLeave gets a response containing the available-leave key;
     * submitData sends it exactly as received.
     */
    String AvailableLeave = "";
    /**
     * Both shows and parses the date buttons' text, so DateDialog can reopen a picker at the date
     * already on a button.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm");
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
    @Bind(R.id.rl_to_time)
    RelativeLayout rl_to_time;
    @Bind(R.id.rl_from_time)
    RelativeLayout rl_from_time;
    @Bind(R.id.tv_from_time)
    TextView tv_from_time;
    @Bind(R.id.tv_to_time)
    TextView tv_to_time;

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
     * ReasonTypeVal, LeaveTypeVal and LeavePeriodVal hold the ids of the current choices; an empty
     * string means nothing is chosen yet and stops the pickers from preselecting a row.
     */
    String ReasonTypeVal = "";
    String LeaveTypeVal = "";
    String LeavePeriodVal = "";
    /**
     * Null until showProgress first runs; each upload replaces it with a new dialog.
     */
    ProgressDialog progressDialog = null;
    ArrayList<String> selectedPhotos = new ArrayList<>();
    String strImageFile = "";
    /**
     * A new random UUID each time onCreate runs; it is sent with every upload, delete and submit
     * so the server can group them under one request.
     */
    String UniqueText = "";
    /**
     * First set to the login user's id in onCreate, then replaced by the teacher profile's
     * employee id in onActivityCreated; downloadFile uses it to look up stored downloads.
     */
    String EmployeeId = "";
    String OrgGroupId = "";
    /**
     * Empty for a new request; submitData sends "0" in that case, and the upload and delete
     * requests send it as it is.
     */
    String LeaveId = "";
    /**
     * Holds the attachment requests the user marked as removed; the remove-then-add in the row
     * handler keeps at most one entry per equal request.
     */
    ArrayList<DeleteLeaveAttachmentRequest> delAttachments = new ArrayList<>();
    public static String LEAVE_RESPONSE = "LEAVE_RESPONSE";
    /**
     * Empty until a server attachment row is tapped; that tap rebuilds it as the per-user,
     * per-leave download folder, which downloadFile and BackTask then write into.
     */
    String storeDir = "";
    Login_Response_Table login_response_table = null;
    LeaveListResponse leaveListResponse = null;
    /**
     * The leave to edit travels as a Parcelable in the arguments, so onCreate can restore it when
     * the system recreates the fragment; passing null leaves the form in create mode.
     */
    public static LeaveCreateFragment_Old newInstance(LeaveListResponse leaveListResponse) {
        LeaveCreateFragment_Old myFragment = new LeaveCreateFragment_Old();

        Bundle args = new Bundle();
        args.putParcelable(LEAVE_RESPONSE, leaveListResponse);
        myFragment.setArguments(args);
        return myFragment;
    }

    /**
     * Reads the optional leave from the arguments; a non-empty LeaveId after this switches the
     * form to edit mode in onActivityCreated and setData.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            if(getArguments().containsKey(LEAVE_RESPONSE))
                leaveListResponse=getArguments().getParcelable(LEAVE_RESPONSE);
        }
        if(leaveListResponse!=null)
            LeaveId=leaveListResponse.getLeaveId();
        UniqueText = UUID.randomUUID().toString();
        // getLoginUser is expected to return a user here, because the stored login row is also
        // read in later callbacks without a null check.
        login_response_table = Common_Methods.getLoginUser(mActivity);
        EmployeeId = login_response_table.getUserId();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_create_leave_application, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view fields stay null until this bind, so setTitle and every handler that touches a
        // view must run after it.
        ButterKnife.bind(this, view);
        setTitle();
    }

    /**
     * Builds parallel id and title arrays from listLeaveType and preselects the row whose id
     * equals LeaveTypeVal (the last match wins). The item listener does nothing, so a choice takes
     * effect only on Done, which reads the checked position. With an empty list no dialog or toast
     * appears; the toast shows only when the list itself is null.
     */
    @OnClick(R.id.btnLeaveType)
    void setClassList() {
        String[] arrClasses = null;
        String[] arrClassIds = null;
        int pos = -1;
        try {
            if (listLeaveType != null) {
                arrClassIds = new String[listLeaveType.size()];
                arrClasses = new String[listLeaveType.size()];
                for (int i = 0; i < listLeaveType.size(); i++) {
                    arrClassIds[i] = listLeaveType.get(i).getLeaveTypeId();
                    arrClasses[i] = listLeaveType.get(i).getLeaveTypeTitle();
                    if (!LeaveTypeVal.equalsIgnoreCase("") && LeaveTypeVal.equalsIgnoreCase(arrClassIds[i]))
                        pos = i;
                }
            }
            if (arrClassIds != null) {
                if (arrClassIds.length > 0) {

                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                        }
                    }).setTitle("Leave Type").setSingleChoiceItems(arrClasses, pos, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                        }
                    }).setPositiveButton("Done",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();

                                    try {
                                        // The checked position indexes both the dialog rows and
                                        // listLeaveType, because the arrays were built in list
                                        // order.
                                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            LeaveTypeVal = listLeaveType.get(selectedPosition).getLeaveTypeId();
                                            btnLeaveType.setText(listLeaveType.get(selectedPosition).getLeaveTypeTitle());
                                            // Each new leave type immediately refreshes the
                                            // available-leave count for that type.
                                            checkAvailableLeave(LeaveTypeVal);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }
                            }
                    ).show();

                }
            } else {
                Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Ids and labels are matched by index: "1" is Full, "2" is Half and "3" is Quarter;
     * LeavePeriodVal stores the id and the button shows the label.
     */
    final String[] leave_period_items_ids = {"1", "2","3"};
    final String[] leave_period_items_values = {"Full", "Half", "Quarter"};

    /**
     * Same Done-only selection pattern as setClassList, but over the fixed period arrays. Since
     * those arrays are never null or empty, the dialog always opens and the toast branch is never
     * reached.
     */
    @OnClick(R.id.btnLeavePeriod)
    void selectLeavePeriod() {
        int pos = -1;
        try {
            for (int i = 0; i < leave_period_items_ids.length; i++) {
                if (!LeavePeriodVal.equalsIgnoreCase("") && LeavePeriodVal.equalsIgnoreCase(leave_period_items_ids[i]))
                    pos = i;
            }

            if (leave_period_items_ids != null) {
                if (leave_period_items_ids.length > 0) {

                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                        }
                    }).setTitle("Leave Period").setSingleChoiceItems(leave_period_items_values, pos, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                        }
                    }).setPositiveButton("Done",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();

                                    try {
                                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            LeavePeriodVal = leave_period_items_ids[selectedPosition];
                                            btnLeavePeriod.setText(leave_period_items_values[selectedPosition]);
                                            // Positions 1 and 2 (Half and Quarter) show the time
                                            // rows; Full hides them. Hiding does not clear
                                            // btnFromTime or btnToTime, and submitData still sends
                                            // their text.
                                            if (selectedPosition == 1 ||selectedPosition == 2) {
                                                tv_from_time.setVisibility(View.VISIBLE);
                                                tv_to_time.setVisibility(View.VISIBLE);
                                                rl_to_time.setVisibility(View.VISIBLE);
                                                rl_from_time.setVisibility(View.VISIBLE);
                                            } else {
                                                tv_from_time.setVisibility(View.GONE);
                                                tv_to_time.setVisibility(View.GONE);
                                                rl_from_time.setVisibility(View.GONE);
                                                rl_to_time.setVisibility(View.GONE);
                                            }
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }
                            }
                    ).show();

                }
            } else {
                Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same picker pattern as setClassList, over listLeaveReasonType. Done stores the reason id and
     * copies the title into etLeaveReason; submitData sends the text of etLeaveReason, which the
     * user can still edit, not ReasonTypeVal.
     */
    @OnClick(R.id.tvSelReasons)
    void setReasonsList() {
        String[] arrClasses = null;
        String[] arrClassIds = null;
        int pos = -1;
        try {
            if (listLeaveReasonType != null) {
                arrClassIds = new String[listLeaveReasonType.size()];
                arrClasses = new String[listLeaveReasonType.size()];
                for (int i = 0; i < listLeaveReasonType.size(); i++) {
                    arrClassIds[i] = listLeaveReasonType.get(i).getLeaveReasonId();
                    arrClasses[i] = listLeaveReasonType.get(i).getLeaveReasonTitle();
                    if (!ReasonTypeVal.equalsIgnoreCase("") && ReasonTypeVal.equalsIgnoreCase(arrClassIds[i]))
                        pos = i;
                }
            }
            if (arrClassIds != null) {
                if (arrClassIds.length > 0) {

                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                        }
                    }).setTitle("Leave Reasons").setSingleChoiceItems(arrClasses, pos, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                        }
                    }).setPositiveButton("Done",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    dialog.dismiss();

                                    try {
                                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (selectedPosition != -1) {
                                            ReasonTypeVal = listLeaveReasonType.get(selectedPosition).getLeaveReasonId();
                                            etLeaveReason.setText(listLeaveReasonType.get(selectedPosition).getLeaveReasonTitle());
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }
                            }
                    ).show();

                }
            } else {
                Toast.makeText(mActivity, "No results found for leave reasons.", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Used by the from, to and report date buttons. The picker opens at the date already on the
     * clicked button, or at today when the button is empty. After a pick it recomputes the number
     * of days from the from and to buttons, whichever button was clicked.
     */
    @OnClick({R.id.btnFromDate, R.id.btnToDate, R.id.btnReportDate})
    public void DateDialog(final Button btn) {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar cal = Calendar.getInstance();
                    // Only the date fields are set; the time of day stays at now, which dateFormat
                    // drops when formatting.
                    cal.set(year, monthOfYear, dayOfMonth);
                    btn.setText(dateFormat.format(cal.getTime()));
                    // Mapping of printDifference's result: 999999 clears the count; a positive
                    // value such as 3 is shown as "3"; 0 is shown as "1", so a same-day leave
                    // counts as one day; a negative value clears the to date and the count and
                    // shows a message.
                    long noOFDays = common_methods.printDifference(common_methods.getDatefromString(btnFromDate.getText().toString()),
                            common_methods.getDatefromString(btnToDate.getText().toString()));

                    if (noOFDays == 999999) {
                        etNoOfLeave.setText("");
                    } else if (noOFDays > 0) {
                        etNoOfLeave.setText(noOFDays + "");
                    } else if (noOFDays == 0) {
                        etNoOfLeave.setText("1");
                    } else if (noOFDays < 0) {
                        btnToDate.setText("");
                        etNoOfLeave.setText("");
                        methods.showSnackbar(mActivity.rl_main, "Please enter valid to date");
                    }
                }
            };

            Calendar cal = Calendar.getInstance();
            if (!btn.getText().toString().equalsIgnoreCase("")) {
                // Text that does not match dd/MM/yyyy throws a ParseException, which the outer
                // catch only logs, so no picker opens.
                cal.setTime(dateFormat.parse(btn.getText().toString()));
            }

            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens a 24-hour picker at the time on the button, or at the current time when it is empty.
     * The result is written without zero padding, so 9 hours and 5 minutes becomes "9:5";
     * splitting on ":" still reads it back as 9 and 5.
     */
    @OnClick({R.id.btnFromTime, R.id.btnToTime})
    public void timeDialog(final Button btn) {
        try {
            Calendar cal = Calendar.getInstance();
            if (!btn.getText().toString().equalsIgnoreCase("")) {
                String timeString = btn.getText().toString();
                cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeString.split(":")[0]));
                cal.set(Calendar.MINUTE, Integer.parseInt(timeString.split(":")[1]));
            }

            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);

            TimePickerDialog mTimePicker;
            mTimePicker = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    btn.setText(selectedHour + ":" + selectedMinute);
                }
            }, hour, minute, true);//Yes 24 hour time

            mTimePicker.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The checks run in this order, and the first empty field shows its message and stops the
     * submit. Only after all seven pass, and only with a network connection, is the
     * create-or-update request sent.
     */
    @OnClick(R.id.btnSubmit)
    void submitData() {
        if (!methods.isValidString(btnReportDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter a valid report date");
            return;
        } else if (!methods.isValidString(btnLeavePeriod.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please select a leave period");
            return;
        } else if (!methods.isValidString(btnLeaveType.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please select a leave type");
            return;
        } else if (!methods.isValidString(btnFromDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter valid from date");
            return;
        } else if (!methods.isValidString(btnToDate.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter valid to date");
            return;
        } else if (!methods.isValidString(etLeaveReason.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter a leave reason");
            return;
        } else if (!methods.isValidString(etNoOfLeave.getText().toString().trim())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter number of leaves");
            return;
        }

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
            // A LeaveId of "" is sent as "0". Dates pass through convertDateFormat, and the day
            // count must parse as a double, so "1.5" is sent as 1.5. WebApi.PENDING_LEAVE is sent
            // as the status, and UniqueText ties the request to the uploaded attachments.
            WebApiClient.getInstance(mActivity).getWebApi_gson().createorupdateemployeeleave(login_response_table.getOrgId(), AvailableLeave, login_response_table.getBatchId(),
                    methods.convertDateFormat(btnFromDate.getText().toString()), methods.convertDateFormat(btnToDate.getText().toString()),
                    btnFromTime.getText().toString(), btnToTime.getText().toString(), LeaveId.equalsIgnoreCase("") ? "0" : LeaveId, etLeaveReason.getText().toString().trim(), LeavePeriodVal, LeaveTypeVal, Double.parseDouble(etNoOfLeave.getText().toString().trim()),
                    methods.convertDateFormat(btnReportDate.getText().toString().trim()), WebApi.PENDING_LEAVE, UniqueText, login_response_table.getUserId(), login_response_table.getUserSourceId(),
                    new Callback<CreateLeaveResponse>() {
                        @Override
                        public void success(CreateLeaveResponse jsonElements, Response response) {
                            methods.isProgressHide();
                            // Only an HTTP 200 body is checked: StatusId "1" clears the back stack
                            // down to LeaveListFragment_Old and then goes back one more step; any
                            // other StatusId shows the server's StatusText in a dialog.
                            if (response.getStatus() == 200) {

                                if (jsonElements.getStatusId().equals("1")) {
                                    mActivity.clearBackStackUpToMyLeave(LeaveListFragment_Old.class);
                                    mActivity.onBackPressed();
                                } else {
                                    new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity, "", "OK", null, jsonElements.getStatusText());
                                }
                            }
                            System.out.println("jsonElements==" + jsonElements);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.hideProgressDialog();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Shows the title bar, turns off the drawer and sets the screen title.
     */
    private void setTitle() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Leaves", 2);
    }

    /**
     * callLeaveType runs asynchronously, so the leave type and period labels for an edited leave
     * are filled in later by setData. Only the dates, count and reason are copied here. In edit
     * mode the existing attachments are also requested and drawn as rows through getAttachments.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callLeaveType();
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(loginUser.getUserId())).querySingle();
        EmployeeId = teacherProfile.getEmployeeId();
        OrgGroupId = loginUser.getOrgGroupId();
        if (!LeaveId.equalsIgnoreCase("") && leaveListResponse!=null) {
            btnReportDate.setText(leaveListResponse.getReportDate());
            btnFromDate.setText(leaveListResponse.getFromDate());
            btnToDate.setText(leaveListResponse.getToDate());
            etNoOfLeave.setText(leaveListResponse.getNoOfLeave());
            etLeaveReason.setText(leaveListResponse.getLeaveReason());
        }
        if (!LeaveId.equalsIgnoreCase("")) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                mActivity.showProgressDialog();
                // LeaveId is known to be non-empty inside this branch, so the conditional always
                // sends UniqueText.
                WebApiClient.getInstance(mActivity).getWebApi_gson().employeeLeaveAttachmentList(login_response_table.getOrgGroupId(), LeaveId + "",
                        (LeaveId.equalsIgnoreCase("") ? "" : UniqueText),
                        new Callback<List<LeaveAttachmentResponse>>() {
                            @Override
                            public void success(List<LeaveAttachmentResponse> jsonElements, Response response) {
                                try {
                                    List<String> photosList = new ArrayList<String>();
                                    for (int i = 0; i < jsonElements.size(); i++) {
                                        photosList.add(jsonElements.get(i).getFullFileName());
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Rows are drawn after the try, so they still appear if the loop
                                // above throws; the progress dialog is hidden only after the rows
                                // are queued.
                                getAttachments(jsonElements);
                                mActivity.hideProgressDialog();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.hideProgressDialog();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    /**
     * Each server attachment becomes a row through addMoreAttachments with an empty file list.
     * That makes UploadFileAsync only inflate the row and return "C0", without uploading anything;
     * a null list draws nothing.
     */
    void getAttachments(List<LeaveAttachmentResponse> jsonArray) {
        if (jsonArray != null) {
            try {
                for (int i = 0; i < jsonArray.size(); i++) {
                    System.out.println("ITEM>>>>" + jsonArray.get(i));
                    addMoreAttachments(new ArrayList<String>(), jsonArray.get(i));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Reloads the leave types from local storage for the login user's organisation and then calls
     * setData. The rows come from the replace-and-save done in callLeaveType's success callback.
     */
    void loadLeaveType() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        String orgId = loginUser.getOrgId();
        listLeaveType = new Select().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(orgId)).queryList();
        System.out.println("listLeaveType==" + listLeaveType);
        setData();
    }

    /**
     * Applies only in edit mode, when a leave was passed in. It takes the leave's id, period id
     * and type id, sets the type and period buttons to the matching titles, and relabels the
     * submit button "Update". A type id with no match in listLeaveType leaves the button text
     * unchanged.
     */
    public void setData() {

        if (leaveListResponse!=null) {
            LeaveId = leaveListResponse.getLeaveId();
            LeavePeriodVal = leaveListResponse.getLeavePeriodId();
            LeaveTypeVal = leaveListResponse.getLeaveTypeId();

            for (int l = 0; l < listLeaveType.size(); l++) {
                if (!LeaveTypeVal.equalsIgnoreCase("") && LeaveTypeVal.equalsIgnoreCase(listLeaveType.get(l).getLeaveTypeId())) {
                    btnLeaveType.setText(listLeaveType.get(l).getLeaveTypeTitle());
                }
            }
            Log.v("LeavePeriodVal", LeavePeriodVal);
            for(int i=0;i<leave_period_items_ids.length;i++){
                if(LeavePeriodVal.equals(leave_period_items_ids[i])){
                    btnLeavePeriod.setText(leave_period_items_values[i]);
                }
            }
            btnSubmit.setText("Update");
        }
    }

    /**
     * Fetches the leave types for the organisation. On success it first deletes the stored rows
     * for that organisation, then saves each returned item tagged with OrgId, so the table holds
     * only the latest list. It then reloads the list and starts the reason fetch. Without a
     * network connection, or if this request fails, neither list is loaded.
     */
    void callLeaveType() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        final String OrgId = loginUser.getOrgId();

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> jsonElements, Response response) {
                    System.out.println("LeaveCreateFragment_Old.success==" + jsonElements);
                    // The delete runs even when the response is null, which leaves no stored leave
                    // types for the organisation.
                    new Delete().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).query();
                    methods.isProgressHide();
                    if (jsonElements != null) {
                        for (int i = 0; i < jsonElements.size(); i++) {
                            LeaveType leaveType = jsonElements.get(i);
                            leaveType.setOrgId(OrgId);
                            leaveType.save();
                        }
                    }
                    loadLeaveType();
                    callLeaveReasonType();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Reloads reasons from local storage for the user's organisation group; callLeaveReasonType
     * saved them just before.
     */
    void loadLeaveReasonType() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        final String OrgGroupId = loginUser.getOrgGroupId();

        listLeaveReasonType = new Select().from(LeaveReasonType.class).where(LeaveReasonType_Table.OrgGroupId.eq(OrgGroupId)).queryList();
    }


    /**
     * Same replace-then-save pattern as callLeaveType, but keyed by OrgGroupId and reached only
     * from callLeaveType's success callback.
     */
    void callLeaveReasonType() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        final String OrgGrpId = loginUser.getOrgGroupId();

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveReasonMaster(Common_Methods.getLoginUser(mActivity).getOrgGroupId(), new Callback<List<LeaveReasonType>>() {
                @Override
                public void success(List<LeaveReasonType> jsonElements, Response response) {
                    new Delete().from(LeaveReasonType.class).where(LeaveReasonType_Table.OrgGroupId.eq(OrgGrpId)).query();
                    if (jsonElements != null) {
                        for (int i = 0; i < jsonElements.size(); i++) {
                            LeaveReasonType leaveReasonType = jsonElements.get(i);
                            leaveReasonType.setOrgGroupId(OrgGrpId);
                            leaveReasonType.save();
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
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Asks the server for the remaining leave of the given type. Only a response with the key
     * "AvilableLeave" (spelled as the server returns it) changes AvailableLeave and the button;
     * otherwise the previous value stays and is sent on submit.
     */
    void checkAvailableLeave(String LeaveType) {

        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();
            WebApiClient.getInstance(mActivity).getWebApi_gson().employeeAvilableLeave(login_response_table.getOrgId(), login_response_table.getBatchId(),
                    LeaveType, login_response_table.getUserSourceId(), new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject jsonElements, Response response) {
                            mActivity.hideProgressDialog();
                            if (jsonElements != null) {
                                if (jsonElements.has("AvilableLeave")) {
                                    AvailableLeave = jsonElements.get("AvilableLeave").getAsString();
                                    btnAvailableLeave.setText(AvailableLeave);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.hideProgressDialog();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }




    @Bind(R.id.llAttFiles)
    LinearLayout llAttFiles;

    /**
     * Photos goes to selectImageFromGallery. Documents opens the file picker with request code 50,
     * and onActivityResult handles that code.
     */
    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        builder.setCancelable(true);
        builder.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                selectImageFromGallery();
            }
        });

        builder.setMessage("Add Attachments").setPositiveButton("Documents", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new MaterialFilePicker().withActivity(mActivity).withRequestCode(50).withFilterDirectories(false).withHiddenFiles(false).start();
                dialog.dismiss();
            }
        }).setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Only RESULT_OK results are handled. Request code 1 takes the gallery image path, and code 50
     * takes the picker's "result_file_path" extra. Image files are recompressed at quality 90
     * before upload: "scan.PNG" lowercases to end in ".png" and is compressed, while "notes.pdf"
     * is sent unchanged. Each result is a one-item list handed to addMoreAttachments.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> photos = new ArrayList<String>();
        try {
            if (resultCode == mActivity.RESULT_OK) {
                switch (requestCode) {
                    case 1:
                        strImageFile = getImageLoadedToImageView(requestCode, resultCode, data);
                        photos.add(strImageFile);
                        addMoreAttachments(photos, null);
                        break;
                    case 50:
                        strImageFile = data.getStringExtra("result_file_path");
                        if (strImageFile.toLowerCase().endsWith(".jpg") || strImageFile.endsWith(".JPG") || strImageFile.toLowerCase().endsWith(".jpeg") || strImageFile.toLowerCase().endsWith(".JPEG")
                                || strImageFile.toLowerCase().endsWith(".webp") || strImageFile.toLowerCase().endsWith(".webp") || strImageFile.toLowerCase().endsWith(".png") || strImageFile.toLowerCase().endsWith(".PNG")
                                || strImageFile.toLowerCase().endsWith(".gif") || strImageFile.toLowerCase().endsWith(".GIF") || strImageFile.toLowerCase().endsWith(".bmp") || strImageFile.toLowerCase().endsWith(".BMP"))
                            strImageFile = new Compressor.Builder(mActivity).setQuality(90).build().compressToFile(new File(strImageFile)).getAbsolutePath();
                        photos.add(strImageFile);
                        addMoreAttachments(photos, null);
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A non-empty list means a local file to upload, so a network connection is required. An empty
     * list only draws a server attachment row, so that task runs offline too.
     */
    void addMoreAttachments(ArrayList<String> arrFiles, LeaveAttachmentResponse emp) {
        try {
            if (arrFiles.size() > 0) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    new UploadFileAsync(arrFiles, emp).execute();
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                new UploadFileAsync(arrFiles, emp).execute();
            }
        } catch (Exception ex) {ex.printStackTrace();}
    }

    /**
     * Opens the file if a stored download record for this employee and path points to a file that
     * still exists. Otherwise it downloads the file into storeDir with BackTask, but only if the
     * target path stays inside storeDir.
     */
    public void downloadFile(String filePath, String fileName, String empId, DeleteLeaveAttachmentRequest del) {
        String targetFileName = storeDir + File.separator + fileName;
        EmpAsgAttachmentList empAsgAttachmentList = new Select().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.EmployeeId.eq(empId)).and(EmpAsgAttachmentList_Table.FilePath.eq(filePath)).querySingle();
        String targetFile = "";
        if (empAsgAttachmentList != null)
            targetFile = empAsgAttachmentList.getDownloadFile();
        if (targetFile != null && !targetFile.equalsIgnoreCase("") && new File(targetFile).exists()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri data = Uri.fromFile(new File(targetFile));
                String mimeType = mActivity.getMimeType(filePath);
                intent.setDataAndType(data, mimeType);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                Intent intentNew = Intent.createChooser(intent, "Open File");
                mActivity.startActivity(intentNew);
            } catch (android.content.ActivityNotFoundException ex) {
                ex.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            if (!isInsideStoreDir(targetFileName)) {
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
                return;
            }
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                new BackTask(targetFileName, filePath, del).execute(filePath);
            } else {
                new Methods(mActivity.getApplicationContext(), mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links, and the target must lie strictly below
     * storeDir. With storeDir "/s/d", the name "../x" resolves to "/s/x", which does not start
     * with "/s/d/", so the result is false. An empty name resolves to "/s/d" itself, which is not
     * longer than the prefix, so that is false as well; an IOException also gives false.
     */
    private boolean isInsideStoreDir(String targetPath) {
        try {
            String base = new File(storeDir + File.separator).getCanonicalPath();
            String target = new File(targetPath).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix) && target.length() > prefix.length();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Downloads one URL into fileName and shows progress in a notification. The result is "1" for
     * success, "0" for a non-200 response, "-1" when the folder cannot be created, and "-2" for
     * any exception.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        String fileName = "";
        String fileUrl = "";
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        int idVal = 0;
        DeleteLeaveAttachmentRequest del;

        public BackTask(String fileName, String fileUrl, DeleteLeaveAttachmentRequest del) {
            super();
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.del = del;
            // The random id, from 0 to 9999, keeps this download's notification apart from others
            // running at the same time.
            idVal = new Random().nextInt(10000);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading Assignment attachment").setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());
            Intent myIntent = new Intent();
            myIntent.setAction(android.content.Intent.ACTION_VIEW);
            myIntent.setDataAndType(Uri.fromFile(new File(fileName)), mActivity.getMimeType(fileUrl));
            // Tapping the notification opens the downloaded file with the viewer registered for
            // its MIME type.
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, myIntent, 0);
            mBuilder.setContentIntent(contentIntent);
            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // Only spaces are percent-encoded; any other character in the path is passed to
                // URL as it is.
                URL url = new URL(params[0].replaceAll(" ", "%20"));
                try {
                    File rootFile = new File(storeDir);
                    // mkdir creates only the last folder, so the parent folders must already
                    // exist; the row click handler creates them one by one.
                    if (!rootFile.exists()) {
                        rootFile.mkdir();
                    }
                    if (rootFile.exists()) {
                        HttpURLConnection c = (HttpURLConnection) url.openConnection();
                        c.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        c.setRequestProperty("Accept", "*/*");
                        int responseCode = c.getResponseCode();
                        if (responseCode == 200) {
                            InputStream is = c.getInputStream();
                            FileOutputStream fos = new FileOutputStream(fileName);
                            int lengthOfFile = c.getContentLength();
                            int data;
                            byte[] buffer = new byte[1024];
                            long total = 0;
                            while ((data = is.read(buffer)) != -1) {
                                total += data;
                                // Progress is total * 100 / lengthOfFile, so 512 bytes of a
                                // 2048-byte file publishes "25".
                                publishProgress((int) ((total * 100) / lengthOfFile) + "");
                                fos.write(buffer, 0, data);
                            }
                            is.close();
                            fos.flush();
                            fos.close();
                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        Log.e("Error", "Not found: " + storeDir);
                        return "-1";
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return "-2";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Only the part before "==" is parsed, so any plain integer string works.
            mBuilder.setProgress(100, Integer.parseInt(values[0].split("==")[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        /**
         * Maps the result to the user's message. Only "1" keeps the notification, with its
         * progress bar cleared; every other result cancels it.
         */
        @Override
        protected void onPostExecute(String s) {
            methods.isProgressHide();
            if (s.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (s.equalsIgnoreCase("0")){
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file not available", Toast.LENGTH_LONG).show();
            } else if (s.equalsIgnoreCase("-1")){
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Handles one attachment row per run. With a file path it uploads that file as a multipart
     * POST; with an empty list and a server attachment it only draws the row. The row is inflated
     * in onPreExecute but added to llAttFiles in onPostExecute, only for "C0" or an upload with
     * StatusId 101; the task then starts the next file in arrFiles, if any.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {
        HttpURLConnection conn = null;
        String filePath = null;
        LeaveAttachmentResponse emp = null;
        ArrayList<String> arrFiles = new ArrayList<String>();
        RelativeLayout view = null;

        public UploadFileAsync(ArrayList<String> arrFiles, LeaveAttachmentResponse emp) {
            this.arrFiles = arrFiles;
            this.emp = emp;
        }

        @Override
        protected void onPreExecute() {
            // filePath stays null for an empty list, which is what selects the server-row branch
            // below and the "C0" result.
            if (arrFiles.size() > 0) {
                showProgress();
                filePath = arrFiles.get(0);
            }
            llAttFiles.setVisibility(View.VISIBLE);
            final LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = (RelativeLayout) inflater.inflate(R.layout.row_attachment_create_homework, null);
            final TextView attachmentName = (TextView) view.findViewById(R.id.tvAttachmentName);
            final TextView tvRemoved = (TextView) view.findViewById(R.id.tvRemoved);
            tvRemoved.setVisibility(View.GONE);
            final RelativeLayout rlMain = (RelativeLayout) view.findViewById(R.id.rlA22);
            DeleteLeaveAttachmentRequest dataHolder = new DeleteLeaveAttachmentRequest();
            // Both branches fill the same request fields; only the file name's source differs: the
            // server's FullFileName, or the local file's name.
            if (filePath == null && emp != null) {
                dataHolder.setLeaveId(LeaveId + "");
                dataHolder.setFullFileName(emp.getFullFileName());
                // OrgGroupId is parsed only when it is non-blank; a non-numeric value throws and
                // stops the whole onPreExecute.
                if (login_response_table.getOrgGroupId() != null && login_response_table.getOrgGroupId().trim().toString().length() > 0)
                    dataHolder.setOrgGroupId(Integer.parseInt(login_response_table.getOrgGroupId()));
                dataHolder.setUniqueText(UniqueText);
                attachmentName.setText(emp.getFullFileName());
            } else {
                File file = new File(filePath);
                attachmentName.setText(file.getName());
                dataHolder.setLeaveId(LeaveId + "");
                dataHolder.setFullFileName(file.getName());
                if (login_response_table.getOrgGroupId() != null && login_response_table.getOrgGroupId().trim().toString().length() > 0)
                    dataHolder.setOrgGroupId(Integer.parseInt(login_response_table.getOrgGroupId()));
                dataHolder.setUniqueText(UniqueText);
            }
            // The outer row and its inner layout share one request object as their tag.
            // findViewWithTag in deleteAttachments therefore finds the outer row first, which is
            // the direct child removed from llAttFiles.
            view.setTag(dataHolder);
            rlMain.setTag(dataHolder);
            // Tapping the row opens or downloads the attachment; only rows that came from the
            // server rebuild storeDir first.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        DeleteLeaveAttachmentRequest del = (DeleteLeaveAttachmentRequest) v.getTag();
                        if (del != null && emp != null) {
                            // mkdir creates only one level, so each folder of
                            // Bravonia/<userId>/Employee Assignment/<LeaveId> is made in turn.
                            // storeDir is rebuilt only for rows that came from the server (emp
                            // set).
                            storeDir = Environment.getExternalStorageDirectory() + File.separator + "Bravonia";
                            File rootFile = new File(storeDir);
                            if (!rootFile.exists()) {
                                rootFile.mkdir();
                            }
                            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                            rootFile = new File(storeDir);
                            if (!rootFile.exists()) {
                                rootFile.mkdir();
                            }
                            storeDir = storeDir + File.separator + "Employee Assignment";
                            rootFile = new File(storeDir);
                            if (!rootFile.exists()) {
                                rootFile.mkdir();
                            }
                            storeDir = storeDir + File.separator + LeaveId;
                            rootFile = new File(storeDir);
                            if (!rootFile.exists()) {
                                rootFile.mkdir();
                            }
                        }
                        downloadFile(emp.getFilePath(), emp.getFullFileName(), EmployeeId, del);
                    } catch (android.content.ActivityNotFoundException ex) {
                        ex.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Offers deletion only while the row is not already marked removed.
            rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvRemoved.getVisibility() == View.GONE) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(true).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).setMessage("Are you sure you want to delete this attachment?");
                        dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                DeleteLeaveAttachmentRequest del = (DeleteLeaveAttachmentRequest) v.getTag();
                                // An empty file URL sends a delete request to the server, which
                                // removes the row on StatusId 101. Otherwise the row is only
                                // marked removed and recorded in delAttachments.
                                if (del.getFileUrl().equalsIgnoreCase("")) {
                                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                        JsonArray jsonArray = new JsonArray();
                                        JsonObject jsonObject = new JsonObject();
                                        jsonObject.addProperty("OrgGroupId", login_response_table.getOrgGroupId());
                                        // Inside this branch getFileUrl is always empty, so
                                        // leaveId is always sent as "0".
                                        jsonObject.addProperty("leaveId", del.getFileUrl().equalsIgnoreCase("") ? "0" : del.getLeaveId());
                                        jsonObject.addProperty("uniqueText", del.getUniqueText());
                                        jsonObject.addProperty("FullFileName", del.getFullFileName());
                                        jsonArray.add(jsonObject);
                                        deleteAttachments(jsonArray, del);
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                    }
                                } else {
                                    tvRemoved.setVisibility(View.VISIBLE);
                                    // Removing before adding keeps delAttachments free of
                                    // duplicates when the same row is confirmed twice.
                                    delAttachments.remove(del);
                                    delAttachments.add(del);
                                }
                                dialog.dismiss();
                            }
                        }).show();
                    }
                }
            });
        }

        @Override
        protected String doInBackground(String... params) {
            // Server rows have nothing to upload; "C0" tells onPostExecute to add the row as it
            // is.
            if (filePath == null && emp != null) {
                return "C0";
            }
            try {
                File file = new File(filePath);
                // A vanished file returns "Executed"; onPostExecute shows that word as a toast and
                // adds no row.
                if (!file.exists()) {
                    return "Executed";
                }
                try {
                    // The host comes from the current user's organisation group, and the upload
                    // path is added to it.
                    String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/employee/uploadleaveattachment";
                    FileInputStream fileInputStream = new FileInputStream(file);
                    URL url1 = new URL(url);
                    conn = (HttpURLConnection) url1.openConnection();
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("ENCTYPE", "multipart/form-data");

                    // Each form field is written between lines starting with "--" and the boundary
                    // "*****", and the body ends with "--*****--". The fields are OrgGroupId,
                    // leaveId and uniqueText, followed by the file under UploadedFile.
                    String boundary = "*****", crlf = "\r\n";
                    conn.setRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + boundary);
                    DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                    dos.writeBytes("--" + boundary + crlf);
                    dos.writeBytes("Content-Disposition: form-data; name=\"OrgGroupId\"" + crlf);
                    dos.writeBytes(crlf);
                    dos.writeBytes(login_response_table.getOrgGroupId());
                    dos.writeBytes(crlf);
                    dos.writeBytes("--" + boundary + crlf);

                    dos.writeBytes("--" + boundary + crlf);
                    dos.writeBytes("Content-Disposition: form-data; name=\"leaveId\"" + crlf);
                    dos.writeBytes(crlf);
                    dos.writeBytes(LeaveId + "");
                    dos.writeBytes(crlf);
                    dos.writeBytes("--" + boundary + crlf);

                    dos.writeBytes("--" + boundary + crlf);
                    dos.writeBytes("Content-Disposition: form-data; name=\"uniqueText\"" + crlf);
                    dos.writeBytes(crlf);
                    dos.writeBytes(UniqueText);
                    dos.writeBytes(crlf);
                    dos.writeBytes("--" + boundary + crlf);

                    dos.writeBytes("--" + boundary + crlf);
                    dos.writeBytes("Content-Disposition: form-data; name=\"UploadedFile\";filename=\"" + file.getName() + "" + "\"" + crlf);
                    dos.writeBytes(crlf);
                    // file is sent in chunks of at most 5 MB
                    int size = Math.min(fileInputStream.available(), 5242880);
                    byte[] bytes = new byte[size];
                    // The loop runs until read returns -1 at end of file, writing exactly the
                    // bytes read each time.
                    int byteread = fileInputStream.read(bytes, 0, size);
                    while (byteread > 0) {
                        dos.write(bytes, 0, byteread);
                        fileInputStream.available();
                        byteread = fileInputStream.read(bytes, 0, size);
                    }
                    dos.writeBytes(crlf);
                    dos.writeBytes("--" + boundary + "--" + crlf);
                    // getResponseCode completes the request; the body is then read into line,
                    // which becomes null if reading fails.
                    int ServerResponseCode = conn.getResponseCode();
                    conn.getResponseMessage();
                    StringBuffer sb = new StringBuffer();
                    InputStream in = null;
                    String line = null;
                    try {
                        in = new BufferedInputStream(conn.getInputStream());
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }
                        line = sb.toString();
                    } catch (Exception e) {
                        Log.i("ErrorTag", "Error reading InputStream");
                        line = null;
                    } finally {
                        if (null != in) {
                            try {
                                in.close();
                            } catch (Exception e) {
                                Log.i("ErrorTag", "Error closing InputStream");
                            }
                        }
                    }
                    fileInputStream.close();
                    dos.flush();
                    dos.close();
                    // Only a 200 response whose JSON has StatusText produces
                    // "StatusId==StatusText", for example "101==Uploaded". Other responses fall
                    // through to "Executed", and exceptions return their message.
                    if (ServerResponseCode == 200) {
                        JSONObject jsonObject = new org.json.JSONObject(line);
                        if (jsonObject.has("StatusText")) {
                            line = jsonObject.get("StatusId").toString() + "==" + jsonObject.get("StatusText").toString();
                            return line;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return ex.getLocalizedMessage();
                }
            } catch (Exception e) {
                e.printStackTrace();
                return e.getLocalizedMessage();
            }
            return "Executed";
        }

        /**
         * Examples: "C0" and "101==Saved" add the row with no toast; "0==Too large" shows "Too
         * large" and adds nothing; "Executed" is shown as it is. A null result throws at the first
         * check and is only logged. Afterwards the head of arrFiles is removed and a new task
         * uploads the rest, so [a, b] runs a and then b.
         */
        @Override
        protected void onPostExecute(String result) {
            endProgress();
            try {
                if (result.equalsIgnoreCase("C0")) {
                    llAttFiles.addView(view);
                } else {
                    if (result != null) {
                        if (result.contains("==") && view != null && result.split("==")[0].equalsIgnoreCase("101")) { //StatusId = 101 then add
                            llAttFiles.addView(view);
                        }
                        if (result.contains("==") && !result.split("==")[0].equalsIgnoreCase("101")) {
                            Toast.makeText(mActivity, result.split("==")[1], Toast.LENGTH_SHORT).show();
                        } else if (!result.contains("==")){
                            Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (arrFiles.size() > 0) {
                arrFiles.remove(0);
                if (arrFiles.size() > 0)
                    new UploadFileAsync(arrFiles, emp).execute();
            }
        }

        /**
         * Replaces the upload dialog's text; progressDialog exists here only when showProgress ran
         * in onPreExecute.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            progressDialog.setMessage(values[0]);
        }
    }

    /**
     * Creates a new non-cancelable spinner dialog on each call; endProgress closes the latest one.
     */
    void showProgress() {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading file..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog was created or it is already closed.
     */
    void endProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.hide();
                progressDialog.dismiss();
            }
        }
    }


    /**
     * Sends the delete request for the given attachments. On StatusId 101, with an empty file URL,
     * it removes the row tagged with del; any other status shows StatusText. The progress dialog
     * is hidden only inside the if, which holds whenever del is non-null.
     */
    private void deleteAttachments(final JsonArray jsonArray, final DeleteLeaveAttachmentRequest del) {
        mActivity.showProgressDialog();
        WebApiClient.getInstance(mActivity).getWebApi().deleteLeaveAttachemnt(jsonArray, new Callback<JsonObject>() {
            @Override
            public void success(JsonObject jsonElement, Response response) {
                String statusId = "";
                if (jsonElement.has("StatusId")) {
                    if (jsonElement.get("StatusId").getAsString().equalsIgnoreCase("101")) {
                        statusId = jsonElement.get("StatusId").getAsString();
                        List<String> photosList = new ArrayList<String>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            photosList.add(jsonArray.get(i).getAsJsonObject().get("FullFileName").getAsString());
                        }
                    }
                }

                if (del != null || statusId == "" || !statusId.equalsIgnoreCase("101")) {
                    try {
                        if (!statusId.equalsIgnoreCase("101")) {
                            if (jsonElement.has("StatusText"))
                                Toast.makeText(mActivity, jsonElement.get("StatusText").getAsString(), Toast.LENGTH_SHORT).show();
                        }
                        if (jsonElement.has("StatusId") && jsonElement.get("StatusId").getAsString().equalsIgnoreCase("101") && del.getFileUrl().equalsIgnoreCase("")) {
                            llAttFiles.removeView(llAttFiles.findViewWithTag(del));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    mActivity.hideProgressDialog();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.hideProgressDialog();
                mActivity.errorType(error);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Runs on both hide and show, so the title and drawer state are set again when the fragment
     * comes back into view.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle();
    }
}
