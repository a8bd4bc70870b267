/*
 * Connects DatewiseDetailFragment to its layout for ButterKnife. bind looks up each required view
 * by its id in source and casts it into the target field of the same name. unbind sets those same
 * eleven fields back to null, so the fragment no longer holds the views.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

/**
 * The type parameter lets the binder fill the fields of DatewiseDetailFragment or of any subclass.
 */
public class DatewiseDetailFragment$$ViewBinder<T extends DatewiseDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from source, and castView fails when the view is
   * not of the field's type; each error message names the field from the description string.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calendar_view1, "field 'calendar_view1'");
    target.calendar_view1 = finder.castView(view, R.id.calendar_view1, "field 'calendar_view1'");
    view = finder.findRequiredView(source, R.id.actvPresent, "field 'actvPresent'");
    target.actvPresent = finder.castView(view, R.id.actvPresent, "field 'actvPresent'");
    view = finder.findRequiredView(source, R.id.actvAbsent, "field 'actvAbsent'");
    target.actvAbsent = finder.castView(view, R.id.actvAbsent, "field 'actvAbsent'");
    view = finder.findRequiredView(source, R.id.actvHoliday, "field 'actvHoliday'");
    target.actvHoliday = finder.castView(view, R.id.actvHoliday, "field 'actvHoliday'");
    view = finder.findRequiredView(source, R.id.calendar_date_display, "field 'calendar_date_display'");
    target.calendar_date_display = finder.castView(view, R.id.calendar_date_display, "field 'calendar_date_display'");
    view = finder.findRequiredView(source, R.id.tv_bottom_strip, "field 'tv_bottom_strip'");
    target.tv_bottom_strip = finder.castView(view, R.id.tv_bottom_strip, "field 'tv_bottom_strip'");
    view = finder.findRequiredView(source, R.id.rl_holiday, "field 'rl_holiday'");
    target.rl_holiday = finder.castView(view, R.id.rl_holiday, "field 'rl_holiday'");
    view = finder.findRequiredView(source, R.id.rl_absent, "field 'rl_absent'");
    target.rl_absent = finder.castView(view, R.id.rl_absent, "field 'rl_absent'");
    view = finder.findRequiredView(source, R.id.rl_present, "field 'rl_present'");
    target.rl_present = finder.castView(view, R.id.rl_present, "field 'rl_present'");
    view = finder.findRequiredView(source, R.id.llPercentage, "field 'llPercentage'");
    target.llPercentage = finder.castView(view, R.id.llPercentage, "field 'llPercentage'");
    view = finder.findRequiredView(source, R.id.actvpertotal, "field 'actvpertotal'");
    target.actvpertotal = finder.castView(view, R.id.actvpertotal, "field 'actvpertotal'");
  }

  /**
   * Clears the same eleven fields that bind filled, in the same order; reading any of them
   * afterwards gives null.
   */
  @Override public void unbind(T target) {
    target.calendar_view1 = null;
    target.actvPresent = null;
    target.actvAbsent = null;
    target.actvHoliday = null;
    target.calendar_date_display = null;
    target.tv_bottom_strip = null;
    target.rl_holiday = null;
    target.rl_absent = null;
    target.rl_present = null;
    target.llPercentage = null;
    target.actvpertotal = null;
  }
}
