/*
 * Connects the no-data layout and the timetable list of the day list layout to DaysListFragment's
 * fields, and nulls both fields on unbind so the fragment drops its view references. A missing id
 * makes findRequiredView fail with the quoted field name.
 */
package com.bravonia.Fragments.emp_timetable;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class DaysListFragment$$ViewBinder<T extends DaysListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.rv_timetable1, "field 'rv_timetable1'");
    target.rv_timetable1 = finder.castView(view, R.id.rv_timetable1, "field 'rv_timetable1'");
  }

  @Override
  public void unbind(T target) {
    target.llNoDataFound = null;
    target.rv_timetable1 = null;
  }
}
