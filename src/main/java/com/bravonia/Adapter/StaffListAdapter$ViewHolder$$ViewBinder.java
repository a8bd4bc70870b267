/*
 * Copies the views of one staff row into a StaffListAdapter.ViewHolder and releases them again.
 * ButterKnife.bind in the holder's constructor leads here. bind looks up each id in the source
 * view and casts it to the field's declared type. unbind sets the same six fields back to null.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.R;

public class StaffListAdapter$ViewHolder$$ViewBinder<T extends StaffListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent, so staff_list_item must contain all six ids.
   * castView converts each found view to its field type, for example ivUser to a SimpleDraweeView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvEmail, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tvEmail, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.tvAssignedSubs, "field 'tvAssignedSubs'");
    target.tvAssignedSubs = finder.castView(view, R.id.tvAssignedSubs, "field 'tvAssignedSubs'");
    view = finder.findRequiredView(source, R.id.tvDOJ, "field 'tvDOJ'");
    target.tvDOJ = finder.castView(view, R.id.tvDOJ, "field 'tvDOJ'");
    view = finder.findRequiredView(source, R.id.ivUser, "field 'ivUser'");
    target.ivUser = finder.castView(view, R.id.ivUser, "field 'ivUser'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  /**
   * After this the holder's view fields are all null and must not be read until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvEmail = null;
    target.tvAssignedSubs = null;
    target.tvDOJ = null;
    target.ivUser = null;
    target.cardView = null;
  }
}
