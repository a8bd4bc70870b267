/*
 * Binds the dashboard fragment's rv_dashboard list and tvNoData view by id into its fields,
 * failing if either is missing from the layout. unbind nulls both, so the fragment stops holding
 * its old views.
 */
package com.bravonia.Fragments.DashBoard;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class DashBoardFragment$$ViewBinder<T extends DashBoardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_dashboard, "field 'rv_dashboard'");
    target.rv_dashboard = finder.castView(view, R.id.rv_dashboard, "field 'rv_dashboard'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override public void unbind(T target) {
    target.rv_dashboard = null;
    target.tvNoData = null;
  }
}
