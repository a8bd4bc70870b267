/*
 * Month calendar widget with a title, previous and next arrows, seven weekday labels from Sunday
 * to Saturday, and a 42-cell day grid. The constructors that take attributes inflate the layout,
 * bind the child views and hide them. They stay hidden until one of the update methods lays out
 * six weeks starting on the Sunday on or before the month's 1st and formats the title.
 * updateCalendar_new1 also attaches MyCalenderAdaptor, which marks attendance days with a dot,
 * keeps one selected cell, and broadcasts a tapped day's present, absent and total counts. The
 * next arrow advances the month and broadcasts the new month and year; the grid and title change
 * only when an update method is called.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.datewisestrength.DatewiseResponse;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class CalendarView extends LinearLayout {

    // for logging
    private static final String LOGTAG = "Calendar View";
    // how many days to show, defaults to six weeks, 42 days
    private static final int DAYS_COUNT = 42;

    // default date format
    private static final String DATE_FORMAT = "MMM yyyy";
    private GridView grid;
    private LinearLayout header;
    private TextView txtDate;
    // current displayed month
    private Calendar currentDate = Calendar.getInstance();
    // prefrences
    private static final String PREFRENCES_NAME = "myprefrences";
    /**
     * The title pattern for SimpleDateFormat, taken from the view's first styled attribute or else
     * DATE_FORMAT.
     */
    private String dateFormat;
    // date format
    DateFormat df_dd_slash_mm_slash_yyyy = new SimpleDateFormat("dd/MM/yyyy");
    DateFormat df_yyyy_hyphen_MM_hyphen_dd = new SimpleDateFormat("yyyy-MM-dd");
    String curDate, startDate, endDate;
    // label texts
    private TextView sun, mon, tue, wed, thu, fri, sat;
    public ImageView btnPrev;
    public ImageView btnNext;
    MainActivity mainActivity;
    int i = 0;
    private boolean check = false;

    /**
     * Unlike the other two constructors, this one does not call initControl, so no layout is
     * inflated and the child view fields stay null.
     */
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initControl(context, attrs);
    }

    /**
     * Order matters here. The layout must be inflated before assignUiElements looks up its
     * children, and those lookups must finish before visibility and assignClickHandlers use the
     * fields.
     */
    private void initControl(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.control_calendar, this);
        currentDate = Calendar.getInstance();
        loadDateFormat(attrs);
        assignUiElements();
        visibility(false);
        assignClickHandlers();
    }

    private void loadDateFormat(AttributeSet attrs) {
        // Index 0 is the first attribute in the CalendarView styleable; a missing attribute reads
        // as null and falls back to DATE_FORMAT. The TypedArray is recycled even if reading
        // throws.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CalendarView);
        try {
            // try to load provided date format, and fallback to default otherwise
            dateFormat = ta.getString(0);
            if (dateFormat == null)
                dateFormat = DATE_FORMAT;
        } finally {
            ta.recycle();
        }
    }

    /**
     * Shows or hides the header, both arrows, the title and the grid together; the weekday labels
     * are left as they are.
     */
    private void visibility(boolean b) {
        if (b) {
            header.setVisibility(View.VISIBLE);
            btnPrev.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
            txtDate.setVisibility(View.VISIBLE);
            grid.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
            btnPrev.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
            txtDate.setVisibility(View.GONE);
            grid.setVisibility(View.GONE);
        }
    }

    private void assignUiElements() {
        // layout is inflated, assign local variables to components
        header = (LinearLayout)findViewById(R.id.calendar_header);
        btnPrev = (ImageView)findViewById(R.id.calendar_prev_button);
        btnNext = (ImageView)findViewById(R.id.calendar_next_button);
        txtDate = (TextView)findViewById(R.id.calendar_date_display);
        sun = (TextView)findViewById(R.id.sun);
        mon = (TextView)findViewById(R.id.mon);
        tue = (TextView)findViewById(R.id.tue);
        wed = (TextView)findViewById(R.id.wed);
        thu = (TextView)findViewById(R.id.thu);
        fri = (TextView)findViewById(R.id.fri);
        sat = (TextView)findViewById(R.id.sat);
        grid = (GridView)findViewById(R.id.calendar_grid);
    }

    /**
     * Resets all seven weekday labels to one base colour.
     */
    private void setDaysOff() {
        // set default days off
        sun.setTextColor(Color.parseColor("#222222"));
        mon.setTextColor(Color.parseColor("#222222"));
        tue.setTextColor(Color.parseColor("#222222"));
        wed.setTextColor(Color.parseColor("#222222"));
        thu.setTextColor(Color.parseColor("#222222"));
        fri.setTextColor(Color.parseColor("#222222"));
        sat.setTextColor(Color.parseColor("#222222"));
    }

    /**
     * Highlights one weekday label, 0 for Sunday through 6 for Saturday, which equals
     * Calendar.DAY_OF_WEEK minus 1; any other value changes nothing.
     */
    private void setDaysOff(int i) {
        switch (i) {

            case 0:
                sun.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            case 1:
                mon.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            case 2:
                tue.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            case 3:
                wed.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            case 4:
                thu.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            case 5:
                fri.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            case 6:
                sat.setTextColor(Color.parseColor("#FFFFCC"));
                break;
            default:
                break;
        }
    }

    private void assignClickHandlers() {

        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // move one month ahead
                currentDate.add(Calendar.MONTH, 1);
                // Calendar months are 0-based, so 1 is added and January is sent as 1.
                int month = currentDate.get(Calendar.MONTH) + 1;
                int year = currentDate.get(Calendar.YEAR);

                // The intent is sent through LocalBroadcastManager, so only receivers registered
                // in this app for that action get it; month and year go as strings.
                Intent attencance_cal = new Intent("Calender_fragment_updatingList");
                attencance_cal.putExtra("selected_month", "" + month);
                attencance_cal.putExtra("selected_year", "" + year);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(attencance_cal);

            }
        });

    }

    /**
     * Update the displayed month title
     */
    public void updateCalendar() {
        // No new date and no events: this keeps currentDate and only refreshes the title.
        updateCalendar(null, null, "");
    }

    /**
     * Update the displayed month title
     */
    @SuppressWarnings("deprecation")
    public void updateCalendar(HashSet<Calendar> events, Calendar changedDate, String id) {
        try {
            visibility(true);
            ArrayList<Calendar> cells = new ArrayList<>();
            // The time is copied into a fresh Calendar, so later month moves on currentDate do not
            // change the caller's object.
            if (changedDate != null) {
                currentDate = Calendar.getInstance();
                currentDate.setTime(changedDate.getTime());
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate.getTime());

            // determine the cell for current month's beginning
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so this counts the cells before
            // the 1st in a Sunday-first week. For a month starting on Wednesday (4) it gives 3,
            // and stepping back 3 days lands on the Sunday before.
            int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;

            // move calendar backwards to the beginning of the week
            calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);

            // fill cells
            while (cells.size() < DAYS_COUNT) {
                // Each cell needs its own Calendar because calendar is advanced in place; adding
                // calendar itself would make all 42 cells the same date.
                Calendar temCal = Calendar.getInstance();

                temCal.setTime(calendar.getTime());
                cells.add(temCal);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            calendar.add(Calendar.DAY_OF_MONTH, -1);

            // update title
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            // Only the title changes in this method; the cells built above are not handed to the
            // grid.
            txtDate.setText(sdf.format(currentDate.getTime()));

        } catch (Exception e) {
            // Any exception is only printed, and the view keeps whatever it showed before.
            e.printStackTrace();

        }
    }

    /**
     * Display dates correctly in grid
     */
    @SuppressWarnings("deprecation")
    public void updateCalendar_new1(Calendar changedDate, String id,
                                    List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catt) {
        // This builds the same 42 cells as updateCalendar and also gives them, with the attendance
        // list, to a new grid adapter. catt must not be null, because the adapter reads its size
        // for every cell it draws.
        try {
            visibility(true);
            ArrayList<Calendar> cells = new ArrayList<>();
            if (changedDate != null) {
                currentDate = Calendar.getInstance();
                currentDate.setTime(changedDate.getTime());
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate.getTime());

            // determine the cell for current month's beginning
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            int monthBeginningCell = calendar.get(Calendar.DAY_OF_WEEK) - 1;

            // move calendar backwards to the beginning of the week
            calendar.add(Calendar.DAY_OF_MONTH, -monthBeginningCell);

            // fill cells
            while (cells.size() < DAYS_COUNT) {
                Calendar temCal = Calendar.getInstance();

                temCal.setTime(calendar.getTime());
                cells.add(temCal);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            calendar.add(Calendar.DAY_OF_MONTH, -1);

            // The adapter's context is the static MainActivity.mActivity, not this view's own
            // context.
            grid.setAdapter(new MyCalenderAdaptor(MainActivity.mActivity, cells, catt));

            // update title
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            txtDate.setText(sdf.format(currentDate.getTime()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a global broadcast through the given activity, unlike the local broadcasts used
     * elsewhere in this view. Any exception is printed and dropped.
     */
    public void sendBroadCast(String action, Activity ac) {
        try {
            Intent intent = new Intent(action);
            ac.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid adapter for the 42 day cells. isClicked holds one flag per cell, with at most one set
     * to true. catList supplies the dates that get a dot and the counts sent when a day is tapped.
     */
    private class MyCalenderAdaptor extends ArrayAdapter<Calendar> {
        boolean[] isClicked;
        boolean isFirstDate = true;
        Calendar currentDate;
        List<Integer> listWO = new ArrayList<>();
        int monthT = 0;
        int yearT = 0;
        private LayoutInflater inflater;
        List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;
        String attendanceDate, attendanceMonth;

        public MyCalenderAdaptor(Context context, ArrayList<Calendar> days,
                                 List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> cattList) {
            super(context, R.layout.control_calendar_day, days);
            this.catList = cattList;
            currentDate = Calendar.getInstance();
            inflater = LayoutInflater.from(context);

            // Sets the starting selection by scanning cells in order and stopping at the first
            // match. A cell in today's month and year matches only on today's date, and a cell in
            // any other month matches on its 1st. So a grid for today's month selects today. A
            // grid for another month selects its 1st, unless today appears among the leading cells
            // first, because leading cells hold only the previous month's last days.
            isClicked = new boolean[days.size()];
            for (int i = 0; i < days.size(); i++) {
                Calendar calendar = getItem(i);
                int displayMonth = calendar.get(Calendar.MONTH) + 1;
                int dt = calendar.get(Calendar.DATE);
                int displayYear = calendar.get(Calendar.YEAR);

                if ((displayMonth == (currentDate.get(Calendar.MONTH) + 1))
                        && (displayYear == currentDate.get(Calendar.YEAR))) {
                    if (dt == currentDate.get(Calendar.DATE)) {
                        isClicked[i] = true;
                        break;
                    } else {
                        isClicked[i] = false;
                    }
                } else {
                    if (dt == 1 && isFirstDate) {
                        isClicked[i] = true;
                        isFirstDate = false;
                        break;
                    } else {
                        isClicked[i] = false;
                    }
                }
            }
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            final Calendar cal = getItem(position);
            final int month = cal.get(Calendar.MONTH) + 1;
            final int day = cal.get(Calendar.DATE);
            final int year = cal.get(Calendar.YEAR);

            // A new cell view is inflated only when there is no recycled view to reuse.
            if (view == null) {
                view = inflater.inflate(R.layout.control_calendar_day, parent, false);
            }

            boolean bool = false;
            TextView dotTv = (TextView)view.findViewById(R.id.dot);
            TextView dayTv = (TextView)view.findViewById(R.id.tvDate);
            // Each attendanceDate is split on "/" with part 0 as the day and part 1 as the month,
            // and both parts must parse as integers. For example, parts "05" and "03" put a dot on
            // the cell for day 5 of month 3. The year is not compared.
            for (int i = 0; i < catList.size(); i++) {
                attendanceDate = catList.get(i).attendanceDate.split("/")[0];
                attendanceMonth = catList.get(i).attendanceDate.split("/")[1];
                if (day == Integer.parseInt(attendanceDate) && month == Integer.parseInt(attendanceMonth)) {
                    bool = true;
                    break;
                }
            }

            if (bool) {
                dotTv.setVisibility(View.VISIBLE);
            } else {
                dotTv.setVisibility(View.GONE);
            }

            // A tap makes this the only selected cell and redraws the grid.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < isClicked.length; j++) {
                        if (j == position)
                            isClicked[j] = true;
                        else
                            isClicked[j] = false;
                    }
                    notifyDataSetChanged();
                    boolean bool = false;
                    // A broadcast goes out only when the list has entries and the tapped cell is
                    // in the month of the first entry; taps on other months send nothing. Entries
                    // are then matched by day alone.
                    if (catList.size() > 0) {
                        attendanceMonth = catList.get(0).attendanceDate.split("/")[1];
                        if (month == Integer.parseInt(attendanceMonth)) {
                            for (int i = 0; i < catList.size(); i++) {
                                attendanceDate = catList.get(i).attendanceDate.split("/")[0];
                                if (day == Integer.parseInt(attendanceDate)
                                        && month == Integer.parseInt(attendanceMonth)) {
                                    bool = true;
                                    // Sends the first matching entry's counts with For = Visible.
                                    // If no entry has this day, For = Invisible is sent instead.
                                    Intent attencance_cal = new Intent("DateWiseStrength_BR");
                                    attencance_cal.putExtra("For", "Visible");
                                    attencance_cal.putExtra("Present", catList.get(i).present);
                                    attencance_cal.putExtra("Absent", catList.get(i).absent);
                                    attencance_cal.putExtra("Total", catList.get(i).total);
                                    LocalBroadcastManager.getInstance(MainActivity.mActivity)
                                            .sendBroadcast(attencance_cal);
                                    break;
                                }
                            }
                            if (!bool) {
                                Intent attencance_cal = new Intent("DateWiseStrength_BR");
                                attencance_cal.putExtra("For", "Invisible");
                                LocalBroadcastManager.getInstance(MainActivity.mActivity).sendBroadcast(attencance_cal);
                            }
                        }
                    }
                }
            });
            // The selected cell gets the circle background, white text and a red dot colour; other
            // cells get a transparent background and black text.
            if (isClicked[position]) {
                dayTv.setBackgroundResource(R.drawable.circle_la);
                dotTv.setTextColor(getResources().getColor(R.color.red));
                dayTv.setTextColor(getResources().getColor(R.color.white));
            } else {
                dayTv.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                dayTv.setTextColor(getResources().getColor(R.color.black));
            }
            dayTv.setText(String.valueOf(cal.get(Calendar.DATE)));

            return view;
        }

        /**
         * Same as the outer sendBroadCast, but takes any Context.
         */
        public void sendBroadCast(String action, Context con) {

            try {
                Intent intent = new Intent(action);
                con.sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
