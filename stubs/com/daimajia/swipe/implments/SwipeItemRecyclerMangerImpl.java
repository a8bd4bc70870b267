// Stand-in for AndroidSwipeLayout's item manager (com.daimajia, not served by any registry): keeps the rows' swipe layouts and at most one open.
package com.daimajia.swipe.implments;

import android.support.v7.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the swipe layouts of an adapter's rows with the position each shows. Opening one closes
 * the others, and a recycled layout shows open only if its new position was the open one.
 */
public class SwipeItemRecyclerMangerImpl implements SwipeLayout.OnOpenListener {

    private static final int NO_POSITION = -1;

    private final Map<SwipeLayout, Integer> shownLayouts = new HashMap<>();
    private int openPosition = NO_POSITION;

    /**
     * The adapter argument is ignored in this stub, whereas the library's manager keeps it to find
     * each row's swipe layout through getSwipeLayoutResourceId.
     */
    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter adapter) {
    }

    public void bindView(SwipeLayout layout, int position) {
        shownLayouts.put(layout, position);
        layout.setOnOpenListener(this);
        if (position == openPosition) {
            layout.open();
        } else {
            layout.close();
        }
    }

    @Override
    public void onOpen(SwipeLayout layout) {
        Integer position = shownLayouts.get(layout);
        openPosition = position == null ? NO_POSITION : position;
        for (SwipeLayout other : shownLayouts.keySet()) {
            if (other != layout) {
                other.close();
            }
        }
    }

    public void closeAllItems() {
        openPosition = NO_POSITION;
        for (SwipeLayout layout : shownLayouts.keySet()) {
            layout.close();
        }
    }

    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
        layout.setOnOpenListener(null);
    }
}
