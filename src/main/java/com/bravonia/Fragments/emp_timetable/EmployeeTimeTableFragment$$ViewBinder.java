/*
 * Connects the day pager, the no-data layout and the tab strip of the timetable layout to
 * EmployeeTimeTableFragment's fields, and nulls all three on unbind. The fragment shows and hides
 * these three views together, so each must be present; otherwise findRequiredView fails with the
 * quoted field name.
 */
package com.bravonia.Fragments.emp_timetable;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class EmployeeTimeTableFragment$$ViewBinder<T extends EmployeeTimeTableFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vpTimeTable, "field 'vpTimeTable'");
    target.vpTimeTable = finder.castView(view, R.id.vpTimeTable, "field 'vpTimeTable'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
  }

  @Override
  public void unbind(T target) {
    target.vpTimeTable = null;
    target.llNoDataFound = null;
    target.tabs = null;
  }
}
