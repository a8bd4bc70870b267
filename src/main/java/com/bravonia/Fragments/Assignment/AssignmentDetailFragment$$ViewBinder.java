/*
 * Finds the required rvCircular view in the source and stores it, cast to the field's type, on the
 * target fragment, while unbind sets that field back to null.
 */
package com.bravonia.Fragments.Assignment;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AssignmentDetailFragment$$ViewBinder<T extends com.bravonia.Fragments.Assignment.AssignmentDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvCircular, "field 'rvCircular'");
    target.rvCircular = finder.castView(view, R.id.rvCircular, "field 'rvCircular'");
  }

  @Override
  public void unbind(T target) {
    target.rvCircular = null;
  }
}
