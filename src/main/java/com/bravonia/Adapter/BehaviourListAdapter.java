/*
 * Shows a list of Behaviour_Table records as cards in a RecyclerView and opens a detail screen
 * when a card is tapped. onCreateViewHolder inflates row_behaviour_list and ViewHolder binds its
 * views with ButterKnife. onBindViewHolder then fills the date, type, title and remark text from
 * the record at that position and sets the tap handler. addData swaps in a new list and redraws
 * all rows.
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

import com.bravonia.Fragments.Behaviour.BehaviourDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.Behaviour_Table;

import java.util.ArrayList;
import java.util.List;

public class BehaviourListAdapter extends RecyclerView.Adapter<BehaviourListAdapter.ViewHolder> {
    /**
     * Replaced by the constructor's list, which the adapter keeps by reference. It must not be
     * null, because getItemCount calls size() on it.
     */
    List<Behaviour_Table> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid=false;

    public BehaviourListAdapter(MainActivity mActivity, List<Behaviour_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference instead of appending to it. notifyDataSetChanged then rebinds
     * every visible row from the new list.
     */
    public void addData(List<Behaviour_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_behaviour_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any exception while binding is printed and swallowed, so a bad record leaves its row
        // partly filled instead of crashing the list.
        try {
            // Only the first card gets an extra top margin of 20 pixels, which separates it from
            // the top of the list.
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                params.topMargin = 20;
                holder.cardView.setLayoutParams(params);
            }

            // The id number, class and student name views are bound but not set here, so they keep
            // whatever the layout gives them.
            holder.tv_date_value.setText(list.get(position).getBehaviourDate());
            holder.tv_behaviour_value.setText(list.get(position).getBehaviourTypeTitle());
            holder.tv_title_value.setText(list.get(position).getBehaviourTitle());
            holder.tv_remark_value.setText(list.get(position).getBehaviourRemark());


            // The listener captures the position at bind time and reads the record on click, from
            // whatever list the adapter holds at that moment.
            holder.ll_behaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.pushFragmentDontIgnoreCurrent(BehaviourDetailFragment.newInstance(list.get(position).getBehaviourId()), 3);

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

    /**
     * Holds one row's views. The constructor fills the fields through ButterKnife.bind, which uses
     * the matching ViewBinder class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.ll_behaviour)
        LinearLayout ll_behaviour;
        @Bind(R.id.tv_id_no_value)
        TextView tv_id_no_value;
        @Bind(R.id.tv_class_value)
        TextView tv_class_value;
        @Bind(R.id.tv_date_value)
        TextView tv_date_value;
        @Bind(R.id.tv_behaviour_value)
        TextView tv_behaviour_value;
        @Bind(R.id.tv_title_value)
        TextView tv_title_value;
        @Bind(R.id.tv_remark_value)
        TextView tv_remark_value;
        @Bind(R.id.iv_indicator)
        ImageView iv_indicator;
        @Bind(R.id.tv_student_name_value)
        TextView tv_student_name_value;
        @Bind(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
