/*
 * Binds DatewiseFragment's no-data layout and attendance list to their views by id;
 * findRequiredView fails on a missing view rather than leaving the field null. unbind sets both
 * fields back to null so the fragment keeps no references to the old view tree.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class DatewiseFragment$$ViewBinder<T extends DatewiseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.rv_datewise, "field 'rv_datewise'");
    target.rv_datewise = finder.castView(view, R.id.rv_datewise, "field 'rv_datewise'");
  }

  @Override public void unbind(T target) {
    target.llNoDataFound = null;
    target.rv_datewise = null;
  }
}
