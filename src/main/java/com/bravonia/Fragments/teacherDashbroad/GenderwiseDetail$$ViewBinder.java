/*
 * Binds GenderwiseDetail's no-data layout and strength list to their views by id, failing on a
 * missing view instead of leaving a field null. unbind sets both fields back to null so they no
 * longer refer to the old views.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class GenderwiseDetail$$ViewBinder<T extends GenderwiseDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.rv_genderwise, "field 'rv_genderwise'");
    target.rv_genderwise = finder.castView(view, R.id.rv_genderwise, "field 'rv_genderwise'");
  }

  @Override public void unbind(T target) {
    target.llNoDataFound = null;
    target.rv_genderwise = null;
  }
}
