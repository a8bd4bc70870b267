/*
 * Binds the fragment's no-data label and activity list view from the given source by resource id,
 * and clears both fields on unbind so the fragment stops holding them.
 */
package com.bravonia.Fragments.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ActivityFragment$$ViewBinder<T extends ActivityFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the layout.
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
