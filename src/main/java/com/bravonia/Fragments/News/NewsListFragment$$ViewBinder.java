/*
 * Looks up the required tvNoData and rv_circular views in the source, casts them and stores them
 * on the target fragment; findRequiredView fails with the quoted field name when a view is
 * missing.
 */
package com.bravonia.Fragments.News;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class NewsListFragment$$ViewBinder<T extends NewsListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
  }

  /**
   * Clearing both fields on unbind drops the fragment's references to the old view tree, so
   * nothing touches those views afterwards.
   */
  @Override public void unbind(T target) {
    target.tvNoData = null;
    target.rv_circular = null;
  }
}
