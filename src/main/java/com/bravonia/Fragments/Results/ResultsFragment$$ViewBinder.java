/*
 * Binds the two views that the results screen needs from its inflated layout. bind looks up each
 * id as a required view, casts it to the field's type and stores it on the target. unbind sets
 * both fields back to null.
 */
package com.bravonia.Fragments.Results;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ResultsFragment$$ViewBinder<T extends com.bravonia.Fragments.Results.ResultsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the fragment's references to views from a layout that is being
    // torn down.
    target.tvNoData = null;
    target.rv_circular = null;
  }
}
