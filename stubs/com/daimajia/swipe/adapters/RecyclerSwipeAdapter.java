// Stand-in for AndroidSwipeLayout's RecyclerSwipeAdapter (com.daimajia, not served by any registry): a RecyclerView adapter whose rows name their swipe layout.
package com.daimajia.swipe.adapters;

import android.support.v7.widget.RecyclerView;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * The id of the SwipeLayout in the row at position.
     */
    public abstract int getSwipeLayoutResourceId(int position);
}
