/*
 * Shows the attendance rows stored locally for the logged-in user as a vertical RecyclerView list.
 * Once the view exists, onViewCreated binds views, sets up the hosting activity's title bar and
 * calls initComponent, which attaches a layout manager and then fills the list from the database.
 * Nothing is fetched from the network here, and onHiddenChanged only restores the title bar
 * without reloading rows.
 */
package com.bravonia.Fragments.Attendance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.AttendanceListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.response.StudentAttendanceMonth_Table;
import com.bravonia.response.StudentAttendanceMonth_Table_Table;

import java.util.List;

public class AttendanceListFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @Bind(R.id.rv_attendance)
    RecyclerView rv_attendance;

    private String mParam1;
    private String mParam2;
    private RecyclerView.LayoutManager layoutManager;

    public AttendanceListFragment() {
    }

    public static AttendanceListFragment newInstance(String param1, String param2) {
        AttendanceListFragment fragment = new AttendanceListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.fragment_attendance_list, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before initComponent, which dereferences rv_attendance.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Attendance", 2);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        initComponent();
    }

    public void initComponent() {
        rv_attendance.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_attendance.setLayoutManager(layoutManager);
        loadDataFromDb();
    }

    void loadDataFromDb() {
        // The DBFlow query runs synchronously on the calling thread and keeps only rows whose
        // Login_UserId equals the current login user's id.
        List<StudentAttendanceMonth_Table> studentAttendanceMonths = new Select().from(StudentAttendanceMonth_Table.class).where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList();

        // When nothing matches, no adapter is attached, so the list stays blank with no
        // empty-state message.
        if (studentAttendanceMonths != null && studentAttendanceMonths.size() > 0) {

            AttendanceListAdapter attendanceAdapter = new AttendanceListAdapter(mActivity, studentAttendanceMonths);
            rv_attendance.setAdapter(attendanceAdapter);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-applies the same title and title-bar state as onViewCreated whenever the fragment
        // becomes visible again, so returning to it shows this screen's title.
        if (!hidden) {
            mActivity.setTitle("Attendance", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
