/*
 * Looks up the list and the empty-state layout by id and stores them in
 * MoreStudentInfoDetailFragment. Each lookup is required, so a missing id fails in bind.
 */
package com.bravonia.Fragments.Login;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MoreStudentInfoDetailFragment$$ViewBinder<T extends MoreStudentInfoDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_moreStuDetail, "field 'rv_moreStuDetail'");
    target.rv_moreStuDetail = finder.castView(view, R.id.rv_moreStuDetail, "field 'rv_moreStuDetail'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  /**
   * Drops both view references when the fragment is unbound.
   */
  @Override public void unbind(T target) {
    target.rv_moreStuDetail = null;
    target.llNoDataFound = null;
  }
}
