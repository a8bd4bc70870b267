/*
 * Shows the lectures of one timetable list as rows in a vertical RecyclerView. The caller supplies
 * the list through setArgument. onCreateView inflates the layout, binds the views, attaches an
 * adapter that reads the fragment's list field directly, sets the screen title and loads the
 * logged-in user. Each row shows the lecture id and name.
 */
package com.bravonia.Fragments.stu_timetable;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.studentTimeTable.StudentTimeTable;

import java.util.ArrayList;

/**
 * Lists the lectures held in timeTableList. setArgument should be called before the view is
 * created; without a list no rows are shown.
 */
public class DaysListFragment extends BaseFragment {
    @Bind(R.id.rv_timetable1)
    RecyclerView rv_timetable1;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    String tempMonday;
    Login_Response_Table userBean;
    int position;
    ArrayList<StudentTimeTable> timeTableList;


    public void setArgument(ArrayList<StudentTimeTable> timeTableList) {
        this.timeTableList = timeTableList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_days_list, container, false);
        ButterKnife.bind(this, view);

        rv_timetable1.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_timetable1.setHasFixedSize(true);
        // The adapter reads timeTableList on each call rather than copying it, so rows reflect
        // whatever list the field holds when the RecyclerView lays out.
        rv_timetable1.setAdapter(new TimeTableAdaptor());

        setTitle(R.string.header_stutimetable);
        userBean  = Common_Methods.getLoginUser(mActivity);

        return view;
    }
    @Override
    public void onViewCreated(View v, @Nullable Bundle b) {
        super.onViewCreated(v, b);
        // Binds the same view a second time; the fields end up pointing at the same views already
        // found in onCreateView.
        ButterKnife.bind(this, v);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again after being hidden gets no onCreateView call, so the title is set
        // here too; it is also set when the fragment is hidden.
        setTitle(R.string.header_stutimetable);
    }

    class TimeTableAdaptor extends RecyclerView.Adapter<TimeTableAdaptor.ViewHolder> {

        @Override
        public TimeTableAdaptor.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_time_table, viewGroup, false);
            return new TimeTableAdaptor.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(TimeTableAdaptor.ViewHolder viewHolder, int i) {
            // Row text comes from the entry at the same position; a lecture id of 3 shows as
            // Lecture No.3.
            viewHolder.actvexamName.setText("Lecture No."+timeTableList.get(i).getLectId());
            viewHolder.actvLectSchedule.setText(timeTableList.get(i).getLectName());
        }

        @Override
        public int getItemCount() {
            // A null list, meaning setArgument was not called, gives zero rows instead of failing.
            return timeTableList == null ? 0 : timeTableList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.llExam)
            LinearLayout llExam;
            @Bind(R.id.actvexamName)
            AppCompatTextView actvexamName;
            @Bind(R.id.actvLectSchedule)
            AppCompatTextView actvLectSchedule;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
