/*
 * Collects the choices for subject-wise attendance (class, division or attendance group, subject,
 * period number and date) and passes them to SubWiseAttenScndryFragment. onCreateView binds the
 * views, puts today's date in the date field and calls getSubjectWiseAttendanceDropdownList; its
 * callback fills the spinners through the set*List methods. Picking a class requests the lists
 * again for that class, and picking an attendance group asks the server for that group's subject
 * and preselects it. The spinner listeners write the chosen ids into shared fields, where 0 means
 * nothing chosen, or -1 for the class in division mode. onNextClicked checks those fields and the
 * date, then pushes the next fragment.
 */
package com.bravonia.Fragments.takeAttendance;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.attandence.AttendenceGroupOnChangeResponse;
import com.bravonia.response.attandence.AttendenceGroupOnChangeResponse.AttendanceGroupOnChangeList;
import com.bravonia.response.attandence.SubjectWiseAttendanceDropdownListResponse;
import com.bravonia.response.attandence.SubjectWiseAttendanceDropdownListResponse.AttendanceGroupList;
import com.bravonia.response.attandence.SubjectWiseAttendanceDropdownListResponse.DivisionList;
import com.bravonia.response.attandence.SubjectWiseAttendanceDropdownListResponse.PeriodNoList;
import com.bravonia.response.attandence.SubjectWiseAttendanceDropdownListResponse.SubjectList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SubjectWiseAttendanceFragment extends BaseFragment {

    @Bind(R.id.acsPeriodNo)
    AppCompatSpinner acsPeriodNo;
    @Bind(R.id.cvPeriodNo)
    CardView cvPeriodNo;
    @Bind(R.id.acsSubject)
    AppCompatSpinner acsSubject;
    @Bind(R.id.cvSubject)
    CardView cvSubject;
    @Bind(R.id.acsAttendanceGroup)
    AppCompatSpinner acsAttendanceGroup;
    @Bind(R.id.cvAttendanceGroup)
    CardView cvAttendanceGroup;
    @Bind(R.id.acsClass)
    AppCompatSpinner acsClass;
    @Bind(R.id.actvClassLabel)
    AppCompatTextView actvClassLabel;
    @Bind(R.id.actvAttDiv)
    AppCompatTextView actvAttDiv;
    @Bind(R.id.cvAttendanceDate)
    CardView cvAttendanceDate;
    @Bind(R.id.acetAttendanceDate)
    AppCompatEditText acetAttendanceDate;
    @Bind(R.id.cvNext)
    CardView cvNext;
    @Bind(R.id.actvNoAuthorize)
    AppCompatTextView actvNoAuthorize;
    @Bind(R.id.rbApplyGroup)
    RadioGroup rbApplyGroup;
    @Bind(R.id.rbDivision)
    AppCompatRadioButton rbDivision;
    @Bind(R.id.rbAttendanceGroup)
    AppCompatRadioButton rbAttendanceGroup;
    @Bind(R.id.actvNoClassFound)
    AppCompatTextView actvNoClassFound;
    @Bind(R.id.actvNoAttDivFound)
    AppCompatTextView actvNoAttDivFound;
    @Bind(R.id.actvNoSubjectFound)
    AppCompatTextView actvNoSubjectFound;
    @Bind(R.id.actvNoPeriodNumberFound)
    AppCompatTextView actvNoPeriodNumberFound;
    @Bind(R.id.actvSubjectTitle)
    AppCompatTextView actvSubjectTitle;
    @Bind(R.id.actvPeriodNumberTitle)
    AppCompatTextView actvPeriodNumberTitle;
    @Bind(R.id.attNote)
    AppCompatTextView attNote;
   	/**
   	 * These lists come from the latest server response. Spinner position p maps to index p-1,
   	 * because position 0 is always a "- Select -" or "- All -" placeholder.
   	 */
   	List<DivisionList> divisionList = new ArrayList<>();
    List<AttendanceGroupList> attendanceGroupList = new ArrayList<>();
    List<SubjectList> subjectList = new ArrayList<>();
    List<AttendanceGroupOnChangeList> attendanceGroupOnChangeList = new ArrayList<>();
    /**
     * Stays null until the first successful load. setClassList reads it without a null check, so
     * it can only run after that assignment.
     */
    List<com.bravonia.response.attandence.SubjectWiseAttendanceDropdownListResponse.ClassList> classList;
    boolean isFabOpen = false;
    /**
     * classId starts at -1, meaning no class in division mode. The class listener sets it to 0 in
     * attendance-group mode. For every other id, 0 means no choice.
     */
    long classId = -1, divisionId = 0, attendanceGroupId = 0, periodId = 0, subjectId = 0;
    /**
     * These names are only passed on as labels. periodName, divisionName and attendanceGroupName
     * stay null until an item is picked.
     */
    String className = "", subjectName = "", periodName, divisionName, attendanceGroupName;
    Animation fab_open, fab_close;
    /**
     * The date field is always written and read in this day/month/year pattern, and the today
     * check in onNextClicked compares strings in the same format.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    public SubjectWiseAttendanceFragment() {
        // Required empty public constructor
    }


    /**
     * Sets up the screen and starts the initial load. The radio-group listener is attached after
     * the request is sent, but the callback runs later on the main thread, so the listener is in
     * place by then.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_subject_wise_attendance, container, false);
        // Must come before any use of the bound fields below, or they are still null.
        ButterKnife.bind(this, view);

        mActivity.setTitle(getString(R.string.header_subjectWiseAttendance), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // TYPE_NULL keeps the soft keyboard from opening, so the date can only be changed through
        // the picker dialog.
        acetAttendanceDate.setInputType(InputType.TYPE_NULL);
        acetAttendanceDate.setText(sdf.format(System.currentTimeMillis()));


        // false sends class id 0 and also rebuilds the class and period spinners.
        getSubjectWiseAttendanceDropdownList(false);

        rbApplyGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedid) {
                RadioButton rb = (RadioButton) radioGroup.findViewById(checkedid);

                // Identity comparison works because rbDivision and rbAttendanceGroup are the bound
                // instances of the group's children.
                if (rb == rbDivision) {
                    setDivisionList(divisionList, false);
                    actvAttDiv.setText(R.string.actv_divisionAtt);
                    attNote.setVisibility(View.GONE);
                } else if (rb == rbAttendanceGroup) {
                    setAttendenceGroupList(attendanceGroupList);
                    actvAttDiv.setText(R.string.actv_attendanceGroup);
                    attNote.setVisibility(View.VISIBLE);
                }

                // Both ids are cleared, so a choice made in the other mode cannot pass validation.
                // Moving the class spinner back to position 0 fires its listener when it was on
                // another item, and that sets classId to -1 or 0 for the new mode.
                attendanceGroupId = divisionId = 0;
                acsClass.setSelection(0);
                acsSubject.setSelection(0);
                acsPeriodNo.setSelection(0);

            }

        });
        return view;
    }

    /**
     * Opens a date picker set to the date already in the field, or to today if the field is empty,
     * and writes the chosen date back in dd/MM/yyyy. If the text cannot be parsed, the exception
     * is caught and printed, and no dialog appears.
     */
    void openDateDialog() {
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int day) {
                    Calendar cal = Calendar.getInstance();
                    // Calendar and DatePicker both number months from zero, so month passes
                    // through unchanged. The time of day left in cal is dropped by the format.
                    cal.set(year, month, day);
                    acetAttendanceDate.setText(sdf.format(cal.getTime()));
                }
            };

            Calendar cal = Calendar.getInstance();
            if (acetAttendanceDate.getText().toString().length() > 0) {
                // The parse, format and parse again gives back the same calendar day as a single
                // parse. An unparsable value throws here and skips the dialog.
                cal.setTime(sdf.parse(sdf.format(sdf.parse(acetAttendanceDate.getText().toString()))));
            } else {
                cal.setTime(new Date(System.currentTimeMillis()));
            }

            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                    cal.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the edit text and its wrapper route here, so a tap anywhere on the date field opens the
     * picker.
     */
    @OnClick({R.id.acetAttendanceDate, R.id.tilDate})
    public void onAttendanceDateClicked(View view) {
        openDateDialog();
    }

    @OnClick(R.id.cvNext)
    public void onNextClicked(View view) {
        // Labels are reset first, so only a label that fails in this attempt ends up in the
        // highlight colour.
        actvClassLabel.setTextColor(getResources().getColor(R.color.color_lightBlack));
        actvAttDiv.setTextColor(getResources().getColor(R.color.color_lightBlack));
        actvSubjectTitle.setTextColor(getResources().getColor(R.color.color_lightBlack));
        actvPeriodNumberTitle.setTextColor(getResources().getColor(R.color.color_lightBlack));
        // && stops at the first failing check, so at most one label is highlighted and one
        // snackbar is shown per tap.
        if (isClassIdValid() && isDivisionOrAttGroupValid() && isSubjectValid() && isPeriodNumberValid()) {

            // isDateBeforeToday is false for today itself, so today passes only through the string
            // match with today's formatted date. Future dates are refused.
            if (isDateBeforeToday(acetAttendanceDate.getText().toString()) || acetAttendanceDate.getText().toString().equals(sdf.format(System.currentTimeMillis()))) {

                SubWiseAttenScndryFragment fragment = new SubWiseAttenScndryFragment();
                // The last name argument follows the mode: the division name in division mode,
                // otherwise the attendance group name. rbAttendanceGroup.isChecked() tells the
                // next fragment which id is meaningful.
                fragment.setArguments(acetAttendanceDate.getText().toString()
                        , attendanceGroupId, classId
                        , divisionId, periodId
                        , subjectId, rbAttendanceGroup.isChecked()
                        , className
                        , rbDivision.isChecked() ? divisionName : attendanceGroupName
                        , subjectName, periodName);
                mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

            } else {
                // Reached for a future date, or for text that isDateBeforeToday cannot parse and
                // that does not equal today's string.
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidAttendanceDate));
            }
        }
    }

    /**
     * Attendance-group mode needs no class. In division mode, -1 (the position-0 value) fails and
     * highlights the class label. Any real class id passes.
     */
    boolean isClassIdValid() {
        if (rbAttendanceGroup.isChecked()) {
            return true;
        } else if (classId == -1) {
            actvClassLabel.setTextColor(getResources().getColor(R.color.colorPrimary));
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidClassSelection));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Checks the id for the current mode, and only when that mode's list has entries; an empty
     * list passes because nothing can be chosen. For example, in division mode with three
     * divisions and divisionId 0, it highlights the label, shows the division alert and returns
     * false.
     */
    boolean isDivisionOrAttGroupValid() {
        if (rbAttendanceGroup.isChecked()) {
            if (attendanceGroupList.size() > 0) {
                if (attendanceGroupId == 0) {
                    actvAttDiv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidAttendanceGroupSelection));
                    return false;
                } else {
                    return true;
                }
            }

            return true;
        } else {
            if (divisionList.size() > 0) {
                if (divisionId == 0) {
                    actvAttDiv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidDivisionSelection));
                    return false;
                } else {
                    return true;
                }
            }

            return true;
        }
    }

    /**
     * subjectId is 0 until the subject spinner's listener reports a position above 0.
     */
    boolean isSubjectValid() {
        if (subjectId == 0) {
            actvSubjectTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidSubjectSelection));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same rule as the subject check, using periodId from the period spinner.
     */
    boolean isPeriodNumberValid() {
        if (periodId == 0) {
            actvPeriodNumberTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidPeriodNumberSelection));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns true only when the parsed date is strictly before today. Both dates are parsed from
     * day-only strings and so fall at midnight. For today's own string, before() is false, and
     * unparsable text is caught and also gives false.
     */
    boolean isDateBeforeToday(String strDateToCompare) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        boolean isValidDate;
        try {
            Date dateToCompare = sdf.parse(strDateToCompare);
            // Formatting and parsing the current time drops the time of day. Without this, a date
            // earlier today would compare as before now.
            Date today = sdf.parse(sdf.format(System.currentTimeMillis()));

            isValidDate = dateToCompare.before(today);
            if (isValidDate) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * onCreateView does not run again when a hidden fragment is shown, so this reapplies the title
     * and title-bar setup each time the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_subjectWiseAttendance), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Loads the dropdown data. With isFromClick true it sends the selected classId and refreshes
     * only the division, attendance group and subject lists. With false it sends 0 and also
     * rebuilds the class and period spinners. A status other than 1 leaves every spinner as it
     * was. The progress indicator is hidden in both callbacks and in the catch, which also covers
     * Long.parseLong failing on a non-numeric login field.
     */
    void getSubjectWiseAttendanceDropdownList(final boolean isFromClick) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                //*************** get loginuser details **********************

                Login_Response_Table loginuser = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getSubjectWiseAttendanceDropdownList(
                        Long.parseLong(loginuser.getBatchId()),
                        (isFromClick ? classId : 0),
                        Long.parseLong(loginuser.getOrgGroupId()),
                        Long.parseLong(loginuser.getOrgId()),
                        "YOUR_API_SECRET",
                        Long.parseLong(loginuser.getUserId()),
                        Long.parseLong(loginuser.getUserSourceId()),
                        new Callback<SubjectWiseAttendanceDropdownListResponse>() {
                            @Override
                            public void success(SubjectWiseAttendanceDropdownListResponse subjectWiseAttendanceDropdownListResponse, Response response) {
                                methods.isProgressHide();
                                if (subjectWiseAttendanceDropdownListResponse.statusCode == 1) {

                                    if (!isFromClick) {
                                        // Only the initial load replaces the class spinner.
                                        // Rebuilding it after a class pick would reset its adapter
                                        // and lose the selected class.
                                        classList = subjectWiseAttendanceDropdownListResponse.classList;
                                        setClassList(true);
                                        setPeriodNumberList(subjectWiseAttendanceDropdownListResponse.periodNoList);
                                    }
                                    divisionList = subjectWiseAttendanceDropdownListResponse.divisionList;
                                    attendanceGroupList = subjectWiseAttendanceDropdownListResponse.attendanceGroupList;

                                    // On the first load neither radio button is checked yet, so
                                    // the group branch runs. Its empty-list handling does nothing
                                    // unless group mode is checked.
                                    if (rbDivision.isChecked()) {
                                        setDivisionList(divisionList, isFromClick);
                                    } else {
                                        setAttendenceGroupList(attendanceGroupList);
                                    }

                                    if (!rbDivision.isChecked() && !rbAttendanceGroup.isChecked()) {
                                        // Checking division here fires the radio-group listener.
                                        // That calls setDivisionList, shows the division label and
                                        // resets the spinners, so division mode is the default.
                                        rbDivision.setChecked(true);
                                    }


                                    // Kept in the field because getAttendanceGroupOnChange looks
                                    // up subjects in it by id.
                                    subjectList = subjectWiseAttendanceDropdownListResponse.subjectList;
                                    setSubjectList(subjectWiseAttendanceDropdownListResponse.subjectList);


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
            methods.isProgressHide();
        }
    }

    /**
     * Sends the chosen attendance group and class. On a status of 1 with a non-empty list, it
     * takes the first entry's subjectId and selects the matching subject row. An unmatched id
     * leaves the subject spinner unchanged.
     */
    void getAttendanceGroupOnChange() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                //*************** get loginuser details **********************

                Login_Response_Table loginuser = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAttendanceGroupOnChange(
                        attendanceGroupId,
                        classId,
                        Long.parseLong(loginuser.getOrgGroupId()),
                        Long.parseLong(loginuser.getOrgId()),
                        "YOUR_API_SECRET",
                        Long.parseLong(loginuser.getUserId()),
                        new Callback<AttendenceGroupOnChangeResponse>() {
                            @Override
                            public void success(AttendenceGroupOnChangeResponse attendenceGroupOnChangeResponse, Response response) {
                                methods.isProgressHide();
                                if (attendenceGroupOnChangeResponse.statusCode == 1
                                        && attendenceGroupOnChangeResponse.attendanceGroupOnChangeList.size() > 0) {
                                    attendanceGroupOnChangeList = attendenceGroupOnChangeResponse.attendanceGroupOnChangeList;
                                    long subId = attendanceGroupOnChangeList.get(0).subjectId;

                                    for (int i = 0; i < subjectList.size(); i++) {
                                        if (subjectList.get(i).subjectId == subId) {
                                            // +1 skips the placeholder. For example, a match at
                                            // subjectList index 2 selects spinner position 3,
                                            // which makes the subject listener set subjectId and
                                            // subjectName.
                                            acsSubject.setSelection(i + 1);
                                        }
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
            methods.isProgressHide();
        }
    }

    /**
     * Fills the class spinner from classList, or shows the no-class message when it is empty.
     * isFromJsonResponse picks the placeholder text, and this class passes only true.
     */
    void setClassList(boolean isFromJsonResponse) {
        if (classList.size() > 0) {
            actvClassLabel.setVisibility(View.VISIBLE);
            acsClass.setVisibility(View.VISIBLE);
            actvNoClassFound.setVisibility(View.GONE);

            List<String> classArray = new ArrayList<>();

            if (isFromJsonResponse) {
                classArray.add("- Select -");
            } else {
                classArray.add("- All -");
            }

            for (int i = 0; i < classList.size(); i++) {
                classArray.add(classList.get(i).classTitle);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity,
                    R.layout.row_paytype_spinner, classArray);
            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsClass.setAdapter(adapter);
            acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // The placeholder means no class. Group mode stores 0 so group validation
                    // ignores the class; division mode stores -1 so isClassIdValid rejects it.
                    // Either way the dependent spinners go back to their placeholders.
                    if (position == 0) {
                        if (rbAttendanceGroup.isChecked()) {
                            classId = 0;
                            setAttendenceGroupList(attendanceGroupList);
                        } else {
                            classId = ((long) -1);
                            setDivisionList(divisionList, false);
                        }

                        acsSubject.setSelection(0);
                        acsPeriodNo.setSelection(0);
                        acsAttendanceGroup.setSelection(0);
                    } else {
                        // position-1 maps past the placeholder. The reload below then refreshes
                        // the dependent lists for this class.
                        classId = classList.get(position - 1).classId;
                        className = classList.get(position - 1).classTitle;

                        if (rbDivision.isChecked()) {
                            setDivisionList(divisionList, false);
                        } else {
                            setAttendenceGroupList(attendanceGroupList);
                        }

                        acsSubject.setSelection(0);
                        acsAttendanceGroup.setSelection(0);

                        // reload divisions, groups and subjects for the chosen class
                        getSubjectWiseAttendanceDropdownList(true);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            actvClassLabel.setVisibility(View.GONE);
            acsClass.setVisibility(View.GONE);
            actvNoClassFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always starts the spinner with "- Select -". Division titles are added only when isFromClick
     * is true and a class is selected, so a call with false leaves just the placeholder and
     * divisionId stays 0. The parameter shadows the field of the same name.
     */
    void setDivisionList(final List<DivisionList> divisionList, boolean isFromClick) {
        if (divisionList.size() > 0) {
            actvAttDiv.setVisibility(View.VISIBLE);
            acsAttendanceGroup.setVisibility(View.VISIBLE);
            actvNoAttDivFound.setVisibility(View.GONE);

            List<String> division = new ArrayList<>();
            division.add("- Select -");
            // divisions are only listed after they were loaded for a selected class
            if (isFromClick) {
                if (acsClass.getSelectedItemPosition() != 0) {
                    for (int i = 0; i < divisionList.size(); i++) {
                        division.add(divisionList.get(i).divisionTitle);
                    }
                }
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity,
                    R.layout.row_paytype_spinner, division);
            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsAttendanceGroup.setAdapter(adapter);
            acsAttendanceGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    if (position == 0) {
                        divisionId = 0;
                    } else {
                        // position-1 indexes the same list whose titles built the adapter.
                        divisionId = divisionList.get(position - 1).divisionId;
                        divisionName = divisionList.get(position - 1).divisionTitle;

                    }


                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        } else {

            // The no-division message appears only in division mode, so a call while in group mode
            // leaves the shared label and spinner untouched.
            if (rbDivision.isChecked()) {
                actvAttDiv.setVisibility(View.GONE);
                actvNoAttDivFound.setVisibility(View.VISIBLE);
                acsAttendanceGroup.setVisibility(View.GONE);

                actvNoAttDivFound.setText(R.string.actv_noDivisionFound);
            }
        }
    }

    /**
     * Lists every attendance group in the shared spinner, whatever class is selected. Picking a
     * group sets attendanceGroupId and fetches its subject; the placeholder clears the id.
     */
    void setAttendenceGroupList(final List<AttendanceGroupList> attendanceGroupList) {
        if (attendanceGroupList.size() > 0) {
            List<String> title = new ArrayList<>();
            title.add("- Select -");
            for (int i = 0; i < attendanceGroupList.size(); i++) {
                title.add(attendanceGroupList.get(i).title);
            }

            actvAttDiv.setVisibility(View.VISIBLE);
            actvNoAttDivFound.setVisibility(View.GONE);
            acsAttendanceGroup.setVisibility(View.VISIBLE);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity,
                    R.layout.row_paytype_spinner, title);
            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsAttendanceGroup.setAdapter(adapter);
            acsAttendanceGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {
                        attendanceGroupId = 0;
                        if (rbAttendanceGroup.isChecked()) {
                            // In group mode the subject comes from the group, so clearing the
                            // group also clears the subject.
                            acsSubject.setSelection(0);
                        }
                    } else {
                        attendanceGroupId = attendanceGroupList.get(position - 1).id;
                        attendanceGroupName = attendanceGroupList.get(position - 1).title;
                        getAttendanceGroupOnChange();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        } else {

            // Like setDivisionList, the empty case changes the view only when its own mode is
            // checked.
            if (rbAttendanceGroup.isChecked()) {
                actvAttDiv.setVisibility(View.GONE);
                actvNoAttDivFound.setVisibility(View.VISIBLE);
                acsAttendanceGroup.setVisibility(View.GONE);
                actvNoAttDivFound.setText(R.string.actv_noAttendanceGroupRecordFound);
            }
        }
    }

    /**
     * Called only on the initial load, so the period choices do not change with the selected
     * class.
     */
    void setPeriodNumberList(final List<PeriodNoList> periodNoList) {

        if (periodNoList.size() > 0) {
            List<String> title = new ArrayList<>();
            title.add("- Select -");
            for (int i = 0; i < periodNoList.size(); i++) {
                title.add(periodNoList.get(i).title);
            }

            actvPeriodNumberTitle.setVisibility(View.VISIBLE);
            actvNoPeriodNumberFound.setVisibility(View.GONE);
            acsPeriodNo.setVisibility(View.VISIBLE);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity,
                    R.layout.row_paytype_spinner, title);
            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsPeriodNo.setAdapter(adapter);
            acsPeriodNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position == 0) {
                        periodId = 0;
                    } else {
                        periodId = periodNoList.get(position - 1).id;
                        periodName = periodNoList.get(position - 1).title;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        } else {
            actvPeriodNumberTitle.setVisibility(View.GONE);
            actvNoPeriodNumberFound.setVisibility(View.VISIBLE);
            acsPeriodNo.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the subject spinner. Its listener is what gives subjectId its value, whether the user
     * picks a subject or getAttendanceGroupOnChange selects one.
     */
    void setSubjectList(final List<SubjectList> subjectList) {
        if (subjectList.size() > 0) {
            List<String> subject = new ArrayList<>();
            subject.add("- Select -");
            for (int i = 0; i < subjectList.size(); i++) {
                subject.add(subjectList.get(i).subjectName);
            }

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity,
                    R.layout.row_paytype_spinner, subject);
            actvSubjectTitle.setVisibility(View.VISIBLE);
            actvNoSubjectFound.setVisibility(View.GONE);
            acsSubject.setVisibility(View.VISIBLE);
            adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsSubject.setAdapter(adapter);
            acsSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    if (position == 0) {
                        subjectId = 0;
                    } else {
                        // position-1 indexes the list passed to this call, which is the same list
                        // the callback stores in the subjectList field.
                        subjectId = subjectList.get(position - 1).subjectId;
                        subjectName = subjectList.get(position - 1).subjectName;
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            actvSubjectTitle.setVisibility(View.GONE);
            actvNoSubjectFound.setVisibility(View.VISIBLE);
            acsSubject.setVisibility(View.GONE);
        }
    }
}
