/*
 * Finds the empty-state text view and the fee list RecyclerView in the fragment's layout and
 * stores them in the fragment's fields, which onViewCreated then configures.
 */
package com.bravonia.Fragments.Fees;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class FeesFragment$$ViewBinder<T extends FeesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
  }

  /**
   * Nulls both fields so the fragment no longer holds the views of a destroyed layout.
   */
  @Override public void unbind(T target) {
    target.tvNoData = null;
    target.rv_circular = null;
  }
}
