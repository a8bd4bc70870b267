/*
 * Fills a fee row holder's eight text views from the row layout. bind resolves each id against the
 * row's item view and casts it into the holder's field; unbind sets the same eight fields back to
 * null. A row layout lacking any of these ids fails here, when the holder is built, rather than
 * later when the adapter writes text.
 */
package com.bravonia.Fragments.payment;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class PaymentSecondaryFragment$FeeDetailAdapter$ViewHolder$$ViewBinder<T extends PaymentSecondaryFragment.FeeDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Called from the holder's constructor, so each row keeps the views found here for as long as it
   * is recycled; onBindViewHolder only rewrites their text.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.actvLastDate, "field 'actvLastDate'");
    target.actvLastDate = finder.castView(view, R.id.actvLastDate, "field 'actvLastDate'");
    view = finder.findRequiredView(source, R.id.actvPendingAmount, "field 'actvPendingAmount'");
    target.actvPendingAmount = finder.castView(view, R.id.actvPendingAmount, "field 'actvPendingAmount'");
    view = finder.findRequiredView(source, R.id.actvLateFee, "field 'actvLateFee'");
    target.actvLateFee = finder.castView(view, R.id.actvLateFee, "field 'actvLateFee'");
    view = finder.findRequiredView(source, R.id.actvSubTotalAmount, "field 'actvSubTotalAmount'");
    target.actvSubTotalAmount = finder.castView(view, R.id.actvSubTotalAmount, "field 'actvSubTotalAmount'");
    view = finder.findRequiredView(source, R.id.actvPendingAmountCurrencyCode, "field 'actvPendingAmountCurrencyCode'");
    target.actvPendingAmountCurrencyCode = finder.castView(view, R.id.actvPendingAmountCurrencyCode, "field 'actvPendingAmountCurrencyCode'");
    view = finder.findRequiredView(source, R.id.actvLateFeeCurrencyCode, "field 'actvLateFeeCurrencyCode'");
    target.actvLateFeeCurrencyCode = finder.castView(view, R.id.actvLateFeeCurrencyCode, "field 'actvLateFeeCurrencyCode'");
    view = finder.findRequiredView(source, R.id.actvTotalAmountCurrencyCode, "field 'actvTotalAmountCurrencyCode'");
    target.actvTotalAmountCurrencyCode = finder.castView(view, R.id.actvTotalAmountCurrencyCode, "field 'actvTotalAmountCurrencyCode'");
  }

  /**
   * Drops the holder's references only; the row views are left as they are.
   */
  @Override public void unbind(T target) {
    target.actvName = null;
    target.actvLastDate = null;
    target.actvPendingAmount = null;
    target.actvLateFee = null;
    target.actvSubTotalAmount = null;
    target.actvPendingAmountCurrencyCode = null;
    target.actvLateFeeCurrencyCode = null;
    target.actvTotalAmountCurrencyCode = null;
  }
}
