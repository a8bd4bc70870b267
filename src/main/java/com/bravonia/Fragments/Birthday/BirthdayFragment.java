/*
 * Shows the birthdays for one chosen day, split into a Students page and a Staff page. The text of
 * tvDate holds the selected date: the arrows, the date picker and every query re-parse it with
 * displayDateFormat. loadCirculars fetches that day's list from the web API and replaces the
 * matching cached BirthdayResponse rows. It then broadcasts a local Intent whose action is
 * "student" or "employee", chosen by the selected tab, and the list page registered for that
 * action reloads from the database. The broadcast is also sent on request failure and when
 * offline, so the page still shows cached rows.
 */
package com.bravonia.Fragments.Birthday;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.BirthdayResponse;
import com.bravonia.response.BirthdayResponse_Table;
import com.bravonia.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BirthdayFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    RecyclerView.LayoutManager layoutManager;
    /**
     * tvDate text is only ever written and parsed in this format; text in any other shape makes
     * every parse below throw into a catch that only prints the error.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat fullDateFormat = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Gives day and month with a trailing slash and no year: day 5 of month 3 yields "05/03/".
     * That later becomes the LIKE prefix "05/03/%", so a birthday matches in any birth year,
     * provided the DateOfBirth text starts with dd/MM/.
     */
    SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd/MM/");
    private String mParam1;
    private String mParam2;
    @Bind(R.id.ibPrevious)
    ImageView ibPrevious;
    @Bind(R.id.ibNext)
    ImageView ibNext;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.pager)
    ViewPager viewPager;
    ViewPagerAdapter viewPagerAdapter;
    @Bind(R.id.tvDate)
    TextView tvDate;

    public BirthdayFragment() {
        super();
    }


    public static BirthdayFragment newInstance() {
        BirthdayFragment fragment = new BirthdayFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View reportmain = inflater.inflate(R.layout.fragment_birthday, container, false);
        return reportmain;
    }

    /**
     * Seeds the picker with the date parsed from tvDate. Once the user confirms, it writes the
     * chosen date back to tvDate and calls loadCirculars; if the parse fails, the error is printed
     * and no dialog opens.
     */
    public void DateDialog() {
        try {


            android.app.DatePickerDialog.OnDateSetListener date = new android.app.DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar instance = Calendar.getInstance();
                    // The picker delivers zero-based months, as Calendar expects, so monthOfYear
                    // passes through without adjustment.
                    instance.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(displayDateFormat.format(instance.getTime()));
                    loadCirculars();
                }
            };
            Calendar instance = Calendar.getInstance();
            instance.setTime(displayDateFormat.parse(tvDate.getText().toString()));

            android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(mActivity, R.style.AlertDialogTheme, date,
                    instance.get(Calendar.YEAR),
                    instance.get(Calendar.MONTH),
                    instance.get(Calendar.DATE));

            datePickerDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Birthdays", 2);
        mActivity.hideTitleBar(false);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        // Today's date is written here, before onActivityCreated reads tvDate to build the pages;
        // the fragment lifecycle calls onViewCreated first.
        tvDate.setText(displayDateFormat.format(new Date()));
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Tabs are added in the same order as the pages below, so position 0 means student and any
        // other position means employee in every ternary in this class.
        tabLayout.addTab(tabLayout.newTab().setText("Students"));
        tabLayout.addTab(tabLayout.newTab().setText("Staff"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        try {
            // Each page gets its user type and the current dd/MM/ day key as arguments, and that
            // type also becomes the broadcast action the page listens for. If parsing fails,
            // neither page is added.
            viewPagerAdapter.addFragment(BirthdayListFragment.newInstance("student",
                    dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString()))), "Students");
            viewPagerAdapter.addFragment(BirthdayListFragment.newInstance("employee",
                    dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString()))), "Staff");
        }catch (Exception e){
            e.printStackTrace();
        }
        viewPager.setAdapter(viewPagerAdapter);
        // Swiping pages moves the tab indicator, and the tab listener below moves the page on a
        // tab tap, which keeps the two in step.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    // Tells the newly selected page to reload for the current date, since it was
                    // built with the date from its arguments and tvDate may have changed since.
                    Intent intent = new Intent(tabLayout.getSelectedTabPosition() == 0 ? "student" : "employee");
                    intent.putExtra("dateofbirth", dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString())));
                    intent.putExtra("typeOfUser", tabLayout.getSelectedTabPosition() == 0 ? "student" : "employee");
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        loadCirculars();
    }

    /**
     * When online, requests the list for tvDate's day and month for the logged-in user's batch and
     * org. It calls methods.isProgressShow before the request, and both callbacks call
     * isProgressHide. When offline, it only broadcasts, so the current page reloads its cached
     * rows, and then it shows a snackbar.
     */
    public void loadCirculars() {
        try {


            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    methods.isProgressShow(mActivity);
                    // Day and month are sent as separate strings; Date.getMonth is zero-based, so
                    // March gives 2, which is sent as "3".
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getBirthdayList(login.getBatchId(), login.getOrgId(),
                            "" + displayDateFormat.parse(tvDate.getText().toString()).getDate(), "" + (displayDateFormat.parse(tvDate.getText().toString()).getMonth() + 1),
                            "true", "true", new Callback<List<BirthdayResponse>>() {
                                @Override
                                public void success(List<BirthdayResponse> circularResponses, Response response) {
                                    methods.isProgressHide();
                                    try {
                                        // Clears the cached rows for this org, batch and day key
                                        // before saving the response, so refetching the same day
                                        // replaces rows instead of adding duplicates. Rows for
                                        // other days stay in the cache.
                                        new Delete().from(BirthdayResponse.class).where(BirthdayResponse_Table.OrgId.eq(login.getOrgId())).and(BirthdayResponse_Table.BatchId.eq(login.getBatchId())).and(BirthdayResponse_Table.DateOfBirth.like(dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString())) + "%")).query();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // Each new row copies only the listed fields plus the user's
                                    // batch and org. A row that throws while saving is skipped,
                                    // and the loop continues with the rest.
                                    for (int i = 0; i < circularResponses.size(); i++) {
                                        try {
                                            BirthdayResponse launch = new BirthdayResponse();
                                            launch.setBatchId(login.getBatchId());
                                            launch.setOrgId(login.getOrgId());
                                            launch.setName(circularResponses.get(i).getName());
                                            launch.setCategoryName(circularResponses.get(i).getCategoryName());
                                            launch.setPhoto(circularResponses.get(i).getPhoto());
                                            launch.setClassName(circularResponses.get(i).getClassName());
                                            launch.setDateOfBirth(circularResponses.get(i).getDateOfBirth());
                                            launch.save();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    try {
                                        // Sent after the delete and the saves above, so the
                                        // receiving page queries the refreshed rows.
                                        Intent intent = new Intent((tabLayout.getSelectedTabPosition() == 0 ? "student" : "employee"));
                                        intent.putExtra("dateofbirth", dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString())));
                                        intent.putExtra("typeOfUser", tabLayout.getSelectedTabPosition() == 0 ? "student" : "employee");
                                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                                    } catch (Exception e) {

                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError retrofitError) {
                                    // Still broadcasts after reporting the error, so the page
                                    // shows whatever is cached for this date.
                                    mActivity.errorType(retrofitError);
                                    methods.isProgressHide();
                                    try {
                                        Intent intent = new Intent((tabLayout.getSelectedTabPosition() == 0 ? "student" : "employee"));
                                        intent.putExtra("dateofbirth", dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString())));
                                        intent.putExtra("typeOfUser", tabLayout.getSelectedTabPosition() == 0 ? "student" : "employee");
                                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                try {
                    // Offline path: there is no network call, and the page is refreshed from the
                    // cache alone.
                    Intent intent = new Intent((tabLayout.getSelectedTabPosition() == 0 ? "student" : "employee"));
                    intent.putExtra("dateofbirth", dayMonthFormat.format(displayDateFormat.parse(tvDate.getText().toString())));
                    intent.putExtra("typeOfUser", tabLayout.getSelectedTabPosition() == 0 ? "student" : "employee");
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {

            // Previous and next step tvDate by one day, and tapping the date text opens the
            // picker.
            switch (view.getId()) {
                case R.id.ibPrevious:
                    setNextDate(0);
                    break;

                case R.id.ibNext:
                    setNextDate(1);
                    break;

                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A value of 1 moves forward one day and any other value moves back one. Calendar.add carries
     * across month and year ends, so stepping forward from day 31 of a 31-day month gives day 1 of
     * the next month. The new text is then fetched through loadCirculars.
     */
    void setNextDate(int next) {
        try {
            Calendar instance = Calendar.getInstance();
            instance.setTime(displayDateFormat.parse(tvDate.getText().toString()));
            instance.add(Calendar.DATE, next == 1 ? 1 : -1);
            Date date = new Date(instance.getTimeInMillis());
            tvDate.setText(displayDateFormat.format(date));
            loadCirculars();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // onViewCreated does not run again when the fragment is unhidden, so the title and bar
        // settings it applied are repeated here.
        if (!isHidden) {
            mActivity.setTitle("Birthdays", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Pager adapter over two index-aligned lists. addFragment appends a page and its title
     * together, so getItem and getPageTitle describe the same page for a given position, and
     * getCount is the number of pages added.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


}
