/*
 * Fills the six view fields of a MakeAttendanceAdapter.ViewHolder from a row layout, and clears
 * them again on unbind. bind looks up each id as a required view and casts it to the field's type.
 * A layout that lacks one of these ids, or holds a different widget type there, therefore fails
 * when the holder is built rather than later in onBindViewHolder.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MakeAttendanceAdapter$ViewHolder$$ViewBinder<T extends MakeAttendanceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvRollNo, "field 'tvRollNo'");
    target.tvRollNo = finder.castView(view, R.id.tvRollNo, "field 'tvRollNo'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.rlCbAtt, "field 'rlCbAtt'");
    target.rlCbAtt = finder.castView(view, R.id.rlCbAtt, "field 'rlCbAtt'");
    view = finder.findRequiredView(source, R.id.cbAtt, "field 'cbAtt'");
    target.cbAtt = finder.castView(view, R.id.cbAtt, "field 'cbAtt'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  /**
   * Drops every view reference that bind set, so the holder's fields are null until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvRollNo = null;
    target.llMain = null;
    target.rlCbAtt = null;
    target.cbAtt = null;
    target.cardView = null;
  }
}
