/*
 * Lists polls in a RecyclerView, one card per poll from row_polls, showing the title and creation
 * date, both trimmed. The first card gets an extra top margin. Tapping a row's llMain stores the
 * poll id in preferences under the key "ActivityId" and pushes a poll detail fragment for that id,
 * while addData replaces the list and redraws.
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

import com.bravonia.Fragments.Poll.PollDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.PollList;

import java.util.ArrayList;
import java.util.List;

public class PollListAdapter extends RecyclerView.Adapter<PollListAdapter.ViewHolder> {

    List<PollList> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;

    public PollListAdapter(MainActivity mActivity, List<PollList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    /**
     * Replaces the held list rather than adding to it, then rebinds every visible row.
     */
    public void addData(List<PollList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public PollListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new View
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_polls, parent, false);
        // Instantiate a ViewHolder with the new View and return that
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final PollListAdapter.ViewHolder holder, final int position) {
        // Bind the data at position to the ViewHolder

       try
       {
           // Only position 0 gets this 20-pixel top margin, set through the card's RecyclerView
           // layout params.
           if (position == 0)
           {
               RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
               params.topMargin = 20;
               holder.cardView.setLayoutParams(params);
           }
           // Title and date are trimmed with no null check; a null value throws into the catch,
           // which prints it and skips attaching the click listener for this bind.
           holder.tvTitle.setText(list.get(position).getPollTitle().trim());
           holder.tvFromDateTime.setText(list.get(position).getPollCreatedDateTime().trim());

           // The listener captures the bind-time position and looks up the poll at that index only
           // when tapped.
           holder.llMain.setOnClickListener(new View.OnClickListener()
           {
               @Override
               public void onClick(View v)
               {
                   // The poll id is saved under "ActivityId", not a poll-named key, so code that
                   // reads the selected poll from preferences must use that key.
                   MyPreferences.setPref(mActivity, "ActivityId",list.get(position).getPollId());
                   mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(list.get(position).getPollId()), 3);

               }
           });

       }catch (Exception e)
       {
           e.printStackTrace();
       }

    }

    /**
     * Counts the list last set by the constructor or addData.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    // Provide a reference to the views for each data item
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvFromDateTime)
        TextView tvFromDateTime;
        @Bind(R.id.cardView)
        CardView cardView;
        @Bind(R.id.llMain)
        LinearLayout llMain;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }


    }
}
