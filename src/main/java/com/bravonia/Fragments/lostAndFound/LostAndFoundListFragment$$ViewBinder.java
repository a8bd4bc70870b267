/*
 * Connects LostAndFoundListFragment to its inflated view. bind looks up the list and the
 * empty-state layout by ID, throwing if either is absent, and routes clicks on the filter button
 * to onFilterClicked through a debouncing listener. unbind nulls the two view fields but leaves
 * the listener on the button.
 */
package com.bravonia.Fragments.lostAndFound;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class LostAndFoundListFragment$$ViewBinder<T extends LostAndFoundListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvLostAndFoundList, "field 'rvLostAndFoundList'");
    target.rvLostAndFoundList = finder.castView(view, R.id.rvLostAndFoundList, "field 'rvLostAndFoundList'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.fabFilter, "method 'onFilterClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFilterClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.rvLostAndFoundList = null;
    target.llNoDataFound = null;
  }
}
