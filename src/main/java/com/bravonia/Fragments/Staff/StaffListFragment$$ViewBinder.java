/*
 * Binds the two views a StaffListFragment uses to its fields and clears them again. bind finds
 * rvHomeWork and tvNoData in the source and casts each one to the field's type, and unbind sets
 * both fields back to null.
 */
package com.bravonia.Fragments.Staff;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class StaffListFragment$$ViewBinder<T extends com.bravonia.Fragments.Staff.StaffListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, so the inflated layout must
    // contain both ids; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.rvHomeWork, "field 'rvHomeWork'");
    target.rvHomeWork = finder.castView(view, R.id.rvHomeWork, "field 'rvHomeWork'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override public void unbind(T target) {
    target.rvHomeWork = null;
    target.tvNoData = null;
  }
}
