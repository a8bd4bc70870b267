/*
 * Connects the attendance screen's layout to the fields of an AttendanceFragment. bind looks up
 * each view by its resource id and stores it in the matching field, and unbind clears those same
 * fields again. ButterKnife looks this class up by name when the fragment calls
 * ButterKnife.bind(this, view), so the field names, types and ids here must stay in step with the
 * @Bind annotations there. The two methods form a pair around the life of one inflated view.
 */
package com.bravonia.Fragments.Attendance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.Fragments.Calendar.CalendarView;
import com.bravonia.R;

/**
 * Generic over T so the same binder also serves subclasses of AttendanceFragment. It assigns the
 * package-private fields directly, which only works from inside the fragment's package.
 */
public class AttendanceFragment$$ViewBinder<T extends AttendanceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description if the id is absent from the
   * inflated layout, so all fifteen views must exist there. castView then casts each view to the
   * type of the field it is stored in.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calendar_view, "field 'calendar_view'");
    target.calendar_view = finder.castView(view, R.id.calendar_view, "field 'calendar_view'");
    view = finder.findRequiredView(source, R.id.tv_present_count, "field 'tv_present_count'");
    target.tv_present_count = finder.castView(view, R.id.tv_present_count, "field 'tv_present_count'");
    view = finder.findRequiredView(source, R.id.tv_absent_count, "field 'tv_absent_count'");
    target.tv_absent_count = finder.castView(view, R.id.tv_absent_count, "field 'tv_absent_count'");
    view = finder.findRequiredView(source, R.id.tv_holiday_count, "field 'tv_holiday_count'");
    target.tv_holiday_count = finder.castView(view, R.id.tv_holiday_count, "field 'tv_holiday_count'");
    view = finder.findRequiredView(source, R.id.tv_la_count, "field 'tv_la_count'");
    target.tv_la_count = finder.castView(view, R.id.tv_la_count, "field 'tv_la_count'");
    view = finder.findRequiredView(source, R.id.tv_ed_count, "field 'tv_ed_count'");
    target.tv_ed_count = finder.castView(view, R.id.tv_ed_count, "field 'tv_ed_count'");
    view = finder.findRequiredView(source, R.id.calendar_date_display, "field 'calendar_date_display'");
    target.calendar_date_display = finder.castView(view, R.id.calendar_date_display, "field 'calendar_date_display'");
    view = finder.findRequiredView(source, R.id.rl_LA, "field 'rl_LA'");
    target.rl_LA = finder.castView(view, R.id.rl_LA, "field 'rl_LA'");
    view = finder.findRequiredView(source, R.id.rl_ED, "field 'rl_ED'");
    target.rl_ED = finder.castView(view, R.id.rl_ED, "field 'rl_ED'");
    view = finder.findRequiredView(source, R.id.tv_bottom_strip, "field 'tv_bottom_strip'");
    target.tv_bottom_strip = finder.castView(view, R.id.tv_bottom_strip, "field 'tv_bottom_strip'");
    view = finder.findRequiredView(source, R.id.rl_holiday, "field 'rl_holiday'");
    target.rl_holiday = finder.castView(view, R.id.rl_holiday, "field 'rl_holiday'");
    view = finder.findRequiredView(source, R.id.rl_absent, "field 'rl_absent'");
    target.rl_absent = finder.castView(view, R.id.rl_absent, "field 'rl_absent'");
    view = finder.findRequiredView(source, R.id.rl_present, "field 'rl_present'");
    target.rl_present = finder.castView(view, R.id.rl_present, "field 'rl_present'");
    view = finder.findRequiredView(source, R.id.tv_present_per_count, "field 'tv_present_per_count'");
    target.tv_present_per_count = finder.castView(view, R.id.tv_present_per_count, "field 'tv_present_per_count'");
    view = finder.findRequiredView(source, R.id.rl_present_percentage, "field 'rl_present_percentage'");
    target.rl_present_percentage = finder.castView(view, R.id.rl_present_percentage, "field 'rl_present_percentage'");
  }

  /**
   * Nulls each of the fifteen fields that bind set, so the fragment stops holding views from a
   * layout that is gone. A field added to bind has to be added here too.
   */
  @Override
  public void unbind(T target) {
    target.calendar_view = null;
    target.tv_present_count = null;
    target.tv_absent_count = null;
    target.tv_holiday_count = null;
    target.tv_la_count = null;
    target.tv_ed_count = null;
    target.calendar_date_display = null;
    target.rl_LA = null;
    target.rl_ED = null;
    target.tv_bottom_strip = null;
    target.rl_holiday = null;
    target.rl_absent = null;
    target.rl_present = null;
    target.tv_present_per_count = null;
    target.rl_present_percentage = null;
  }
}
