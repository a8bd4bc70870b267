/*
 * Shows a month calendar and a list of events for one picked date, backed by a local DBFlow table
 * of Calendar_Response_Table rows kept per user. Once the activity exists, the fragment registers
 * two local broadcast receivers and loads the current month through get_Calenderdata. When online,
 * that method fetches the month from the web API and replaces the user's stored rows for that
 * month; when offline, it reads the rows already stored. setModelCalenderList then reads the rows
 * for a date, marks the month's event days on the calendar view when asked, and fills the
 * RecyclerView through the inner adapter. The receivers reuse these two methods when another month
 * or date is picked.
 */
package com.bravonia.Fragments.Calendar;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.HexValidator;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Calendar_Response_Table;
import com.bravonia.response.Calendar_Response_Table_Table;
import com.bravonia.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Calender_fragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.list_calender_items)
    RecyclerView list_calender_items;

    @Bind(R.id.rlNoData)
    RelativeLayout rlNoData;

    @Bind(R.id.today)
    TextView today;
    @Bind(R.id.calendar_view)
    com.bravonia.Fragments.Calendar.CalendarView calendar_view;

    @Bind(R.id.calendar_date_display)
    TextView calendar_date_display;

    /**
     * Replaced with a new instance on every setModelCalenderList call, holding only the rows for
     * the date last shown.
     */
    CalenderFragmentAdapter calenderFragmentAdapter;
    /**
     * Set once in onViewCreated and read by get_Calenderdata for the source ids sent to the API.
     * onViewCreated runs before onActivityCreated, so the field is set before the first load.
     */
    Login_Response_Table userBean;
    String timestamp = "0";


    /**
     * One Calendar for each day in the shown month that has a stored event, rebuilt on each type-1
     * call to setModelCalenderList. Every entry is parsed from a dd/MM/yyyy string, so each one is
     * at midnight. Two events on the same day therefore compare equal and add one entry.
     */
    HashSet<Calendar> hashDate = new HashSet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.custom_calender, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initUi, which uses the bound RecyclerView and date TextView.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        userBean = common_methods.getLoginUser(mActivity);
        initUi(view);
    }

    /**
     * Handles a change of displayed month: it reloads that month from the "selected_month" and
     * "selected_year" extras, which are expected as decimal strings with a 1-based month.
     */
    BroadcastReceiver Calender_fragment_updatingList = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String month = "";
                String year = "";

                if (intent.hasExtra("selected_date"))
                    intent.getStringExtra("selected_date");

                if (intent.hasExtra("selected_month"))
                    month = intent.getStringExtra("selected_month");

                if (intent.hasExtra("selected_year"))
                    year = intent.getStringExtra("selected_year");
                // A non-empty month that is not an integer makes parseInt throw here, so the catch
                // below skips the reload.
                if (month.toString().length() > 0)
                    Integer.parseInt(month);
                // Passes an empty Date, and the login user is read again rather than taken from
                // userBean.
                get_Calenderdata(mActivity, common_methods.getLoginUser(mActivity).getBatchId(), "" + month, "" + year, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Handles a tap on a day: the "selected_date" extra must have the same dd/MM/yyyy form as the
     * stored FromDate values to match. Type 0 refreshes only the list and leaves the calendar grid
     * as drawn.
     */
    BroadcastReceiver Calender_fragment_select_date = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String date = "";

                if (intent.hasExtra("selected_date"))
                    date = intent.getStringExtra("selected_date");
                setModelCalenderList(date, 0, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both receivers are registered here and unregistered in onDestroyView, so each
        // registration pairs with one removal per view lifecycle.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(Calender_fragment_updatingList, new IntentFilter("Calender_fragment_updatingList"));
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(Calender_fragment_select_date, new IntentFilter("Calender_fragment_select_date"));
        // The first load uses today's month and year.
        get_Calenderdata(mActivity, common_methods.getLoginUser(mActivity).getBatchId(), "" + common_methods.getCurrentMonth(), "" + common_methods.getCurrentYear(), common_methods.getCurrentDate());
    }

    public void setHeader() {
        mActivity.setTitle("Calendar", 2);
    }

    public void initUi(View v) {
        setHeader();
        LinearLayoutManager verticalmanager = new LinearLayoutManager(getActivity());
        verticalmanager.setOrientation(LinearLayoutManager.VERTICAL);
        list_calender_items.setLayoutManager(verticalmanager);
        calendar_date_display.setOnClickListener(this);
    }

    /**
     * Loads one month of events and then refreshes the calendar and list. month and year must
     * parse as integers, and month is 1-based, because later steps subtract 1 for Calendar and
     * compare it with Calendar.MONTH + 1. month is final because the callback reads it after this
     * method returns.
     */
    public void get_Calenderdata(Context context, String Batch_id, final String month, String year, String Date) {
        try {
            final String ID_user = common_methods.getLoginUser(mActivity).getUserId();
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(mActivity);
                // The user's source ids are parsed as longs; a non-numeric id throws here, and the
                // outer catch ends the load. The callback runs later, when the request completes.
                WebApiClient.getInstance(context).getWebApi_gson().getCalendarList(Batch_id, month, year, Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()), new Callback<List<Calendar_Response_Table>>() {
                    @Override
                    public void success(List<Calendar_Response_Table> calenderResponse_bravonia_tables, Response response) {
                        // Removes the user's rows whose Month equals the requested month before
                        // saving the new ones, so reloading a month does not duplicate rows. The
                        // filter does not include the year.
                        new Delete().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.UserId.eq(ID_user)).and(Calendar_Response_Table_Table.Month.eq(month)).query();
                        // Ends up holding the WeekOffs of the last returned item, or stays "" when
                        // the list is empty or null.
                        String weekoofs = "";
                        if (calenderResponse_bravonia_tables != null && calenderResponse_bravonia_tables.size() > 0) {

                            for (int i = 0; i < calenderResponse_bravonia_tables.size(); i++) {
                                weekoofs = calenderResponse_bravonia_tables.get(i).getWeekOffs();
                                // Each row is copied into a new table object. Month comes from the
                                // request rather than the response, and UserId is stamped so that
                                // every query in this class can filter per user.
                                Calendar_Response_Table calenderResponse_bravonia_table = new Calendar_Response_Table();
                                calenderResponse_bravonia_table.setTitle(calenderResponse_bravonia_tables.get(i).getTitle());
                                calenderResponse_bravonia_table.setToDate(calenderResponse_bravonia_tables.get(i).getToDate());
                                calenderResponse_bravonia_table.setWeekOffs(calenderResponse_bravonia_tables.get(i).getWeekOffs());
                                calenderResponse_bravonia_table.setFromDate(calenderResponse_bravonia_tables.get(i).getFromDate());
                                calenderResponse_bravonia_table.setIsEnrollment(calenderResponse_bravonia_tables.get(i).getIsEnrollment());
                                calenderResponse_bravonia_table.setIsHoliday(calenderResponse_bravonia_tables.get(i).getIsHoliday());
                                calenderResponse_bravonia_table.setIsCommonForAll(calenderResponse_bravonia_tables.get(i).getIsCommonForAll());
                                calenderResponse_bravonia_table.setRemark(calenderResponse_bravonia_tables.get(i).getRemark());
                                calenderResponse_bravonia_table.setEventScheduleId(calenderResponse_bravonia_tables.get(i).getEventScheduleId());
                                calenderResponse_bravonia_table.setMonth(month);
                                calenderResponse_bravonia_table.setHighlightColor(calenderResponse_bravonia_tables.get(i).getHighlightColor());
                                calenderResponse_bravonia_table.setUserId(ID_user);
                                calenderResponse_bravonia_table.save();

                            }
                        }
                        try {
                            // Builds a day/month/year string from the request and redraws the grid
                            // with type 1. For month "3", getCurrentDay receives 2 and the string
                            // ends "/3/" plus the year. The month is not zero-padded here, but
                            // setModelCalenderList reads only the month and year parts for the
                            // grid.
                            setModelCalenderList(common_methods.getCurrentDay(Integer.parseInt(month) - 1, Integer.parseInt(year)) + "/" + month + "/" + year, 1, weekoofs);
                            Calendar cal = Calendar.getInstance();
                            // Calendar.MONTH is 0-based, hence the +1. Only when the loaded month
                            // is the current month and year is the list switched to today's
                            // events.
                            if (Integer.parseInt(month) == (cal.get(Calendar.MONTH) + 1)) {
                                if (Integer.parseInt(year) == cal.get(Calendar.YEAR))
                                    setModelCalenderList(new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime()), 0, "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached even if the refresh above throws, because its own catch handles
                        // that, so the progress indicator is hidden on every success.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Hides the progress indicator and hands the error to the activity; no
                        // stored data is shown on failure.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // When offline, a single stored row for this day of the month is looked up only to
                // get the week-offs for the grid.
                Calendar_Response_Table calenderResponse_bravonia_table = new Select().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.FromDate.eq(common_methods.getCurrentDay() + "/" + month + "/" + year)).and(Calendar_Response_Table_Table.UserId.eq(ID_user)).querySingle();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                // Falls back to "0" week-offs when no stored row matches, then draws the grid from
                // whatever rows are stored for the month.
                setModelCalenderList(common_methods.getCurrentDay(Integer.parseInt(month) - 1, Integer.parseInt(year)) + "/" + month + "/" + year, 1, calenderResponse_bravonia_table != null ? calenderResponse_bravonia_table.getWeekOffs() : "0");
                Calendar cal = Calendar.getInstance();
                if (Integer.parseInt(month) == (cal.get(Calendar.MONTH) + 1)) {
                    if (Integer.parseInt(year) == cal.get(Calendar.YEAR))
                        setModelCalenderList(new SimpleDateFormat("dd/MM/yyyy").format(cal.getTime()), 0, "");
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the events whose FromDate exactly equals currentDate, a dd/MM/yyyy-shaped string. With
     * type 1, it also rebuilds the set of event days for that date's month and redraws the
     * calendar view with week_ofs. Any other type only refreshes the list.
     */
    public void setModelCalenderList(String currentDate, int type, String week_ofs) {
        try {
            String ID_user = common_methods.getLoginUser(mActivity).getUserId();
            List<Calendar_Response_Table> modelCalenderModels = new Select().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.FromDate.eq(currentDate)).and(Calendar_Response_Table_Table.UserId.eq(ID_user)).queryList();
            if (type == 1) {
                // Only the month and year parts are used for the grid, so the day part may be any
                // value.
                String month_ = currentDate.split("/")[1];
                String year_ = currentDate.split("/")[2];
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                // Month, year and day 1 are all set before any get, so the lenient Calendar
                // resolves the fields once, to the first of the target month, even if today's day
                // number does not exist in that month.
                Calendar start = Calendar.getInstance();
                start.set(Calendar.MONTH, Integer.parseInt(month_) - 1);
                start.set(Calendar.YEAR, Integer.parseInt(year_));
                start.set(Calendar.DATE, 1);
                List<String> strings = new ArrayList<>();
                // Stops when adding a day rolls into the next month; a 30-day month yields 30
                // zero-padded strings, such as "01/04/..." through "30/04/...".
                while (start.get(Calendar.MONTH) + 1 == Integer.parseInt(month_)) {
                    strings.add(sdf.format(start.getTime()));
                    start.add(Calendar.DATE, 1);
                }
                // Fetches every stored row of the user that starts on any day of the month in one
                // IN query.
                List<Calendar_Response_Table> calenderResponse_bravonia_tables = new Select().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.FromDate.in(strings)).and(Calendar_Response_Table_Table.UserId.eq(ID_user)).queryList();
                // Cleared so marks from a previously shown month do not carry over.
                hashDate.clear();
                for (Calendar_Response_Table calenderResponse_bravonia_table : calenderResponse_bravonia_tables) {
                    // Rows with an empty FromDate are skipped. A FromDate that does not parse
                    // throws into the outer catch, which also skips the list update below.
                    if (!calenderResponse_bravonia_table.getFromDate().isEmpty()) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(sdf.parse(calenderResponse_bravonia_table.getFromDate()));
                        hashDate.add(cal);
                    }
                }
                Calendar cal = Calendar.getInstance();
                // The parsed currentDate tells the calendar view which month to draw.
                cal.setTime(sdf.parse(currentDate));
                calendar_view.updateCalendar(hashDate, cal, week_ofs);
            }

            calenderFragmentAdapter = new CalenderFragmentAdapter(modelCalenderModels);
            list_calender_items.setAdapter(calenderFragmentAdapter);
            // The no-data panel is shown only when the chosen date has no rows.
            if (modelCalenderModels.size() == 0)
                rlNoData.setVisibility(View.VISIBLE);
            else
                rlNoData.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.calendar_date_display:
                // Opens the detail page with whatever text the date display currently shows,
                // keeping this fragment on the stack.
                mActivity.pushFragmentDontIgnoreCurrent(CalendarDetailPageFragment.newInstance(calendar_date_display.getText().toString()), 3);
                break;

        }
    }


    /**
     * Looks up the row's views once when the holder is created, so binding only sets their
     * contents.
     */
    public class CalenderFragmentViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvDateTime;
        public TextView tvRemarks;
        RelativeLayout rlTopColor, rlPin;

        public CalenderFragmentViewHolder(View v) {
            super(v);
            tvTitle = (TextView) v.findViewById(R.id.tvTitle);
            tvDateTime = (TextView) v.findViewById(R.id.tvDateTime);
            tvRemarks = (TextView) v.findViewById(R.id.tvRemarks);
            rlTopColor = (RelativeLayout) v.findViewById(R.id.rlTopColor);
            rlPin = (RelativeLayout) v.findViewById(R.id.rlPin);

        }
    }


    /**
     * Binds the rows of one date to row_circular items: title, date range, remark and a colored
     * top strip.
     */
    public class CalenderFragmentAdapter extends RecyclerSwipeAdapter<CalenderFragmentViewHolder> {
        public List<Calendar_Response_Table> calenderResponse_bravonia_tableList;
        MainActivity context;
        public Activity activity;
        public MainActivity mActivity;

        public CalenderFragmentAdapter(List<Calendar_Response_Table> calenderResponse_bravonia_tableList) {
            this.calenderResponse_bravonia_tableList = calenderResponse_bravonia_tableList;
        }

        public void setContext(MainActivity context) {
            this.context = context;
        }

        @Override
        public CalenderFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_circular, parent, false);
            return new CalenderFragmentViewHolder(v);
        }

        @Override
        public void onBindViewHolder(CalenderFragmentViewHolder holder, int position) {
            try {
                holder.tvTitle.setText("" + calenderResponse_bravonia_tableList.get(position).getTitle());
                String Dat = "";
                // A row whose trimmed FromDate equals its ToDate, ignoring case, shows one date;
                // otherwise it shows "from to to" with both ends trimmed.
                if (calenderResponse_bravonia_tableList.get(position).getFromDate().trim().equalsIgnoreCase(calenderResponse_bravonia_tableList.get(position).getToDate()))
                    Dat += calenderResponse_bravonia_tableList.get(position).getFromDate().trim();
                else
                    Dat += calenderResponse_bravonia_tableList.get(position).getFromDate().trim() + " to " + calenderResponse_bravonia_tableList.get(position).getToDate().trim();
                holder.tvDateTime.setText(Dat);
                // The pin is hidden on every calendar row.
                holder.rlPin.setVisibility(View.GONE);
                holder.tvRemarks.setText(calenderResponse_bravonia_tableList.get(position).getRemark());
                try {
                    if (calenderResponse_bravonia_tableList.get(position).getHighlightColor() != null) {
                        if (calenderResponse_bravonia_tableList.get(position).getHighlightColor().trim().length() > 0) {
                            String colorCode_tested = calenderResponse_bravonia_tableList.get(position).getHighlightColor().trim();
                            // Adds the "#" prefix when it is missing, so "FF0000" becomes
                            // "#FF0000".
                            colorCode_tested = colorCode_tested.startsWith("#") ? colorCode_tested : "#" + colorCode_tested;
                            HexValidator hexValidator = new HexValidator();
                            // Validated first because Color.parseColor throws on strings it cannot
                            // read. Invalid, blank or null colors all give 0, which is a
                            // transparent strip.
                            boolean validcolor = hexValidator.validate(colorCode_tested);
                            if (validcolor)
                                holder.rlTopColor.setBackgroundColor(Color.parseColor(colorCode_tested));
                            else
                                holder.rlTopColor.setBackgroundColor(0);
                        } else
                            holder.rlTopColor.setBackgroundColor(0);
                    } else
                        holder.rlTopColor.setBackgroundColor(0);
                } catch (Exception e) {
                    // Any other failure while reading the color also leaves the strip at 0, so a
                    // recycled holder does not keep the previous row's color.
                    e.printStackTrace();
                    holder.rlTopColor.setBackgroundColor(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public int getItemCount() {
            // Counts the rows passed in for one date; that list comes from queryList, and the
            // adapter never changes it.
            return calenderResponse_bravonia_tableList.size();
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            return 0;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onActivityCreated, so a recreated view does not get two
        // receivers of each kind.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(Calender_fragment_updatingList);
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(Calender_fragment_select_date);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title is otherwise set only in initUi, so it is set again whenever the fragment is
        // shown after being hidden.
        if (!hidden) {
            // fragment is visible
            setHeader();
        }
    }

}
