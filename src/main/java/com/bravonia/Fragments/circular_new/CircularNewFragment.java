/*
 * Shows the circulars of the user's active batch one day at a time: a month spinner built from the
 * batch's date range, a horizontal strip of day cards for the chosen month, and a list of
 * circulars for the chosen day. callWS reads today's date, and when online fetches the circular
 * types and assignees used by the filter dialog. setBatch loads the batch from the local database
 * and getMonthSelection fills the spinner, whose selection listener drives getTotalDayOfMonth and
 * then callCircularWS. getCircular fetches the day's circulars, replaces the user's cached rows
 * and re-reads them by date through loadDataFromDb, falling back to the cache when offline. A
 * floating menu opens the create screen or the filter dialog, whose chosen date moves the spinner
 * and strip through setSearchedMonth and the shared isDateFiltered and filteredDate fields.
 */
package com.bravonia.Fragments.circular_new;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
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
import com.bravonia.response.Batch_List_Response;
import com.bravonia.response.Batch_List_Response_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.circular_new.AssigneeListResponse;
import com.bravonia.response.circular_new.CircularTypeListResponse;
import com.bravonia.response.circular_new.Circular_New_Table;
import com.bravonia.response.circular_new.Circular_New_Table_Table;
import com.bravonia.response.circular_new.DeleteCircularResponse;
import com.bravonia.response.circular_new.EmployeeCircularListResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularNewFragment extends BaseFragment {

    /**
     * ButterKnife fills these fields in onCreateView and they stay null until then, so no method
     * that touches them may run before the view exists.
     */
    @Bind(R.id.acsMonth)
    AppCompatSpinner acsMonth;
    @Bind(R.id.actvYear)
    AppCompatTextView actvYear;
    @Bind(R.id.rvDate)
    RecyclerView rvDate;
    @Bind(R.id.rvCircular)
    RecyclerView rvCircular;
    @Bind(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @Bind(R.id.fabCreateCircular)
    FloatingActionButton fabCreateCircular;
    @Bind(R.id.fabFilterCircular)
    FloatingActionButton fabFilterCircular;
    @Bind(R.id.llFilterCircular)
    LinearLayout llFilterCircular;
    @Bind(R.id.llCreateCircular)
    LinearLayout llCreateCircular;
    @Bind(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @Bind(R.id.actvFilterCircular)
    AppCompatTextView actvFilterCircular;
    @Bind(R.id.actvCreateCircular)
    AppCompatTextView actvCreateCircular;
    /**
     * Overlay shown only while the floating menu is open; tapping it runs animateFAB, which closes
     * the menu.
     */
    @Bind(R.id.llBlure)
    LinearLayout llBlure;

    DateAdapter dateAdapter;
    CircularAdapter circularAdapter;
    LinearLayoutManager dateLayoutManager;
    /**
     * Rows shown by CircularAdapter, which reads this field directly. loadDataFromDb replaces the
     * whole list and deleteCircular removes single entries by position.
     */
    List<Circular_New_Table> circularList = new ArrayList<>();

    /**
     * selectedMonth is the spinner position of the chosen month, not a calendar month.
     * selectedYear is the batch start year, and stays 2017 only until setBatch finds a batch.
     */
    int selectedMonth = 0, selectedYear = 2017;
    /**
     * currentMonth starts as today's calendar month (1-12). getMonthSelection may overwrite it
     * with that month's spinner position so that it can be compared with selectedMonth.
     */
    int currentMonth = 0, currentYear = 0, currentDate = 0;
    int daysInMonth = 0;
    /**
     * Year of the chosen spinner entry, taken from yearsList; callCircularWS uses it to build the
     * full request date.
     */
    int manualSelectedYear = 2017;
    /**
     * Day-number text of the last tapped date card, also stored under the "SelectedDate"
     * preference and reread in onHiddenChanged.
     */
    static String selectedDate = "";
    boolean isFabOpen = false;
    /**
     * Batch bounds in yyyy-MM-dd form, e.g. "2017-06-01"; they drive the month list and are passed
     * to the create screen.
     */
    String fromDate = "", toDate = "";
    /**
     * Filter values sent with every getCircular call. They persist between calls, so once a filter
     * is applied it affects later day taps too.
     */
    long assigneeId = 1, circularTypeId = 0;
    String title = "";
    Animation fab_open, fab_close;
    List<AssigneeListResponse> assiList = new ArrayList<>();
    ArrayList<String> tempAssigneeList = new ArrayList<>();
    ArrayList<String> tempCircularTypeList = new ArrayList<>();
    List<CircularTypeListResponse> cirTypeList = new ArrayList<>();
    /**
     * sdf is the dd/MM/yyyy form shown in the filter dialog; sdf1 is the yyyy-MM-dd form sent to
     * the server.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Handoff from the filter dialog to the date strip: setSearchedMonth sets both,
     * getTotalDayOfMonth reads filteredDate, and the DateAdapter constructor clears
     * isDateFiltered.
     */
    boolean isDateFiltered = false;
    String filteredDate = "0";

    Batch_List_Response batchBean;
    List<Batch_List_Response> yearList;
    String startYear, endYear;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_new, container, false);
        // Binding must happen before any @Bind field is used, including by callWS below.
        ButterKnife.bind(this, view);

        mActivity.setTitle(getString(R.string.header_circularNew), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Kept in a field because getTotalDayOfMonth and updateCurMonIndicater scroll the strip
        // through it.
        dateLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rvDate.setLayoutManager(dateLayoutManager);

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);

        rvCircular.setLayoutManager(new LinearLayoutManager(mActivity));

        // Starts the whole load chain; the strip and list fill once the month spinner reports a
        // selection.
        callWS();

        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });
        return view;
    }

    void callWS() {

        // Splits today into day, month and year numbers; for example, on 15 Aug 2017 the results
        // are 15, 8 and 2017.
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        currentDate = Integer.parseInt((sdf.format(new Date())));

        sdf = new SimpleDateFormat("MM");
        currentMonth = Integer.parseInt((sdf.format(new Date())));

        sdf = new SimpleDateFormat("yyyy");
        currentYear = Integer.parseInt((sdf.format(new Date())));

        // setBatch runs in both branches because it reads only the local database; the two lists
        // used by the filter dialog need the network.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            setBatch();
            getCircularTypeList();
            getAssignee();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setBatch();
        }
    }

    void setBatch() {
        // The single active batch stored for the logged-in user. If none is found, nothing is set
        // and the spinner and strip stay empty.
        batchBean = new Select().from(Batch_List_Response.class).where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Batch_List_Response_Table.active.eq(true)).querySingle();
        if (batchBean != null) {
            String date = batchBean.getFromDate();
            String date2 = batchBean.getToDate();
            // The text before the first "-" is the year, e.g. "2017-06-01T00:00:00" gives
            // startYear "2017".
            startYear = date.substring(0, date.indexOf("-"));
            endYear = date2.substring(0, date2.indexOf("-"));
            actvYear.setText(batchBean.getTitle());
            selectedYear = Integer.parseInt(startYear);
            // Drops the time part, e.g. "2017-06-01T00:00:00" becomes "2017-06-01", the form
            // getMonthSelection parses.
            fromDate = date.split("T")[0];
            toDate = date2.split("T")[0];
            // Must run after fromDate and toDate are set, since the month list is built from them.
            getMonthSelection();
        }
    }

    /**
     * Both the main button and the overlay toggle the same menu state through animateFAB.
     */
    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    void animateFAB() {

        // Closing hides the menu and makes its two items unclickable, so taps cannot reach them
        // while they are invisible.
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llCreateCircular.setClickable(false);
            llFilterCircular.setClickable(false);
            llBlure.setVisibility(View.GONE);

            isFabOpen = false;

        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            // The slide-in animation plays only on opening; closing hides the menu at once.
            llMenuMain.startAnimation(fab_open);
            llCreateCircular.setClickable(true);
            llFilterCircular.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);

            isFabOpen = true;

        }
    }

    /**
     * Maps the selected month name back to a 0-11 index. The names must match those produced by
     * getMonth, otherwise the index stays 0 (January).
     */
    void getTotalDayOfMonth() {
        int monthIndex = 0;
        if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("January")) {
            monthIndex = 0;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("February")) {
            monthIndex = 1;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("March")) {
            monthIndex = 2;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("April")) {
            monthIndex = 3;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("May")) {
            monthIndex = 4;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("June")) {
            monthIndex = 5;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("July")) {
            monthIndex = 6;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("August")) {
            monthIndex = 7;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("September")) {
            monthIndex = 8;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("October")) {
            monthIndex = 9;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("November")) {
            monthIndex = 10;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("December")) {
            monthIndex = 11;
        }
        // Builds the first day of the chosen month in selectedYear and asks for its last day, e.g.
        // February 2017 gives 28; this sets the strip length.
        Calendar now = new GregorianCalendar(selectedYear, monthIndex, 1);
        daysInMonth = now.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Read before the DateAdapter is created, because its constructor resets isDateFiltered to
        // false.
        String filteredDay = isDateFiltered ? filteredDate : "";
        // A fresh adapter recomputes selectedPos for the new month from daysInMonth and the
        // current or filtered day.
        dateAdapter = new DateAdapter();
        rvDate.setAdapter(dateAdapter);

        // For a month other than today's, the strip scrolls so that the filtered day sits about
        // three cards from the left. filteredDate is then reset to "0".
        if (currentMonth != selectedMonth || (!(currentYear == selectedYear || currentYear == (selectedYear + 1)))) {
            dateLayoutManager.scrollToPositionWithOffset(Integer.parseInt(filteredDate) - 3, 20);
            filteredDate = "0";
        } else {
            // For today's month, days 25 and later scroll to position 25, near the end of even a
            // 28-day strip. Days 7-24 scroll to the day minus 3, e.g. day 10 puts position 7 at
            // the left edge. Days 1-6 need no scroll.
            if (currentDate >= 25) {
                dateLayoutManager.scrollToPositionWithOffset(25, 20);
            } else {
                if (currentDate > 6) {
                    dateLayoutManager.scrollToPositionWithOffset(currentDate - 3, 20);
                }
            }
        }

        // Shows the current circularList until callCircularWS below replaces it.
        circularAdapter = new CircularAdapter();
        rvCircular.setAdapter(circularAdapter);

        // Passes only the day number; callCircularWS appends month and year. A filtered day loads
        // that day, today's month loads today's circulars, any other month loads day 1.
        if (!filteredDay.isEmpty()) {
            callCircularWS(filteredDay);
        } else if (currentMonth == selectedMonth && (currentYear == selectedYear || currentYear == (selectedYear + 1))) {
            callCircularWS(currentDate + "");
        } else {
            callCircularWS("1");
        }
    }

    @OnClick(R.id.llCreateCircular)
    public void onCreateCircularClicked(View view) {
        animateFAB();
        AddCircularPrimaryFragment add_circularFragment = new AddCircularPrimaryFragment();
        // Hands over the batch date range so the create screen can work within the same bounds.
        add_circularFragment.setArguments(fromDate, toDate);
        mActivity.pushFragmentDontIgnoreCurrent(add_circularFragment, 3);

    }

    @OnClick(R.id.llFilterCircular)
    public void onFilterCircularClicked(View view) {
        animateFAB();
        openFilterDialog();

    }

    /**
     * When the fragment is shown again after being hidden, callWS rebuilds the batch, spinner,
     * strip and list from scratch.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getResources().getString(R.string.header_circularNew), 2);
            mActivity.hideTitleBar(false);

            // Restores the last tapped day from preferences into the static field.
            selectedDate = mActivity.getSharedPreferences("BravoniaPref",
                    Context.MODE_PRIVATE).getString("SelectedDate", "");
            callWS();
        }
    }

    /**
     * Builds a dialog for title, assignee, circular type and date. Applying it stores the filter
     * fields, moves the spinner and strip to the date, and fetches that date's circulars.
     */
    void openFilterDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_circular_filter, null);
        filterDialog.setContentView(view);

        // The attributes are replaced with the window's own and then widened to full width with
        // wrapped height.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp = filterDialog.getWindow().getAttributes();
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(wmlp);

        final AppCompatEditText acetTitle = (AppCompatEditText) view.findViewById(R.id.acetTitle);
        final AppCompatSpinner acsAssignId = (AppCompatSpinner) view.findViewById(R.id.acsAssignId);
        final AppCompatSpinner acsCircularTypeListId = (AppCompatSpinner) view.findViewById(R.id.acsCircularTypeListId);
        final AppCompatEditText actvDate = (AppCompatEditText) view.findViewById(R.id.actvDate);

        // TYPE_NULL stops the soft keyboard, so the date changes only through the picker opened on
        // click. It starts at today in dd/MM/yyyy form.
        actvDate.setInputType(InputType.TYPE_NULL);
        Calendar cal = Calendar.getInstance();
        actvDate.setText(sdf.format(cal.getTime()));

        // The spinners show the title lists built by getCircularTypeList and getAssignee. Those
        // titles are added in the same order as cirTypeList and assiList, so a spinner position
        // indexes the matching response object.
        ArrayAdapter cirTypeAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempCircularTypeList);
        cirTypeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCircularTypeListId.setAdapter(cirTypeAdapter);

        ArrayAdapter assiAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempAssigneeList);
        assiAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsAssignId.setAdapter(assiAdapter);

        final AppCompatButton acbAbort = (AppCompatButton) view.findViewById(R.id.acbAbort);
        final AppCompatButton acbApplyCriteria = (AppCompatButton) view.findViewById(R.id.acbApplyCriteria);

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty spinner reports position -1, in which case the previous assigneeId and
                // circularTypeId are kept.
                if (acsAssignId.getSelectedItemPosition() >= 0) {
                    assigneeId = assiList.get(acsAssignId.getSelectedItemPosition()).assigneeId;
                }
                if (acsCircularTypeListId.getSelectedItemPosition() >= 0) {
                    circularTypeId = cirTypeList.get(acsCircularTypeListId.getSelectedItemPosition()).id;
                }
                title = acetTitle.getText().toString().trim();
                // The dialog text goes through convertDateFormat and is parsed as yyyy-MM-dd for
                // the batch range check.
                String startDate = methods.convertDateFormat(actvDate.getText().toString().trim());

                Date date = null;
                try {
                    date = sdf1.parse(startDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (isValidDateAccToBatch(date, batchBean)) {
                    try {
                        String manualDate = actvDate.getText().toString().trim();
                        // The dialog closes before the date work, so a failure in the try block
                        // leaves it closed with nothing reloaded.
                        filterDialog.dismiss();

                        // Reformats dd/MM/yyyy to yyyy-MM-dd, e.g. "15/08/2017" becomes
                        // "2017-08-15".
                        Date dateformat = sdf.parse(manualDate);
                        String finalDate = sdf1.format(dateformat);

                        // The spinner is moved first so the strip and filter fields follow the
                        // date. The strip highlight is set from the day before the order, e.g. 15,
                        // and then the list is fetched for that exact date.
                        setSearchedMonth(finalDate);
                        dateAdapter.updateCurMonIndicater(Integer.parseInt(actvDate.getText().toString().split("/")[0]));
                        getCircular(finalDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Shows the batch bounds without their time part when the date falls outside
                    // the batch.
                    Toast.makeText(mActivity, "Selected date must be between " + batchBean.getFromDate().split("T")[0] + " to " + batchBean.getToDate().split("T")[0], Toast.LENGTH_SHORT).show();
                }

            }
        });
        //Dismiss Dialog.
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
            }
        });


        //DatePicker
        actvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(actvDate);

            }
        });

        filterDialog.show();
    }

    //Set month selection when date is filtered.
    void setSearchedMonth(String selectedDate) {
        // Takes the month and the day out of either date form: "2017-08-15" gives month "08" and
        // day "15", and "15/08/2017" gives the same.
        String month = "";

        if (selectedDate.contains("-")) {
            month = selectedDate.split("-")[1];
            filteredDate = selectedDate.split("-")[2];
        } else if (selectedDate.contains("/")) {
            month = selectedDate.split("/")[1];
            filteredDate = selectedDate.split("/")[0];
        }
        // The flag tells the next DateAdapter to highlight filteredDate instead of today.
        isDateFiltered = true;

        // The month number is 1-based and getMonth expects 0-11, so "08" maps to index 7,
        // "August".
        String actualMonthName = getMonth(Integer.parseInt(month) - 1);

        // Resets to position 0, then selects the first spinner entry with that name. A batch
        // longer than a year would list the name twice, and the loop stops at the first one.
        acsMonth.setSelection(0);
        for (int i = 0; i < acsMonth.getCount(); i++) {
            if (acsMonth.getItemAtPosition(i).toString().equals(actualMonthName)) {
                acsMonth.setSelection(i);
                break;
            }
        }
    }

    //Get Assignee List
    void getAssignee() {
        // Fills the assignee data for the filter dialog. On failure or when offline, the previous
        // lists remain.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAsineeList(new Callback<List<AssigneeListResponse>>() {
                    @Override
                    public void success(List<AssigneeListResponse> assinList, Response response) {
                        // The list is replaced only on HTTP 200; a null body clears the titles but
                        // still replaces assiList.
                        if (response.getStatus() == 200) {
                            assiList = assinList;
                            // The title list is cleared and refilled in place, because the
                            // dialog's adapter is built on this same ArrayList object.
                            tempAssigneeList.clear();
                            if (assinList != null) {
                                for (int i = 0; i < assinList.size(); i++) {
                                    tempAssigneeList.add(assinList.get(i).title);
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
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
     * Fetches the circular types for the user's org group into cirTypeList and the dialog's title
     * list.
     */
    void getCircularTypeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getCircularTypeList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), new Callback<List<CircularTypeListResponse>>() {
                    @Override
                    public void success(List<CircularTypeListResponse> circularTypeList, Response response) {
                        if (response.getStatus() == 200) {
                            // An empty response leaves the earlier types and circularTypeId
                            // untouched.
                            if (circularTypeList.size() > 0) {
                                cirTypeList = circularTypeList;
                                // The first type becomes the default filter until the user picks
                                // another in the dialog.
                                circularTypeId = circularTypeList.get(0).id;
                                tempCircularTypeList.clear();
                                for (int i = 0; i < circularTypeList.size(); i++) {
                                    tempCircularTypeList.add(circularTypeList.get(i).title);
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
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
     * Builds one spinner entry per month from fromDate up to toDate, selects today's month when
     * the batch covers today, and installs the listener that loads each selected month.
     */
    void getMonthSelection() {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        Calendar beginCalendar = Calendar.getInstance();
        Calendar finishCalendar = Calendar.getInstance();

        try {
            // If parsing fails, both calendars keep the current time, the loop below runs no
            // times, and the spinner stays empty.
            beginCalendar.setTime(format.parse(fromDate));
            finishCalendar.setTime(format.parse(toDate));
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<String> monthsList = new ArrayList<String>();
        final List<Integer> yearsList = new ArrayList<Integer>();
        // Steps one month at a time while begin is before finish, e.g. 2017-06-01 to 2018-03-31
        // gives June 2017 through March 2018, ten entries, with yearsList holding each entry's
        // year.
        while (beginCalendar.before(finishCalendar)) {
            // add one month to date per loop
            String date = format.format(beginCalendar.getTime()).toUpperCase();
            Log.i("JP", date);
            int mon = beginCalendar.get(Calendar.MONTH);
            int year = beginCalendar.get(Calendar.YEAR);
            yearsList.add(year);
            monthsList.add(getMonth(mon));
            beginCalendar.add(Calendar.MONTH, 1);
        }


        ArrayAdapter monthAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_dropdown_date_circular, monthsList);
        monthAdapter.setDropDownViewResource(R.layout.row_dropdown_date_circular);
        acsMonth.setAdapter(monthAdapter);

        String currentDateMonth = "";


        // The batch counts as current when today's year is its start year or the next one, e.g. a
        // batch starting 2017 counts as current on 10 Feb 2018.
        if ((selectedYear == currentYear) || ((selectedYear + 1) == currentYear)) {
            if (currentMonth == 1) {
                currentDateMonth = "January";
            } else if (currentMonth == 2) {
                currentDateMonth = "February";
            } else if (currentMonth == 3) {
                currentDateMonth = "March";
            } else if (currentMonth == 4) {
                currentDateMonth = "April";
            } else if (currentMonth == 5) {
                currentDateMonth = "May";
            } else if (currentMonth == 6) {
                currentDateMonth = "June";
            } else if (currentMonth == 7) {
                currentDateMonth = "July";
            } else if (currentMonth == 8) {
                currentDateMonth = "August";
            } else if (currentMonth == 9) {
                currentDateMonth = "September";
            } else if (currentMonth == 10) {
                currentDateMonth = "October";
            } else if (currentMonth == 11) {
                currentDateMonth = "November";
            } else if (currentMonth == 12) {
                currentDateMonth = "December";
            }

            // currentMonth becomes the spinner position of today's month, e.g. August in a batch
            // from June becomes 2. The loop does not break, so the later of two equal names wins.
            for (int month = 0; month < monthsList.size(); month++) {
                if (currentDateMonth.equalsIgnoreCase(monthsList.get(month))) {
                    acsMonth.setSelection(month);
                    currentMonth = month;
                }
            }
        }

        // getTotalDayOfMonth is reached only through this listener, so the strip and list load
        // only when the spinner reports a selection.
        acsMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedMonth = i;
                manualSelectedYear = yearsList.get(i);
                getTotalDayOfMonth();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    //Get circular from DB.
    void loadDataFromDb(String date) {

        // A yyyy-MM-dd input is turned into dd/MM/yyyy, e.g. "2017-08-15" becomes "15/08/2017";
        // other input passes unchanged.
        try {
            if (date.contains("-")) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat format2 = new SimpleDateFormat("dd/MM/yyyy");
                date = format2.format(sdf.parse(date));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // Matches startDate as exact text against that string, so only cached rows saved in the
        // same form are found.
        circularList = new Select().from(Circular_New_Table.class).where(Circular_New_Table_Table.UserId.eq(login.getUserId())).and(Circular_New_Table_Table.startDate.eq(date)).queryList();
        setData();
    }

    /**
     * The list and the "no data" view are shown alternately depending on whether circularList has
     * rows.
     */
    void setData() {
        if (circularList.size() > 0) {
            rvCircular.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);

            // A new adapter is set because CircularAdapter has no data of its own and reads
            // circularList directly.
            circularAdapter = new CircularAdapter();
            rvCircular.setAdapter(circularAdapter);
        } else {
            rvCircular.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server for the circulars on the given date, using the stored assignee, type and
     * title filters plus the user's batch, group and user ids.
     */
    void getCircular(final String date) {
        try {
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeCircularList(assigneeId, date, circularTypeId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), title, "YOUR_API_PASSWORD", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<EmployeeCircularListResponse>() {
                    @Override
                    public void success(EmployeeCircularListResponse employeeCircularListResponse, Response response) {
                        // statusCode 1 with a non-empty list is the only case that touches the
                        // cache; every other answer just shows "no data".
                        if (employeeCircularListResponse.statusCode == 1) {
                            if (employeeCircularListResponse.employeeCircularList.size() > 0) {
                                rvCircular.setVisibility(View.VISIBLE);
                                llNoDataFound.setVisibility(View.GONE);
                                // All cached circulars of this user are removed before saving, so
                                // the cache holds only the latest response.
                                new Delete().from(Circular_New_Table.class).where(Circular_New_Table_Table.UserId.eq(login.getUserId())).query();
                                for (int i = 0; i < employeeCircularListResponse.employeeCircularList.size(); i++) {
                                    Circular_New_Table circular = new Circular_New_Table();
                                    circular.setUserId(login.getUserId());
                                    circular.setCircularId(employeeCircularListResponse.employeeCircularList.get(i).circularId);
                                    circular.setCreatedUserName(employeeCircularListResponse.employeeCircularList.get(i).createdUserName);
                                    circular.setHeighlightColor(employeeCircularListResponse.employeeCircularList.get(i).highlightColor);
                                    circular.setRemark(employeeCircularListResponse.employeeCircularList.get(i).remark);
                                    circular.setStartDate(employeeCircularListResponse.employeeCircularList.get(i).startDate);
                                    circular.setTitle(employeeCircularListResponse.employeeCircularList.get(i).title);
                                    circular.setCircularTypeId(employeeCircularListResponse.employeeCircularList.get(i).circularTypeId);
                                    circular.setAssignee(String.valueOf(employeeCircularListResponse.employeeCircularList.get(i).assignee));
                                    circular.setCircularTypeTitle(employeeCircularListResponse.employeeCircularList.get(i).circularTypeTitle);
                                    // Each saved row starts as unread, whatever it held before the
                                    // delete.
                                    circular.setIsRead(0);
                                    circular.save();
                                }

                                // The displayed list is read back from the cache by date rather
                                // than taken from the response.
                                loadDataFromDb(date);
                            } else {
                                rvCircular.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        } else {
                            rvCircular.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);
                        }
                        // Hidden after either outcome of a successful call; the failure branch
                        // hides it too.
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Offline, the cached rows for the date are shown instead, with a notice.
                loadDataFromDb(date);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Covers exceptions thrown before the callback, such as a number parse of a login id,
            // so the spinner does not stay visible.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    //Call Circular WS.
    void callCircularWS(String date) {
        // Appends the month of the selected spinner entry and its year to the day number, e.g. day
        // "5" with August 2018 gives "5/08/2018".
        if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("January")) {
            date = date + "/01/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("February")) {
            date = date + "/02/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("March")) {
            date = date + "/03/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("April")) {
            date = date + "/04/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("May")) {
            date = date + "/05/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("June")) {
            date = date + "/06/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("July")) {
            date = date + "/07/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("August")) {
            date = date + "/08/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("September")) {
            date = date + "/09/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("October")) {
            date = date + "/10/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("November")) {
            date = date + "/11/" + manualSelectedYear;
        } else if (acsMonth.getSelectedItem().toString().equalsIgnoreCase("December")) {
            date = date + "/12/" + manualSelectedYear;
        }
        // Normalises to yyyy-MM-dd, e.g. "5/08/2018" becomes "2018-08-05". If parsing fails, the
        // unconverted text is sent on.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format2 = new SimpleDateFormat("dd/MM/yyyy");
            date = sdf.format(format2.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }


        getCircular(date);
    }

    //Adapter for Dates.
    class DateAdapter extends RecyclerView.Adapter<DateAdapter.ViewHolder> {

        /**
         * 1-based day of the highlighted card; 0 means none has been chosen yet.
         */
        int selectedPos = 0;

        /**
         * Picks the highlighted day: today if this is today's month, otherwise the filtered day,
         * otherwise day 1.
         */
        public DateAdapter() {
            selectedPos = 0;
            // The loop only finds pos equal to currentDate within 1..daysInMonth, so a non-current
            // month leaves selectedPos at 0.
            for (int pos = 1; pos <= daysInMonth; pos++) {
                if ((currentMonth == selectedMonth) && ((currentYear == selectedYear) || (currentYear == (selectedYear + 1))) && (currentDate == pos)) {
                    selectedPos = pos;
                    break;
                }
            }
            // A filtered day overrides today and the flag is consumed, so the next month change
            // falls back to today or day 1.
            if (isDateFiltered) {
                selectedPos = Integer.parseInt(filteredDate);
                isDateFiltered = false;
            }
            if (selectedPos == 0) {
                selectedPos = 1;
            }
        }

        //Update Date.
        public void updateCurMonIndicater(int selectedPos) {
            // Moves the highlight without rebuilding the adapter; notifyDataSetChanged redraws
            // every card.
            this.selectedPos = selectedPos;
            notifyDataSetChanged();

            // Same scroll rule as getTotalDayOfMonth, e.g. day 15 scrolls to position 12.
            if (this.selectedPos >= 25) {
                dateLayoutManager.scrollToPositionWithOffset(25, 20);
            } else {
                if (this.selectedPos > 6) {
                    dateLayoutManager.scrollToPositionWithOffset(this.selectedPos - 3, 20);
                }
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Position 0 is day 1, so labels run from 1 to daysInMonth.
            holder.actvDate.setText((position + 1) + "");

            // The highlighted card is the one at selectedPos - 1.
            if (selectedPos - 1 == position) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));

                // Each time the highlighted card binds, its day is saved under "SelectedDate", so
                // the stored value follows the highlight.
                SharedPreferences prefs = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("SelectedDate", holder.actvDate.getText().toString());
                editor.commit();
            } else {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(android.R.color.white));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.black));
            }

            holder.cvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time; notifyDataSetChanged below rebinds
                    // every card, so those captures refresh.
                    selectedPos = position + 1;
                    selectedDate = holder.actvDate.getText().toString();

                    SharedPreferences prefs = mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("SelectedDate", selectedDate);
                    editor.commit();

                    // Loads the tapped day in the selected month and year.
                    callCircularWS(holder.actvDate.getText().toString());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the field live, so it must already hold the new month's length before this
            // adapter is set.
            return daysInMonth;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.cvDate)
            CardView cvDate;
            @Bind(R.id.actvDate)
            AppCompatTextView actvDate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //Adapter to show Circular by Date.
    class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {

        /**
         * Each row shows one entry of the fragment's circularList, by position.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_circular_new, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // Only a seven-character value such as "#1A2B3C" is parsed; an empty value falls
                // back to blue. parseColor errors and a null value are caught by the try.
                if (!circularList.get(position).getHeighlightColor().equalsIgnoreCase("")) {
                    if (circularList.get(position).getHeighlightColor().length() == 7) {
                        holder.viewColorIdentifier.setBackgroundColor(Color.parseColor(circularList.get(position).getHeighlightColor()));
                        holder.actvTitle.setTextColor(Color.parseColor(circularList.get(position).getHeighlightColor()));
                    }
                } else {
                    holder.viewColorIdentifier.setBackgroundColor(getResources().getColor(R.color.blue));
                    holder.actvTitle.setTextColor(getResources().getColor(R.color.blue));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.actvTitle.setText(circularList.get(position).getTitle());
            holder.actvRemarks.setText(circularList.get(position).getRemark());

            // The net effect is that the download button is always hidden.
            holder.acibDownload.setVisibility(View.VISIBLE);
            holder.acibDownload.setVisibility(View.GONE);

            holder.llCircular.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored while the floating menu is open.
                    if (!isFabOpen) {
                        CircularDetail_New_Fragment circularDetailFragment = new CircularDetail_New_Fragment();
                        circularDetailFragment.setArguments(circularList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(circularDetailFragment, 3);
                    }
                }
            });

            holder.acbDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        // Deleting needs the network; the confirm dialog is shown only when
                        // online.
                        openDeleteCircularConfirmDialog(position, circularList.get(position).getCircularId());
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Follows circularList, so removing an entry and notifying shrinks the list.
            return circularList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @Bind(R.id.actvRemarks)
            AppCompatTextView actvRemarks;
            @Bind(R.id.cvCircular)
            CardView cvCircular;
            @Bind(R.id.llCircular)
            LinearLayout llCircular;
            @Bind(R.id.acibDownload)
            AppCompatImageButton acibDownload;
            @Bind(R.id.viewColorIdentifier)
            View viewColorIdentifier;
            @Bind(R.id.acbDelete)
            AppCompatButton acbDelete;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    //Dialog to delete circular.
    void openDeleteCircularConfirmDialog(final int position, final long circularId) {
        // Confirming dismisses the dialog and calls deleteCircular; aborting only dismisses it.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteCircular)
                .setMessage(R.string.alert_deleteCircularMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int line) {
                        dialog.dismiss();
                        deleteCircular(position, circularId);
                    }
                }).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int line) {
                dialog.dismiss();
            }
        }).show();
    }

    //WS to delete Circular.
    void deleteCircular(final int position, long circularId) {
        // Asks the server to delete the circular, then removes the same position from the
        // on-screen list.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().deleteCircular(circularId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_API_PASSWORD", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<DeleteCircularResponse>() {
            @Override
            public void success(DeleteCircularResponse deleteCircularResponse, Response response) {
                // Only statusCode 1 changes the list; any other answer just hides the progress.
                if (deleteCircularResponse.statusCode == 1) {
                    // Removes by the position captured when the row was bound, then redraws and
                    // toggles the "no data" view.
                    circularList.remove(position);
                    circularAdapter.notifyDataSetChanged();
                    if (circularList.size() > 0) {
                        rvCircular.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                    } else {
                        rvCircular.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }
                methods.isProgressHide();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Maps a 0-based month index to the English name used by the spinner and by the name
     * comparisons elsewhere.
     */
    String getMonth(int month) {
        if (month == 0) {
            return "January";
        } else if (month == 1) {
            return "February";
        } else if (month == 2) {
            return "March";
        } else if (month == 3) {
            return "April";
        } else if (month == 4) {
            return "May";
        } else if (month == 5) {
            return "June";
        } else if (month == 6) {
            return "July";
        } else if (month == 7) {
            return "August";
        } else if (month == 8) {
            return "September";
        } else if (month == 9) {
            return "October";
        } else if (month == 10) {
            return "November";
        } else if (month == 11) {
            return "December";
        }
        // Any index outside 0-11 gives an empty name, which matches no spinner entry.
        return "";
    }
}
