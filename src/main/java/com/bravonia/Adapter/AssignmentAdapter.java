/*
 * Lists assignments as cards in a RecyclerView, showing title, subject, a start to end date range
 * and a pin when the assignment has attachments. Rows are built by onCreateViewHolder from the row
 * layout and filled by onBindViewHolder from the list entry at their position; addData replaces
 * the whole list and redraws. A tap whitens the row, stores the assignment id in preferences and
 * pushes the detail fragment onto the hosting MainActivity.
 */
package com.bravonia.Adapter;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.AssignmentList_Table;

import java.util.ArrayList;
import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.ViewHolder> {
    /**
     * Points at the caller's list; addData swaps the reference rather than adding to it.
     */
    List<AssignmentList_Table> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;

    public AssignmentAdapter(MainActivity mActivity, List<AssignmentList_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<AssignmentList_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.asgTitle)
        TextView asgTitle;
        @Bind(R.id.asgSubject)
        TextView asgSubject;
        @Bind(R.id.tvDateTime)
        TextView tvDateTime;
        @Bind(R.id.llMain)
        LinearLayout llMain;
        @Bind(R.id.cardView)
        CardView cardView;
        @Bind(R.id.rlPin)
        RelativeLayout rlPin;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_assignments, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                params.topMargin = 20;
                holder.cardView.setLayoutParams(params);
            }

            // A read value of 1 shows white; any other value shows the grey #E0E0E0.
            if (list.get(position).getRead() == 1) {
                holder.llMain.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                holder.llMain.setBackgroundColor(Color.parseColor("#E0E0E0"));
            }
            holder.asgTitle.setText(list.get(position).getTitle().trim());
            holder.asgSubject.setText(list.get(position).getSubjectName().trim());
            // Joins the trimmed dates with a spaced dash, so start A and end B read as A - B.
            holder.tvDateTime.setText(list.get(position).getStartDate().trim() + " - " + list.get(position).getEndDate().trim());
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the view turns white here; the read value in the list entry is left as
                    // it was, so a later bind of this row colours it from that value again.
                    holder.llMain.setBackgroundColor(Color.parseColor("#ffffff"));
                    MyPreferences.setPref(mActivity, "AssignmentId", list.get(position).getAssignmentId());
                    mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(list.get(position).getAssignmentId()), 3);
                }
            });

            // A null count or one that trims to 0 stays 0; anything else is parsed untrimmed, so 3
            // shows the pin, while text that is not a plain integer throws into the catch below
            // and the pin keeps its previous visibility.
            int atCount = 0;
            if (list.get(position).getAttachmentCount() != null && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0"))
                atCount = Integer.parseInt(list.get(position).getAttachmentCount());

            if (atCount > 0) {
                holder.rlPin.setVisibility(View.VISIBLE);
            } else {
                holder.rlPin.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
