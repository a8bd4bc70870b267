/*
 * Finds the required RecyclerView with id rv_attendance in the given source and casts it into the
 * fragment's rv_attendance field; unbind sets that field back to null so the fragment stops
 * referencing it.
 */
package com.bravonia.Fragments.Attendance;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AttendanceListFragment$$ViewBinder<T extends AttendanceListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_attendance, "field 'rv_attendance'");
    target.rv_attendance = finder.castView(view, R.id.rv_attendance, "field 'rv_attendance'");
  }

  @Override public void unbind(T target) {
    target.rv_attendance = null;
  }
}
