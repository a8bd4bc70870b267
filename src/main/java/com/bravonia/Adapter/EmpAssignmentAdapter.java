/*
 * Lists a staff member's assignments in a RecyclerView, one card per EmployeeAssignmentList item
 * showing subject, title and due date. An attachment pin appears when the item has attachments.
 * Tapping a card opens CreateAssignment for that assignment through MainActivity's fragment stack.
 * The list is held by reference and swapped whole by addData.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.Assignment.CreateAssignment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.EmployeeAssignmentList;

import java.util.ArrayList;
import java.util.List;

public class EmpAssignmentAdapter extends RecyclerView.Adapter<EmpAssignmentAdapter.ViewHolder> {
    List<EmployeeAssignmentList> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    public EmpAssignmentAdapter(MainActivity mContext, List<EmployeeAssignmentList> list) {
        this.list = list;
        this.mActivity = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Keeps the caller's list itself, so later changes to it show after the next notify call.
     */
    public void addData(List<EmployeeAssignmentList> List) {
        this.list = List;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Uses the same row layout as EmpHomeworkAdapter, so both holders bind the same view ids.
        itemView = inflater.inflate(R.layout.row_homework_emp, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {

            // Texts are trimmed; a null subject, title or due date throws and is caught below,
            // leaving the row partly filled.
            holder.hwSubject.setText(list.get(position).getSubjectTitle().trim());
            holder.tvOrgName.setText(list.get(position).getTitle().trim());
            // The due date goes into the view bound as tvDivName, prefixed with "Due Date: ".
            holder.tvDivName.setText("Due Date: " + list.get(position).getDueDate().trim());

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the item's assignment id and assigned date to the new
                    // CreateAssignment fragment, read at tap time from the position captured
                    // during binding.
                    CreateAssignment fm = CreateAssignment.newInstance(list.get(position).getAssignmentId(),
                            list.get(position).getAssignedDate());
                    mActivity.pushFragmentDontIgnoreCurrent(fm, 3);
                }
            });


            // An empty or "0" attachment count hides the pin; any other value, for example "2",
            // shows it and hides tvCreate.
            if (list.get(position).getAttachmentCount().equalsIgnoreCase("") ||
                    list.get(position).getAttachmentCount().equalsIgnoreCase("0")) {
                holder.rlPin.setVisibility(View.GONE);
                holder.iv_pin.setImageResource(R.drawable.attach);


            } else {
                holder.rlPin.setVisibility(View.VISIBLE);
                holder.tvCreate.setVisibility(View.GONE);
                holder.iv_pin.setImageResource(R.drawable.attach);
            }
        } catch (Exception e) {
            // An error in one row is printed and does not stop other rows from binding.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.hwSubject)
        TextView hwSubject;

        @Bind(R.id.tvDivName)
        TextView tvDivName;

        @Bind(R.id.tvOrgName)
        TextView tvOrgName;

        @Bind(R.id.tvCreate)
        TextView tvCreate;

        @Bind(R.id.cardView)
        CardView cardView;

        @Bind(R.id.iv_pin)
        ImageView iv_pin;

        @Bind(R.id.rlPin)
        RelativeLayout rlPin;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }






}
