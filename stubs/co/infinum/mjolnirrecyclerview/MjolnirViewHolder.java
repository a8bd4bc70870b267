// Stand-in for MjolnirRecyclerView's view holder (co.infinum, not served by any registry).
package co.infinum.mjolnirrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public abstract class MjolnirViewHolder<T> extends RecyclerView.ViewHolder {

    public MjolnirViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Shows item, the entry at position of the adapter's list (header rows not counted).
     */
    protected abstract void bind(T item, int position, List<Object> payloads);
}
