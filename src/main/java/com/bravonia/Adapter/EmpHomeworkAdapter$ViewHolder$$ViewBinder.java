/*
 * Connects the six views of one homework row to the fields of EmpHomeworkAdapter.ViewHolder and
 * releases them. bind finds each id in source, casts the view to the field's declared type and
 * assigns it. The quoted field name labels the error for a missing view. unbind nulls those same
 * six fields.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class EmpHomeworkAdapter$ViewHolder$$ViewBinder<T extends EmpHomeworkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; only the cast result is kept on target.
    View view;
    view = finder.findRequiredView(source, R.id.hwSubject, "field 'hwSubject'");
    target.hwSubject = finder.castView(view, R.id.hwSubject, "field 'hwSubject'");
    view = finder.findRequiredView(source, R.id.tvDivName, "field 'tvDivName'");
    target.tvDivName = finder.castView(view, R.id.tvDivName, "field 'tvDivName'");
    view = finder.findRequiredView(source, R.id.tvOrgName, "field 'tvOrgName'");
    target.tvOrgName = finder.castView(view, R.id.tvOrgName, "field 'tvOrgName'");
    view = finder.findRequiredView(source, R.id.tvCreate, "field 'tvCreate'");
    target.tvCreate = finder.castView(view, R.id.tvCreate, "field 'tvCreate'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.iv_pin, "field 'iv_pin'");
    target.iv_pin = finder.castView(view, R.id.iv_pin, "field 'iv_pin'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field.
    target.hwSubject = null;
    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.cardView = null;
    target.iv_pin = null;
  }
}
