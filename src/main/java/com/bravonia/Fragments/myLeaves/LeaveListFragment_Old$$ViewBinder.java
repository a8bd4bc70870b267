/*
 * Binds the list fragment's recycler view and its "no data" text view from the inflated layout
 * using ButterKnife's finder, then nulls both fields again on unbind so the fragment keeps no view
 * references after teardown.
 */
package com.bravonia.Fragments.myLeaves;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class LeaveListFragment_Old$$ViewBinder<T extends LeaveListFragment_Old> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the layout lacks this id, so both ids must exist in
    // the fragment's layout.
    view = finder.findRequiredView(source, R.id.rv_leave_list, "field 'rv_leave_list'");
    target.rv_leave_list = finder.castView(view, R.id.rv_leave_list, "field 'rv_leave_list'");
    view = finder.findRequiredView(source, R.id.tv_no_data_found, "field 'tv_no_data_found'");
    target.tv_no_data_found = finder.castView(view, R.id.tv_no_data_found, "field 'tv_no_data_found'");
  }

  @Override
  public void unbind(T target) {
    target.rv_leave_list = null;
    target.tv_no_data_found = null;
  }
}
