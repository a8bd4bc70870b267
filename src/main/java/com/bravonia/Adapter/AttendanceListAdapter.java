/*
 * Lists monthly attendance summaries in a RecyclerView, one row_attendance row per
 * StudentAttendanceMonth_Table entry. onBindViewHolder reads the entry at the given position and
 * falls back to "0" for each empty count. It then writes the counts, the month and year, the
 * average as a percentage and the absent dates into the row. addData swaps the whole list and
 * redraws it.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.StudentAttendanceMonth_Table;

import java.util.ArrayList;
import java.util.List;

public class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.ViewHolder> {

    MainActivity mActivity;
    public boolean isGrid = false;
    List<StudentAttendanceMonth_Table> list = new ArrayList<>();

    /**
     * Keeps the caller's list itself rather than a copy, so getItemCount follows that list's size.
     */
    public AttendanceListAdapter(MainActivity mActivity, List<StudentAttendanceMonth_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Returns the base adapter's value, which is always 0, so every row shares one view type and
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Points the adapter at the new list without copying it and redraws every row.
     */
    public void addData(List<StudentAttendanceMonth_Table> walletHistoryResponses) {
        this.list = walletHistoryResponses;
        notifyDataSetChanged();
    }

    @Override
    public AttendanceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_attendance, parent, false);
        return new AttendanceListAdapter.ViewHolder(v);
    }

    /**
     * Any exception, such as a null count on which length() is called, is printed, and the holder
     * keeps whatever text it already held.
     */
    @Override
    public void onBindViewHolder(AttendanceListAdapter.ViewHolder holder, int position) {
        try {
            String presentCount = "0", totalCount = "0",
                    absentCount = "0", averagePresence = "0",
                    absentDays = "0";

            // Only an empty string falls back to "0", and any other value is shown as it is.
            // Example: present "" and total "22" give "Present days : 0" and "Working days : 22".
            if (list.get(position).getPresentCount().length() > 0) {
                presentCount = list.get(position).getPresentCount();
            }
            if (list.get(position).getTotalCount().length() > 0) {
                totalCount = list.get(position).getTotalCount();
            }
            if (list.get(position).getAbsentCount().length() > 0) {
                absentCount = list.get(position).getAbsentCount();
            }
            if (list.get(position).getAveragePresence().length() > 0) {
                averagePresence = list.get(position).getAveragePresence();
            }
            if (list.get(position).getAbsentDays().length() > 0) {
                absentDays = list.get(position).getAbsentDays();
            }

            holder.tv_total_present.setText(presentCount);
            holder.tv_total_working.setText(totalCount);
            holder.tv_month.setText(list.get(position).getForMonthInWord() + " " + list.get(position).getForYear());
            holder.tv_total_working_days.setText("Working days : " + totalCount);
            holder.tv_total_present_days.setText("Present days : " + presentCount);
            holder.tv_total_absent_days.setText("Absent days : " + absentCount);
            // The average is shown as received with a % sign added. The fallback gives "Average
            // Presence : 0%".
            holder.tv_total_average_present.setText("Average Presence : " + averagePresence + "%");
            holder.tv_total_absent_dates.setText("Absent dates : " + absentDays);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife fills the eight annotated TextViews in the constructor from the inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_month)
        TextView tv_month;

        @Bind(R.id.tv_total_working_days)
        TextView tv_total_working_days;

        @Bind(R.id.tv_total_present_days)
        TextView tv_total_present_days;

        @Bind(R.id.tv_total_absent_days)
        TextView tv_total_absent_days;

        @Bind(R.id.tv_total_average_present)
        TextView tv_total_average_present;

        @Bind(R.id.tv_total_present)
        TextView tv_total_present;

        @Bind(R.id.tv_total_working)
        TextView tv_total_working;

        @Bind(R.id.tv_total_absent_dates)
        TextView tv_total_absent_dates;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ViewHolder.this, itemView);
        }
    }
}
