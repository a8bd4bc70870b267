/*
 * Binds the two views that ExamDetailFragment reads from its inflated layout, the detail list and
 * the empty-state panel, into its fields, and nulls them again on unbind.
 */
package com.bravonia.Fragments.examschedule;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ExamDetailFragment$$ViewBinder<T extends com.bravonia.Fragments.examschedule.ExamDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source lacks the id, so the layout must contain both ids;
    // castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.rvexamDetail, "field 'rvexamDetail'");
    target.rvexamDetail = finder.castView(view, R.id.rvexamDetail, "field 'rvexamDetail'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  @Override public void unbind(T target) {
    target.rvexamDetail = null;
    target.llNoDataFound = null;
  }
}
