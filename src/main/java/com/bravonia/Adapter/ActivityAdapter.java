/*
 * Shows activity records as cards in a RecyclerView, each row giving title and type, with unread
 * rows tinted grey. onCreateViewHolder inflates the row layout and binds its views,
 * onBindViewHolder fills them from the list entry at that position, and addData swaps in a new
 * list and redraws everything. Tapping a row marks the matching stored record as read, saves its
 * id in preferences and opens the detail screen through the hosting MainActivity.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.Activity.ActivityDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.ActivityResponse;
import com.bravonia.response.ActivityResponse_Table;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {
    /**
     * Holds the caller's list itself, not a copy; addData replaces this reference rather than
     * appending to it.
     */
    List<ActivityResponse> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;

    public ActivityAdapter(MainActivity mActivity, List<ActivityResponse> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<ActivityResponse> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvType)
        TextView tvType;
        @Bind(R.id.llMain)
        LinearLayout llMain;
        @Bind(R.id.cardView)
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_activity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any exception while filling the row, such as a null title, is only printed, and fields
        // not yet set keep what a recycled holder last showed.
        try {
            // Only the first row gets a 20 pixel top margin, so the list starts with a gap.
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                params.topMargin = 20;
                holder.cardView.setLayoutParams(params);
            }

            holder.tvTitle.setText(list.get(position).getTitle().trim());
            holder.tvType.setText(list.get(position).getActivityType().trim());
            // A read value of 1 paints the row white; any other value, such as 0, paints it
            // greyed_out.
            if (list.get(position).getRead() == 1) {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
            } else {
                holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.greyed_out));
            }
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.llMain.setBackgroundColor(mActivity.getResources().getColor(R.color.white));
                    // Re-reads the record from the database by activity id and the logged-in
                    // user's id, so the read flag checked and saved is the stored one.
                    ActivityResponse rsponse = new Select().from(ActivityResponse.class).where(ActivityResponse_Table.ActivityId.eq(list.get(position).getActivityId())).and(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                    if (rsponse.getRead() == 0) {
                        rsponse.setRead(1);
                        rsponse.save();
                        // Putting the saved record back into the list before refreshing keeps the
                        // row white when it is bound again.
                        list.set(position, rsponse);
                        notifyDataSetChanged();
                    }
                    MyPreferences.setPref(mActivity, "ActivityId", list.get(position).getActivityId());
                    mActivity.pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(list.get(position).getActivityId()), 3);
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
}
