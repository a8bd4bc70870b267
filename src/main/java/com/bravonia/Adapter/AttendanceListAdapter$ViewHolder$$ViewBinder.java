/*
 * Fills the eight TextView fields of an AttendanceListAdapter row holder from its row layout and
 * clears them again.
 */
package com.bravonia.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AttendanceListAdapter$ViewHolder$$ViewBinder<T extends AttendanceListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is looked up by its id with findRequiredView, whose description string names the
     * field when it reports a lookup problem. castView then casts the view to the field's TextView
     * type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.tv_month = finder.castView((View) finder.findRequiredView(source, R.id.tv_month, "field 'tv_month'"), R.id.tv_month, "field 'tv_month'");
        target.tv_total_working_days = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_working_days, "field 'tv_total_working_days'"), R.id.tv_total_working_days, "field 'tv_total_working_days'");
        target.tv_total_present_days = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_present_days, "field 'tv_total_present_days'"), R.id.tv_total_present_days, "field 'tv_total_present_days'");
        target.tv_total_absent_days = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_absent_days, "field 'tv_total_absent_days'"), R.id.tv_total_absent_days, "field 'tv_total_absent_days'");
        target.tv_total_average_present = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_average_present, "field 'tv_total_average_present'"), R.id.tv_total_average_present, "field 'tv_total_average_present'");
        target.tv_total_present = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_present, "field 'tv_total_present'"), R.id.tv_total_present, "field 'tv_total_present'");
        target.tv_total_working = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_working, "field 'tv_total_working'"), R.id.tv_total_working, "field 'tv_total_working'");
        target.tv_total_absent_dates = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_absent_dates, "field 'tv_total_absent_dates'"), R.id.tv_total_absent_dates, "field 'tv_total_absent_dates'");
    }

    /**
     * Sets every field to null so the holder no longer keeps the row's views. bind must run again
     * before any field is used.
     */
    @Override
    public void unbind(T target) {
        target.tv_month = null;
        target.tv_total_working_days = null;
        target.tv_total_present_days = null;
        target.tv_total_absent_days = null;
        target.tv_total_average_present = null;
        target.tv_total_present = null;
        target.tv_total_working = null;
        target.tv_total_absent_dates = null;
    }
}
