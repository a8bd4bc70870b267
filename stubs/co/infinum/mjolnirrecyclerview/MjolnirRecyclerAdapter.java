// Stand-in for MjolnirRecyclerView's adapter (co.infinum, not served by any registry): a list adapter with an optional header row.
package co.infinum.mjolnirrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.List;

/**
 * Shows the items of a list, one row each, below an optional header row. Subclasses make the item
 * holders in onCreateItemViewHolder; each holder's bind gets the item and its index in the list.
 */
public abstract class MjolnirRecyclerAdapter<T> extends RecyclerView.Adapter<MjolnirViewHolder> {

    private static final int TYPE_HEADER = Integer.MIN_VALUE;

    protected List<T> items;
    private View header;

    public MjolnirRecyclerAdapter(Context context, List<T> items) {
        this.items = items;
    }

    /**
     * Shows view as the first row. With refresh the list is redrawn at once.
     */
    public void addHeader(View view, boolean refresh) {
        header = view;
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    protected abstract MjolnirViewHolder<T> onCreateItemViewHolder(ViewGroup parent, int viewType);

    private int headerCount() {
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return headerCount() + (items == null ? 0 : items.size());
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_HEADER : 0;
    }

    @Override
    public MjolnirViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder<>(new FrameLayout(parent.getContext()));
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.<Object>emptyList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> payloads) {
        if (holder instanceof HeaderViewHolder) {
            // The header view can only have one parent: it moves into this row's frame, also
            // when a new adapter takes over the same header.
            ViewGroup frame = (ViewGroup) holder.itemView;
            if (header.getParent() != frame) {
                if (header.getParent() != null) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                frame.removeAllViews();
                if (header.getLayoutParams() == null) {
                    header.setLayoutParams(new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                frame.addView(header);
            }
            return;
        }
        int index = position - headerCount();
        holder.bind(items.get(index), index, payloads);
    }

    private static class HeaderViewHolder<T> extends MjolnirViewHolder<T> {

        HeaderViewHolder(FrameLayout frame) {
            super(frame);
            frame.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        protected void bind(T item, int position, List<Object> payloads) {
        }
    }
}
