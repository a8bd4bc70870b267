/*
 * Shows stored query records as cards in a RecyclerView and marks a record as viewed when it is
 * tapped. The adapter keeps one list that the constructor and addData replace. onCreateViewHolder
 * inflates row_circular, and ViewHolder gets its views through ButterKnife. onBindViewHolder fills
 * in the title, category, read shading and creation date. A tap loads the matching DBFlow row by
 * QueryId and logged-in user id, sets IsUserView to "true", saves it, swaps it into the list and
 * redraws the rows, then opens QueryDetailFragment for that QueryId.
 */
package com.bravonia.Adapter;

import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.Query.QueryDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.QueryListResponse_Table;
import com.bravonia.response.QueryListResponse_Table_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class QueryListAdapter extends RecyclerView.Adapter<QueryListAdapter.ViewHolder> {

    /**
     * The constructor assigns the caller's list here, so the adapter shares that list object
     * instead of copying it; changes the caller makes show up on the next redraw.
     */
    List<QueryListResponse_Table> list = new ArrayList<>();
    MainActivity mActivity;

    public boolean isGrid = false;


    public QueryListAdapter(MainActivity activity, List<QueryListResponse_Table> mlist) {
        super();
        this.list = mlist;
        this.mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    /**
     * Despite its name, this replaces the whole list and does not append, then redraws every row.
     */
    public void addData(List<QueryListResponse_Table> mlist) {
        this.list = mlist;
        notifyDataSetChanged();
    }

    @Override
    public QueryListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_circular, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(QueryListAdapter.ViewHolder holder, final int position) {
        try {

            // Only the first row gets a 20 pixel top margin, which adds space above the start of
            // the list.
            if (position == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                layoutParams.topMargin = 20;
                holder.cardView.setLayoutParams(layoutParams);
            }


            // IsUserView is compared as a string. "true" gives a white row; any other value shades
            // the row grey to mark it unviewed. A null value throws, and the catch below skips the
            // rest of this row's binding.
            if (list.get(position).getIsUserView().equals("true")) {
                holder.llMain.setBackgroundColor(Color.WHITE);
            } else {
                holder.llMain.setBackgroundColor(Color.parseColor("#E0E0E0"));
            }
           // A null or whitespace-only title shows as empty text, so a recycled holder does not
           // keep the previous row's title.
           if (list.get(position).getTitle() != null && list.get(position).getTitle().trim().length() > 0) {
               holder.tvTitle.setText(list.get(position).getTitle());
           } else {
               holder.tvTitle.setText("");
           }
            holder.tvRemarks.setText(list.get(position).getQueryCategoryMaster());
            // The pin and top colour strip are hidden for every row in this list.
            holder.rlPin.setVisibility(View.GONE);
            holder.rlTopColor.setVisibility(View.GONE);
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row turns white at once, before the stored record is checked or saved.
                    holder.llMain.setBackgroundColor(Color.WHITE);
                    {
                        // Mark the stored query as viewed by the logged-in user
                        QueryListResponse_Table queryListResponse_table = new Select().from(QueryListResponse_Table.class)
                                .where(QueryListResponse_Table_Table.QueryId.eq(list.get(position).getQueryId()))
                                .and(QueryListResponse_Table_Table.Login_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                .querySingle();

                        // The save and the full redraw happen only on the first view. Putting the
                        // reloaded record into the list means later binds read "true" and draw the
                        // row white.
                        if (!queryListResponse_table.getIsUserView().equals("true")) {
                            queryListResponse_table.setIsUserView("true");
                            queryListResponse_table.save();
                            list.set(position, queryListResponse_table);

                            notifyDataSetChanged();
                        }

                    }


                    // Navigation happens on every tap, whether or not the record was already
                    // viewed.
                    mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(list.get(position).getQueryId()), 3);
                }
            });

            // The stored creation time is day/month/year with 12-hour time and an AM/PM marker.
            // The English locale lets that marker parse whatever language the device uses. The
            // output keeps only day/month/year.
            SimpleDateFormat inSDF = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
            SimpleDateFormat outSDF = new SimpleDateFormat("dd/MM/yyyy");

            String outputDateStr = "";


            // If the text does not match the input pattern, parse throws before setText runs, so
            // tvDateTime keeps whatever the recycled holder showed last.
            Date inDate = inSDF.parse(list.get(position).getCreatedDateTime());
            outputDateStr = outSDF.format(inDate);


            holder.tvDateTime.setText(outputDateStr);


        } catch (Exception e) {
            // Any failure while binding is only printed, so the row stays partly filled instead of
            // crashing the list.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @Bind(R.id.tvRemarks)
        AppCompatTextView tvRemarks;
        @Bind(R.id.tvDateTime)
        AppCompatTextView tvDateTime;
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
            // Fills the @Bind fields from this row's view; onBindViewHolder relies on all of them
            // being non-null.
            ButterKnife.bind(this, itemView);
        }
    }
}
