/*
 * Attaches MakeAttendanceFragment's seven view fields to views looked up by id in the given
 * source, where a missing view makes findRequiredView fail, and makes the submit button call
 * updateRegister when clicked. unbind nulls the seven fields but does not remove the click
 * listener.
 */
package com.bravonia.Fragments.Attendance;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class MakeAttendanceFragment$$ViewBinder<T extends MakeAttendanceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvClass, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tvClass, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tvSubject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tvAttType, "field 'tvAttType'");
    target.tvAttType = finder.castView(view, R.id.tvAttType, "field 'tvAttType'");
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
    // The description names both the field and updateRegister, so an error for a missing
    // btn_submit mentions the click binding too.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'updateRegister'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a quick double tap does not post the register twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.updateRegister();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvNoData = null;
    target.tvDate = null;
    target.tvClass = null;
    target.tvSubject = null;
    target.tvAttType = null;
    target.rv_circular = null;
    target.btn_submit = null;
  }
}
