/*
 * Fills the five view fields of a ManageAccountsAdapter.ViewHolder from an account row, including
 * the swipe layout and its delete button, and clears them on unbind. Each id is required and cast
 * to the field's declared type, so a layout lacking one of them, or using another widget class,
 * fails as soon as the holder is built.
 */
package com.bravonia.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.R;

public class ManageAccountsAdapter$ViewHolder$$ViewBinder<T extends ManageAccountsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvUserName, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tvUserName, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = finder.castView(view, R.id.delete, "field 'delete'");
    view = finder.findRequiredView(source, R.id.ivUser, "field 'ivUser'");
    target.ivUser = finder.castView(view, R.id.ivUser, "field 'ivUser'");
    view = finder.findRequiredView(source, R.id.llUser, "field 'llUser'");
    target.llUser = finder.castView(view, R.id.llUser, "field 'llUser'");
  }

  /**
   * Nulls every reference that bind set, so the holder holds no views until it is bound again.
   */
  @Override public void unbind(T target) {
    target.tvUserName = null;
    target.swipe = null;
    target.delete = null;
    target.ivUser = null;
    target.llUser = null;
  }
}
