/*
 * Fills the four view fields of a MyClassAdapter.ViewHolder from a class-member row and nulls them
 * on unbind. Each id is required and cast to its field's type, so a missing id or a different
 * widget class fails when the holder is created.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.R;

public class MyClassAdapter$ViewHolder$$ViewBinder<T extends MyClassAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvRollNo, "field 'tvRollNo'");
    target.tvRollNo = finder.castView(view, R.id.tvRollNo, "field 'tvRollNo'");
    view = finder.findRequiredView(source, R.id.ivUser, "field 'ivUser'");
    target.ivUser = finder.castView(view, R.id.ivUser, "field 'ivUser'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  /**
   * After this the holder's view fields are null until bind runs again, so the holder must not be
   * drawn in between.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvRollNo = null;
    target.ivUser = null;
    target.cardView = null;
  }
}
