/*
 * Wires BlogListFragment's tvNoData and rv_circular fields to the views with those ids in the
 * given source. Binding fails if either view is absent, and unbind nulls both so the fragment
 * stops holding released views.
 */
package com.bravonia.Fragments.Blog;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class BlogListFragment$$ViewBinder<T extends BlogListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
  }

  @Override
  public void unbind(T target) {
    target.tvNoData = null;
    target.rv_circular = null;
  }
}
