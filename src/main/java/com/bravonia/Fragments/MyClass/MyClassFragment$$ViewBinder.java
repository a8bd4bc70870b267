/*
 * Looks up the empty-state label and the list RecyclerView by id in the given source and stores
 * them in the target MyClassFragment's fields; unbind sets both fields back to null. Each lookup
 * is described by the quoted field name if the view is missing or has another type.
 */
package com.bravonia.Fragments.MyClass;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MyClassFragment$$ViewBinder<T extends MyClassFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = (TextView) finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = (RecyclerView) finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
  }

  @Override
  public void unbind(T target) {
    target.tvNoData = null;
    target.rv_circular = null;
  }
}
