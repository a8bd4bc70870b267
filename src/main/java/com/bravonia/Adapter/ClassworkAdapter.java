/*
 * Lists Homework_Table entries, one row_homework card per entry, showing the subject name and work
 * end date. The adapter keeps the list by reference: getItemCount reads its size and
 * onBindViewHolder reads the entry at each position. addData swaps in a new list and redraws every
 * row.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.Homework_Table;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassworkAdapter
 * </p>
 * This adapter displays a list of Homework_Table entries with subject and end date.
 */

public class ClassworkAdapter extends RecyclerView.Adapter<ClassworkAdapter.ViewHolder> {

    public  boolean                isGrid = false;
    /**
     * The list is not copied, so changes the caller makes to it show on the next redraw.
     */
    List<Homework_Table> list   = new ArrayList<>();
    MainActivity   mActivity;

    public ClassworkAdapter(MainActivity mActivity, List<Homework_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Every row gets the default view type, so onCreateViewHolder never branches on viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<Homework_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A null subject or date makes trim throw; the exception is caught and printed so binding
        // continues.
        try {
            holder.hwSubject.setText(list.get(position).getSubjectName().trim());
            holder.tvDateTime.setText(list.get(position).getWorkEndDate().trim());

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View v) {
                                                   }
                                               }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.hwSubject)
        TextView  hwSubject;
        @Bind(R.id.tvDateTime)
        TextView  tvDateTime;
        @Bind(R.id.cardView)
        CardView  cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
