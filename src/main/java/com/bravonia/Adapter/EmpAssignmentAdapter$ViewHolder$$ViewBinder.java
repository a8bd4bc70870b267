/*
 * Connects the seven views of one assignment row to the fields of EmpAssignmentAdapter.ViewHolder
 * and releases them again. bind looks up each id inside source, casts the view to the field's
 * declared type and stores it. The quoted field name labels the error for a missing view. Each
 * lookup is independent of the others, so their order does not matter.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class EmpAssignmentAdapter$ViewHolder$$ViewBinder<T extends EmpAssignmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Holds each found view only until it is cast and assigned to its field.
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
    view = finder.findRequiredView(source, R.id.rlPin, "field 'rlPin'");
    target.rlPin = finder.castView(view, R.id.rlPin, "field 'rlPin'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind, dropping the holder's references to the row's views.
    target.hwSubject = null;
    target.tvDivName = null;
    target.tvOrgName = null;
    target.tvCreate = null;
    target.cardView = null;
    target.iv_pin = null;
    target.rlPin = null;
  }
}
