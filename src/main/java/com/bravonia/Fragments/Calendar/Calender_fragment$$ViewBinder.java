/*
 * Fills the five view fields of a Calender_fragment from an inflated layout and later clears them.
 * bind looks up each id through the ButterKnife finder as a required view and casts it to the
 * field's type, passing a field description for the finder's messages.
 */
package com.bravonia.Fragments.Calendar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class Calender_fragment$$ViewBinder<T extends Calender_fragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.today, "field 'today'");
    target.today = finder.castView(view, R.id.today, "field 'today'");
    view = finder.findRequiredView(source, R.id.rlNoData, "field 'rlNoData'");
    target.rlNoData = finder.castView(view, R.id.rlNoData, "field 'rlNoData'");
    view = finder.findRequiredView(source, R.id.calendar_date_display, "field 'calendar_date_display'");
    target.calendar_date_display = finder.castView(view, R.id.calendar_date_display, "field 'calendar_date_display'");
    view = finder.findRequiredView(source, R.id.calendar_view, "field 'calendar_view'");
    target.calendar_view = finder.castView(view, R.id.calendar_view, "field 'calendar_view'");
    view = finder.findRequiredView(source, R.id.list_calender_items, "field 'list_calender_items'");
    target.list_calender_items = finder.castView(view, R.id.list_calender_items, "field 'list_calender_items'");
  }

  /**
   * Clears exactly the fields that bind sets, so the fragment holds no views once its layout is
   * gone. Any field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.today = null;
    target.rlNoData = null;
    target.calendar_date_display = null;
    target.calendar_view = null;
    target.list_calender_items = null;
  }
}
