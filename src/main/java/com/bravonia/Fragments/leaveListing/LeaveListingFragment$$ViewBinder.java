/*
 * Binds LeaveListingFragment's three view fields to views in the fragment's layout and routes
 * clicks on the search button to onMenuClicked. bind must run before the fields are used, and
 * unbind sets the same three fields back to null.
 */
package com.bravonia.Fragments.leaveListing;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class LeaveListingFragment$$ViewBinder<T extends com.bravonia.Fragments.leaveListing.LeaveListingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.rvLeaveList, "field 'rvLeaveList'");
    target.rvLeaveList = finder.castView(view, R.id.rvLeaveList, "field 'rvLeaveList'");
    view = finder.findRequiredView(source, R.id.fabSearch, "field 'fabSearch' and method 'onMenuClicked'");
    target.fabSearch = finder.castView(view, R.id.fabSearch, "field 'fabSearch'");
    // The debouncing listener ignores a click that follows right after one already handled, so a
    // quick double tap reaches onMenuClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMenuClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.fabSearch = null;
  }
}
