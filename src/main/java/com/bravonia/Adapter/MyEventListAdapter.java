/*
 * Feeds a RecyclerView with event entries, one card per entry inflated from row_my_events, showing
 * a trimmed title and from and to dates. The adapter holds the caller's list itself rather than a
 * copy, and addData swaps in a new list and redraws every row. Tapping a card saves the entry's
 * event schedule id in preferences under "EventScheduleId" and pushes a detail fragment for that
 * id through the activity.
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

import com.bravonia.Fragments.MyEvents.MyEventDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.MyEventList;

import java.util.ArrayList;
import java.util.List;

public class MyEventListAdapter extends RecyclerView.Adapter<MyEventListAdapter.ViewHolder> {

    /**
     * The constructor overwrites this empty list with its argument; binding and getItemCount read
     * whichever list is held here.
     */
    List<MyEventList> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;

    public MyEventListAdapter(MainActivity mActivity, List<MyEventList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }


    /**
     * Returns the default type for every position, so all rows share one layout and one ViewHolder
     * kind.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    /**
     * Replaces the held list rather than appending to it, then asks the RecyclerView to rebind
     * every visible row.
     */
    public void addData(List<MyEventList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public MyEventListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new View
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_my_events, parent, false);
        // Instantiate a ViewHolder with the new View and return that
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final MyEventListAdapter.ViewHolder holder, final int position) {
        // Bind the data at position to the ViewHolder

       try
       {
           // Only position 0 sets a top margin, and the value 20 is in pixels because LayoutParams
           // margins take pixels.
           if (position == 0)
           {
               RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
               params.topMargin = 20;
               holder.cardView.setLayoutParams(params);
           }

           // trim() on a null title throws; the catch below prints it, and the date texts and
           // click listener are then not set for this bind.
           holder.tvTitle.setText(list.get(position).getTitle().trim());
           holder.tvFromDateTime.setText("From Date: "+ list.get(position).getFromDate());

           holder.tvToDateTime.setText("To Date: "+ list.get(position).getToDate());
           // The listener captures the bind-time position and reads the list entry at that index
           // only when clicked.
           holder.cardView.setOnClickListener(new View.OnClickListener()
           {
               @Override
               public void onClick(View v)
               {
                   MyPreferences.setPref(mActivity, "EventScheduleId", list.get(position).getEventScheduleId());
                   mActivity.pushFragmentDontIgnoreCurrent(MyEventDetailFragment.newInstance(list.get(position).getEventScheduleId()), 3);
               }
           });

       }catch (Exception e)
       {
           // Any exception during binding is only printed, so a bad entry leaves the row partly
           // filled instead of stopping the list.
           e.printStackTrace();
       }

    }

    @Override
    public int getItemCount() {
        // Counts the held list, so it reflects whichever list the constructor or addData last set.
        return list.size();
    }

    // Provide a reference to the views for each data item
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvFromDateTime)
        TextView tvFromDateTime;
        @Bind(R.id.tvToDateTime)
        TextView tvToDateTime;
        @Bind(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }


    }
}
