/*
 * Connects CalendarDetailPageFragment's list_calender_items and no_data_found fields to their
 * views by id. findRequiredView makes binding fail when either view is missing, and unbind clears
 * both references once the fragment's view is released.
 */
package com.bravonia.Fragments.Calendar;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CalendarDetailPageFragment$$ViewBinder<T extends CalendarDetailPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.list_calender_items, "field 'list_calender_items'");
    target.list_calender_items = finder.castView(view, R.id.list_calender_items, "field 'list_calender_items'");
    view = finder.findRequiredView(source, R.id.no_data_found, "field 'no_data_found'");
    target.no_data_found = finder.castView(view, R.id.no_data_found, "field 'no_data_found'");
  }

  @Override
  public void unbind(T target) {
    target.list_calender_items = null;
    target.no_data_found = null;
  }
}
