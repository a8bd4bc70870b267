/*
 * Binds the three view fields of a StudentTimeTableFragment after its layout is inflated, and
 * clears them again on unbind. bind looks up each id in the source as a required view, then casts
 * it into the target's field. unbind sets the same three fields back to null.
 */
package com.bravonia.Fragments.stu_timetable;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class StudentTimeTableFragment$$ViewBinder<T extends StudentTimeTableFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vpTimeTable, "field 'vpTimeTable'");
    target.vpTimeTable = finder.castView(view, R.id.vpTimeTable, "field 'vpTimeTable'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
  }

  @Override public void unbind(T target) {
    target.vpTimeTable = null;
    target.llNoDataFound = null;
    target.tabs = null;
  }
}
