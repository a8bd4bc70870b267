/*
 * Shows the signed-in user's weekly timetable as six swipeable day tabs, Monday to Saturday.
 * onCreateView reads the logged-in user, binds the views and starts the request. A successful,
 * non-empty reply replaces that user's cached rows in the local table with the new ones. That
 * reply, a failed request or a missing connection then each end in setTimeTableList, which reads
 * the user's cached rows, splits them into the six day-list fields shared with the pager adapter
 * and builds the pager. Because the adapter reads those lists, they must be filled before the
 * adapter is set.
 */
package com.bravonia.Fragments.stu_timetable;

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
import com.bravonia.response.employeetimetable.EmployeeTimeTable_Table;
import com.bravonia.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.response.studentTimeTable.StudentTimeTable;
import com.bravonia.response.studentTimeTable.StudentTimeTableResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class StudentTimeTableFragment extends BaseFragment {

    @Bind(R.id.vpTimeTable)
    ViewPager vpTimeTable;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @Bind(R.id.tabs)
    TabLayout tabs;

    /**
     * The six day lists are rebuilt by setTimeTableList and read by ViewPagerAdapter.getItem.
     * Entry i of each list comes from the i-th cached row, so all six lists always have the same
     * length.
     */
    ArrayList<StudentTimeTable> mondayList = new ArrayList<>();
    ArrayList<StudentTimeTable> tuesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> wednesdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> thursdayList = new ArrayList<>();
    ArrayList<StudentTimeTable> fridayList = new ArrayList<>();
    ArrayList<StudentTimeTable> saturdayList = new ArrayList<>();

    /**
     * The logged-in user, read in onCreateView. Its user id keys the cached rows and its ids make
     * up the request, so it must be set before getStudentTimeTableData runs.
     */
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_time_table, container, false);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Views must be bound before any view field is touched; the tab setup below and both
        // request callbacks use vpTimeTable, tabs and llNoDataFound.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_stutimetable);

        // The request is asynchronous, so the pages and today's tab are set later by
        // setTimeTableList.
        getStudentTimeTableData();

        // The tabs are linked to the pager here, before an adapter exists; setTimeTableList
        // attaches the adapter later.
        tabs.setupWithViewPager(vpTimeTable);

        return view;
    }

    /**
     * Fetches the timetable when a connection is available. Otherwise it shows a message and falls
     * back to whatever is cached for this user.
     */
    public void getStudentTimeTableData() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Each id in the user record must be a decimal long string. Otherwise Long.parseLong
            // throws NumberFormatException before any request is made.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getStudentTimeTable(Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "API_SECRET_PLACEHOLDER", new Callback<StudentTimeTableResponse>() {
                @Override
                public void success(StudentTimeTableResponse studentTimeTableResponse, Response response) {
                    // Progress is hidden before the reply is checked, so it is cleared on both
                    // success branches.
                    methods.isProgressHide();
                    // Only status 1 with at least one row counts as data. Any other reply shows
                    // the empty panel without reading the cache or changing it.
                    if (studentTimeTableResponse.statusCode == 1 && studentTimeTableResponse.myTimeTableList.size() > 0) {
                        vpTimeTable.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);

                        // The user's old rows are deleted first so the saved set matches this
                        // reply exactly; otherwise rows from earlier replies would add extra
                        // lectures to every day.
                        new Delete().from(EmployeeTimeTable_Table.class).
                                where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).query();
                        // Each row holds one lecture number and that lecture's entry for each of
                        // the six days.
                        for (int i = 0; i < studentTimeTableResponse.myTimeTableList.size(); i++) {
                            EmployeeTimeTable_Table table = new EmployeeTimeTable_Table();
                            table.setLectureNo(studentTimeTableResponse.myTimeTableList.get(i).lectureNumber);
                            table.setMonday(studentTimeTableResponse.myTimeTableList.get(i).monday);
                            table.setTuesday(studentTimeTableResponse.myTimeTableList.get(i).tuesday);
                            table.setWednesday(studentTimeTableResponse.myTimeTableList.get(i).wednesday);
                            table.setThursday(studentTimeTableResponse.myTimeTableList.get(i).thursday);
                            table.setFriday(studentTimeTableResponse.myTimeTableList.get(i).friday);
                            table.setSaturday(studentTimeTableResponse.myTimeTableList.get(i).saturday);
                            table.setUserId(userBean.getUserId());
                            table.save();
                        }
                        // The pages are built from the rows just saved, not from the reply object.
                        setTimeTableList();
                    } else {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        tabs.setVisibility(View.GONE);
                        vpTimeTable.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError mError) {
                    methods.isProgressHide();
                    mActivity.errorType(mError);
                    // On error, this shows whatever an earlier successful reply cached. If nothing
                    // is cached, setTimeTableList shows the empty panel.
                    setTimeTableList();
                }
            });
        } else {
            // With no connection, a snackbar is shown and the cached rows are used instead.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setTimeTableList();
        }
    }

    /**
     * Turns each cached row into six entries, one per weekday list, all sharing the row's lecture
     * number. The day lists are cleared first, then refilled.
     */
    void setTimeTableList() {
        mondayList.clear();
        tuesdayList.clear();
        wednesdayList.clear();
        thursdayList.clear();
        fridayList.clear();
        saturdayList.clear();
        List<EmployeeTimeTable_Table> tableList = new Select().from(EmployeeTimeTable_Table.class).
                where(EmployeeTimeTable_Table_Table.UserId.eq(userBean.getUserId())).queryList();
        // The tabs are made visible here as well, because the empty branch of the request callback
        // hides them.
        if (tableList != null && tableList.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            tabs.setVisibility(View.VISIBLE);
            vpTimeTable.setVisibility(View.VISIBLE);
            for (int i = 0; i < tableList.size(); i++) {
                StudentTimeTable assignedTo = new StudentTimeTable();
                assignedTo.setLectId(tableList.get(i).getLectureNo());
                assignedTo.setLectName(tableList.get(i).getMonday());
                mondayList.add(assignedTo);

                StudentTimeTable assignedTo11 = new StudentTimeTable();
                assignedTo11.setLectId(tableList.get(i).getLectureNo());
                assignedTo11.setLectName(tableList.get(i).getTuesday());
                tuesdayList.add(assignedTo11);

                StudentTimeTable assignedTo2 = new StudentTimeTable();
                assignedTo2.setLectId(tableList.get(i).getLectureNo());
                assignedTo2.setLectName(tableList.get(i).getWednesday());
                wednesdayList.add(assignedTo2);

                StudentTimeTable assignedTo3 = new StudentTimeTable();
                assignedTo3.setLectId(tableList.get(i).getLectureNo());
                assignedTo3.setLectName(tableList.get(i).getThursday());
                thursdayList.add(assignedTo3);

                StudentTimeTable assignedTo4 = new StudentTimeTable();
                assignedTo4.setLectId(tableList.get(i).getLectureNo());
                assignedTo4.setLectName(tableList.get(i).getFriday());
                fridayList.add(assignedTo4);

                StudentTimeTable assignedTo5 = new StudentTimeTable();
                assignedTo5.setLectId(tableList.get(i).getLectureNo());
                assignedTo5.setLectName(tableList.get(i).getSaturday());
                saturdayList.add(assignedTo5);
            }
            // A new adapter is made on each call, so the pager recreates its pages from the
            // freshly filled lists.
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
            vpTimeTable.setAdapter(adapter);
            // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Subtracting 2 maps Monday
            // (2) to tab 0 and Saturday (7) to tab 5. For example, Wednesday (4) gives tab 2, and
            // Sunday (1) gives -1.
            vpTimeTable.setCurrentItem(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 2);

        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            tabs.setVisibility(View.GONE);
            vpTimeTable.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_stutimetable);
    }

    /**
     * There are six fixed pages: position p uses title[p] and the p-th day list, so the title
     * order and the getItem branches must stay in step.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {

        private String[] title = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0 to 5 would get a DaysListFragment with no list set; getCount
            // keeps the pager within 0 to 5.
            DaysListFragment fragment = new DaysListFragment();
            if (position == 0) {
                fragment.setArgument(mondayList);
            } else if (position == 1) {
                fragment.setArgument(tuesdayList);
            } else if (position == 2) {
                fragment.setArgument(wednesdayList);
            } else if (position == 3) {
                fragment.setArgument(thursdayList);
            } else if (position == 4) {
                fragment.setArgument(fridayList);
            } else if (position == 5) {
                fragment.setArgument(saturdayList);
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }
    }

}
