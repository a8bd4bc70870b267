/*
 * Assigns the name, roll number, user image and card views of BirthdayListAdapter.ViewHolder by
 * resource id, and nulls them again in unbind.
 */
package com.bravonia.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class BirthdayListAdapter$ViewHolder$$ViewBinder<T extends BirthdayListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws if the view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
   * Releases the four views, matching the fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvRollNo = null;
    target.ivUser = null;
    target.cardView = null;
  }
}
