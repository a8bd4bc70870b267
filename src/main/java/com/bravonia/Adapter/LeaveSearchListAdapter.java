/*
 * Lists leave records as cards in a RecyclerView and, on a tap, pushes a leave-create screen built
 * from the tapped record. The constructor takes the host MainActivity and the record list, and
 * keeps that list object. addData replaces it and triggers a full redraw. Rows come from
 * row_leave_list, fields are bound by ButterKnife in ViewHolder, and onBindViewHolder copies one
 * record's values into them.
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

import com.bravonia.Fragments.myLeaves.LeaveCreateFragment_Old;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.LeaveListResponse;

import java.util.ArrayList;
import java.util.List;

public class LeaveSearchListAdapter extends RecyclerView.Adapter<LeaveSearchListAdapter.ViewHolder> {

    public boolean isGrid = false;
    MainActivity mActivity;
    List<LeaveListResponse> list = new ArrayList<>();
    String OrgGroupId = "";

    /**
     * A null list makes getItemCount throw, since list.size() is not guarded.
     */
    public LeaveSearchListAdapter(MainActivity mActivity, List<LeaveListResponse> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the default type, so one row layout serves the whole list.
        return super.getItemViewType(position);
    }

    /**
     * Discards the current list in favour of the given one, with no appending, then rebinds all
     * visible rows.
     */
    public void addData(List<LeaveListResponse> listResponse) {
        this.list = listResponse;
        notifyDataSetChanged();
    }

    @Override
    public LeaveSearchListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        // The row is inflated with the parent for correct layout params but not attached, because
        // RecyclerView attaches it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_leave_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        try {

            // The indicator is cleared on every bind so reused holders never keep it visible.
            viewHolder.iv_indicator.setVisibility(View.GONE);
            // The first row alone gets a top margin of 20 pixels. If cardView's params are not
            // RecyclerView.LayoutParams, the cast fails and the catch below leaves the row
            // unfilled.
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.cardView.getLayoutParams();
                params.topMargin = 20;
                viewHolder.cardView.setLayoutParams(params);
            }

            // The name block is hidden only for a null name and shown for every other value.
            // Visibility is set both ways because holders are recycled.
            if (list.get(position).getEmployeeName() == null && list.get(position).getEmployeeName() != "null") {
                ((ViewHolder) viewHolder).ll_name.setVisibility(View.GONE);
            } else {
                ((ViewHolder) viewHolder).ll_name.setVisibility(View.VISIBLE);
                ((ViewHolder) viewHolder).tv_emp_name_value.setText(list.get(position).getEmployeeName());
            }

            // The code block uses the same rule: null hides it, and anything else is shown with
            // its text.
            if (list.get(position).getEmployeeCode() == null && list.get(position).getEmployeeCode() != "null") {
                ((ViewHolder) viewHolder).ll_code.setVisibility(View.GONE);
            } else {
                ((ViewHolder) viewHolder).ll_code.setVisibility(View.VISIBLE);
                ((ViewHolder) viewHolder).tv_emp_code_value.setText(list.get(position).getEmployeeCode());
            }


            // These values go straight from the getters to the text views as they are.
            viewHolder.tv_from_date_value.setText(list.get(position).getFromDate());
            viewHolder.tv_to_date_value.setText(list.get(position).getToDate());
            viewHolder.tv_no_of_leave_value.setText(list.get(position).getNoOfLeave());
            viewHolder.tv_report_date_value.setText(list.get(position).getReportDate());
            viewHolder.tv_leave_type_value.setText(list.get(position).getLeaveType());
            viewHolder.tv_leave_reason_value.setText(list.get(position).getLeaveReason());
            viewHolder.tv_status_value.setText(list.get(position).getStatus());


            // Each bind installs a fresh listener. It holds this bind's position and fetches the
            // record from the list only on tap, with 3 passed through as the second argument.
            viewHolder.ll_behaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.pushFragmentDontIgnoreCurrent(LeaveCreateFragment_Old.newInstance(list.get(position)), 3);
                }
            });

        } catch (Exception e) {
            // A failure anywhere in binding is printed and ignored, leaving the row possibly half
            // filled.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Equals the size of whichever list is held at that moment.
        return list.size();
    }

    /**
     * Field lookups happen once, in the constructor, through ButterKnife. Binding then only sets
     * values on the stored references.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * A tap on this layout opens the leave-create screen for the row's record.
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
         * This card's top margin is raised for position 0.
         */
        @Bind(R.id.cardView)
        CardView cardView;



        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
