/*
 * Shows the logged-in teacher's weekly timetable as six day tabs, Monday to Saturday. When online,
 * getEmployeeTimeTable looks up the teacher profile in the local database, asks the web API for
 * the timetable, replaces the user's cached rows with the response, and then rebuilds the view
 * from the database; when offline, it rebuilds from whatever rows are cached. setTimeTableList
 * splits each cached row (one lecture with six day columns) into six day lists, and the pager
 * hands each list to a DaysListFragment. In every branch, the no-data layout is shown exactly when
 * the tabs and pager are hidden.
 */
package com.bravonia.Fragments.emp_timetable;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;
import com.bravonia.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.response.employeetimetable.EmployeeTimeTable_Table;
import com.bravonia.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.response.studentTimeTable.DayWiseTimeTable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmployeeTimeTableFragment extends BaseFragment {

    @Bind(R.id.vpTimeTable)
    ViewPager vpTimeTable;

    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Bind(R.id.tabs)
    TabLayout tabs;

    Login_Response_Table userBean;

    /**
     * There is one list per tab. setTimeTableList fills them and they are passed by reference to
     * the day fragments; they are cleared and refilled but never replaced, so fragments that
     * already exist keep seeing the current contents.
     */
    ArrayList<DayWiseTimeTable> mondayList = new ArrayList<DayWiseTimeTable>();
    ArrayList<DayWiseTimeTable> tuesdayList = new ArrayList<DayWiseTimeTable>();
    ArrayList<DayWiseTimeTable> wednesdayList = new ArrayList<DayWiseTimeTable>();
    ArrayList<DayWiseTimeTable> thursdayList = new ArrayList<DayWiseTimeTable>();
    ArrayList<DayWiseTimeTable> fridayList = new ArrayList<DayWiseTimeTable>();
    ArrayList<DayWiseTimeTable> saturdayList = new ArrayList<DayWiseTimeTable>();

    public EmployeeTimeTableFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_student_time_table, container, false);
        userBean = Common_Methods.getLoginUser(mActivity);
        ButterKnife.bind(this, v);
        setTitle(R.string.header_emptimetable);

        // Called from onCreateView, so the timetable is fetched again each time the view is
        // created.
        getEmployeeTimeTable();

        return v;
    }

    public void getEmployeeTimeTable() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The employee id comes from the locally stored teacher profile whose UserId matches
            // the logged-in user. userBean supplies the organisation, batch, group and user ids,
            // each parsed from text to a long.
            TeacherProfile teacherProfle = new Select()
                    .from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeTimeTable(Long.parseLong(teacherProfle.getEmployeeId()), Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_KEY", new Callback<EmployeeTimeTableResponse>() {
                @Override
                public void success(EmployeeTimeTableResponse StudentTimeTableResponse, Response response) {
                    methods.isProgressHide();
                    // Only a status code of 1 with at least one row counts as data. Any other
                    // answer shows the no-data view and leaves the cached rows untouched.
                    if (StudentTimeTableResponse.statusCode == 1 && StudentTimeTableResponse.myTimeTableList.size() > 0) {

                        // Deleting this user's rows first leaves only the latest response cached
                        // for this user; rows stored for other user ids stay.
                        new Delete().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).query();

                        // Each response row is one lecture number with a lecture name for each of
                        // the six days. It is stored as one row tagged with the user id, so
                        // setTimeTableList can select it.
                        for (int i = 0; i < StudentTimeTableResponse.myTimeTableList.size(); i++) {

                            EmployeeTimeTable_Table employeeTimeTable = new EmployeeTimeTable_Table();
                            employeeTimeTable.setLectureNo(StudentTimeTableResponse.myTimeTableList.get(i).lectureNumber);
                            employeeTimeTable.setMonday(StudentTimeTableResponse.myTimeTableList.get(i).monday);
                            employeeTimeTable.setTuesday(StudentTimeTableResponse.myTimeTableList.get(i).tuesday);
                            employeeTimeTable.setWednesday(StudentTimeTableResponse.myTimeTableList.get(i).wednesday);
                            employeeTimeTable.setThursday(StudentTimeTableResponse.myTimeTableList.get(i).thursday);
                            employeeTimeTable.setFriday(StudentTimeTableResponse.myTimeTableList.get(i).friday);
                            employeeTimeTable.setSaturday(StudentTimeTableResponse.myTimeTableList.get(i).saturday);
                            employeeTimeTable.setUserId(userBean.getUserId());
                            employeeTimeTable.save();
                        }
                        // The view is built from the database rather than from the response, so
                        // the online and offline paths share one rendering step.
                        setTimeTableList();
                    } else {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        tabs.setVisibility(View.GONE);
                        vpTimeTable.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failed call reports the error through the activity and shows the no-data
                    // view; unlike the offline path, the cache is neither read nor changed here.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    tabs.setVisibility(View.GONE);
                    vpTimeTable.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline, a snackbar notice is shown and then the last cached timetable for this user
            // is displayed, if one exists.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setTimeTableList();
        }
    }

    /**
     * Rebuilds the six day lists from the rows cached for the current user and wires the pager and
     * tabs to them. It must run after the views are bound, since it sets their visibility.
     */
    void setTimeTableList() {

        mondayList.clear();
        tuesdayList.clear();
        wednesdayList.clear();
        thursdayList.clear();
        fridayList.clear();
        saturdayList.clear();
        List<EmployeeTimeTable_Table> studentTimeTables = new Select().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).queryList();
        if (studentTimeTables != null && studentTimeTables.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);
            // Each cached row adds one entry to every day list. For example, two rows for lectures
            // 1 and 2 give each of the six lists two entries, in the order the query returns them,
            // each holding the lecture number and that day's lecture name.
            for (int i = 0; i < studentTimeTables.size(); i++) {

                DayWiseTimeTable mondayTimeTable = new DayWiseTimeTable();
                mondayTimeTable.lectureNumber = studentTimeTables.get(i).getLectureNo();
                mondayTimeTable.lactureName = studentTimeTables.get(i).getMonday();
                mondayList.add(mondayTimeTable);

                DayWiseTimeTable tuesdayTimeTable = new DayWiseTimeTable();
                tuesdayTimeTable.lectureNumber = studentTimeTables.get(i).getLectureNo();
                tuesdayTimeTable.lactureName = studentTimeTables.get(i).getTuesday();
                tuesdayList.add(tuesdayTimeTable);

                DayWiseTimeTable wednesdayTimeTable = new DayWiseTimeTable();
                wednesdayTimeTable.lectureNumber = studentTimeTables.get(i).getLectureNo();
                wednesdayTimeTable.lactureName = studentTimeTables.get(i).getWednesday();
                wednesdayList.add(wednesdayTimeTable);

                DayWiseTimeTable thursdayTimeTable = new DayWiseTimeTable();
                thursdayTimeTable.lectureNumber = studentTimeTables.get(i).getLectureNo();
                thursdayTimeTable.lactureName = studentTimeTables.get(i).getThursday();
                thursdayList.add(thursdayTimeTable);

                DayWiseTimeTable fridayTimeTable = new DayWiseTimeTable();
                fridayTimeTable.lectureNumber = studentTimeTables.get(i).getLectureNo();
                fridayTimeTable.lactureName = studentTimeTables.get(i).getFriday();
                fridayList.add(fridayTimeTable);

                DayWiseTimeTable saturdayTimeTable = new DayWiseTimeTable();
                saturdayTimeTable.lectureNumber = studentTimeTables.get(i).getLectureNo();
                saturdayTimeTable.lactureName = studentTimeTables.get(i).getSaturday();
                saturdayList.add(saturdayTimeTable);
            }

            // A new adapter is set on each call. getChildFragmentManager makes this fragment the
            // owner of the day fragments.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            vpTimeTable.setAdapter(adapter);
            // setupWithViewPager takes the tab labels from getPageTitle, so the tabs follow the
            // adapter's six titles.
            tabs.setupWithViewPager(vpTimeTable);

            Calendar calender = Calendar.getInstance();
            // DAY_OF_WEEK for a Wednesday is 4, so 4 - 2 selects position 2, the Wednesday tab.
            int currentDay = calender.get(Calendar.DAY_OF_WEEK);
            // Calendar.MONDAY is 2 and maps to the first tab
            vpTimeTable.setCurrentItem(currentDay - 2);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_emptimetable);
    }

    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Tab order here must match the position branches in getItem. Position 0 is Monday, which
         * the current-day offset in setTimeTableList relies on.
         */
        private String title[] = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // A fresh DaysListFragment is made for each page the adapter asks for. It receives the
            // shared day list for positions 0 to 5, not a copy.
            DaysListFragment f = new DaysListFragment();
            if (position == 0) {
                f.setArgument(mondayList);
            } else if (position == 1) {
                f.setArgument(tuesdayList);
            } else if (position == 2) {
                f.setArgument(wednesdayList);
            } else if (position == 3) {
                f.setArgument(thursdayList);
            } else if (position == 4) {
                f.setArgument(fridayList);
            } else if (position == 5) {
                f.setArgument(saturdayList);
            }

            return f;
        }

        @Override
        public int getCount() {
            // The page count is the title array length, 6, so getItem and getPageTitle only
            // receive positions 0 to 5.
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }
}
