/*
 * Binds the four text views of one month-list row to the fields of DateMonthList's row holder,
 * which calls bind from its constructor; unbind sets each field back to null.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class DateMonthList$MyMonthAdaptor$ViewHolder$$ViewBinder<T extends DateMonthList.MyMonthAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id here is required, so a row layout missing one makes binding fail rather than leaving
   * a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvLDate, "field 'actvLDate'");
    target.actvLDate = finder.castView(view, R.id.actvLDate, "field 'actvLDate'");
    view = finder.findRequiredView(source, R.id.actvLp, "field 'actvLp'");
    target.actvLp = finder.castView(view, R.id.actvLp, "field 'actvLp'");
    view = finder.findRequiredView(source, R.id.actvLA, "field 'actvLA'");
    target.actvLA = finder.castView(view, R.id.actvLA, "field 'actvLA'");
    view = finder.findRequiredView(source, R.id.actvLTot, "field 'actvLTot'");
    target.actvLTot = finder.castView(view, R.id.actvLTot, "field 'actvLTot'");
  }

  @Override public void unbind(T target) {
    target.actvLDate = null;
    target.actvLp = null;
    target.actvLA = null;
    target.actvLTot = null;
  }
}
