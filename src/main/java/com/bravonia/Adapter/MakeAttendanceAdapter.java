/*
 * Shows student register rows with name, roll and ID numbers and a present check box, and lets the
 * user toggle attendance. addData swaps the whole backing list and redraws it. onBindViewHolder
 * writes the text and the check state from the row. Two click targets flip the box and the row's
 * IsPresent string together. The list is kept by reference, so toggles change the caller's objects
 * in place.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.AttendanceStudentRegisterList;

import java.util.ArrayList;
import java.util.List;

public class MakeAttendanceAdapter extends RecyclerView.Adapter<MakeAttendanceAdapter.ViewHolder> {
    List<AttendanceStudentRegisterList> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;

    public MakeAttendanceAdapter(MainActivity mActivity, List<AttendanceStudentRegisterList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row.
     */
    public void addData(List<AttendanceStudentRegisterList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_make_attendance, parent, false);
        ViewHolder vh = new ViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // Only position 0 gets an extra 20 px top margin, set through the card's RecyclerView
            // layout params.
            if (position == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                layoutParams.topMargin = 20;
                holder.cardView.setLayoutParams(layoutParams);
            }

            holder.tvName.setText(list.get(position).getName().trim());
            holder.tvRollNo.setText("Roll No. " + list.get(position).getRollNo() + "; ID No. " + list.get(position).getIDNo());
            // The box is checked only when IsPresent equals "true" in any letter case, so "False"
            // or any other text leaves it clear; a null value throws and is caught below.
            holder.cbAtt.setChecked(list.get(position).getIsPresent().equalsIgnoreCase("true"));

            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The box flips from its shown state and IsPresent flips from its stored
                    // string: a stored "true" becomes "False", and anything else becomes "True".
                    holder.cbAtt.setChecked(!holder.cbAtt.isChecked());
                    list.get(position).setIsPresent((list.get(position).getIsPresent().equalsIgnoreCase("true")) ? "False" :"True");
                }
            });

            // The check box itself is made unclickable in ViewHolder, so taps on the layout around
            // it apply the same toggle as a tap on the row.
            holder.rlCbAtt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.cbAtt.setChecked(!holder.cbAtt.isChecked());
                    list.get(position).setIsPresent((list.get(position).getIsPresent().equalsIgnoreCase("true")) ? "False" :"True");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvRollNo)
        TextView tvRollNo;
        @Bind(R.id.llMain)
        LinearLayout llMain;
        @Bind(R.id.rlCbAtt)
        RelativeLayout rlCbAtt;
        @Bind(R.id.cbAtt)
        CheckBox cbAtt;
        @Bind(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Leaves all toggling to llMain and rlCbAtt, so the box and IsPresent change only
            // through the shared handlers.
            cbAtt.setClickable(false);
        }
    }
}
