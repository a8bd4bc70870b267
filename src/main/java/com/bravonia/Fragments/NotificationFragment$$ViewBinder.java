/*
 * Finds the list view and the no-data text in a fragment's view and stores them in that fragment's
 * fields. ButterKnife.bind(this, view) in onViewCreated leads here, and unbind sets both fields
 * back to null.
 */
package com.bravonia.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class NotificationFragment$$ViewBinder<T extends NotificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text if the view has no such id, and castView
    // does the same when the view is not the declared type, so a failed lookup stops the bind
    // before later fields are set.
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = (RecyclerView) finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = (TextView) finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override
  public void unbind(T target) {
    target.rv_circular = null;
    target.tvNoData = null;
  }
}
