/*
 * Builds the attendance setup screen, where the user picks a date, class, division and attendance
 * type, and, for the "Subject" type, a subject, subject batch and repeat count. Each option list
 * has a pair of methods: the …API method asks the web service, replaces the matching cached rows
 * in a DBFlow table, then calls the …DB method. The …DB method reloads the list field, may restore
 * a saved choice and shows or hides the next selector row. Choices cascade, so picking a class
 * clears and reloads divisions, and so on downward. The selection id strings are shared by every
 * method; empty means not chosen and "0" means not applicable. proceedAhead checks these ids,
 * normalises them and passes them in a Bundle to MakeAttendanceFragment.
 */
package com.bravonia.Fragments.Attendance;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.AttendanceClassList;
import com.bravonia.response.AttendanceClassList_Table;
import com.bravonia.response.AttendanceDivisionList;
import com.bravonia.response.AttendanceDivisionList_Table;
import com.bravonia.response.AttendanceRepeatCountList;
import com.bravonia.response.AttendanceRepeatCountList_Table;
import com.bravonia.response.AttendanceSubjectBatchList;
import com.bravonia.response.AttendanceSubjectBatchList_Table;
import com.bravonia.response.AttendanceSubjectList;
import com.bravonia.response.AttendanceSubjectList_Table;
import com.bravonia.response.AttendanceTypeList;
import com.bravonia.response.AttendanceTypeList_Table;
import com.bravonia.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateAttendanceFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.ibPrevious)
    ImageView ibPrevious;
    @Bind(R.id.ibNext)
    ImageView ibNext;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.btnClass)
    Button btnClass;
    @Bind(R.id.btnDiv)
    Button btnDiv;
    @Bind(R.id.btnAttType)
    Button btnAttType;
    @Bind(R.id.btnSubject)
    Button btnSubject;
    @Bind(R.id.btnSubjectBatch)
    Button btnSubjectBatch;
    @Bind(R.id.btnRepeatCount)
    Button btnRepeatCount;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.tvSelSub)
    TextView tvSelSub;
    @Bind(R.id.tvSelSubVatch)
    TextView tvSelSubVatch;
    @Bind(R.id.tvSelRepCount)
    TextView tvSelRepCount;
    @Bind(R.id.rlRepeatCount)
    RelativeLayout rlRepeatCount;
    @Bind(R.id.rlSubjectBatch)
    RelativeLayout rlSubjectBatch;
    @Bind(R.id.rlSubject)
    RelativeLayout rlSubject;

    //date
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * tvDate always holds text in this pattern, and every method that reads the date parses it
     * back with this format. Changing the pattern here, or writing tvDate in another format, makes
     * those parses throw; the callers catch the exception, so the action silently does nothing.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * The server request uses this format, and it is also the AttendanceDate value stored on
     * cached repeat-count rows and in the Bundle. The DB lookup only finds rows saved for the same
     * formatted date.
     */
    SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    //selection lists
    List<AttendanceClassList> attendanceClassLists = new ArrayList<>();
    /**
     * Each list holds the options currently offered by one dialog. The …DB methods replace the
     * whole list, while selection changes only clear() some of them. proceedAhead reads their
     * sizes to decide which ids it can default to "0".
     */
    List<AttendanceDivisionList> attendanceDivisionLists = new ArrayList<>();
    List<AttendanceTypeList> attendanceTypeLists = new ArrayList<>();
    List<AttendanceSubjectList> attendanceSubjectLists = new ArrayList<>();
    List<AttendanceSubjectBatchList> attendanceSubjectBatchLists = new ArrayList<>();
    List<AttendanceRepeatCountList> attendanceRepeatCountLists = new ArrayList<>();

    /**
     * The ids of the current selections. An empty string means not chosen yet, and "0" means the
     * value does not apply, for example subject fields under a non-Subject type. RepeatCount holds
     * the selected item's getNo() text rather than an id.
     */
    String RepeatCount = "";
    String ClassId = "";
    String DivisionId = "";
    String AttendanceTypeId = "";
    String SubjectBatchId = "";
    String SubjectId = "";

    /**
     * The selections saved from the previous session, read from preferences in onActivityCreated.
     * Each …DB method uses its own value once to restore the choice, then clears it so later
     * reloads don't restore it again.
     */
    String lAttendanceTypeId = "";
    String lBatchId = "";
    String lClassId = "";
    String lDivisionId = "";
    String lRepeatCount = "";
    String lSubjectId = "";
    String lSubjectBatchId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_create_attendance, container, false);
    }

    /**
     * Opens a date picker set to the date currently shown. On pick it writes the new date and
     * drops the chosen repeat count, because repeat counts are fetched per date. It then refetches
     * them when class, division and subject are all set. If tvDate cannot be parsed, the exception
     * is caught and printed and no dialog appears.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener dateListener =
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker arg0, int year, int month, int day) {
                            // set() changes only the year, month and day, so the current time of
                            // day stays. That is harmless because only the day is displayed and
                            // sent.
                            Calendar cal = Calendar.getInstance();
                            cal.set(year, month, day);
                            tvDate.setText(displayDateFormat.format(cal.getTime()));
                            // The old repeat count belonged to the previous date, so it is cleared
                            // before any new list arrives.
                            RepeatCount = "";
                            btnRepeatCount.setText(null);
                            if (!ClassId.equalsIgnoreCase("")) {
                                if (!DivisionId.equalsIgnoreCase("")) {
                                    if (!SubjectId.equalsIgnoreCase("")) {
                                        getAttRepeatCountAPI();
                                    }
                                }
                            }
                        }
                    };

            Calendar c = Calendar.getInstance();
            // The picker's initial day comes from the label, not from a stored field, so the label
            // is the only record of the chosen date.
            Date d = displayDateFormat.parse(tvDate.getText().toString());
            c.setTime(d);

            // create the datepickerdialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dateListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // The listener above runs only if the user confirms a date. Dismissing the picker
            // leaves every selection as it was.
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before the setOnClickListener calls below, because the fields are
        // null until then.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        // The same title and title-bar state are applied again in onHiddenChanged whenever the
        // fragment is shown.
        mActivity.setTitle("Take Attendance", 2);
        mActivity.hideTitleBar(false);
        /**OnClickListener*/


        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        // All three views go to this fragment's onClick, which tells them apart by id. The label
        // then starts at today's date in display format.
        tvDate.setOnClickListener(this);

        /**Default date*/
        tvDate.setText(displayDateFormat.format(new Date()));
    }

    /**
     * Runs after onViewCreated, so the views are bound by the time the restore chain writes to
     * them. With no logged-in user nothing is read or loaded.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        if (lr != null) {
            // The preferences file name joins the org group, org and user ids, so each user in
            // each organisation keeps a separate set of saved selections.
            SharedPreferences prefs = mActivity.getSharedPreferences(lr.getOrgGroupId() + lr.getOrgId() + lr.getUserId(), mActivity.MODE_PRIVATE);
            lAttendanceTypeId = prefs.getString("AttendanceTypeId", "");
            lBatchId = prefs.getString("BatchId", "");
            lClassId = prefs.getString("ClassId", "");
            lDivisionId = prefs.getString("DivisionId", "");
            lRepeatCount = prefs.getString("RepeatCount", "");
            lSubjectId = prefs.getString("SubjectId", "");
            lSubjectBatchId = prefs.getString("SubjectBatchId", "");

            if (!(lAttendanceTypeId.equalsIgnoreCase("") &&
                    lBatchId.equalsIgnoreCase("") &&
                    lClassId.equalsIgnoreCase("") &&
                    lDivisionId.equalsIgnoreCase("") &&
                    lRepeatCount.equalsIgnoreCase("") &&
                    lSubjectId.equalsIgnoreCase("") &&
                    lSubjectBatchId.equalsIgnoreCase(""))) {
            } else {

            }
            // With a saved class, only the class list is fetched; getClassListDB then restores the
            // class and starts the division, type and subject chain. Offline with a saved class,
            // nothing is loaded here. Without a saved class, cached types are shown first so the
            // type button fills at once, and then both lists are refreshed from the server or,
            // offline, classes come from the cache.
            if (!lClassId.equalsIgnoreCase("")) {
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    getClassListAPI();
                } else {
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                getAttTypeListDB();
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    getClassListAPI();
                    getAttTypeListAPI();
                } else {
                    getClassListDB();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
        }
    }

    /**
     * Rereads the seven saved ids from preferences. Returns false when all seven are empty.
     * Otherwise it returns true and, when a class was saved, starts the class fetch that drives
     * restoration. Unlike onActivityCreated it does not check for a null login user.
     */
    private boolean checkLastAttendance() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        SharedPreferences prefs = mActivity.getSharedPreferences(lr.getOrgGroupId() + lr.getOrgId() + lr.getUserId(), mActivity.MODE_PRIVATE);
        lAttendanceTypeId = prefs.getString("AttendanceTypeId", "");
        lBatchId = prefs.getString("BatchId", "");
        lClassId = prefs.getString("ClassId", "");
        lDivisionId = prefs.getString("DivisionId", "");
        lRepeatCount = prefs.getString("RepeatCount", "");
        lSubjectId = prefs.getString("SubjectId", "");
        lSubjectBatchId = prefs.getString("SubjectBatchId", "");

        if ((lAttendanceTypeId.equalsIgnoreCase("") &&
                lBatchId.equalsIgnoreCase("") &&
                lClassId.equalsIgnoreCase("") &&
                lDivisionId.equalsIgnoreCase("") &&
                lRepeatCount.equalsIgnoreCase("") &&
                lSubjectId.equalsIgnoreCase("") &&
                lSubjectBatchId.equalsIgnoreCase(""))) {
            return false;
        } else {
            if (!lClassId.equalsIgnoreCase("")) {
                getClassListAPI();
            }
            return true;
        }
    }

    /**
     * Sends clicks on the date label and the two arrows. An exception from a date parse is caught
     * here, so a bad label makes the click do nothing.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.tvDate:
                    DateDialog();
                    break;
                case R.id.ibNext:
                    setNextDate(1);
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the shown date by one day, forward when val is 1 and back for any other value, so
     * setNextDate(0) goes back one day. The repeat-count selection and row are cleared because
     * they belong to the old date.
     */
    void setNextDate(int val) {
        try {
            Calendar cal = Calendar.getInstance();
            Date d = displayDateFormat.parse(tvDate.getText().toString());
            cal.setTime(d);
            // Calendar.add rolls over month and year, so stepping forward from the last day of a
            // month shows the first day of the next.
            cal.add(Calendar.DATE, (val == 1) ? 1 : -1);

            d = new Date(cal.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(d));
            RepeatCount = "";
            btnRepeatCount.setText(null);
            tvSelRepCount.setVisibility(View.GONE);
            rlRepeatCount.setVisibility(View.GONE);

            if (!ClassId.equalsIgnoreCase("")) {
                if (!DivisionId.equalsIgnoreCase("")) {
                    if (!SubjectId.equalsIgnoreCase("")) {
                        // Repeat counts are refetched only when the batch state is complete. That
                        // means either no batches exist and none is chosen, or batches exist and
                        // one is chosen. When batches are listed but none is picked, nothing is
                        // fetched until the user picks a batch.
                        if (attendanceSubjectBatchLists.size() == 0 && SubjectBatchId.equalsIgnoreCase("")) {
                            getAttRepeatCountAPI();
                        } else if (attendanceSubjectBatchLists.size() > 0 && !SubjectBatchId.equalsIgnoreCase("")) {
                            getAttRepeatCountAPI();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*Event on class button*/
    @OnClick(R.id.btnClass)
    void setClassList() {
        String[] classList = null;
        int selectedPosition = -1;
        if (attendanceClassLists != null) {
            classList = new String[attendanceClassLists.size()];
            for (int i = 0; i < attendanceClassLists.size(); i++) {
                classList[i] = attendanceClassLists.get(i).getClassTitle();

                // If several entries share the id, the last one wins, because the loop keeps
                // overwriting selectedPosition.
                if (!ClassId.equalsIgnoreCase("")) {
                    if (ClassId.equalsIgnoreCase(attendanceClassLists.get(i).getClassId())) {
                        selectedPosition = i;
                    }
                }
            }
        }
        /*show dialog*/
        if (classList != null) {
            if (classList.length > 0) {
                AlertDialog box = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setCancelable(false)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setTitle("Class")
                        .setSingleChoiceItems(classList, selectedPosition, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                try {
                                    // getCheckedItemPosition returns -1 when nothing is checked.
                                    // Pressing Done on a dialog that opened with no class
                                    // pre-checked and had no tap therefore changes nothing.
                                    int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                    if (pos != -1) {
                                        ClassId = attendanceClassLists.get(pos).getClassId();
                                        btnClass.setText(attendanceClassLists.get(pos).getClassTitle());
                                        // A new class makes every choice below it invalid, so the
                                        // division, subject, batch and repeat count are cleared
                                        // and their rows hidden. AttendanceTypeId is kept, because
                                        // the type list does not depend on the class.
                                        DivisionId = "";
                                        SubjectId = "";
                                        SubjectBatchId = "";
                                        RepeatCount = "";
                                        btnRepeatCount.setText(null);
                                        btnSubject.setText(null);
                                        btnSubjectBatch.setText(null);
                                        btnDiv.setText(null);
                                        tvSelSub.setVisibility(View.GONE);
                                        tvSelSubVatch.setVisibility(View.GONE);
                                        tvSelRepCount.setVisibility(View.GONE);

                                        rlSubject.setVisibility(View.GONE);
                                        rlSubjectBatch.setVisibility(View.GONE);
                                        rlRepeatCount.setVisibility(View.GONE);

                                        // Online, divisions are refetched for the new class, and
                                        // the callback reloads them from the cache. Offline, only
                                        // divisions cached earlier for this class are offered,
                                        // which may be none.
                                        if (ConnectionUtil.isInternetAvailable(getActivity())) {
                                            getDivisionListAPI();
                                        } else {
                                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                            getDivListDB();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).show();
            }
        } else {
            Toast.makeText(mActivity, "No results found for class", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the cached classes for this user and org. When a saved class id is pending, it tries
     * to restore it. If found, the button is filled and divisions are fetched, which continues the
     * restore chain. If not found, all saved ids are discarded and the type list is refreshed
     * instead. lClassId is cleared at the end either way.
     */
    void getClassListDB() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        attendanceClassLists = new Select().from(AttendanceClassList.class).
                where(AttendanceClassList_Table.UserId.eq(lr.getUserId())).
                and(AttendanceClassList_Table.OrgId.eq(lr.getOrgId())).
                queryList();

        if (!lClassId.equalsIgnoreCase("")) {
            for (int i = 0; i < attendanceClassLists.size(); i++) {
                if (attendanceClassLists.get(i).getClassId().equalsIgnoreCase(lClassId)) {
                    btnClass.setText(attendanceClassLists.get(i).getClassTitle());
                    ClassId = lClassId;
                }
            }
            // The saved class is no longer offered. Every saved id is dropped so the division,
            // type and subject steps don't try to restore choices that depend on it.
            if (ClassId.equalsIgnoreCase("") && !lClassId.equalsIgnoreCase("")) {
                lSubjectId = "";
                lAttendanceTypeId = "";
                lDivisionId = "";
                lBatchId = "";
                lClassId = "";
                lRepeatCount = "";
                lSubjectBatchId = "";

                getAttTypeListDB();
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    getAttTypeListAPI();
                } else {
                    // This calls getClassListDB again, but lClassId was already cleared a few
                    // lines up. The inner call therefore skips this whole block and only reloads
                    // the list, so there is no recursion loop.
                    getClassListDB();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else if (!ClassId.equalsIgnoreCase("") && !lClassId.equalsIgnoreCase("")) {
                // This division fetch is sent without the connectivity check used elsewhere.
                // Offline, the request fails through the failure callback and errorType.
                getDivisionListAPI();
            }
            lClassId = "";
        }
    }

    /**
     * Fetches the class list for the logged-in user. On success it deletes this user's and org's
     * cached classes and saves the returned ones tagged with the same user and org, so the cache
     * matches the response. It then reloads through getClassListDB. On failure the cache and list
     * stay as they were. Retrofit 1 runs these callbacks on the main thread, so they can update
     * views.
     */
    void getClassListAPI() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceClassList(lr.getOrgGroupId(),
                lr.getOrgId(),
                lr.getUserSourceId(),
                lr.getUserId(), new retrofit.Callback<List<AttendanceClassList>>() {
                    @Override
                    public void success(List<AttendanceClassList> attendanceClassList, Response response) {
                        try {
                            // Deleting before inserting removes classes that the server no longer
                            // returns. If the delete or a save throws, the exception is printed
                            // and the reload below still runs with whatever rows exist.
                            new Delete().from(AttendanceClassList.class).
                                    where(AttendanceClassList_Table.UserId.eq(lr.getUserId())).
                                    and(AttendanceClassList_Table.OrgId.eq(lr.getOrgId())).
                                    query();
                            for (int i = 0; i < attendanceClassList.size(); i++) {
                                attendanceClassList.get(i).setUserId(lr.getUserId());
                                attendanceClassList.get(i).setOrgId(lr.getOrgId());
                                attendanceClassList.get(i).save();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        methods.isProgressHide();
                        // The progress indicator is hidden before the reload, and the reload may
                        // start the division fetch, which shows it again.
                        getClassListDB();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
    }

    /*Event on div button*/
    @OnClick(R.id.btnDiv)
    void setDivisionList() {
        if (!ClassId.equalsIgnoreCase("")) {
            String[] divList = null;
            int selectedPosition = -1;
            if (attendanceDivisionLists != null) {
                divList = new String[attendanceDivisionLists.size()];
                for (int i = 0; i < attendanceDivisionLists.size(); i++) {
                    divList[i] = attendanceDivisionLists.get(i).getDivisionTitle();

                    if (!DivisionId.equalsIgnoreCase("")) {
                        if (DivisionId.equalsIgnoreCase(attendanceDivisionLists.get(i).getDivisionId())) {
                            selectedPosition = i;
                        }
                    }
                }
            }
            /*show dialog*/
            if (divList != null) {
                if (divList.length > 0) {
                    AlertDialog box = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Division")
                            .setSingleChoiceItems(divList, selectedPosition, null)
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    try {
                                        int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                        if (pos != -1) {
                                            DivisionId = attendanceDivisionLists.get(pos).getDivisionId();
                                            btnDiv.setText(attendanceDivisionLists.get(pos).getDivisionTitle());
                                            // The type is recognised by the button's displayed
                                            // text, not by AttendanceTypeId, so this branch
                                            // depends on the type title being exactly "Subject"
                                            // (any letter case).
                                            if (btnAttType.getText().toString().equalsIgnoreCase("Subject")) {
                                                getAttSubListAPI();
                                            }
                                            // Repeat counts depend on the division, so the cached
                                            // list and choice are dropped. proceedAhead then
                                            // treats an empty list as repeat count "0" until new
                                            // counts load.
                                            attendanceRepeatCountLists.clear();
                                            RepeatCount = "";
                                            btnRepeatCount.setText(null);

                                            // getAttSubListAPI is asynchronous and clears
                                            // SubjectId only when its reload runs. At this point
                                            // SubjectId still holds the subject chosen before, so
                                            // a repeat-count fetch can start with it.
                                            if (btnAttType.getText().toString().equalsIgnoreCase("Subject")) {
                                                if (!ClassId.equalsIgnoreCase("")) {
                                                    if (!DivisionId.equalsIgnoreCase("")) {
                                                        if (!SubjectId.equalsIgnoreCase("")) {
                                                            getAttRepeatCountAPI();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
            } else {
                Toast.makeText(mActivity, "No results found for division", Toast.LENGTH_LONG).show();
            }
        } else {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Class.");
        }
    }

    /**
     * Loads the cached divisions of the current class for this user and org, in ascending
     * OrderIndex. A pending saved division is restored the same way as in getClassListDB. If it is
     * absent, every saved id is dropped and the type list is refreshed. If it is restored, the
     * type list is fetched online, which continues to the saved type. lDivisionId is cleared at
     * the end.
     */
    void getDivListDB() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        attendanceDivisionLists = new Select().from(AttendanceDivisionList.class).
                where(AttendanceDivisionList_Table.UserId.eq(lr.getUserId())).
                and(AttendanceDivisionList_Table.OrgId.eq(lr.getOrgId())).
                and(AttendanceDivisionList_Table.ClassId.eq(ClassId)).
                orderBy(AttendanceDivisionList_Table.OrderIndex, true).
                queryList();

        if (!lDivisionId.equalsIgnoreCase("")) {
            for (int i = 0; i < attendanceDivisionLists.size(); i++) {
                if (attendanceDivisionLists.get(i).getDivisionId().equalsIgnoreCase(lDivisionId)) {
                    btnDiv.setText(attendanceDivisionLists.get(i).getDivisionTitle());
                    DivisionId = lDivisionId;
                }
            }
            // Resetting lClassId here does nothing more, because getClassListDB had already
            // cleared it before this division load started.
            if (DivisionId.equalsIgnoreCase("") && !lDivisionId.equalsIgnoreCase("")) {
                lSubjectId = "";
                lAttendanceTypeId = "";
                lDivisionId = "";
                lBatchId = "";
                lClassId = "";
                lRepeatCount = "";
                lSubjectBatchId = "";

                getAttTypeListDB();
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    getAttTypeListAPI();
                } else {
                    getClassListDB();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else if (!lDivisionId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("")) {
                if (ConnectionUtil.isInternetAvailable(getActivity())) {
                    getAttTypeListAPI();
                } else {
                    // Offline after a successful restore, the class list is reloaded from the
                    // cache instead of the types. The saved type is then restored only if
                    // getAttTypeListDB runs later.
                    getClassListDB();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            }
            lDivisionId = "";
        }
    }

    /**
     * Fetches the divisions of ClassId and replaces that class's cached rows with the response.
     * Each row is tagged with the user, org and class so the later query finds it. The success
     * callback reads ClassId again when it runs, so the delete, the tags and the reload all use
     * ClassId as it stands at that moment.
     */
    void getDivisionListAPI() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceDivisionList(lr.getOrgGroupId(),
                lr.getOrgId(),
                lr.getUserSourceId(),
                lr.getUserId(),
                ClassId, new retrofit.Callback<List<AttendanceDivisionList>>() {
                    @Override
                    public void success(List<AttendanceDivisionList> attendanceDivisionList, Response response) {
                        try {
                            new Delete().from(AttendanceDivisionList.class).
                                    where(AttendanceDivisionList_Table.UserId.eq(lr.getUserId())).
                                    and(AttendanceDivisionList_Table.OrgId.eq(lr.getOrgId())).
                                    and(AttendanceDivisionList_Table.ClassId.eq(ClassId)).query();
                            for (int i = 0; i < attendanceDivisionList.size(); i++) {
                                attendanceDivisionList.get(i).setUserId(lr.getUserId());
                                attendanceDivisionList.get(i).setOrgId(lr.getOrgId());
                                attendanceDivisionList.get(i).setClassId(ClassId);
                                attendanceDivisionList.get(i).save();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        methods.isProgressHide();
                        getDivListDB();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
    }

    /*Event on attendance type button*/
    @OnClick(R.id.btnAttType)
    void setAttTypeList() {
        String[] list = null;
        int selectedPosition = -1;
        if (attendanceTypeLists != null) {
            list = new String[attendanceTypeLists.size()];
            for (int i = 0; i < attendanceTypeLists.size(); i++) {
                list[i] = attendanceTypeLists.get(i).getAttendanceType();

                if (!AttendanceTypeId.equalsIgnoreCase("")) {
                    if (AttendanceTypeId.equalsIgnoreCase(attendanceTypeLists.get(i).getAttendanceTypeId())) {
                        selectedPosition = i;
                    }
                }
            }
        }
        /*show dialog*/
        if (list != null) {
            if (list.length > 0) {
                AlertDialog box = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setCancelable(false)
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setTitle("Attendance Type")
                        .setSingleChoiceItems(list, selectedPosition, null)
                        .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                try {
                                    int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                    if (pos != -1) {
                                        AttendanceTypeId = attendanceTypeLists.get(pos).getAttendanceTypeId();
                                        btnAttType.setText(attendanceTypeLists.get(pos).getAttendanceType());

                                        // Setting "0" instead of "" tells proceedAhead that
                                        // subject, batch and repeat count don't apply. The lists
                                        // are cleared and the rows hidden so stale subject data
                                        // can't be submitted or shown.
                                        if (!attendanceTypeLists.get(pos).getAttendanceType().equalsIgnoreCase("Subject")) {
                                            SubjectId = "0";
                                            SubjectBatchId = "0";
                                            RepeatCount = "0";
                                            attendanceRepeatCountLists.clear();
                                            attendanceSubjectBatchLists.clear();
                                            attendanceSubjectLists.clear();
                                            btnSubject.setText(null);
                                            btnSubjectBatch.setText(null);
                                            btnRepeatCount.setText(null);
                                            tvSelSub.setVisibility(View.GONE);
                                            tvSelSubVatch.setVisibility(View.GONE);
                                            tvSelRepCount.setVisibility(View.GONE);

                                            rlSubject.setVisibility(View.GONE);
                                            rlSubjectBatch.setVisibility(View.GONE);
                                            rlRepeatCount.setVisibility(View.GONE);
                                        } else {
                                            getAttSubListAPI();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).show();
            }
        } else {
            Toast.makeText(mActivity, "No results found for Attendance type", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the cached types for the org. If a saved type is pending, it is restored, and when it
     * is the Subject type its subjects are fetched. Otherwise the entry titled "First Period"
     * becomes the default, and when several match, the last one wins. With neither, the type stays
     * unset. lAttendanceTypeId is used once and cleared.
     */
    void getAttTypeListDB() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        attendanceTypeLists = new Select().from(AttendanceTypeList.class).
                where(AttendanceTypeList_Table.OrgId.eq(lr.getOrgId())).
                queryList();
        if (attendanceTypeLists != null) {
            if (!lAttendanceTypeId.equalsIgnoreCase("")) {
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    if (attendanceTypeLists.get(i).getAttendanceTypeId().equalsIgnoreCase(lAttendanceTypeId)) {
                        btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                        AttendanceTypeId = lAttendanceTypeId;
                        if (attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase("Subject")) {
                            getAttSubListAPI();
                        }
                    }
                }
                lAttendanceTypeId = "";
            } else {
                for (int i = 0; i < attendanceTypeLists.size(); i++) {
                    if (attendanceTypeLists.get(i).getAttendanceType().equalsIgnoreCase("First Period")) {
                        AttendanceTypeId = attendanceTypeLists.get(i).getAttendanceTypeId();
                        btnAttType.setText(attendanceTypeLists.get(i).getAttendanceType());
                    }
                }
            }

            // The test reads btnSubject's text, which is either a subject title or empty. So the
            // subject, batch and repeat-count fields are reset to "0" and hidden whenever that
            // text is anything but "Subject". A subject fetch started above shows the subject row
            // again when its reload runs.
            if (!btnSubject.getText().toString().trim().equalsIgnoreCase("Subject")) {
                SubjectId = "0";
                SubjectBatchId = "0";
                RepeatCount = "0";
                attendanceRepeatCountLists.clear();
                attendanceSubjectBatchLists.clear();
                attendanceSubjectLists.clear();
                btnSubject.setText(null);
                btnSubjectBatch.setText(null);
                btnRepeatCount.setText(null);
                tvSelSub.setVisibility(View.GONE);
                tvSelSubVatch.setVisibility(View.GONE);
                tvSelRepCount.setVisibility(View.GONE);

                rlSubject.setVisibility(View.GONE);
                rlSubjectBatch.setVisibility(View.GONE);
                rlRepeatCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fetches the org's attendance types, replaces the org's cached rows with them and reloads
     * through getAttTypeListDB. That reload is also the step that restores a saved type.
     */
    void getAttTypeListAPI() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceTypeList(lr.getOrgId(),
                new retrofit.Callback<List<AttendanceTypeList>>() {
                    @Override
                    public void success(List<AttendanceTypeList> attendanceTypeList, Response response) {
                        try {
                            new Delete().from(AttendanceTypeList.class).
                                    where(AttendanceTypeList_Table.OrgId.eq(lr.getOrgId())).query();
                            for (int i = 0; i < attendanceTypeList.size(); i++) {
                                attendanceTypeList.get(i).setOrgId(lr.getOrgId());
                                attendanceTypeList.get(i).save();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        methods.isProgressHide();
                        getAttTypeListDB();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
    }

    /*Event on subject button*/
    @OnClick(R.id.btnSubject)
    void setAttSubList() {
        if (!ClassId.equalsIgnoreCase("") && !ClassId.equalsIgnoreCase("0")) {
            if (!DivisionId.equalsIgnoreCase("") && !DivisionId.equalsIgnoreCase("0")) {
                if (!AttendanceTypeId.equalsIgnoreCase("")) {
                    if (btnAttType.getText().toString().trim().equalsIgnoreCase("Subject")) {

                        String[] list = null;
                        int selectedPosition = -1;
                        if (attendanceSubjectLists != null) {
                            list = new String[attendanceSubjectLists.size()];
                            for (int i = 0; i < attendanceSubjectLists.size(); i++) {
                                list[i] = attendanceSubjectLists.get(i).getSubjectTitle();

                                if (!SubjectId.equalsIgnoreCase("")) {
                                    if (SubjectId.equalsIgnoreCase(attendanceSubjectLists.get(i).getSubjectId())) {
                                        selectedPosition = i;
                                    }
                                }
                            }
                        }
                        /*show dialog*/
                        if (list != null) {
                            if (list.length > 0) {
                                AlertDialog box = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setTitle("Subject")
                                        .setCancelable(false)
                                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setSingleChoiceItems(list, selectedPosition, null)
                                        .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                try {
                                                    int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                                    if (pos != -1) {
                                                        // A new subject makes the batch and repeat count
                                                        // invalid, so both are cleared and their rows hidden
                                                        // before the batch list for this division and
                                                        // subject is fetched.
                                                        SubjectId = attendanceSubjectLists.get(pos).getSubjectId();
                                                        btnSubject.setText(attendanceSubjectLists.get(pos).getSubjectTitle());
                                                        SubjectBatchId = "";
                                                        RepeatCount = "";
                                                        btnRepeatCount.setText(null);
                                                        btnSubjectBatch.setText(null);
                                                        tvSelSubVatch.setVisibility(View.GONE);
                                                        tvSelRepCount.setVisibility(View.GONE);

                                                        rlSubjectBatch.setVisibility(View.GONE);
                                                        rlRepeatCount.setVisibility(View.GONE);

                                                        if (!DivisionId.equalsIgnoreCase("")) {
                                                            getAttSubBatchListAPI();
                                                        }

                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).show();
                            }
                        } else {
                            Toast.makeText(mActivity, "No result found for Subject", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        methods.showAlertDialogGeneral(mActivity, null, "OK", null, "No need to select subject for " + btnAttType.getText().toString());
                    }
                } else {
                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Attendance Type.");
                }
            } else {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Division.");
            }
        } else {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Class.");
        }
    }

    /**
     * Loads the cached subjects for the current class, org, user source id and user source type,
     * in ascending OrderIndex. SubjectId and its button are always cleared here, so after each
     * reload the user must choose the subject again. The subject row is shown only when subjects
     * exist and the type button reads "Subject".
     */
    void getAttSubListDB() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        attendanceSubjectLists = new Select().from(AttendanceSubjectList.class).
                where(AttendanceSubjectList_Table.OrgId.eq(lr.getOrgId())).
                and(AttendanceSubjectList_Table.ClassId.eq(ClassId)).
                and(AttendanceSubjectList_Table.UserSourceId.eq(lr.getUserSourceId())).
                and(AttendanceSubjectList_Table.UserSourceTypeId.eq(lr.getUserSourceTypeId())).
                orderBy(AttendanceSubjectList_Table.OrderIndex, true).
                queryList();

        SubjectId = "";
        btnSubject.setText(null);
        if (attendanceSubjectLists != null) {
            if (attendanceSubjectLists.size() > 0 && btnAttType.getText().toString().equalsIgnoreCase("Subject")) {
                tvSelSub.setVisibility(View.VISIBLE);
                rlSubject.setVisibility(View.VISIBLE);
            } else {
                tvSelSub.setVisibility(View.GONE);
                rlSubject.setVisibility(View.GONE);
            }
        } else {
            tvSelSub.setVisibility(View.GONE);
            rlSubject.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches subjects for the current class and the user's source id and type. It replaces the
     * matching cached rows, tagged with the same four values the DB query filters on, then
     * reloads.
     */
    void getAttSubListAPI() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceSubjectList(lr.getOrgId(),
                lr.getUserSourceId(),
                lr.getUserSourceTypeId(),
                ClassId, new retrofit.Callback<List<AttendanceSubjectList>>() {
                    @Override
                    public void success(List<AttendanceSubjectList> attendanceSubjectList, Response response) {
                        try {
                            new Delete().from(AttendanceSubjectList.class).
                                    where(AttendanceSubjectList_Table.OrgId.eq(lr.getOrgId())).
                                    and(AttendanceSubjectList_Table.ClassId.eq(ClassId)).
                                    and(AttendanceSubjectList_Table.UserSourceId.eq(lr.getUserSourceId())).
                                    and(AttendanceSubjectList_Table.UserSourceTypeId.eq(lr.getUserSourceTypeId())).query();
                            for (int i = 0; i < attendanceSubjectList.size(); i++) {
                                attendanceSubjectList.get(i).setOrgId(lr.getOrgId());
                                attendanceSubjectList.get(i).setClassId(ClassId);
                                attendanceSubjectList.get(i).setUserSourceId(lr.getUserSourceId());
                                attendanceSubjectList.get(i).setUserSourceTypeId(lr.getUserSourceTypeId());

                                attendanceSubjectList.get(i).save();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        methods.isProgressHide();
                        getAttSubListDB();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
    }

    /*Event on subject batch button*/
    @OnClick(R.id.btnSubjectBatch)
    void setAttSubBatchList() {
        if (!AttendanceTypeId.equalsIgnoreCase("")) {
            if (btnAttType.getText().toString().trim().equalsIgnoreCase("Subject")) {
                if (!SubjectId.equalsIgnoreCase("")) {
                    String[] list = null;
                    int selectedPosition = -1;
                    if (attendanceSubjectBatchLists != null) {
                        list = new String[attendanceSubjectBatchLists.size()];
                        for (int i = 0; i < attendanceSubjectBatchLists.size(); i++) {
                            list[i] = attendanceSubjectBatchLists.get(i).getSubjectBatchTitle();

                            if (!SubjectBatchId.equalsIgnoreCase("")) {
                                if (SubjectBatchId.equalsIgnoreCase(attendanceSubjectBatchLists.get(i).getSubjectBatchId())) {
                                    selectedPosition = i;
                                }
                            }
                        }
                    }
            /*show dialog*/
                    if (list != null) {
                        if (list.length > 0) {
                            AlertDialog box = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setTitle("Subject Batch")
                                    .setCancelable(false)
                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setSingleChoiceItems(list, selectedPosition, null)
                                    .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            try {
                                                int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                                if (pos != -1) {
                                                    SubjectBatchId = attendanceSubjectBatchLists.get(pos).getSubjectBatchId();
                                                    btnSubjectBatch.setText(attendanceSubjectBatchLists.get(pos).getSubjectBatchTitle());
                                                    RepeatCount = "";
                                                    btnRepeatCount.setText(null);
                                                    // Repeat counts are filtered by SubjectBatchId, so
                                                    // they must be fetched again after a batch is
                                                    // chosen.
                                                    if (!ClassId.equalsIgnoreCase("")) {
                                                        if (!DivisionId.equalsIgnoreCase("")) {
                                                            if (!SubjectId.equalsIgnoreCase("")) {
                                                                getAttRepeatCountAPI();
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).show();
                        }
                    } else {
                        Toast.makeText(mActivity, "No results found for Subject Batch", Toast.LENGTH_LONG).show();
                    }
                } else {
                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Subject.");
                }
            } else {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "No need to select subject batch for " + btnAttType.getText().toString());
            }
        } else {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Attendance Type.");
        }
    }

    /**
     * Loads the cached batches for the login's batch id, the current division and subject, and
     * clears any chosen batch. The batch row is shown only when batches exist and the subject
     * button is visible.
     */
    void getAttSubBatchListDB() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        attendanceSubjectBatchLists = new Select().from(AttendanceSubjectBatchList.class).
                where(AttendanceSubjectBatchList_Table.BatchId.eq(lr.getBatchId())).
                and(AttendanceSubjectBatchList_Table.DivisionId.eq(DivisionId)).
                and(AttendanceSubjectBatchList_Table.SubjectId.eq(SubjectId)).
                queryList();
        SubjectBatchId = "";
        btnSubjectBatch.setText(null);
        if (attendanceSubjectBatchLists != null) {
            if (attendanceSubjectBatchLists.size() > 0 && btnSubject.getVisibility() == View.VISIBLE) {
                tvSelSubVatch.setVisibility(View.VISIBLE);
                rlSubjectBatch.setVisibility(View.VISIBLE);
            } else {
                tvSelSubVatch.setVisibility(View.GONE);
                rlSubjectBatch.setVisibility(View.GONE);
            }
        } else {
            tvSelSubVatch.setVisibility(View.GONE);
            rlSubjectBatch.setVisibility(View.GONE);
        }

        // With no batches, none is needed. So when class, division and subject are set under the
        // Subject type, repeat counts are fetched right away. When batches exist, the fetch waits
        // until one is picked.
        if (attendanceSubjectBatchLists.size() == 0) {
            if (!ClassId.equalsIgnoreCase("")) {
                if (!DivisionId.equalsIgnoreCase("")) {
                    if (!SubjectId.equalsIgnoreCase("")) {
                        if (btnAttType.getText().toString().equalsIgnoreCase("Subject")) {
                            getAttRepeatCountAPI();
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches batches for the login's batch id, DivisionId and SubjectId, replaces the matching
     * cached rows and reloads. Here the reload runs before the progress indicator is hidden, the
     * reverse of the other callbacks.
     */
    void getAttSubBatchListAPI() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().attendanceSubjectBatchList(lr.getBatchId(),
                DivisionId,
                SubjectId, new retrofit.Callback<List<AttendanceSubjectBatchList>>() {
                    @Override
                    public void success(List<AttendanceSubjectBatchList> attendanceSubjectBatchList, Response response) {
                        try {
                            new Delete().from(AttendanceSubjectBatchList.class).
                                    where(AttendanceSubjectBatchList_Table.BatchId.eq(lr.getBatchId())).
                                    and(AttendanceSubjectBatchList_Table.DivisionId.eq(DivisionId)).
                                    and(AttendanceSubjectBatchList_Table.SubjectId.eq(SubjectId)).query();
                            for (int i = 0; i < attendanceSubjectBatchList.size(); i++) {
                                attendanceSubjectBatchList.get(i).setBatchId(lr.getBatchId());
                                attendanceSubjectBatchList.get(i).setDivisionId(DivisionId);
                                attendanceSubjectBatchList.get(i).setSubjectId(SubjectId);
                                attendanceSubjectBatchList.get(i).save();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getAttSubBatchListDB();
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
    }

    /*Event on repeat count button*/
    @OnClick(R.id.btnRepeatCount)
    void setAttRepeatCountList() {
        if (!ClassId.equalsIgnoreCase("")) {
            if (!DivisionId.equalsIgnoreCase("")) {
                if (!AttendanceTypeId.equalsIgnoreCase("")) {
                    if (btnAttType.getText().toString().trim().equalsIgnoreCase("Subject")) {
                        if (!SubjectId.equalsIgnoreCase("")) {
                            String[] list = null;
                            int selectedPosition = -1;
                            if (attendanceRepeatCountLists != null) {
                                list = new String[attendanceRepeatCountLists.size()];
                                for (int i = 0; i < attendanceRepeatCountLists.size(); i++) {
                                    // getNo() is both the label shown and the value kept in
                                    // RepeatCount. The pre-check compares that text, so a saved
                                    // RepeatCount matches an item only when its text is equal,
                                    // ignoring case.
                                    list[i] = attendanceRepeatCountLists.get(i).getNo();
                                    if (!RepeatCount.equalsIgnoreCase("")) {
                                        if (RepeatCount.equalsIgnoreCase(attendanceRepeatCountLists.get(i).getNo())) {
                                            selectedPosition = i;
                                        }
                                    }
                                }
                            }
            /*show dialog*/
                            if (list != null) {
                                if (list.length > 0) {
                                    AlertDialog box = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setCancelable(false)
                                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .setTitle("Repeat Count")
                                            .setSingleChoiceItems(list, selectedPosition, null)
                                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    try {
                                                        int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                                        if (pos != -1) {
                                                            RepeatCount = attendanceRepeatCountLists.get(pos).getNo();
                                                            btnRepeatCount.setText(attendanceRepeatCountLists.get(pos).getNo());
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }).show();
                                }
                            } else {
                                Toast.makeText(mActivity, "No results found for Repeat Count", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Subject.");
                        }
                    } else {
                        methods.showAlertDialogGeneral(mActivity, null, "OK", null, "No need to select repeat count for " + btnAttType.getText().toString());
                    }
                } else {
                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Attendance Type.");
                }
            } else {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Division.");
            }
        } else {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Class.");
        }
    }

    /**
     * Loads cached repeat counts for the login's batch id, division, subject, batch and the shown
     * date, turned from display to API format. It clears the chosen count and shows the row only
     * under the Subject type with at least one count. If the date fails to parse, the list and the
     * row state stay as they were.
     */
    void getAttRepeatCountDB() {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        try {
            attendanceRepeatCountLists = new Select().from(AttendanceRepeatCountList.class).
                    where(AttendanceRepeatCountList_Table.BatchId.eq(lr.getBatchId())).
                    and(AttendanceRepeatCountList_Table.DivisionId.eq(DivisionId)).
                    and(AttendanceRepeatCountList_Table.SubjectId.eq(SubjectId)).
                    and(AttendanceRepeatCountList_Table.SubjectBatchId.eq(SubjectBatchId)).
                    and(AttendanceRepeatCountList_Table.AttendanceDate.eq(apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString().trim())))).
                    queryList();
            RepeatCount = "";
            btnRepeatCount.setText(null);
            if (attendanceRepeatCountLists != null) {
                if (attendanceRepeatCountLists.size() > 0 && btnAttType.getText().toString().equalsIgnoreCase("Subject")) {
                    tvSelRepCount.setVisibility(View.VISIBLE);
                    rlRepeatCount.setVisibility(View.VISIBLE);
                } else {
                    tvSelRepCount.setVisibility(View.GONE);
                    rlRepeatCount.setVisibility(View.GONE);
                }
            } else {
                tvSelRepCount.setVisibility(View.GONE);
                rlRepeatCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches repeat counts for the shown date and the current selections. On success it replaces
     * the matching cached rows and reloads through getAttRepeatCountDB. A date-parse failure
     * before the request is caught, and then the progress indicator shown on the first line is not
     * hidden here.
     */
    void getAttRepeatCountAPI() {
        try {
            methods.isProgressShow(mActivity);
            // The date is computed once and captured. The delete, the row tags and the request
            // therefore all use the date that was shown when the fetch started, even if the label
            // changes before the response arrives.
            final String date = apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString()));
            final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().repeatCountList(date,
                    lr.getBatchId(),
                    ClassId,
                    DivisionId,
                    SubjectId,
                    (SubjectBatchId.equalsIgnoreCase("")) ? "0" : SubjectBatchId,
                    new retrofit.Callback<List<AttendanceRepeatCountList>>() {
                        @Override
                        public void success(List<AttendanceRepeatCountList> attendanceRepeatCountList, Response response) {
                            try {
                                new Delete().from(AttendanceRepeatCountList.class).
                                        where(AttendanceRepeatCountList_Table.BatchId.eq(lr.getBatchId())).
                                        and(AttendanceRepeatCountList_Table.DivisionId.eq(DivisionId)).
                                        and(AttendanceRepeatCountList_Table.SubjectId.eq(SubjectId)).
                                        and(AttendanceRepeatCountList_Table.SubjectBatchId.eq(SubjectBatchId)).
                                        and(AttendanceRepeatCountList_Table.AttendanceDate.eq(date)).query();

                                for (int i = 0; i < attendanceRepeatCountList.size(); i++) {
                                    attendanceRepeatCountList.get(i).setBatchId(lr.getBatchId());
                                    attendanceRepeatCountList.get(i).setDivisionId(DivisionId);
                                    attendanceRepeatCountList.get(i).setSubjectId(SubjectId);
                                    attendanceRepeatCountList.get(i).setSubjectBatchId(SubjectBatchId);
                                    attendanceRepeatCountList.get(i).setClassId(ClassId);
                                    attendanceRepeatCountList.get(i).setAttendanceDate(date);
                                    attendanceRepeatCountList.get(i).save();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            methods.isProgressHide();
                            getAttRepeatCountDB();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks class, division and type in that order. It then turns the subject fields into "0"
     * where they don't apply. It opens MakeAttendanceFragment only when the subject and batch are
     * both decided, and it never blocks on the repeat count.
     */
    @OnClick(R.id.btn_submit)
    void proceedAhead() {
        if (ClassId.equalsIgnoreCase("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Class.");
        } else if (DivisionId.equalsIgnoreCase("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Division.");
        } else if (AttendanceTypeId.equalsIgnoreCase("")) {
            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Attendance Type.");
        } else {

            // The type is detected by the button text again. Any type other than "Subject" sends
            // zeros for subject, batch and repeat count.
            if (!btnAttType.getText().toString().equalsIgnoreCase("Subject")) {
                SubjectId = "0";
                SubjectBatchId = "0";
                RepeatCount = "0";
            }

            // An empty subject list also means no subject is needed. A Subject-type class with no
            // subjects therefore proceeds with all three fields set to "0".
            if (attendanceSubjectLists.size() == 0) {
                SubjectId = "0";
                SubjectBatchId = "0";
                RepeatCount = "0";
            }

            if (attendanceSubjectBatchLists.size() == 0) {
                SubjectBatchId = "0";
            }

            // No counts, or counts with none picked, both become "0". For example, counts listed
            // but none chosen gives RepeatCount "0" and submission continues.
            if (attendanceRepeatCountLists.size() == 0) {
                RepeatCount = "0";
            } else if (RepeatCount.equalsIgnoreCase("")) {
                RepeatCount = "0";
            }

            if (SubjectId.equalsIgnoreCase("")) {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Subject.");
            } else if (SubjectBatchId.equalsIgnoreCase("")) {
                methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please select Subject Batch.");
            } else {
                try {
                    MakeAttendanceFragment mFrag = MakeAttendanceFragment.newInstance();
                    Bundle b = new Bundle();
                    // The Bundle carries the date in API format. A parse failure is caught, so no
                    // fragment is pushed.
                    b.putString("AttendanceDate", apiDateFormat.format(displayDateFormat.parse(tvDate.getText().toString().trim())));
                    b.putString("AttendanceTypeId", AttendanceTypeId);
                    b.putString("ClassId", ClassId);
                    b.putString("DivisionId", DivisionId);
                    b.putString("SubjectBatchId", SubjectBatchId);
                    b.putString("SubjectId", SubjectId);
                    b.putString("RepeatCount", RepeatCount);
                    mFrag.setArguments(b);
                    mActivity.pushFragmentIgnoreCurrent(mFrag, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reapplies the screen title and the title-bar state whenever the fragment becomes visible
     * again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            mActivity.setTitle("Take Attendance", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
