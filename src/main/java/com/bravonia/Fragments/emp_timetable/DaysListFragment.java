/*
 * Shows the lectures of one weekday as a vertical list. The parent timetable screen passes that
 * day's list in through setArgument; onCreateView binds the views, attaches a TimeTableAdaptor
 * that reads the same list, and sets the screen title. Each row shows the lecture number and the
 * lecture name at its position, and the title is set again whenever the fragment is shown or
 * hidden.
 */
package com.bravonia.Fragments.emp_timetable;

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
import com.bravonia.response.studentTimeTable.DayWiseTimeTable;

import java.util.ArrayList;

public class DaysListFragment extends BaseFragment {

    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Bind(R.id.rv_timetable1)
    RecyclerView rv_timetable1;

    Login_Response_Table userBean;
    /**
     * The list is stored by reference, not copied, so when the parent clears and refills its day
     * lists, rows here read the new contents the next time they are bound.
     */
    ArrayList<DayWiseTimeTable> timeTableList;


    public void setArgument(ArrayList<DayWiseTimeTable> classDivList) {
        this.timeTableList = classDivList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_days_list, container, false);
        ButterKnife.bind(this, view);
        // getItemCount reads the list size, so setArgument should run before this adapter is
        // attached; without a list no rows are shown.
        rv_timetable1.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_timetable1.setHasFixedSize(true);
        TimeTableAdaptor timeTableAdaptor = new TimeTableAdaptor();
        rv_timetable1.setAdapter(timeTableAdaptor);
        setTitle(R.string.header_emptimetable);
        userBean = Common_Methods.getLoginUser(mActivity);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_emptimetable);
    }

    /**
     * Adapter over timeTableList; it inflates one row layout per holder and keeps no state of its
     * own.
     */
    class TimeTableAdaptor extends RecyclerView.Adapter<TimeTableAdaptor.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stu_time_table, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Each row reads the day list at its position; for example, a lectureNumber of 3 gives
            // the text Lecture No.3, and lactureName goes to the schedule view.
            holder.actvexamName.setText("Lecture No."+timeTableList.get(position).lectureNumber);
            holder.actvLectSchedule.setText(timeTableList.get(position).lactureName);

        }

        @Override
        public int getItemCount() {
            // The null check keeps getItemCount from throwing when no list was passed, and the
            // size also bounds every position handed to onBindViewHolder.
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
