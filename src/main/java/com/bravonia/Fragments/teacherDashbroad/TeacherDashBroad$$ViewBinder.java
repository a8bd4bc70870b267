/*
 * Connects TeacherDashBroad's recycler field to the view with id rv_teacherDashbroad in bind,
 * where findRequiredView fails if the view is absent, and clears that field in unbind so the
 * fragment stops holding it.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.view.View;

import com.bravonia.R;

public class TeacherDashBroad$$ViewBinder<T extends com.bravonia.Fragments.teacherDashbroad.TeacherDashBroad> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_teacherDashbroad, "field 'rv_teacherDashbroad'");
    target.rv_teacherDashbroad = finder.castView(view, R.id.rv_teacherDashbroad, "field 'rv_teacherDashbroad'");
  }

  @Override
  public void unbind(T target) {
    target.rv_teacherDashbroad = null;
  }
}
