/*
 * Shows circulars from the local CircularData_Table in a RecyclerView. Each card is white when
 * read and grey otherwise, with a top stripe in the circular's validated highlight colour and a
 * pin when attachments exist. Tapping a row rereads that circular from the database, marks it read
 * if it was unread, then stores its id in preferences and opens CircularDetailFragment.
 * loadDataFromDb rebuilds the list from the database for the logged-in user.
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
import com.bravonia.Fragments.Circular.CircularDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.HexValidator;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.CircularAttachments_Table_Table;
import com.bravonia.response.CircularData_Table;
import com.bravonia.response.CircularData_Table_Table;
import com.bravonia.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

public class CircularAdapter extends RecyclerView.Adapter<CircularAdapter.ViewHolder> {
    List<CircularData_Table> list = new ArrayList<>();
    MainActivity mActivity;


    public boolean isGrid = false;

    public CircularAdapter(MainActivity context, List<CircularData_Table> list) {
        this.list = list;
        mActivity = context;

    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    void loadDataFromDb( ) {
        Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
        // Loads only the logged-in user's circulars, ordered by CircularId descending (false means
        // not ascending).
        list = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(lr.getUserId()))
                .orderBy(CircularData_Table_Table.CircularId, false).queryList();
        addData(list);
    }

    public void addData(List<CircularData_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v1 = inflater.inflate(R.layout.row_circular, parent, false);
        viewHolder = new ViewHolder(v1);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // Unread circulars are shown with a grey card
            if (list.get(position).getRead() == 1)
            {
                holder.cardView.setCardBackgroundColor(Color.WHITE);
            }
            else
            {
                holder.cardView.setCardBackgroundColor(Color.parseColor("#E0E0E0"));
            }

            // A null title or remark shows as empty text instead of throwing.
            holder.tvTitle.setText(list.get(position).getTitle() != null ? list.get(position).getTitle().trim() : "");
            holder.tvRemarks.setText(list.get(position).getRemark() != null ? list.get(position).getRemark().trim() : "");


            try {
                String highlightColor = list.get(position).getHighlightColor();
                if (highlightColor != null) {

                    // A blank or whitespace-only colour is treated as no colour.
                    if (highlightColor.trim().length() > 0) {

                        String inputColorCode = highlightColor.trim();
                        // Adds the missing prefix, so "FF0000" becomes "#FF0000" before it is
                        // validated.
                        if (!inputColorCode.startsWith("#")) {
                            inputColorCode = "#" + inputColorCode;
                        }
                        // Only codes that HexValidator accepts reach Color.parseColor.
                        boolean isValidColorCode = new HexValidator().validate(inputColorCode);

                        if (isValidColorCode) {
                            holder.rlTopColor.setBackgroundColor(Color.parseColor(inputColorCode));
                        } else
                            holder.rlTopColor.setBackgroundColor(Color.TRANSPARENT);
                    } else
                        holder.rlTopColor.setBackgroundColor(Color.TRANSPARENT);
                } else
                    holder.rlTopColor.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
                // Every path sets the stripe, including this error path, so a recycled row never
                // keeps the previous row's colour.
                holder.rlTopColor.setBackgroundColor(Color.TRANSPARENT);
            }
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Last read updated
                    holder.llMain.setBackgroundColor(Color.WHITE);
                    // Rereads the circular from the database rather than trusting the list item,
                    // so the read flag checked and saved is the stored one.
                    CircularData_Table circularData_table = new Select().from(CircularData_Table.class)
                            .where(CircularData_Table_Table.CircularId.eq(list.get(position).getCircularId()))
                            .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .querySingle();
                    // If no row matches, the tap does nothing and no detail screen opens.
                    if (circularData_table != null) {
                        // Only an unread circular is saved and redrawn; tapping an already read
                        // one skips straight to opening it.
                        if (circularData_table.getRead() == 0) {
                            circularData_table.setRead(1);
                            circularData_table.save();
                            // Puts the saved copy into the list so the card turns white when the
                            // rows redraw.
                            list.set(position, circularData_table);
                            notifyDataSetChanged();

                       }

                        // The circular id is saved to preferences before the detail fragment is
                        // pushed.
                        MyPreferences.setPref(mActivity, "CircularId", list.get(position).getCircularId());
                        mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(list.get(position).getCircularId()), 3);

                    }
                }
            });

            holder.tvDateTime.setText(list.get(position).getStartDate());

            int attachment = 0;
            // A null count or "0" leaves attachment at 0, and "3" parses to 3, which shows the
            // pin. A non-numeric count throws into the outer catch after the other views are
            // already set, so the pin keeps its earlier visibility.
            if (list.get(position).getAttachmentCount() != null && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0"))
                attachment = Integer.parseInt(list.get(position).getAttachmentCount());

            if (attachment > 0)
                holder.rlPin.setVisibility(View.VISIBLE);
            else
                holder.rlPin.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds one circular row's views, bound in the constructor before onBindViewHolder reads them.
     */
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




        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
