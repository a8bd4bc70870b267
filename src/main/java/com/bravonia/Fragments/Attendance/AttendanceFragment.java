/*
 * Shows the logged-in user's attendance for one month on a calendar, with counts and a present
 * percentage. It fetches day-by-day records from the web API, replaces the cached rows for that
 * month in the local DBFlow tables, and then reads them back to fill the calendar and the summary
 * views. With no connection it shows whatever rows were cached earlier. The month comes first from
 * the active batch record loaded in onViewCreated and later from broadcasts to
 * AttendanceFragment_BR, which is registered in onCreate and unregistered in onDestroy. The day
 * sets and counters are fields shared between the query helpers and the rendering step, and they
 * are recomputed on each render.
 */
package com.bravonia.Fragments.Attendance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.Fragments.Calendar.CalendarView;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Batch_List_Response;
import com.bravonia.response.Batch_List_Response_Table;
import com.bravonia.response.StudentAttendanceMonth_Table;
import com.bravonia.response.StudentAttendanceMonth_Table_Table;
import com.bravonia.response.StudentAttendance_Table;
import com.bravonia.response.StudentAttendance_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AttendanceFragment extends BaseFragment implements View.OnClickListener{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @Bind(R.id.calendar_view)
    CalendarView calendar_view;
    @Bind(R.id.tv_present_count)
    TextView tv_present_count;
    @Bind(R.id.tv_absent_count)
    TextView tv_absent_count;
    @Bind(R.id.tv_holiday_count)
    TextView tv_holiday_count;
    @Bind(R.id.tv_la_count)
    TextView tv_la_count;
    @Bind(R.id.tv_ed_count)
    TextView tv_ed_count;
    @Bind(R.id.calendar_date_display)
    TextView calendar_date_display;
    @Bind(R.id.rl_LA)
    RelativeLayout rl_LA;
    @Bind(R.id.rl_ED)
    RelativeLayout rl_ED;
    @Bind(R.id.tv_bottom_strip)
    TextView tv_bottom_strip;

    @Bind(R.id.rl_holiday)
    RelativeLayout rl_holiday;

    @Bind(R.id.rl_absent)
    RelativeLayout rl_absent;
    @Bind(R.id.rl_present)
    RelativeLayout rl_present;
    @Bind(R.id.tv_present_per_count)
    TextView tv_present_per_count;
    @Bind(R.id.rl_present_percentage)
    RelativeLayout rl_present_percentage;

    private String mParam1;
    private String mParam2;
    /**
     * Day sets per status, rebuilt from the database on every render. Each holds Calendars parsed
     * at local midnight of that day, so several rows for one day collapse into one entry.
     */
    HashSet<Calendar> hashDate_absent = new HashSet<Calendar>();
    HashSet<Calendar> hashDate_present = new HashSet<Calendar>();
    HashSet<Calendar> hashDate_LA = new HashSet<Calendar>();
    HashSet<Calendar> hashDate_ED = new HashSet<Calendar>();
    HashSet<Calendar> hashDate_HOLIDAY = new HashSet<Calendar>();

    /**
     * Counts taken from the sizes of the sets above; they are reset to zero at the start of each
     * render.
     */
    int absent_days = 0;
    int present_days = 0;
    int la_days = 0;
    int ed_days = 0;

    /**
     * The user's active batch, read once per view creation and handed to getValidMonth and
     * getValidYear in initComponent.
     */
    Batch_List_Response batchBean;
    /**
     * The two values are kept in the arguments Bundle so they survive fragment recreation;
     * onCreate copies them into mParam1 and mParam2.
     */
    public static AttendanceFragment newInstance(String param1, String param2) {
        AttendanceFragment fragment = new AttendanceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public AttendanceFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered with the fragment rather than with its view, so broadcasts
        // are handled from here until onDestroy. The receiver field is initialized during
        // construction, before this line runs.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(AttendanceFragment_BR, new IntentFilter("AttendanceFragment_BR"));
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_attendance, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initComponent, which sets a click listener and, when offline,
        // renders into them at once.
        ButterKnife.bind(this,view);
        // querySingle gives the first matching row, or null when the user has no active batch;
        // that null is passed on as is.
        batchBean = new Select().from(Batch_List_Response.class).
                where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).
                and(Batch_List_Response_Table.active.eq(true)).querySingle();
        setHeader();
        initComponent();
    }
    /**
     * Called again from onHiddenChanged, so the title and drawer state come back whenever the
     * fragment is shown again.
     */
    public void setHeader(){
        mActivity.setTitle("Attendance", 2);
        mActivity.drawerdisable(true);
    }
    public void initComponent(){
        calendar_date_display.setOnClickListener(this);
        Date d = new Date(System.currentTimeMillis());
        // A result of -1 skips the per-day fetch. Otherwise month + 1 is sent as the month string,
        // together with the year from getValidYear for the same date.
        int month = getValidMonth(d, batchBean);
        if (month != -1) {
            get_Attendance_of_Student("1", Common_Methods.getLoginUser(mActivity).getBatchId(), (month + 1)+"",getValidYear(d, batchBean)+"", Common_Methods.getLoginUser(mActivity).getAcademicId()+"");
        }
        // Runs whether or not the per-day fetch started, so two requests can be in flight at once.
        get_AttendanceMonthWise(Common_Methods.getLoginUser(mActivity).getBatchId(), Common_Methods.getLoginUser(mActivity).getAcademicId());
    }

    /**
     * Renders a month given as strings. The stored row for this user, month and year supplies the
     * weekOffs and holidays values, and "0" is used for both when no row exists. Both arguments
     * must parse as integers or a NumberFormatException reaches the caller. Queries match the
     * strings exactly, so "3" and "03" are different months.
     */
    public void setCalendarData(String selectedMonth, String selectedYear) {

        StudentAttendance_Table statAttendance = new Select().from(StudentAttendance_Table.class)
                .where(StudentAttendance_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(StudentAttendance_Table_Table.month.eq(selectedMonth)).and(StudentAttendance_Table_Table.year.eq(selectedYear)).querySingle();
        // Builds day/month/year, with the day from Common_Methods.getCurrentDay.
        // setModelCalenderList uses only the month and year parts for its queries and passes the
        // whole date to the calendar.
        setModelCalenderList(Common_Methods.getCurrentDay(Integer.parseInt(selectedMonth) - 1, Integer.parseInt(selectedYear)) + "/" + selectedMonth + "/" + selectedYear, 1, (statAttendance != null ? statAttendance.getWeekOffs() : "0"), (statAttendance != null ? statAttendance.getHolidays() : "0"));
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1 when comparing it with the one-based
        // selectedMonth.
        if (Integer.parseInt(selectedMonth) == (c.get(Calendar.MONTH) + 1) && Integer.parseInt(selectedYear) == c.get(Calendar.YEAR)) {
            setModelCalenderList(new SimpleDateFormat("dd/MM/yyyy").format(c.getTime()), 0, "", "");
        }
    }
    /**
     * All of the work happens only when flag is 1; any other flag skips the body. WeekOff drives
     * both the holiday count and the holiday dates, while strWeekOffsDate goes to the calendar
     * unchanged. Any exception, including a curDay that does not parse, is printed, and the views
     * keep their previous contents.
     */
    public void setModelCalenderList(String curDay, int flag, String WeekOff, String strWeekOffsDate) {
        try {

            // Holds the logged-in user id, which is the Login_UserId key for every query below.
            String firstLaunch = Common_Methods.getLoginUser(mActivity).getUserId();
            if (flag == 1) {
                String curMonth = curDay.split("/")[1];
                String curYear = curDay.split("/")[2];
                SimpleDateFormat fulldayofMonthFormat = new SimpleDateFormat("dd/MM/yyyy");
                // Month, year and day 1 are all set before any get, so the calendar resolves to
                // the first of the selected month. The loop then steps one day at a time until the
                // month changes; for example, month 2 in a leap year yields 29 strings.
                Calendar selectedcalendar = Calendar.getInstance();
                selectedcalendar.set(Calendar.MONTH, Integer.parseInt(curMonth) - 1);
                selectedcalendar.set(Calendar.YEAR, Integer.parseInt(curYear));
                selectedcalendar.set(Calendar.DAY_OF_MONTH, 1);
                List<String> list = new ArrayList<String>();
                while (selectedcalendar.get(Calendar.MONTH) + 1 == Integer.parseInt(curMonth)) {
                    list.add(fulldayofMonthFormat.format(selectedcalendar.getTime()));
                    selectedcalendar.add(Calendar.DATE, 1);
                }
                absent_days = 0;
                present_days = 0;
                la_days = 0;
                ed_days = 0;
                // Counts the comma-separated entries of WeekOff, so "6,13,20" gives 3. This
                // number, not the size of the holiday set, is what is shown as the holiday count.
                int holidays = getHolidaysCount(WeekOff);
                hashDate_absent.clear();
                // Each set is replaced by the result of its own query. Counts are of distinct
                // days, so two "A" rows for day 5 count once.
                hashDate_absent = getDaysWhichIwant(fulldayofMonthFormat, firstLaunch, curMonth, curYear, "A");
                absent_days = hashDate_absent.size();
                hashDate_present.clear();
                hashDate_present = getDaysWhichIwant(fulldayofMonthFormat, firstLaunch, curMonth, curYear, "P");
                present_days = hashDate_present.size();

                hashDate_LA.clear();
                hashDate_LA = getDaysWhichIwant(fulldayofMonthFormat, firstLaunch, curMonth, curYear, "LA");
                la_days = hashDate_LA.size();


                hashDate_ED.clear();
                hashDate_ED = getDaysWhichIwant(fulldayofMonthFormat, firstLaunch, curMonth, curYear, "ED");
                ed_days = hashDate_ED.size();

                // Day numbers in WeekOff become holiday dates in the same month; entries that are
                // not integers are dropped by getHolidays.
                hashDate_HOLIDAY = getHolidaysHashset(fulldayofMonthFormat, getHolidays(WeekOff), curMonth, curYear);
                setPresentAbsent(absent_days, present_days, la_days, ed_days, holidays);
                Calendar c = Calendar.getInstance();
                // curDay is parsed with the same dd/MM/yyyy pattern. It is then passed to
                // updateCalendar_new together with the four status sets, strWeekOffsDate and the
                // holiday set.
                c.setTime(fulldayofMonthFormat.parse(curDay));
                calendar_view.updateCalendar_new(hashDate_absent, hashDate_present,hashDate_LA,hashDate_ED, c,strWeekOffsDate,hashDate_HOLIDAY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a comma-separated list of day numbers. null, "" and "0" give an empty list, and an
     * entry that fails to parse is skipped, so "6,x,20" gives [6, 20]. Spaces are not trimmed, so
     * " 13" is skipped too.
     */
    public List<Integer> getHolidays(String strWeekOffsDate) {
        String weekOffsArray[] = null;
        List<Integer> holidays = new ArrayList<Integer>();
        if (strWeekOffsDate != null && !strWeekOffsDate.equalsIgnoreCase("") && !strWeekOffsDate.equalsIgnoreCase("0")) {
            try {
                if (strWeekOffsDate.contains(",")) {
                    weekOffsArray = strWeekOffsDate.split(",");
                } else {
                    weekOffsArray = new String[]{strWeekOffsDate};
                }
                for (int i = 0; i < weekOffsArray.length; i++) {
                    try {
                        holidays.add(Integer.parseInt(weekOffsArray[i]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return holidays;
    }

    /**
     * Builds one Calendar per day number in the given month and year. With the default lenient
     * parsing, a day past the month's end rolls into the next month, so 31 in a 30-day month
     * becomes the 1st of the next. A string that cannot be parsed leaves that Calendar at the
     * current time, and it is still added.
     */
    public HashSet<Calendar> getHolidaysHashset(SimpleDateFormat fulldayofMonthFormat, List<Integer> holidays, String curMonth, String curYear) {
        HashSet<Calendar> hashDate = new HashSet<Calendar>();
        for (int i = 0; i < holidays.size(); i++) {
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(fulldayofMonthFormat.parse(holidays.get(i) + "/" + curMonth + "/" + curYear));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            hashDate.add(c);

        }
        return hashDate;
    }
    /**
     * Reads the cached rows for one user, month, year and Presence value, and turns each non-empty
     * DayNo into a date. Rows with an empty DayNo are skipped. A DayNo that does not parse adds a
     * Calendar set to the current time.
     */
    public HashSet<Calendar> getDaysWhichIwant(SimpleDateFormat fulldayofMonthFormat, String firstLaunch, String curMonth, String curYear, String status) {
        HashSet<Calendar> hashDate = new HashSet<Calendar>();
        List<StudentAttendance_Table> arrayAttendanceList = new Select().from(StudentAttendance_Table.class).where(StudentAttendance_Table_Table.Login_UserId.eq(firstLaunch)).and(StudentAttendance_Table_Table.month.eq(curMonth)).
                and(StudentAttendance_Table_Table.year.eq(curYear)).
                and(StudentAttendance_Table_Table.Presence.eq(status)).queryList();
        for (StudentAttendance_Table attenBean : arrayAttendanceList) {
            if (!attenBean.getDayNo().isEmpty()) {
                Calendar c = Calendar.getInstance();
                try {
                    c.setTime(fulldayofMonthFormat.parse(attenBean.getDayNo() + "/" + curMonth + "/" + curYear));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                hashDate.add(c);
            }
        }
        return hashDate;
    }
    /**
     * Counts entries without parsing them. null, "" and "0" give 0, "6" gives 1, and "6,13" gives
     * 2. Unlike getHolidays, an entry such as "x" still counts. String.split drops trailing empty
     * parts, so "6,13," also gives 2.
     */
    public int getHolidaysCount(String strWeekOffsDate) {
        String weekOffsArray[] = null;
        if (strWeekOffsDate != null) {
            if (strWeekOffsDate.equals("0")) {
                return 0;
            } else if (!strWeekOffsDate.equalsIgnoreCase("")) {
                if (strWeekOffsDate.contains(",")) {
                    weekOffsArray = strWeekOffsDate.split(",");
                } else {
                    weekOffsArray = new String[]{strWeekOffsDate};
                }
            }
        }
        return weekOffsArray == null ? 0 : weekOffsArray.length;
    }
    /**
     * Reveals the summary blocks. It is called after success, after failure and in the offline
     * path, so the blocks appear even when no new data arrived.
     */
    public void getCircleVisible() {
        rl_holiday.setVisibility(View.VISIBLE);
        rl_absent.setVisibility(View.VISIBLE);
        rl_present.setVisibility(View.VISIBLE);
        rl_present_percentage.setVisibility(View.VISIBLE);
    }
    /**
     * ForMonth and ForYear are sent to the API and also used as the local cache keys. They must be
     * written the same way each time, or cached rows for that month will not be found offline.
     */
    public void get_Attendance_of_Student(String type, String batchId, String ForMonth, String ForYear, String AcademicId) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)==true) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentsAttendance1(type,batchId, ForMonth, ForYear, AcademicId, new Callback<List<StudentAttendance_Table>>() {

                    @Override
                    public void success(final List<StudentAttendance_Table> resp, Response response) {
                        String login_User_id = Common_Methods.getLoginUser(mActivity).getUserId();
                        // Earlier rows for this month are cleared before saving, like the
                        // month-wise fetch.
                        new Delete().from(StudentAttendance_Table.class).where(StudentAttendance_Table_Table.Login_UserId.eq(login_User_id)).and(StudentAttendance_Table_Table.month.eq(ForMonth)).and(StudentAttendance_Table_Table.year.eq(ForYear)).query();
                        // Each row is copied into a new entity, so the local keys (user id, month
                        // and year) come from the request rather than from the response.
                        for (int i = 0; i < resp.size(); i++) {


                            StudentAttendance_Table obj = new StudentAttendance_Table();

                            obj.setDayNo(resp.get(i).getDayNo());
                            obj.setPresence(resp.get(i).getPresence());
                            obj.setWeekOffs(resp.get(i).getWeekOffs());

                            obj.setHolidays(resp.get(i).getHolidays());
                            obj.setLogin_UserId(login_User_id);
                            obj.setMonth(ForMonth);
                            obj.setYear(ForYear);
                            obj.save();
                        }

                        // Progress is hidden before rendering. A render failure is caught here so
                        // that getCircleVisible still runs.
                        methods.isProgressHide();
                        try {
                            setCalendarData(ForMonth, ForYear);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getCircleVisible();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The cache is left untouched on failure; the blocks are revealed with
                        // their previous contents and the error goes to the activity.
                        getCircleVisible();
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Offline, the month is drawn from rows cached by an earlier successful fetch.
                // With none, every count shows 0 and the percentage shows 0.00.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                setCalendarData(ForMonth,ForYear);
                getCircleVisible();
            }

        } catch (Exception e) {
            // Only exceptions raised before the request is queued, or in the offline path, reach
            // this catch; exceptions inside the callbacks do not.
            e.printStackTrace();
        }
    }
    /**
     * The rl_ED, rl_LA and bottom-strip views are shown only when la or ed is nonzero. The
     * percentage uses present and absent only: 18 present and 2 absent give 18 / 20 * 100, shown
     * as 90.00. LA, ED and holidays are left out, and with no working days it shows 0.00 in the
     * default locale's format.
     */
    public void setPresentAbsent(int absent, int present, int la, int ed, int holidays) {
        if (ed == 0 && la == 0) {
            rl_ED.setVisibility(View.GONE);
            rl_LA.setVisibility(View.GONE);
            tv_bottom_strip.setVisibility(View.GONE);
        } else {
            rl_ED.setVisibility(View.VISIBLE);
            rl_LA.setVisibility(View.VISIBLE);
            tv_bottom_strip.setVisibility(View.VISIBLE);
        }

        String str = Integer.toString(present) == null ? "0" : Integer.toString(present);
        tv_present_count.setText(str);
        tv_absent_count.setText("" + absent);
        tv_holiday_count.setText("" + holidays);
        tv_ed_count.setText("" + ed);
        tv_la_count.setText("" + la);
        int workingDays = absent + present;
        double percentage = 0;
        if (workingDays > 0) {
            percentage = (((double) present / (double) ((workingDays))) * 100);
        }
        tv_present_per_count.setText(String.format("%.2f",percentage));
    }
    /**
     * Replaces every cached month summary of the logged-in user with the API's list, copying each
     * entry and setting Login_UserId; nothing is redrawn. Offline it only shows the snackbar, so
     * the earlier summaries stay.
     */
    public void get_AttendanceMonthWise(String BatchId, String AcademicId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)==true) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getStudentsAttendanceMonthWise1(BatchId, AcademicId, new Callback<List<StudentAttendanceMonth_Table>>() {
                    @Override
                    public void success(final List<StudentAttendanceMonth_Table> resp, Response response) {
                        String login_User_id = Common_Methods.getLoginUser(mActivity).getUserId();
                        // Deletes all of the user's summaries, not just one month's, before
                        // saving, so an empty response leaves none.
                        new Delete().from(StudentAttendanceMonth_Table.class).where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(login_User_id)).query();
                        for (int i = 0; i < resp.size(); i++) {
                            StudentAttendanceMonth_Table obj = new StudentAttendanceMonth_Table();
                            obj.setAbsentCount(resp.get(i).getAbsentCount());
                            obj.setAbsentDays(resp.get(i).getAbsentDays());
                            obj.setAttendanceCount(resp.get(i).getAttendanceCount());
                            obj.setAveragePresence(resp.get(i).getAveragePresence());
                            obj.setForMonth(resp.get(i).getForMonth());
                            obj.setForYear(resp.get(i).getForYear());
                            obj.setForMonthInWord(resp.get(i).getForMonthInWord());
                            obj.setPresentCount(resp.get(i).getPresentCount());
                            obj.setTotalCount(resp.get(i).getTotalCount());
                            obj.setLogin_UserId(login_User_id);
                            obj.save();

                        }
                        methods.isProgressHide();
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

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the month named by the selected_month and selected_year extras. A missing extra
     * becomes an empty string, which then fails to parse in setCalendarData; that failure is
     * caught, and nothing is redrawn.
     */
    BroadcastReceiver AttendanceFragment_BR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String sel_date = "";
            String sel_month = "";
            String sel_year = "";
            if (intent.hasExtra("selected_date")){
                sel_date = intent.getStringExtra("selected_date");
            }
            if (intent.hasExtra("selected_month")){
                sel_month = intent.getStringExtra("selected_month");
            }
            if (intent.hasExtra("selected_year")){
                sel_year = intent.getStringExtra("selected_year");
            }

            get_Attendance_of_Student("1", Common_Methods.getLoginUser(mActivity).getBatchId(), sel_month, ""+sel_year, ""+Common_Methods.getLoginUser(mActivity).getAcademicId());
        }
    };

    /**
     * A fragment switched with show and hide does not pass through onViewCreated again, so the
     * header is restored here when it becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden)
            setHeader();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(AttendanceFragment_BR);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.calendar_date_display:
                mActivity.pushFragmentDontIgnoreCurrent(new AttendanceListFragment(),3);
                break;
        }
    }
}
