/*
 * Lists UsefulInfo entries as tappable cards that show their trimmed title. Tapping a row asks
 * MainActivity to push a UsefulInfoDetailFragment built from that entry's id value, with 3 as the
 * second argument. The list comes from the constructor or from addData, which redraws every row.
 * Exceptions during binding are printed.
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

import com.bravonia.Fragments.UsefulInfo.UsefulInfoDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.UsefulInfo;

import java.util.ArrayList;
import java.util.List;

public class UsefulInfoAdapter extends RecyclerView.Adapter<UsefulInfoAdapter.ViewHolder> {
    public boolean isGrid=false;

    List<UsefulInfo> list =new ArrayList<>();
    MainActivity mActivity;

    public UsefulInfoAdapter(MainActivity activity, List<UsefulInfo> list) {
        this.list=list;
        this.mActivity=activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    /**
     * Swaps in the new list reference without copying it, then redraws all rows.
     */
    public void addData(List<UsefulInfo> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_useful_infoa, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        try {
            // Only the first card gets a 20-pixel top margin, so the list does not start flush
            // with its top.
            if(position==0){
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.cardView.getLayoutParams();
                params.topMargin = 20;
                viewHolder.cardView.setLayoutParams(params);
            }
            // A null title throws into the catch below, which skips attaching the click listener
            // for this bind.
            viewHolder.tvTitle.setText(list.get(position).getTitle().trim());
            // The listener captures the bind-time position and reads list.get(position) only when
            // tapped, so it uses whatever list the field holds at that moment.
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.pushFragmentIgnoreCurrent(UsefulInfoDetailFragment.newInstance(list.get(position).getIdVal()), 3);
                }
            });
        }catch (Exception e){e.printStackTrace();}

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.llMain)
        LinearLayout llMain;
        @Bind(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
