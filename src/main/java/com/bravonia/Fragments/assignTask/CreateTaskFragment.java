/*
 * Lets the user create or edit an assigned task: choose student or employee, look up the person by
 * ID number through the web API, pick start and due dates, add a remark and send it. setArguments
 * has to run before onCreateView, which reads the stored fields to prefill the form in edit mode.
 * Saving is a chain of checks: start date not in the past, due date not before the start, then ID,
 * name and remark filled, with the two date checks skipped when editing. Only then does saveTask
 * convert the dates and post them. Each search callback writes assignedBySourceId, which saveTask
 * later sends, so the last successful lookup decides who the task is saved for.
 */
package com.bravonia.Fragments.assignTask;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Student_Response;
import com.bravonia.response.myTask.CreateAssigneeTaskResponse;
import com.bravonia.response.myTask.GetEmployeeSearchResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateTaskFragment extends BaseFragment {
    @Bind(R.id.acetStartDate)
    AppCompatEditText acetStartDate;
    @Bind(R.id.acetDueDate)
    AppCompatEditText acetDueDate;
    @Bind(R.id.rgStdEmp)
    RadioGroup rgStdEmp;
    @Bind(R.id.acrbStudent)
    AppCompatRadioButton acrbStudent;
    @Bind(R.id.acrbEmployee)
    AppCompatRadioButton acrbEmployee;
    @Bind(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @Bind(R.id.acetName)
    AppCompatEditText acetName;
    @Bind(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @Bind(R.id.acibSearchId)
    AppCompatImageButton acibSearchId;
    @Bind(R.id.llCompClose)
    LinearLayout llCompClose;
    @Bind(R.id.accbIsClosed)
    AppCompatCheckBox accbIsClosed;
    @Bind(R.id.accbIsCompleted)
    AppCompatCheckBox accbIsCompleted;

    // Data members
    boolean isEdit;
    String assignedByName;
    String assignedByCode;
    /**
     * Comes from setArguments in edit mode, or from the latest student or employee search;
     * saveTask sends it as the assignee.
     */
    long assignedBySourceId;
    /**
     * Read only in edit mode, where 95 checks the Employee radio and any other value checks
     * Student; saveTask derives the type afresh from the radio buttons.
     */
    long assignedBySourceTypeId;
    /**
     * Stays 0 unless setArguments supplies an id, and saveTask always sends this value as the task
     * id.
     */
    long assignedTaskId=0;
    String startDate;
    String dueDate;
    String remark;
    boolean isClosed;
    boolean isCompleted;

    /**
     * sdf is the dd/MM/yyyy format shown in the date fields and parsed back by every check;
     * sdfTemp is the yyyy-MM-dd form sent to the API.
     */
    final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdfTemp = new SimpleDateFormat("yyyy-MM-dd");

    public void setArguments(boolean isEdit, String assignedByName, String assignedByCode, long assignedBySourceId,
                             long assignedBySourceTypeId, long assignedTaskId, String startDate, String dueDate,
                             String remark, boolean isClosed, boolean isCompleted) {
        this.isEdit = isEdit;
        this.assignedByName = assignedByName;
        this.assignedByCode = assignedByCode;
        this.assignedBySourceId = assignedBySourceId;
        this.assignedBySourceTypeId = assignedBySourceTypeId;
        this.assignedTaskId = assignedTaskId;
        this.startDate = startDate;
        this.dueDate = dueDate;
        this.remark = remark;
        this.isClosed = isClosed;
        this.isCompleted = isCompleted;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_create_task, container, false);
        ButterKnife.bind(this, view);

        // With no input type the soft keyboard does not open, so the dates change only through the
        // picker dialog.
        acetStartDate.setInputType(InputType.TYPE_NULL);
        acetDueDate.setInputType(InputType.TYPE_NULL);

        Calendar c = Calendar.getInstance();
        // A new task starts today; in edit mode this text is immediately replaced by the stored
        // start date.
        acetStartDate.setText(sdf.format(c.getTime()));
        // The name is never typed; only a successful search fills it.
        acetName.setEnabled(false);

        if (isEdit) {
            acetStartDate.setText(startDate);
            acetDueDate.setText(dueDate);
            // When editing, the ID and search button are locked so the assignee cannot change, and
            // the closed/completed row is shown only here.
            acetIdNo.setEnabled(false);
            acibSearchId.setEnabled(false);
            acetIdNo.setText(""+assignedByCode);
            acetName.setText(assignedByName);
            acetRemark.setText(remark);
            // For example, a stored type of 95 checks Employee; 2003 or any other value checks
            // Student.
            if (assignedBySourceTypeId==95) {
                acrbEmployee.setChecked(true);
            } else {
                acrbStudent.setChecked(true);
            }
            llCompClose.setVisibility(View.VISIBLE);
            accbIsClosed.setChecked(isClosed);
            accbIsCompleted.setChecked(isCompleted);
        } else {
            // A new task defaults to Student, which also fixes the ID hint before the listener
            // below is attached.
            acrbStudent.setChecked(true);
        }

        rgStdEmp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                RadioButton rb = (RadioButton)radioGroup.findViewById(checkedId);
                // Selecting Student shows the ID-number hint; any other choice shows the code
                // hint.
                if (rb == acrbStudent) {
                    acetIdNo.setHint(R.string.hint_idNo);
                } else {
                    acetIdNo.setHint("");
                    acetIdNo.setHint(R.string.hint_code);
                }
            }
        });
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        acibSearchId.requestFocus();
    }

    @OnClick(R.id.cvSave)
    public void onSaveClicked(View v) {
        // Editing skips both date checks and validates only the fields. A new task whose start is
        // yesterday stops at isAfterCurrentDate with a snackbar; one starting today with a later
        // due date goes on to isValidData.
        if (isEdit || isAfterCurrentDate()) {
            if (isEdit || isValidDate()) {
                if (isValidData()) {
                    saveTask();
                }
            }
        }
    }

    boolean isValidData() {
        // ID and name are checked before the remark, so only the first missing item gets a message
        // and focus.
        if (acetIdNo.getText().toString().trim().length() > 0 && acetName.getText().toString().trim().length() > 0) {
            if (acetRemark.getText().toString().trim().length() > 0) {
                return true;
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidRemark));
                acetRemark.requestFocus();
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidIdNoSelection));
            acetIdNo.requestFocus();
        }
        return false;
    }

    @OnClick(R.id.acibSearchId)
    public void onSearchClicked(View v) {
        // A search needs a non-empty ID. Student lookups pass the login user's batch and org ids,
        // while employee lookups build their own request.
        if (acetIdNo.getText().toString().trim().length() > 0) {
            if (acrbStudent.isChecked()) {
                getStudentSearch(mActivity, common_methods.getLoginUser(mActivity).getBatchId(), acetIdNo.getText().toString().trim(), common_methods.getLoginUser(mActivity).getOrgId());
            } else if (acrbEmployee.isChecked()) {
                getEmployeeSearch();
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStudentEmployeeSelection));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidIdNo));
        }
    }

    @OnClick({R.id.tilStartDate, R.id.acetStartDate})
    public void onStartDateClicked(View v) {
        openDateDialog(acetStartDate);
    }

    @OnClick({R.id.tilDueDate, R.id.acetDueDate})
    public void onDueDateClicked(View v) {
        openDateDialog(acetDueDate);
    }

    /**
     * Opens a picker set to the date already in the field, or to today if the field is empty. Any
     * exception, such as text that sdf cannot parse, is caught and printed, and no dialog appears.
     */
    void openDateDialog(final AppCompatEditText targetView) {
        try {
            DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    Calendar selectedDate = Calendar.getInstance();
                    // DatePicker months are zero-based like Calendar's, so they pass straight
                    // through before sdf formats them back into the field.
                    selectedDate.set(year, month, dayOfMonth);
                    targetView.setText(sdf.format(selectedDate.getTime()));
                }
            };

            Calendar calendar = Calendar.getInstance();
            if (targetView.getText().toString().length() > 0) {
                // Parsing, formatting and parsing again yields the same day at midnight, so the
                // picker opens on that date.
                Date date = sdf.parse(targetView.getText().toString());
                String formattedDate = sdf.format(date);
                calendar.setTime(sdf.parse(formattedDate));
            } else {
                calendar.setTime(new Date(System.currentTimeMillis()));
            }

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Both dates are taken at midnight: today's date is formatted and reparsed, which drops the
     * time. after() is therefore true only for later days, and today itself passes through the
     * string comparison. An unparseable start date is caught and returns false without a snackbar.
     */
    boolean isAfterCurrentDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        try {
            Date startDate = dateFormat.parse(acetStartDate.getText().toString().trim()); // Start date here
            Date currentDate;
            Calendar cal = Calendar.getInstance();
            currentDate = dateFormat.parse(dateFormat.format(cal.getTime()));
            String strTodayDate = dateFormat.format(cal.getTime());
            // For example, a start of today fails after() but matches strTodayDate, so it is
            // accepted.
            if (startDate.after(currentDate) || strTodayDate.equals(acetStartDate.getText().toString())) {
                return true;
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStartDate));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * An empty due date fails with the same message as a due date before the start. Equal text
     * counts as valid, so a one-day task passes.
     */
    boolean isValidDate() {
        try {
            Date startDate;
            startDate = sdf.parse(acetStartDate.getText().toString().trim()); // Start date here
            Date dueDate;
            if (acetDueDate.getText().toString().trim().length() > 0) {
                dueDate = sdf.parse(acetDueDate.getText().toString().trim());
                // For example, a start on the 10th and a due date on the 9th of the same month
                // fail both tests and show the snackbar.
                if (startDate.before(dueDate) || acetStartDate.getText().toString().equals(acetDueDate.getText().toString())) {
                    return true;
                } else {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));
                    return false;
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDueDate));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //// ---- Web Services ---- ////
    void saveTask() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                // Both fields are read as dd/MM/yyyy, parsed with sdf and re-emitted as yyyy-MM-dd
                // for the request. An empty or unparseable date throws here and is caught at the
                // bottom of the method.
                String strStartDate = acetStartDate.getText().toString().trim();
                String strDueDate = acetDueDate.getText().toString().trim();
                Date strD1 = sdf.parse(strStartDate);
                Date strD2 = sdf.parse(strDueDate);
                strStartDate = sdfTemp.format(strD1);
                strDueDate = sdfTemp.format(strD2);

                // The assignee type is 95 when Employee is checked and 2003 otherwise. The org
                // group, org and user ids come from the login user as strings and are parsed to
                // long.
                WebApiClient.getInstance2(mActivity).getWebApi_gson().createAssignTask(assignedTaskId, assignedBySourceId, (acrbEmployee.isChecked() ? 95L : 2003L),
                        strDueDate, accbIsClosed.isChecked(), accbIsCompleted.isChecked(), Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()),
                        Long.parseLong(common_methods.getLoginUser(mActivity).getOrgId()), acetRemark.getText().toString().trim(),
                        strStartDate, Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()),
                        new Callback<CreateAssigneeTaskResponse>() {
                            @Override
                            public void success(final CreateAssigneeTaskResponse assRes, Response response) {
                                methods.isProgressHide();
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                builder.setMessage(assRes.statusText)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(final DialogInterface dialog, final int id) {
                                                // The dialog shows the server's status text either
                                                // way, but only status "1" pops the fragment; any
                                                // other status leaves the form open for correction.
                                                if (assRes.statusId.equalsIgnoreCase("1")) {
                                                    mActivity.getSupportFragmentManager().popBackStack();
                                                }
                                            }
                                        }).show();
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
     * Looks up a student by ID number within the given batch and org. On an HTTP 200 reply it
     * writes the name and source id from the response before checking them, so a reply with no
     * name still overwrites both fields and then shows a "no detail" alert.
     */
    void getStudentSearch(Context mContext, String batchId, String idNo, String orgId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mContext).getWebApi_gson().getStudentInfoSearch(batchId, idNo, orgId, new Callback<Student_Response>() {
                    @Override
                    public void success(Student_Response student_response, Response response) {
                        methods.isProgressHide();
                        // Only a 200 status updates the form; other success statuses hide the
                        // progress and leave the form unchanged.
                        if (response.getStatus() == 200) {
                            String msg = "Student Name : " + student_response.getStudentName() + "\nClass Div : " + student_response.getClassDiv();
                            acetName.setText(student_response.getStudentName());
                            acetName.setEnabled(false);
                            assignedBySourceId = student_response.getStudentId();

                            // A missing name or missing class division both count as "not found"
                            // here.
                            if (student_response.getStudentName() == null || student_response.getClassDiv() == null) {
                                String msg2 = "No detail available with this id : " + idNo;
                                common_methods.showAlertDialog(mActivity, "Student Detail", "OK", "", msg2, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, null);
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
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up an employee by ID number within the login user's org, sending a JSON body rather
     * than separate parameters.
     */
    void getEmployeeSearch() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                JsonObject jsonObject = new JsonObject();
                // The org id is parsed to a number, so a non-numeric value throws before any
                // request is made and is caught below.
                jsonObject.addProperty("OrgId", Long.parseLong(common_methods.getLoginUser(mActivity).getOrgId()));
                jsonObject.addProperty("UserIdNo", acetIdNo.getText().toString().trim());
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().getEmployeeInfo(jsonObject,
                        new Callback<GetEmployeeSearchResponse>() {
                            @Override
                            public void success(final GetEmployeeSearchResponse employeeInfoResponse, Response response) {
                                methods.isProgressHide();
                                if (response.getStatus() == 200) {
                                    String msg = "Student Name : " + employeeInfoResponse.name + "\nUser Id : " + employeeInfoResponse.userSourceId;
                                    acetName.setText(employeeInfoResponse.name);
                                    acetName.setEnabled(false);
                                    // As with students, the source id and name are overwritten
                                    // before the null check, so a failed lookup still replaces an
                                    // earlier match.
                                    assignedBySourceId = employeeInfoResponse.userSourceId;

                                    if (employeeInfoResponse.name == null) {
                                        String msg2 = "No detail available with this id : " + acetIdNo.getText().toString().trim();
                                        common_methods.showAlertDialog(mActivity, "Employee Detail", "OK", "", msg2, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }, null);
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
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
