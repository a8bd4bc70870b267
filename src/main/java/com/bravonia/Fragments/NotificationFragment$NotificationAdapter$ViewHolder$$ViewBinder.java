/*
 * Finds the five views of one notification row and stores them in the row holder's fields. The
 * ViewHolder constructor's ButterKnife.bind call leads here, once per inflated row, and unbind
 * sets each field back to null.
 */
package com.bravonia.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class NotificationFragment$NotificationAdapter$ViewHolder$$ViewBinder<T extends NotificationFragment.NotificationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in order, and each must succeed. A missing id or wrong view type stops the bind,
    // the error names the field in quotes, and the fields after it stay null.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = (TextView) finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = (Button) finder.castView(view, R.id.delete, "field 'delete'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.llMain = null;
    target.delete = null;
  }
}
