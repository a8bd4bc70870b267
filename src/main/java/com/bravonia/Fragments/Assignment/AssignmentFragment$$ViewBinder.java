/*
 * Connects AssignmentFragment's two view fields to the inflated layout and clears them again. bind
 * looks up each view by its resource id as a required view and casts it to the field's type.
 * unbind sets both fields back to null so the fragment no longer holds those views.
 */
package com.bravonia.Fragments.Assignment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

// CHECKSTYLE:OFF
public class AssignmentFragment$$ViewBinder<T extends AssignmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override public void unbind(T target) {
    target.rv_circular = null;
    target.tvNoData = null;
  }
}
// CHECKSTYLE:ON
