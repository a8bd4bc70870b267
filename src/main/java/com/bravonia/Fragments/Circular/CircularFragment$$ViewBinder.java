/*
 * Binds the fragment's list view and empty-state label by id from the given source into its
 * fields, with the finder failing if either view is missing or of the wrong type, and clears both
 * fields on unbind so the fragment no longer holds its views.
 */
package com.bravonia.Fragments.Circular;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CircularFragment$$ViewBinder<T extends CircularFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = (RecyclerView) finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = (TextView) finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override public void unbind(T target) {
    target.rv_circular = null;
    target.tvNoData = null;
  }
}
