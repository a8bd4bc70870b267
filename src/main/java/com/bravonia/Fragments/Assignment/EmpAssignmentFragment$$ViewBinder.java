/*
 * Connects EmpAssignmentFragment's six view fields to the inflated layout and wires up the add
 * button. bind finds each view by resource id as a required view and casts it to the field's type.
 * The fb_add view also gets a DebouncingOnClickListener that calls addClicked, so rapid repeated
 * taps collapse into one call. unbind nulls all six fields.
 */
package com.bravonia.Fragments.Assignment;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

// CHECKSTYLE:OFF
public class EmpAssignmentFragment$$ViewBinder<T extends EmpAssignmentFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ibPrevious, "field 'ibPrevious'");
    target.ibPrevious = finder.castView(view, R.id.ibPrevious, "field 'ibPrevious'");
    view = finder.findRequiredView(source, R.id.ibNext, "field 'ibNext'");
    target.ibNext = finder.castView(view, R.id.ibNext, "field 'ibNext'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rvHomeWork, "field 'rvHomeWork'");
    target.rvHomeWork = finder.castView(view, R.id.rvHomeWork, "field 'rvHomeWork'");
    view = finder.findRequiredView(source, R.id.fb_add, "field 'fb_add' and method 'addClicked'");
    target.fb_add = finder.castView(view, R.id.fb_add, "field 'fb_add'");
    // The listener is attached to the view itself, so unbind clears the fields but leaves the
    // listener on the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.tvNoData = null;
    target.rvHomeWork = null;
    target.fb_add = null;
  }
}
// CHECKSTYLE:ON
