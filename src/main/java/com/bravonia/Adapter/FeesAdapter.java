/*
 * A RecyclerView adapter that shows a list of Fees records as cards from row_fees. For each row it
 * sets the fee name, the start and due dates, the total and pending amounts, and a status whose
 * text colour and icon depend on the exact status string. addData swaps in a new list and redraws
 * every row. Views reach the ViewHolder fields through ButterKnife when each holder is built.
 */
package com.bravonia.Adapter;

import android.graphics.Color;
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

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.Fees;

import java.util.ArrayList;
import java.util.List;

public class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list. That list must not be null,
     * because getItemCount reads its size.
     */
    List<Fees> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    public FeesAdapter(MainActivity mActivity, List<Fees> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Returns the inherited default, so every row has one view type and uses the single row_fees
     * layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Keeps the caller's list reference without copying it. notifyDataSetChanged then rebinds
     * every visible row rather than animating changes.
     */
    public void addData(List<Fees> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fees, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // Only the first position gets a top margin of 20 pixels, which adds a gap above the
            // first card.
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                params.topMargin = 20;
                holder.cardView.setLayoutParams(params);
            }
            // An empty date string hides its line. A null date throws here, and the catch at the
            // end of the method stops the rest of the row from binding.
            if (list.get(position).getStartDate().equalsIgnoreCase("")) {
                holder.llFrom.setVisibility(View.GONE);
            } else {
                holder.llFrom.setVisibility(View.VISIBLE);
            }
            if (list.get(position).getEndDate().equalsIgnoreCase("")) {
                holder.llTo.setVisibility(View.GONE);
            } else {
                holder.llTo.setVisibility(View.VISIBLE);
            }
            holder.tvTitle.setText(list.get(position).getFeeName().trim());
            // When the start and due dates are equal, the start line is hidden even if it was made
            // visible above, and only the due date shows. For example, start "10-04" with end
            // "10-04" gives just "Due Date: 10-04".
            if (list.get(position).getStartDate().equalsIgnoreCase(list.get(position).getEndDate())) {
                holder.llFrom.setVisibility(View.GONE);
                holder.tvToDateTime.setText("Due Date: " + list.get(position).getEndDate());
            } else {
                holder.llFrom.setVisibility(View.VISIBLE);
                holder.tvFromDateTime.setText("Start Date: " + list.get(position).getStartDate());
                holder.tvToDateTime.setText("Due Date: " + list.get(position).getEndDate());
            }

            // The regex removes a trailing dot followed only by zeros: "1500.00" becomes "Rs.1500"
            // and "1500." becomes "Rs.1500", while "1500.50" stays unchanged.
            holder.tvTotalAmount.setText("Total Amount: Rs." + list.get(position).getAmount().replaceAll("\\.0*$", ""));
            holder.tvFeesStatus.setText(list.get(position).getStatus());
            // Status matching is exact and case-sensitive. Any other value turns the text
            // grey and clears the icon.
            switch (list.get(position).getStatus()) {
                case "Paid":
                    holder.ivFeeStatus.setImageResource(R.drawable.paid);
                    holder.tvFeesStatus.setTextColor(Color.parseColor("#2E7D32"));
                    break;
                case "Unpaid":
                    holder.ivFeeStatus.setImageResource(R.drawable.unpaid);
                    holder.tvFeesStatus.setTextColor(Color.parseColor("#d50000"));
                    break;
                case "To Pay":
                    holder.ivFeeStatus.setImageResource(R.drawable.topay);
                    holder.tvFeesStatus.setTextColor(Color.parseColor("#EF6C00"));
                    break;
                default:
                    holder.ivFeeStatus.setImageDrawable(null);
                    holder.tvFeesStatus.setTextColor(Color.GRAY);
                    break;
            }
            // The pending line is hidden only when the value is null or trims to exactly "0.00". A
            // value such as "0" still shows "Pending Amount: Rs.0".
            if (list.get(position).getPendingAmount() != null) {
                if (!list.get(position).getPendingAmount().trim().equalsIgnoreCase("0.00")) {
                    holder.tvPendingAmount.setVisibility(View.VISIBLE);
                    holder.tvPendingAmount.setText("Pending Amount: Rs." + list.get(position).getPendingAmount().replaceAll("\\.0*$", ""));
                } else {
                    holder.tvPendingAmount.setVisibility(View.GONE);
                }
            } else {
                holder.tvPendingAmount.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure is printed and the row keeps whatever was set before the exception,
            // including values left over from a recycled holder.
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvFromDateTime)
        TextView tvFromDateTime;
        @Bind(R.id.tvFeesStatus)
        TextView tvFeesStatus;
        @Bind(R.id.tvPendingAmount)
        TextView tvPendingAmount;
        @Bind(R.id.tvTotalAmount)
        TextView tvTotalAmount;
        @Bind(R.id.tvToDateTime)
        TextView tvToDateTime;
        @Bind(R.id.ivFeeStatus)
        ImageView ivFeeStatus;
        @Bind(R.id.llMain)
        LinearLayout llMain;
        @Bind(R.id.llTo)
        LinearLayout llTo;
        @Bind(R.id.llFrom)
        LinearLayout llFrom;
        @Bind(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
