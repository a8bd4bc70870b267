/*
 * Shows one class division's day-by-day attendance for a month on a custom calendar, with a
 * present percentage and three count circles. On view creation it loads the user's active batch
 * from the local database and, if one exists, fetches the current month from the web API. The prev
 * and next buttons step the shared calendar field one month at a time, check the result against
 * the batch, and then either fetch again or step back. A successful response picks the division
 * whose name equals title, recomputes the percentage and redraws the calendar through
 * setCalendarData and setModelCalenderList. The circle counts arrive separately through a local
 * broadcast, and a failed request reverses the last button step using detetor.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Batch_List_Response;
import com.bravonia.response.Batch_List_Response_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;
import com.bravonia.response.datewisestrength.DatewiseResponse;
import com.bravonia.response.datewisestrength.DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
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

/**
 * Acts as its own click listener only to open the month list from the date label.
 */
public class DatewiseDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Division name shown as the screen title and matched against classDivision in each API
     * response; set only through setArguments.
     */
    String title;
    /**
     * Logged-in user; its org group and user ids are sent with every request.
     */
    Login_Response_Table userBean;

    @Bind(R.id.calendar_view1)
    CalendarView calendar_view1;
    @Bind(R.id.actvPresent)
    AppCompatTextView actvPresent;
    @Bind(R.id.actvAbsent)
    AppCompatTextView actvAbsent;
    @Bind(R.id.actvHoliday)
    AppCompatTextView actvHoliday;
    @Bind(R.id.calendar_date_display)
    AppCompatTextView calendar_date_display;
    @Bind(R.id.tv_bottom_strip)
    TextView tv_bottom_strip;
    @Bind(R.id.rl_holiday)
    RelativeLayout rl_holiday;
    @Bind(R.id.rl_absent)
    RelativeLayout rl_absent;
    @Bind(R.id.rl_present)
    RelativeLayout rl_present;
    @Bind(R.id.llPercentage)
    LinearLayout llPercentage;
    @Bind(R.id.actvpertotal)

    AppCompatTextView actvpertotal;
    /**
     * Per-status date sets rebuilt by setModelCalenderList from getDaysWhichIwant; each day count
     * below is the size of its set.
     */
    HashSet<Calendar> hashDate_absent = new HashSet<>();
    HashSet<Calendar> hashDate_present = new HashSet<>();
    HashSet<Calendar> hash_total = new HashSet<>();
    HashSet<Calendar> hashDate_LA = new HashSet<>();
    HashSet<Calendar> hashDate_ED = new HashSet<>();
    int absent_days = 0, present_days = 0, la_days = 0, ed_days = 0;
    List<DatewiseAttendanceStrengthList> catList;
    /**
     * Set to the current 0-based month in initDateCal and raised by one on each next press;
     * setCalendarData passes it plus one to setModelCalenderList.
     */
    int currentMonthCounter = 0;
    Batch_List_Response batchBean;
    /**
     * Last button pressed: 1 for next, 2 for prev, 0 before any press; the failure callback reads
     * it to step the calendar back.
     */
    int detetor = 0;
    int totPresent, totAbsent, totTotal;
    /**
     * Pads counts to at least two digits, so 7 shows as "07" and 123 stays "123".
     */
    NumberFormat f = new DecimalFormat("00");
    DateFormat df_dd_slash_mm_slash_yyyy = new SimpleDateFormat("dd/MM/yyyy");
    DateFormat df_yyyy_hyphen_MM_hyphen_dd = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Month being viewed; the buttons move it, setCalendarData may reset it to the batch start,
     * and getDaysWhichIwant puts this same instance into each set.
     */
    Calendar calendar = Calendar.getInstance();

    public DatewiseDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        userBean = Common_Methods.getLoginUser(mActivity);
        View v = inflater.inflate(R.layout.fragment_datewise_detail, container, false);
        // The receiver stays registered until onDestroy and writes to the count views bound in
        // onViewCreated.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(receiver, new IntentFilter("DateWiseStrength_BR"));
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(receiver);
    }

    /**
     * An overload distinct from Fragment.setArguments(Bundle). Call it before the fragment is
     * shown: setHeader uses title, and catList is kept when no division in a response matches.
     */
    public void setArguments(String title, List<DatewiseAttendanceStrengthList> catList) {
        this.title = title;
        this.catList = catList;
    }

    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Binding must come first because setHeader, initComponent and the button listeners all
        // use the bound views.
        ButterKnife.bind(this, v);
        // get default Batch from DB
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(
                Common_Methods.getLoginUser(mActivity).getUserId()
        )).and(Batch_List_Response_Table.active.eq(true)).querySingle();

        // When no active batch is stored, batchBean is null and initComponent skips the first
        // fetch.
        setHeader();
        initComponent();

        calendar_view1.btnPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The circles stay hidden until a broadcast arrives with For set to Visible.
                getCircleInVisible();
                detetor = 2;
                // Captured before stepping, so curBatchId below checks the month shown before this
                // press.
                Date curDate = new Date(calendar.getTimeInMillis());
                Date prevDate = getSelectedMonthDate(true);
                int validMonth = getValidMonth(prevDate, batchBean);
                int curBatchId = getValidMonthOfCurBatch(curDate, batchBean);
                // A -1 batch result steps forward again, undoing the move and skipping the fetch;
                // when only validMonth is -1, the calendar stays moved and nothing is fetched.
                if (curBatchId == -1) {
                    calendar.add(Calendar.MONTH, 1);
                } else if (validMonth != -1) {
                    // Calendar.MONTH is 0-based; getdatewisedetail adds one before sending.
                    getdatewisedetail(calendar.get(Calendar.MONTH), false);
                }
            }
        });

        calendar_view1.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCircleInVisible();
                detetor = 1;
                // Counted before the checks, so it is not reduced when the step is reversed below.
                currentMonthCounter += 1;
                Date nextDate = getSelectedMonthDate(false);
                int validMonth = getValidMonth(nextDate, batchBean);
                // Unlike prev, this checks the month after the step.
                int curBatchId = getValidMonthOfCurBatch(new Date(calendar.getTimeInMillis()), batchBean);
                if (curBatchId == -1) {
                    calendar.add(Calendar.MONTH, -1);
                } else if (validMonth != -1) {
                    getdatewisedetail(calendar.get(Calendar.MONTH), false);
                }
            }
        });
    }

    /**
     * Shared by both buttons: it moves the calendar field by one month and returns that moment
     * with the time of day dropped. Calendar.add clamps the day, so stepping from the 31st into a
     * 30-day month lands on the 30th.
     */
    Date getSelectedMonthDate(boolean isPrev) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        if (isPrev)
            calendar.add(Calendar.MONTH, -1);
        else
            calendar.add(Calendar.MONTH, 1);
        // Formatting to dd/MM/yyyy and parsing back zeroes the time fields of the returned Date; a
        // parse failure is printed and null is returned.
        String formattedDateStr = df_dd_slash_mm_slash_yyyy.format(new Date(calendar.getTimeInMillis()));

        Date dateAfterFormat = null;
        try {
            dateAfterFormat = df_dd_slash_mm_slash_yyyy.parse(formattedDateStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateAfterFormat;
    }

    public void setHeader() {
        setTitle(title);
        mActivity.drawerdisable(true);
    }

    /**
     * The first fetch needs a batch id, so it runs only when an active batch was found; the date
     * label listener is set either way.
     */
    public void initComponent() {
        if (batchBean != null) {
            initDateCal();
        }
        calendar_date_display.setOnClickListener(this);
    }

    void initDateCal() {
        final Date curDate = new Date(System.currentTimeMillis());
        // 0-based, so January is 0.
        currentMonthCounter = Calendar.getInstance().get(Calendar.MONTH);
        int validMonth = getValidMonth(curDate, batchBean);
        // getValidMonth decides the first month to fetch; -1 means nothing is fetched on open.
        if (validMonth != -1)
            getdatewisedetail(validMonth, true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title whenever the fragment becomes visible again.
        if (!hidden) {
            setTitle(title);
        }
    }

    @Override
    public void onClick(View v) {
        // Opens DateMonthList with the label text and the current division list. A ParseException
        // from setArg is only printed and the screen stays put.
        if (v.getId() == R.id.calendar_date_display) {
            DateMonthList datemonthfrag = new DateMonthList();
            try {
                datemonthfrag.setArg(calendar_date_display.getText().toString(), catList);
                mActivity.pushFragmentDontIgnoreCurrent(datemonthfrag, 3);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the three count circles; getCircleInVisible hides them while a new month loads.
     */
    public void getCircleVisible() {
        rl_holiday.setVisibility(View.VISIBLE);
        rl_absent.setVisibility(View.VISIBLE);
        rl_present.setVisibility(View.VISIBLE);
    }

    public void getCircleInVisible() {
        rl_holiday.setVisibility(View.GONE);
        rl_absent.setVisibility(View.GONE);
        rl_present.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the month state for the month in startDate, which must be dd/MM/yyyy, then redraws
     * calendar_view1 for that month with catList. Any exception is printed and the redraw is
     * skipped.
     */
    public void setModelCalenderList(String startDate, int currentMonth) {

        try {
            String MaxtrixCode = Common_Methods.getLoginUser(mActivity).getUserId();
            // Splitting on "/" gives the month at index 1 and the year at index 2, kept as strings
            // such as "03".
            String monthHere = startDate.split("/")[1];
            String yearHere = startDate.split("/")[2];
            Log.e("monthhh", monthHere);
            Log.e("Yearr", yearHere);
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Calendar cal = Calendar.getInstance();
            // Calendar months are 0-based, so "03" becomes 2.
            cal.set(Calendar.MONTH, Integer.parseInt(monthHere) - 1);
            cal.set(Calendar.YEAR, Integer.parseInt(yearHere));
            cal.set(Calendar.DAY_OF_MONTH, 1);

            ArrayList<String> dates = new ArrayList<String>();

            // Walks day by day from the 1st until the month changes, so dates gets 28 to 31
            // entries in dd/MM/yyyy.
            while ((cal.get(Calendar.MONTH) + 1) == Integer.parseInt(monthHere)) {
                dates.add(sdf.format(cal.getTime()));
                cal.add(Calendar.DATE, 1);
            }
            // Counts are zeroed before refilling; each count is then the size of the set returned
            // for it.
            absent_days = 0;
            present_days = 0;
            la_days = 0;
            ed_days = 0;
            hashDate_absent.clear();
            hashDate_absent = getDaysWhichIwant(sdf, MaxtrixCode, monthHere, yearHere);
            absent_days = hashDate_absent.size();
            hashDate_present.clear();
            hashDate_present = getDaysWhichIwant(sdf, MaxtrixCode, monthHere, yearHere);
            present_days = hashDate_present.size();

            hashDate_LA.clear();
            hash_total = getDaysWhichIwant(sdf, MaxtrixCode, monthHere, yearHere);
            hashDate_LA = getDaysWhichIwant(sdf, MaxtrixCode, monthHere, yearHere);
            la_days = hashDate_LA.size();

            hashDate_ED.clear();
            hashDate_ED = getDaysWhichIwant(sdf, MaxtrixCode, monthHere, yearHere);
            ed_days = hashDate_ED.size();

            // This local calendar shadows the field, so the viewed month held by the field is not
            // changed here.
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date date = dateFormat.parse(startDate);
            calendar.setTime(date);

            // Draws the month containing startDate using catList from the latest response or from
            // setArguments.
            calendar_view1.updateCalendar_new1(calendar, "", catList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new set whose only element is the shared calendar field, the same instance the
     * buttons move.
     */
    public HashSet<Calendar> getDaysWhichIwant(SimpleDateFormat sdf, String MaxtrixCode, String monthHere, String yearHere) throws ParseException {
        HashSet<Calendar> hash = new HashSet<>();
        hash.add(calendar);
        return hash;
    }

    /**
     * Chooses the month to draw after a successful fetch. When getValidMonthOfCurBatch returns -1
     * for today and fromDefaultMonth is true, the view jumps to the batch start; otherwise the
     * calendar field's month is drawn.
     */
    public void setCalendarData(boolean fromDefaultMonth) {
        Date curDate = new Date(System.currentTimeMillis());
        int batchId = getValidMonthOfCurBatch(curDate, batchBean);
        if (batchId == -1) {
            try {
                // the batch start is stored with a time part; only the date is needed
                String startDate_str = batchBean.getFromDate().split("T")[0];
                // Parsed as yyyy-MM-dd; a malformed value is printed and nothing is drawn.
                Date date = df_yyyy_hyphen_MM_hyphen_dd.parse(startDate_str);
                if (fromDefaultMonth)
                    calendar.setTime(date);
                // DateFormat.format accepts the millis as a Number.
                setModelCalenderList(new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTimeInMillis()), currentMonthCounter + 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setModelCalenderList(new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTimeInMillis()), currentMonthCounter + 1);
        }
    }

    /**
     * Fetches one month's per-date strength for the active batch; month is 0-based and is sent as
     * 1 to 12. It needs a stored TeacherProfile and numeric employee, batch, org group and user
     * ids, because Long.parseLong throws on anything else.
     */
    public void getdatewisedetail(int month, final boolean fromDefaultMonth) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress shown here is hidden in both callbacks.
            methods.isProgressShow(mActivity);
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(
                    Common_Methods.getLoginUser(mActivity).getUserId()
            )).querySingle();
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().datewiseattendancestrengthList(
                    Long.parseLong(teacherProfile.getEmployeeId()), Long.parseLong(batchBean.getId()),
                    month + 1, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "TokenKey",
                    new Callback<DatewiseResponse>() {
                        @Override
                        public void success(DatewiseResponse data, Response response) {
                            methods.isProgressHide();
                            // Selects the division named by title. If several match, the last one
                            // wins; if none match, catList keeps its earlier value.
                            for (int i = 0; i < data.attendanceClassDivisionList.size(); i++) {
                                String name = data.attendanceClassDivisionList.get(i).classDivision;
                                if (title != null && title.equals(name)) {
                                    catList = data.attendanceClassDivisionList.get(i).datewiseAttendanceStrengthList;
                                }
                            }

                            // Only present and absent are summed; the percentage is present over
                            // present plus absent.
                            totAbsent = totPresent = 0;
                            for (int i = 0; catList != null && i < catList.size(); i++) {
                                totPresent = totPresent + catList.get(i).present;
                                totAbsent = totAbsent + catList.get(i).absent;
                            }

                            double per = 0;
                            if ((totPresent + totAbsent) > 0) {
                                // Example: 45 present and 5 absent give 45 / 50 * 100 = 90, shown
                                // as "90%". With "##.##", 2 of 3 shows "66.67%" and whole numbers
                                // lose their decimals.
                                per = (totPresent / (double) (totPresent + totAbsent)) * 100;
                                DecimalFormat df = new DecimalFormat("##.##");
                                actvpertotal.setText(df.format(per) + "%");
                            } else {
                                // With no marked days at all, this branch avoids dividing by zero.
                                actvpertotal.setText("0.00%");
                            }

                            // The calendar is redrawn from the new catList only on success.
                            setCalendarData(fromDefaultMonth);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // undo the month step taken by the prev/next button
                            if (detetor == 1) {
                                calendar.add(Calendar.MONTH, -1);
                            } else if (detetor == 2) {
                                calendar.add(Calendar.MONTH, 1);
                            }
                            // Progress is hidden before errorType handles the error.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Handles DateWiseStrength_BR broadcasts. Each one must carry a For extra, because a missing
     * extra makes getStringExtra return null and equals throw. Any value other than Visible hides
     * the circles.
     */
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {

            if (intent.getStringExtra("For").equals("Visible")){

                rl_absent.setVisibility(View.VISIBLE);
                rl_holiday.setVisibility(View.VISIBLE);
                rl_present.setVisibility(View.VISIBLE);

                // Missing counts default to 0 and show as "00"; the holiday circle shows the Total
                // extra.
                actvPresent.setText("" + f.format(intent.getIntExtra("Present",0)));
                actvAbsent.setText("" + f.format(intent.getIntExtra("Absent",0)));
                actvHoliday.setText("" + f.format(intent.getIntExtra("Total",0)));
            } else{
                rl_absent.setVisibility(View.GONE);
                rl_holiday.setVisibility(View.GONE);
                rl_present.setVisibility(View.GONE);
            }
        }
    };

}
