// Stand-in for Bookends (com.tumblr, not served by any registry): wraps a RecyclerView adapter and adds footer rows after its rows.
package com.tumblr.bookends;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the rows of the wrapped adapter, then each footer added, in order. Changes the wrapped
 * adapter announces are passed on.
 */
public class Bookends<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Footer view types count down from here, away from the wrapped adapter's own types. */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final T base;
    private final List<View> footers = new ArrayList<>();

    public Bookends(T base) {
        this.base = base;
        base.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Footers only: the Tumblr library also adds headers, with addHeader, before the wrapped
     * adapter's rows.
     */
    public void addFooter(View footer) {
        footers.add(footer);
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return base.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        int baseCount = base.getItemCount();
        if (position < baseCount) {
            return base.getItemViewType(position);
        }
        return TYPE_FOOTER + (position - baseCount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
            return new FooterViewHolder(new FrameLayout(parent.getContext()));
        }
        return base.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int baseCount = base.getItemCount();
        if (position < baseCount) {
            base.onBindViewHolder(holder, position);
            return;
        }
        // The footer view moves into this row's frame; it can have only one parent.
        View footer = footers.get(position - baseCount);
        ViewGroup frame = (ViewGroup) holder.itemView;
        if (footer.getParent() != frame) {
            if (footer.getParent() != null) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            frame.removeAllViews();
            frame.addView(footer);
        }
    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(FrameLayout frame) {
            super(frame);
            frame.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
