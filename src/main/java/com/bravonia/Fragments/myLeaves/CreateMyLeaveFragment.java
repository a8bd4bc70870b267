/*
 * Collects a leave application for the signed-in employee, prefills it from leaveListResponse when
 * one was set, and sends it together with its attachments. onActivityCreated starts the flow:
 * leave types are fetched or read from the local table, and in edit mode the balance and the saved
 * attachments are loaded. Pickers write into button texts, which serve as the form's state and are
 * read back by countDays, submitData and saveLeave. Files upload at once under UniqueText, while a
 * saved attachment is only marked and deleted on submit before the save. Replies are judged by
 * StatusId text: "101" for uploads and deletes, "1" for the save.
 */
package com.bravonia.Fragments.myLeaves;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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
import com.bravonia.api.WebApi;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.CreateLeaveResponse;
import com.bravonia.response.DeleteLeaveAttachmentRequest;
import com.bravonia.response.LeaveAttachmentResponse;
import com.bravonia.response.LeaveListResponse;
import com.bravonia.response.LeaveType;
import com.bravonia.response.LeaveType_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.myLeave.DeleteLeaveAttachmentResponse;
import com.bravonia.response.myLeave.GetEmployeeAvailableLeaveResponse;

import id.zelory.compressor.Compressor;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Leave application form of the signed-in employee, with attachments. Opened empty from
 * MyLeaveListFragment's add item, or filled for update through setArguments from its edit
 * button.
 */
public class CreateMyLeaveFragment extends BaseFragment {

    /**
     * All fields below are bound by ButterKnife.bind in onViewCreated and are null before that.
     */
    @Bind(R.id.btnReportDate)
    Button btnReportDate;
    @Bind(R.id.btnLeavePeriod)
    Button btnLeavePeriod;
    @Bind(R.id.llFromTime)
    LinearLayout llFromTime;
    @Bind(R.id.btnFromTime)
    Button btnFromTime;
    @Bind(R.id.llToTime)
    LinearLayout llToTime;
    @Bind(R.id.btnToTime)
    Button btnToTime;
    @Bind(R.id.btnLeaveType)
    Button btnLeaveType;
    @Bind(R.id.btnAvailableLeave)
    Button btnAvailableLeave;
    @Bind(R.id.btnFromDate)
    Button btnFromDate;
    @Bind(R.id.btnToDate)
    Button btnToDate;
    @Bind(R.id.etNoOfLeave)
    EditText etNoOfLeave;
    @Bind(R.id.etLeaveReason)
    EditText etLeaveReason;
    @Bind(R.id.llAttachment)
    LinearLayout llAttachment;
    @Bind(R.id.llAttFiles)
    LinearLayout llAttFiles;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Filled from the local table by loadLeaveType. It stays empty until then, which
     * selectLeaveType reports with a toast.
     */
    List<LeaveType> listLeaveType = new ArrayList<>();
    /**
     * Last balance received by checkAvailableLeave and sent as AvailableLeave on save. It stays ""
     * when no balance has arrived.
     */
    String AvailableLeave = "";
    /**
     * LeaveTypeVal and LeavePeriodVal hold the ids that are sent, while the buttons show the
     * titles; "" means nothing chosen.
     */
    String LeaveTypeVal = "";
    String LeavePeriodVal = "";
    /**
     * Empty for a new application; saveLeave and the upload send "0" in that case.
     */
    String LeaveId = "";
    /**
     * Ties this form's uploads to the save request.
     */
    String UniqueText = "";
    /**
     * Used only by the upload task's spinner; the other requests use the progress in methods.
     */
    ProgressDialog progressDialog = null;
    /**
     * Saved attachments marked for removal. They are deleted in one request on submit, and the
     * list is cleared once that request succeeds.
     */
    ArrayList<DeleteLeaveAttachmentRequest> delAttachments = new ArrayList<>();
    /**
     * Format of every date button's text. DateDialog and countDays parse it back, so text in
     * another format throws there and is caught.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Read in onCreate. Every request takes its ids from here, so it is needed from
     * onActivityCreated onwards.
     */
    Login_Response_Table login_response_table = null;
    /**
     * The leave being updated; null for a new application.
     */
    LeaveListResponse leaveListResponse = null;

    /**
     * Parallel arrays: the id is sent, the value is shown. Half and Quarter need a time range.
     */
    final String[] leave_period_items_ids = {"1", "2", "3"};
    /**
     * Shown in this order by selectLeavePeriod, so the checked position indexes both arrays.
     */
    final String[] leave_period_items_values = {"Full", "Half", "Quarter"};

    public CreateMyLeaveFragment() {
    }

    /**
     * Stores the leave to update. Must be called before the fragment is shown.
     */
    public void setArguments(LeaveListResponse leaveListResponse) {
        this.leaveListResponse = leaveListResponse;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id of the leave being edited; the upload, the attachment list and the save refer to
        // it.
        if (leaveListResponse != null)
            LeaveId = leaveListResponse.getLeaveId();
        // A new key on each onCreate. The upload, the attachment list, a row delete and the save
        // all send it, so files uploaded before saving are matched to this application.
        UniqueText = UUID.randomUUID().toString();
        login_response_table = Common_Methods.getLoginUser(mActivity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_my_leave, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fields are bound here, before onActivityCreated fills them.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_myLeave);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Retrofit delivers the success callback on the main thread after this method returns, so
        // LeaveTypeVal, set below, is in place when loadLeaveType looks for the title.
        callLeaveType();
        if (leaveListResponse != null) {
            btnReportDate.setText(leaveListResponse.getReportDate());
            btnFromDate.setText(leaveListResponse.getFromDate());
            btnToDate.setText(leaveListResponse.getToDate());
            btnFromTime.setText(leaveListResponse.getFromTime());
            btnToTime.setText(leaveListResponse.getToTime());
            etNoOfLeave.setText(leaveListResponse.getNoOfLeave());
            etLeaveReason.setText(leaveListResponse.getLeaveReason());
            btnSubmit.setText("Update");
            LeaveTypeVal = leaveListResponse.getLeaveTypeId();
            // Stores the period id and shows the time rows only for Half or Quarter.
            setLeavePeriod(leaveListResponse.getLeavePeriodId());
            // Fetches the balance for the saved type. An id that isn't numeric ends in
            // checkAvailableLeave's catch.
            checkAvailableLeave(LeaveTypeVal);
            getAttachmentList();
        } else {
            // A new form starts with a blank period, and both time rows are hidden.
            setLeavePeriod("");
        }
    }

    /**
     * Refreshes the stored leave types of the user's org, then shows the chosen one's title.
     */
    void callLeaveType() {
        // Final so the callback can read it.
        final String OrgId = login_response_table.getOrgId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(OrgId, new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> leaveTypes, Response response) {
                    methods.isProgressHide();
                    // Old rows of this org are deleted before the fresh list is saved, so types
                    // dropped on the server vanish locally. A null list leaves no rows for the
                    // org.
                    new Delete().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).query();
                    if (leaveTypes != null) {
                        for (int i = 0; i < leaveTypes.size(); i++) {
                            LeaveType leaveType = leaveTypes.get(i);
                            leaveType.setOrgId(OrgId);
                            leaveType.save();
                        }
                    }
                    // Reads the list back from the table rather than using leaveTypes directly.
                    loadLeaveType();
                }

                @Override
                public void failure(RetrofitError error) {
                    // On failure loadLeaveType is not called, so listLeaveType keeps what it held
                    // before.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline, the list comes from rows saved by an earlier successful call.
            loadLeaveType();
        }
    }

    void loadLeaveType() {
        listLeaveType = new Select().from(LeaveType.class)
                .where(LeaveType_Table.OrgId.eq(login_response_table.getOrgId())).queryList();
        for (int i = 0; i < listLeaveType.size(); i++) {
            // Only the title is set. When LeaveTypeVal is "" or matches no row, the button keeps
            // its current text.
            if (!LeaveTypeVal.equalsIgnoreCase("") && LeaveTypeVal.equalsIgnoreCase(listLeaveType.get(i).getLeaveTypeId())) {
                btnLeaveType.setText(listLeaveType.get(i).getLeaveTypeTitle());
            }
        }
    }

    @OnClick(R.id.btnLeaveType)
    void selectLeaveType() {
        if (listLeaveType == null || listLeaveType.size() == 0) {
            Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
            return;
        }
        String[] titles = new String[listLeaveType.size()];
        // pos stays -1 when no type is chosen yet, so the dialog opens with nothing checked.
        int pos = -1;
        for (int i = 0; i < listLeaveType.size(); i++) {
            titles[i] = listLeaveType.get(i).getLeaveTypeTitle();
            if (LeaveTypeVal.equalsIgnoreCase(listLeaveType.get(i).getLeaveTypeId()))
                pos = i;
        }
        // The dialog can't be cancelled and the item listener is null, so a choice takes effect
        // only on Done, where the checked position is read.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                .setTitle("Leave Type")
                .setSingleChoiceItems(titles, pos, null)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // The position is -1 when Done is pressed with nothing checked, and then
                        // nothing changes.
                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                        if (selectedPosition != -1) {
                            LeaveTypeVal = listLeaveType.get(selectedPosition).getLeaveTypeId();
                            btnLeaveType.setText(listLeaveType.get(selectedPosition).getLeaveTypeTitle());
                            // Each newly chosen type fetches its own balance.
                            checkAvailableLeave(LeaveTypeVal);
                        }
                    }
                }).show();
    }

    /**
     * Shows the chosen period's label, and the time fields only for Half and Quarter.
     */
    void setLeavePeriod(String periodId) {
        // Example: "3" gives the label Quarter and shows both time rows. "", null or an unknown id
        // leaves the label blank, which stops submitData at the period check.
        LeavePeriodVal = periodId == null ? "" : periodId;
        btnLeavePeriod.setText("");
        for (int i = 0; i < leave_period_items_ids.length; i++) {
            if (LeavePeriodVal.equals(leave_period_items_ids[i])) {
                btnLeavePeriod.setText(leave_period_items_values[i]);
            }
        }
        boolean withTime = LeavePeriodVal.equals("2") || LeavePeriodVal.equals("3");
        llFromTime.setVisibility(withTime ? View.VISIBLE : View.GONE);
        llToTime.setVisibility(withTime ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btnLeavePeriod)
    void selectLeavePeriod() {
        // Preselects the stored period; pos stays -1 when none is set.
        int pos = -1;
        for (int i = 0; i < leave_period_items_ids.length; i++) {
            if (LeavePeriodVal.equalsIgnoreCase(leave_period_items_ids[i]))
                pos = i;
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                .setTitle("Leave Period")
                .setSingleChoiceItems(leave_period_items_values, pos, null)
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                        if (selectedPosition != -1) {
                            // setLeavePeriod updates the id, the label and the time rows together.
                            setLeavePeriod(leave_period_items_ids[selectedPosition]);
                        }
                    }
                }).show();
    }

    /**
     * Balance of the chosen leave type for this employee, as the server counts it.
     */
    void checkAvailableLeave(String leaveTypeId) {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            // Long.parseLong throws on an empty or non-numeric id. The catch then hides the
            // progress shown just above, and no request is sent.
            try {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getEmployeeAvailableLeave(
                        Long.parseLong(login_response_table.getBatchId()), Long.parseLong(leaveTypeId),
                        Long.parseLong(login_response_table.getOrgId()), Long.parseLong(login_response_table.getUserSourceId()),
                        new Callback<GetEmployeeAvailableLeaveResponse>() {
                            @Override
                            public void success(GetEmployeeAvailableLeaveResponse availableLeave, Response response) {
                                methods.isProgressHide();
                                // A missing reply or balance keeps the previous AvailableLeave and
                                // button text.
                                if (availableLeave != null && availableLeave.avilableLeave != null) {
                                    AvailableLeave = availableLeave.avilableLeave;
                                    btnAvailableLeave.setText(AvailableLeave);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } catch (Exception e) {
                methods.isProgressHide();
                e.printStackTrace();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * One handler for the three date buttons. Each pick recounts the days from the from date to
     * the to date, both included.
     */
    @OnClick({R.id.btnFromDate, R.id.btnToDate, R.id.btnReportDate})
    public void DateDialog(final Button btn) {
        try {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Only the date part is formatted, so the time of day left in cal has no
                    // effect.
                    Calendar cal = Calendar.getInstance();
                    cal.set(year, monthOfYear, dayOfMonth);
                    btn.setText(dateFormat.format(cal.getTime()));
                    // Every pick recounts, including a pick on the report date, whose text
                    // countDays doesn't read.
                    countDays();
                }
            };
            // The picker opens on today when the button is empty and on its date otherwise. Text
            // that doesn't parse throws, the catch logs it and no picker opens.
            Calendar cal = Calendar.getInstance();
            if (!btn.getText().toString().equalsIgnoreCase("")) {
                cal.setTime(dateFormat.parse(btn.getText().toString()));
            }
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void countDays() {
        try {
            Date from = dateFormat.parse(btnFromDate.getText().toString());
            Date to = dateFormat.parse(btnToDate.getText().toString());
            // Dividing as a double and rounding absorbs a 23- or 25-hour day from a clock change.
            // For example, a 47-hour gap gives about 1.96, which rounds to 2.
            long days = Math.round((to.getTime() - from.getTime()) / 86400000.0);
            // A to date before the from date clears both the to date and the count, so submitData
            // stops at the to-date check.
            if (days < 0) {
                btnToDate.setText("");
                etNoOfLeave.setText("");
                methods.showSnackbar(mActivity.rl_main, "Please enter valid to date");
            } else {
                // Both ends count: a gap of 2 days gives 3, and the same date gives 1.
                etNoOfLeave.setText((days + 1) + "");
            }
        } catch (Exception ex) {
            // One of the two dates is not set yet.
            etNoOfLeave.setText("");
        }
    }

    @OnClick({R.id.btnFromTime, R.id.btnToTime})
    public void timeDialog(final Button btn) {
        try {
            Calendar cal = Calendar.getInstance();
            // The text is read as hour:minute without padding, the same form onTimeSet writes. For
            // example, 9 and 5 become "9:5" and split back to 9 and 5.
            if (!btn.getText().toString().equalsIgnoreCase("")) {
                String timeString = btn.getText().toString();
                cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeString.split(":")[0]));
                cal.set(Calendar.MINUTE, Integer.parseInt(timeString.split(":")[1]));
            }
            // The final true opens the picker in 24-hour mode, so hours run from 0 to 23.
            new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    btn.setText(selectedHour + ":" + selectedMinute);
                }
            }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Checks run in order and stop at the first empty field. Attachments marked removed are
     * deleted first; the save follows when that delete is accepted.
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
        } else if (!methods.isValidString(btnToDate.getText().toString()) || !methods.isValidString(etNoOfLeave.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter valid to date");
            return;
        } else if (!methods.isValidString(etLeaveReason.getText().toString())) {
            methods.showSnackbar(mActivity.rl_main, "Please enter a leave reason");
            return;
        }
        // Checked after the fields, so field messages come first; nothing is sent while offline.
        if (!ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // With marks pending, the save waits for the delete reply; with none, it saves at once.
        if (delAttachments.size() > 0) {
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < delAttachments.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("OrgGroupId", login_response_table.getOrgGroupId());
                jsonObject.addProperty("leaveId", LeaveId);
                // Saved attachments are deleted by leaveId with an empty uniqueText.
                jsonObject.addProperty("uniqueText", "");
                jsonObject.addProperty("FullFileName", delAttachments.get(i).getFullFileName());
                jsonArray.add(jsonObject);
            }
            // A null del tells deleteAttachments that this batch comes from submit and that the
            // save must follow.
            deleteAttachments(jsonArray, null);
        } else {
            saveLeave();
        }
    }

    /**
     * The body keeps the form keys of createorupdateemployeeleave. StatusId PENDING_LEAVE is sent
     * for a new or changed application, as the older form did.
     */
    void saveLeave() {
        try {
            methods.isProgressShow(mActivity);
            JsonObject object = new JsonObject();
            object.addProperty("OrgId", login_response_table.getOrgId());
            object.addProperty("AvailableLeave", AvailableLeave);
            object.addProperty("BatchId", login_response_table.getBatchId());
            object.addProperty("FromDate", methods.convertDateFormat(btnFromDate.getText().toString()));
            object.addProperty("ToDate", methods.convertDateFormat(btnToDate.getText().toString()));
            // Times are sent only while their rows are visible, that is for Half and Quarter.
            // Otherwise "" is sent, even if a time is still in the button.
            object.addProperty("FromTime", llFromTime.getVisibility() == View.VISIBLE ? btnFromTime.getText().toString() : "");
            object.addProperty("ToTime", llToTime.getVisibility() == View.VISIBLE ? btnToTime.getText().toString() : "");
            // "0" marks a new application.
            object.addProperty("LeaveId", LeaveId.equalsIgnoreCase("") ? "0" : LeaveId);
            object.addProperty("LeaveReson", etLeaveReason.getText().toString().trim());
            object.addProperty("LeavePeriodId", LeavePeriodVal);
            object.addProperty("LeaveTypeId", LeaveTypeVal);
            // etNoOfLeave is editable, so text that isn't a number throws here. The catch hides
            // the progress and nothing is sent.
            object.addProperty("NoOfDays", Double.parseDouble(etNoOfLeave.getText().toString().trim()));
            object.addProperty("ReportDate", methods.convertDateFormat(btnReportDate.getText().toString().trim()));
            object.addProperty("StatusId", WebApi.PENDING_LEAVE);
            object.addProperty("UniqueText", UniqueText);
            object.addProperty("UserId", login_response_table.getUserId());
            object.addProperty("UserSourceId", login_response_table.getUserSourceId());

            WebApiClient.getInstance(mActivity).getWebApi_gson().createOrUpdateEmpLeave_New(object, new Callback<CreateLeaveResponse>() {
                @Override
                public void success(CreateLeaveResponse createLeaveResponse, Response response) {
                    methods.isProgressHide();
                    // Only StatusId "1" counts as saved and leaves the form. Any other status
                    // shows its text in an alert, and the form stays filled.
                    if ("1".equals(createLeaveResponse.getStatusId())) {
                        Toast.makeText(mActivity, "" + createLeaveResponse.getStatusText(), Toast.LENGTH_SHORT).show();
                        // MyLeaveListFragment reloads when it is shown again.
                        mActivity.onBackPressed();
                    } else {
                        methods.showAlertDialogGeneral(mActivity, "", "OK", null, createLeaveResponse.getStatusText());
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    void getAttachmentList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Lists the attachments stored for this leave, keyed by org group, LeaveId and
            // UniqueText.
            WebApiClient.getInstance(mActivity).getWebApi_gson().employeeLeaveAttachmentList(login_response_table.getOrgGroupId(),
                    LeaveId, UniqueText, new Callback<List<LeaveAttachmentResponse>>() {
                        @Override
                        public void success(List<LeaveAttachmentResponse> attachments, Response response) {
                            methods.isProgressHide();
                            if (attachments != null) {
                                for (int i = 0; i < attachments.size(); i++) {
                                    // Rows get the server path, so they open on tap and are only
                                    // marked, not deleted at once, when removed.
                                    addAttachmentRow(attachments.get(i).getFullFileName(), attachments.get(i).getFilePath());
                                }
                            }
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

    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setCancelable(true)
                .setMessage("Add Attachments")
                .setNegativeButton("Photos", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        selectImageFromGallery();
                    }
                })
                .setPositiveButton("Documents", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Request code 50 is the one onActivityResult checks for a picked
                        // document. Folders and hidden files are left out of the picker's list.
                        new MaterialFilePicker().withActivity(mActivity).withRequestCode(50).withFilterDirectories(false).withHiddenFiles(false).start();
                        dialog.dismiss();
                    }
                })
                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Any other result code, such as a cancelled picker, does nothing.
            if (resultCode == mActivity.RESULT_OK) {
                String file = "";
                if (requestCode == 1) {
                    file = getImageLoadedToImageView(requestCode, resultCode, data);
                } else if (requestCode == 50) {
                    // The picker returns the chosen file's path under this extra.
                    file = data.getStringExtra("result_file_path");
                    // Picked images are recompressed and the smaller copy is uploaded.
                    String lower = file.toLowerCase();
                    if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                            || lower.endsWith(".webp") || lower.endsWith(".gif") || lower.endsWith(".bmp")) {
                        // The extension decides, ignoring case, at quality 90. The copy's path
                        // replaces file, so the row later shows the name of the file actually
                        // sent.
                        file = new Compressor.Builder(mActivity).setQuality(90).build()
                                .compressToFile(new File(file)).getAbsolutePath();
                    }
                }
                // A null or empty path, for example from an unknown request code, uploads nothing.
                if (file != null && !file.equalsIgnoreCase("")) {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        // A new task runs for each file, and each task shows its own spinner.
                        new UploadFileAsync(file).execute();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds one attachment row. fileUrl is the server path of a saved attachment and "" for a file
     * uploaded on this form.
     */
    void addAttachmentRow(String fullFileName, final String fileUrl) {
        // Made visible on every add, so the list shows from the first row onwards.
        llAttFiles.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the row gets its layout params from llAttFiles only at addView.
        RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.row_attachment_create_homework, null);
        TextView attachmentName = (TextView) view.findViewById(R.id.tvAttachmentName);
        final TextView tvRemoved = (TextView) view.findViewById(R.id.tvRemoved);
        RelativeLayout rlMain = (RelativeLayout) view.findViewById(R.id.rlA22);
        tvRemoved.setVisibility(View.GONE);
        attachmentName.setText(fullFileName);

        // del carries what a delete request needs and also serves as the row's tag.
        final DeleteLeaveAttachmentRequest del = new DeleteLeaveAttachmentRequest();
        del.setLeaveId(LeaveId);
        del.setFullFileName(fullFileName);
        del.setUniqueText(UniqueText);
        del.setFileUrl(fileUrl);
        // Both the row root and its inner layout carry del. findViewWithTag checks a view before
        // its children, so deleteAttachments gets the row root, a direct child that removeView can
        // take out.
        view.setTag(del);
        rlMain.setTag(del);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only saved attachments have a path to open, so rows uploaded on this form ignore
                // the tap.
                if (!del.getFileUrl().equalsIgnoreCase("")) {
                    openOrDownloadFile(del.getFileUrl(), "Leave");
                }
            }
        });
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row already marked as removed can't be marked again.
                if (tvRemoved.getVisibility() != View.GONE) {
                    return;
                }
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(true)
                        .setMessage("Are you sure you want to delete this attachment?")
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                // A file uploaded on this form is deleted at once (leaveId "0");
                                // a saved one is only marked and deleted on submit.
                                if (del.getFileUrl().equalsIgnoreCase("")) {
                                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                        JsonArray jsonArray = new JsonArray();
                                        JsonObject jsonObject = new JsonObject();
                                        jsonObject.addProperty("OrgGroupId", login_response_table.getOrgGroupId());
                                        jsonObject.addProperty("leaveId", "0");
                                        jsonObject.addProperty("uniqueText", del.getUniqueText());
                                        jsonObject.addProperty("FullFileName", del.getFullFileName());
                                        jsonArray.add(jsonObject);
                                        deleteAttachments(jsonArray, del);
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                    }
                                } else {
                                    tvRemoved.setVisibility(View.VISIBLE);
                                    // Removing before adding keeps at most one entry for each row.
                                    delAttachments.remove(del);
                                    delAttachments.add(del);
                                }
                            }
                        }).show();
            }
        });
        llAttFiles.addView(view);
    }

    /**
     * del is null for the marked deletions sent by submit, which then saves on StatusId "101". A
     * del for a file uploaded on this form takes its row away on "101".
     */
    private void deleteAttachments(final JsonArray jsonArray, final DeleteLeaveAttachmentRequest del) {
        methods.isProgressShow(mActivity);
        // One request carries every object in jsonArray: all marks from submit, or the single row
        // deleted at once.
        WebApiClient.getInstance(mActivity).getWebApi().deleteMyLeaveAttachemnt(jsonArray, new Callback<DeleteLeaveAttachmentResponse>() {
            @Override
            public void success(DeleteLeaveAttachmentResponse deleteResponse, Response response) {
                methods.isProgressHide();
                // Any status other than "101" shows its text and changes nothing. Marked entries
                // stay, and the next submit sends them again.
                if ("101".equalsIgnoreCase(deleteResponse.statusId)) {
                    if (del == null) {
                        delAttachments.clear();
                        saveLeave();
                    } else {
                        llAttFiles.removeView(llAttFiles.findViewWithTag(del));
                    }
                } else {
                    Toast.makeText(mActivity, "" + deleteResponse.statusText, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    void showProgress() {
        // The dialog can't be cancelled, so the form is blocked until endProgress dismisses it.
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading file..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    void endProgress() {
        // The guard makes a repeated call, or a call with no dialog shown, do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Uploads one file to /api/employee/uploadleaveattachment as multipart form data (OrgGroupId,
     * leaveId, uniqueText, UploadedFile). StatusId "101" in the reply means stored.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {
        /**
         * The path is given at creation; execute takes no parameters.
         */
        String filePath;

        UploadFileAsync(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            showProgress();
        }

        @Override
        protected String doInBackground(String... params) {
            // A fixed boundary. Each part opens with --*****, and --***** followed by -- ends the
            // body.
            String boundary = "*****";
            String crlf = "\r\n";
            try {
                File file = new File(filePath);
                // A missing file returns "Executed", which onPostExecute shows as a toast.
                if (!file.exists()) {
                    return "Executed";
                }
                // The host comes from the signed-in user's org group.
                String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/employee/uploadleaveattachment";
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                // Text fields are written in order, each as a boundary line, a header, a blank
                // line, the value and a line break. leaveId is "0" for a new application.
                String[][] parts = {{"OrgGroupId", login_response_table.getOrgGroupId()},
                        {"leaveId", LeaveId.equalsIgnoreCase("") ? "0" : LeaveId}, {"uniqueText", UniqueText}};
                for (String[] part : parts) {
                    dos.writeBytes("--" + boundary + crlf);
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + part[0] + "\"" + crlf);
                    dos.writeBytes(crlf);
                    dos.writeBytes(part[1]);
                    dos.writeBytes(crlf);
                }
                dos.writeBytes("--" + boundary + crlf);
                dos.writeBytes("Content-Disposition: form-data; name=\"UploadedFile\";filename=\"" + file.getName() + "\"" + crlf);
                dos.writeBytes(crlf);
                FileInputStream fileInputStream = new FileInputStream(file);
                // The file is copied in 64 KB chunks, so it is never held in memory whole.
                byte[] bytes = new byte[64 * 1024];
                int byteread;
                while ((byteread = fileInputStream.read(bytes)) > 0) {
                    dos.write(bytes, 0, byteread);
                }
                fileInputStream.close();
                // A line break follows the file bytes, then the closing boundary with trailing
                // dashes.
                dos.writeBytes(crlf);
                dos.writeBytes("--" + boundary + "--" + crlf);
                dos.flush();
                dos.close();
                // Non-200 replies and replies without StatusText both fall through to "Executed".
                if (conn.getResponseCode() == 200) {
                    StringBuilder sb = new StringBuilder();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    JSONObject jsonObject = new JSONObject(sb.toString());
                    if (jsonObject.has("StatusText")) {
                        // Packs the reply as "StatusId==StatusText", for example "101==ok", which
                        // onPostExecute splits again.
                        return jsonObject.get("StatusId").toString() + "==" + jsonObject.get("StatusText").toString();
                    }
                }
                return "Executed";
            } catch (Exception ex) {
                ex.printStackTrace();
                // The exception's message becomes the result. It may be null, and onPostExecute
                // then returns without a toast.
                return ex.getLocalizedMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            endProgress();
            if (result == null) {
                return;
            }
            // Example: "101==ok" adds a row named after the uploaded file with "" as its URL, so
            // removing that row deletes it at once. "0==text" shows only the text, and a plain
            // string such as "Executed" is shown whole.
            if (result.contains("==") && result.split("==")[0].equalsIgnoreCase("101")) {
                addAttachmentRow(new File(filePath).getName(), "");
            } else if (result.contains("==")) {
                Toast.makeText(mActivity, result.split("==")[1], Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the header when the fragment is shown again after being hidden.
        if (!hidden) {
            setTitle(R.string.header_myLeave);
        }
    }
}
