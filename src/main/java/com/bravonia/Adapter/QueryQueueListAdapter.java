/*
 * Lists query-queue entries in the same row_circular card layout as the query list. The list is
 * shared with the caller and replaced wholesale by addData. onBindViewHolder shows the title,
 * category and creation time, and hides the pin and colour strip. A tap stores the entry's QueryId
 * in preferences under "QueryId" and opens QueryQueueDetailFragment for it. Unlike the query list,
 * nothing is saved to the database and dates are shown as stored.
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

import com.bravonia.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.QueryQueueList_Table;

import java.util.ArrayList;
import java.util.List;

public class QueryQueueListAdapter extends RecyclerView.Adapter<QueryQueueListAdapter.ViewHolder> {

    List<QueryQueueList_Table> list = new ArrayList<>();
    MainActivity mActivity;

    public boolean isGrid = false;


    public QueryQueueListAdapter(MainActivity activity, List<QueryQueueList_Table> mlist) {
        super();
        this.list = mlist;
        this.mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Replaces rather than appends, then redraws every row.
     */
    public void addData(List<QueryQueueList_Table> mlist) {
        this.list = mlist;
        notifyDataSetChanged();
    }

    @Override
    public QueryQueueListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_circular, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(QueryQueueListAdapter.ViewHolder holder, final int position) {
        try {

            // Only position 0 gets the extra 20 pixel top margin.
            if (position == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                layoutParams.topMargin = 20;
                holder.cardView.setLayoutParams(layoutParams);
            }


            // A null or blank title clears the text, so a recycled holder does not show a stale
            // title.
            if (list.get(position).getQueryTitle() != null && list.get(position).getQueryTitle().trim().length() > 0) {
                holder.tvTitle.setText(list.get(position).getQueryTitle());
            } else {
                holder.tvTitle.setText("");
            }
            holder.tvCategoryTitle.setText(list.get(position).getQueryCategoryTitle());
            holder.rlPin.setVisibility(View.GONE);
            holder.rlTopColor.setVisibility(View.GONE);
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The white background is set only on the tapped view; no read state is
                    // stored, so a rebind does not keep it.
                    holder.llMain.setBackgroundColor(Color.WHITE);
                    {
                        // The QueryId is written to preferences before the fragment is pushed, so
                        // the value is already there when the detail screen starts.
                        MyPreferences.setPref(mActivity, "QueryId", list.get(position).getQueryId());

                    }

                    mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(list.get(position).getQueryId()), 3);
                }
            });
            // The creation time is shown exactly as stored, with no parsing or reformatting.
            holder.tvDateTime.setText(list.get(position).getQueryCreatedDateTime());

        } catch (Exception e) {
            // A failure while binding is printed and leaves the row partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvRemarks)
        TextView tvCategoryTitle;
        @Bind(R.id.tvDateTime)
        TextView tvDateTime;
        @Bind(R.id.rlTopColor)
        RelativeLayout rlTopColor;
        @Bind(R.id.llMain)
        LinearLayout llMain;
        @Bind(R.id.rlPin)
        RelativeLayout rlPin;
        @Bind(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the ViewBinder that fills the @Bind fields; a missing id in row_circular fails
            // here.
            ButterKnife.bind(this, itemView);
        }
    }
}
