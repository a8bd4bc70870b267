/*
 * Binds the empty-state panel and the exam list view of ExamListFragment's layout into its fields,
 * and nulls both on unbind.
 */
package com.bravonia.Fragments.examschedule;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ExamListFragment$$ViewBinder<T extends com.bravonia.Fragments.examschedule.ExamListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding throws, with the field named in the message, if either id is missing from the
    // inflated view.
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.rv_examList, "field 'rv_examList'");
    target.rv_examList = finder.castView(view, R.id.rv_examList, "field 'rv_examList'");
  }

  @Override public void unbind(T target) {
    target.llNoDataFound = null;
    target.rv_examList = null;
  }
}
