/*
 * Binds the no-data text view and the list RecyclerView of a UsefulInfoFragment to its fields,
 * casting each found view to the field's type. unbind sets both fields back to null after the view
 * is gone.
 */
package com.bravonia.Fragments.UsefulInfo;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class UsefulInfoFragment$$ViewBinder<T extends com.bravonia.Fragments.UsefulInfo.UsefulInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, so fragment_circular must contain both tvNoData
    // and rv_circular.
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
  }

  @Override public void unbind(T target) {
    target.tvNoData = null;
    target.rv_circular = null;
  }
}
