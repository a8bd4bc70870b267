/*
 * Connects one pay-slip card row to its views. bind finds each required view by id in the row's
 * source view, casts it and stores it on the holder. unbind nulls those three fields again. No
 * click handling is bound here, because the adapter attaches its own listener.
 */
package com.bravonia.Fragments.myPaySlip;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MyPaySlipFragment$SlipAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.myPaySlip.MyPaySlipFragment.SlipAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvMonthAlias, "field 'actvMonthAlias'");
    target.actvMonthAlias = finder.castView(view, R.id.actvMonthAlias, "field 'actvMonthAlias'");
    view = finder.findRequiredView(source, R.id.actvMonth, "field 'actvMonth'");
    target.actvMonth = finder.castView(view, R.id.actvMonth, "field 'actvMonth'");
    view = finder.findRequiredView(source, R.id.cvMain, "field 'cvMain'");
    target.cvMain = finder.castView(view, R.id.cvMain, "field 'cvMain'");
  }

  @Override
  public void unbind(T target) {
    target.actvMonthAlias = null;
    target.actvMonth = null;
    target.cvMain = null;
  }
}
