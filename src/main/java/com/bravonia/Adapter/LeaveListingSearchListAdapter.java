/*
 * Shows leave records in a RecyclerView, one card per LeaveListResponse, and opens a leave-listing
 * detail screen for a record when its row is tapped. The caller supplies the host MainActivity and
 * the list. addData swaps in another list and redraws. onCreateViewHolder inflates row_leave_list,
 * and the ViewHolder binds its fields through ButterKnife. onBindViewHolder then fills those
 * fields from the list entry at that position. The adapter keeps the given list object itself, so
 * counts and binding read whatever that list holds at the time.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.leaveListing.LeaveListingDetailFragment_Old;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.LeaveListResponse;

import java.util.ArrayList;
import java.util.List;

public class LeaveListingSearchListAdapter extends RecyclerView.Adapter<LeaveListingSearchListAdapter.ViewHolder> {

    public boolean isGrid = false;
    MainActivity mActivity;
    List<LeaveListResponse> list = new ArrayList<>();
    String OrgGroupId = "";

    /**
     * list must not be null, because getItemCount calls list.size() outside any try block.
     */
    public LeaveListingSearchListAdapter(MainActivity mActivity, List<LeaveListResponse> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type for every position, so all rows share one holder type and one
        // layout.
        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole list rather than appending to it, and asks RecyclerView to rebind every
     * visible row.
     */
    public void addData(List<LeaveListResponse> listResponse) {
        this.list = listResponse;
        notifyDataSetChanged();
    }

    @Override
    public LeaveListingSearchListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        // The parent is passed so the row root gets its layout params from the XML. attachToRoot
        // is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_leave_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        try {

            // The indicator is hidden on every bind, so a reused holder never shows it.
            viewHolder.iv_indicator.setVisibility(View.GONE);
            // Only position 0 gets a 20-pixel top margin. The cast requires cardView's params to
            // be RecyclerView.LayoutParams; otherwise the exception is caught below and the rest
            // of the row stays unfilled.
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.cardView.getLayoutParams();
                params.topMargin = 20;
                viewHolder.cardView.setLayoutParams(params);
            }

            // Only a null name hides the name block; any non-null value is shown. Both branches
            // set visibility because holders are reused for other records.
            if (list.get(position).getEmployeeName() == null && list.get(position).getEmployeeName() != "null") {
                ((ViewHolder) viewHolder).ll_name.setVisibility(View.GONE);
            } else {
                ((ViewHolder) viewHolder).ll_name.setVisibility(View.VISIBLE);
                ((ViewHolder) viewHolder).tv_emp_name_value.setText(list.get(position).getEmployeeName());
            }

            // The employee code block follows the same rule as the name: hidden only when the code
            // is null.
            if (list.get(position).getEmployeeCode() == null && list.get(position).getEmployeeCode() != "null") {
                ((ViewHolder) viewHolder).ll_code.setVisibility(View.GONE);
            } else {
                ((ViewHolder) viewHolder).ll_code.setVisibility(View.VISIBLE);
                ((ViewHolder) viewHolder).tv_emp_code_value.setText(list.get(position).getEmployeeCode());
            }


            // The remaining fields are shown exactly as the getters return them, without
            // formatting or null checks.
            viewHolder.tv_from_date_value.setText(list.get(position).getFromDate());
            viewHolder.tv_to_date_value.setText(list.get(position).getToDate());
            viewHolder.tv_no_of_leave_value.setText(list.get(position).getNoOfLeave());
            viewHolder.tv_report_date_value.setText(list.get(position).getReportDate());
            viewHolder.tv_leave_type_value.setText(list.get(position).getLeaveType());
            viewHolder.tv_leave_reason_value.setText(list.get(position).getLeaveReason());
            viewHolder.tv_status_value.setText(list.get(position).getStatus());


            // A new listener replaces the old one on each bind. It captures this bind's position
            // but reads the list only when tapped. The second argument, 3, is passed through
            // unchanged.
            viewHolder.ll_behaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.pushFragmentDontIgnoreCurrent(LeaveListingDetailFragment_Old.newInstance(list.get(position)), 3);
                }
            });

        } catch (Exception e) {
            // Any exception while binding is printed and swallowed, so a row can appear partly
            // filled instead of crashing the list.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes directly from the current list.
        return list.size();
    }

    /**
     * The constructor binds every annotated field once per inflated row, so each bind reuses these
     * references instead of searching the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * This layout is the tap target that opens the detail screen.
         */
        @Bind(R.id.ll_behaviour)
        LinearLayout ll_behaviour;


        @Bind(R.id.ll_code)
        LinearLayout ll_code;
        @Bind(R.id.ll_name)
        LinearLayout ll_name;

        @Bind(R.id.tv_emp_code_value)
        TextView tv_emp_code_value;

        @Bind(R.id.tv_emp_name_value)
        TextView tv_emp_name_value;

        @Bind(R.id.tv_from_date_value)
        TextView tv_from_date_value;

        @Bind(R.id.tv_to_date_value)
        TextView tv_to_date_value;

        @Bind(R.id.tv_no_of_leave_value)
        TextView tv_no_of_leave_value;

        @Bind(R.id.tv_report_date_value)
        TextView tv_report_date_value;

        @Bind(R.id.tv_leave_type_value)
        TextView tv_leave_type_value;

        @Bind(R.id.tv_leave_reason_value)
        TextView tv_leave_reason_value;

        @Bind(R.id.tv_status_value)
        TextView tv_status_value;

        @Bind(R.id.iv_indicator)
        ImageView iv_indicator;

        /**
         * This card receives the extra top margin when the holder shows position 0.
         */
        @Bind(R.id.cardView)
        CardView cardView;



        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
