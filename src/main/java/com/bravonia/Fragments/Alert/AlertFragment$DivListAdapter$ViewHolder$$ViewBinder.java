/*
 * Binds the division row's card and checkbox from the row's item view through ButterKnife, and
 * nulls both fields on unbind.
 */
package com.bravonia.Fragments.Alert;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AlertFragment$DivListAdapter$ViewHolder$$ViewBinder<T extends AlertFragment.DivListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required, so inflating a row layout without either id fails at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.carddiv, "field 'carddiv'");
    target.carddiv = finder.castView(view, R.id.carddiv, "field 'carddiv'");
    view = finder.findRequiredView(source, R.id.chkDiv, "field 'chkDiv'");
    target.chkDiv = finder.castView(view, R.id.chkDiv, "field 'chkDiv'");
  }

  @Override public void unbind(T target) {
    target.carddiv = null;
    target.chkDiv = null;
  }
}
