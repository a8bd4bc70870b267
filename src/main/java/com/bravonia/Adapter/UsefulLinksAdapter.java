package com.bravonia.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.UsefulLinks;

import java.util.ArrayList;
import java.util.List;

public class UsefulLinksAdapter extends RecyclerView.Adapter<UsefulLinksAdapter.ViewHolder> {
    public boolean isGrid=false;

    List<UsefulLinks> list =new ArrayList<>();
    MainActivity mActivity;

    public UsefulLinksAdapter(MainActivity activity, List<UsefulLinks> list) {
        this.list=list;
        this.mActivity=activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    /**
     * Replaces the list reference and redraws all rows; the passed list is not copied.
     */
    public void addData(List<UsefulLinks> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_useful_links, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        try {
            // Only position 0 sets a top margin of 20 pixels on its card.
            if(position==0){
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.cardView.getLayoutParams();
                params.topMargin = 20;
                viewHolder.cardView.setLayoutParams(params);
            }
            // Each getter result is trimmed. A null value throws into the outer catch, which skips
            // the remaining fields and the click listener.
            viewHolder.tvTitle.setText(list.get(position).getTitle().trim());
            viewHolder.tvTag.setText(list.get(position).getLinkTag().trim());
            viewHolder.tvLink.setText(list.get(position).getPath().trim());
            viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The path is read again at tap time from the current list at the
                        // bind-time position.
                        String link = list.get(position).getPath().trim();
                        // An empty path skips the prefix check and goes to Uri.parse unchanged.
                        if(link.length()>0 ) {
                            boolean contains = link.substring(0,4).equalsIgnoreCase("http");
                            if(!contains)link="http://"+link;
                        }
                        // ACTION_VIEW with the parsed Uri lets the system choose a handling app.
                        // If no app can handle it, startActivity throws ActivityNotFoundException.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(link));
                        mActivity.startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                        Toast.makeText(mActivity, "You don't have any app installed to view this link.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }catch (Exception e){e.printStackTrace();}

    }

    /**
     * Reads the size of the current list field, so it changes after addData.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvLink)
        TextView tvLink;
        @Bind(R.id.tvTag)
        TextView tvTag;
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
