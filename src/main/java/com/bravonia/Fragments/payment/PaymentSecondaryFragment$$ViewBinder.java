/*
 * Wires the fee summary screen's nine views into PaymentSecondaryFragment. bind finds each
 * required id in the source view and casts it to the field's type. It also attaches the click
 * handler of the view-details button. unbind sets all nine fields back to null. Each lookup and
 * assignment stands alone, so their order carries no meaning.
 */
package com.bravonia.Fragments.payment;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class PaymentSecondaryFragment$$ViewBinder<T extends PaymentSecondaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvTotalPendingAmount, "field 'actvTotalPendingAmount'");
    target.actvTotalPendingAmount = finder.castView(view, R.id.actvTotalPendingAmount, "field 'actvTotalPendingAmount'");
    view = finder.findRequiredView(source, R.id.actvTotalPendingAmountCurrencyCode, "field 'actvTotalPendingAmountCurrencyCode'");
    target.actvTotalPendingAmountCurrencyCode = finder.castView(view, R.id.actvTotalPendingAmountCurrencyCode, "field 'actvTotalPendingAmountCurrencyCode'");
    view = finder.findRequiredView(source, R.id.cvFees, "field 'cvFees'");
    target.cvFees = finder.castView(view, R.id.cvFees, "field 'cvFees'");
    view = finder.findRequiredView(source, R.id.rvFeeDetails, "field 'rvFeeDetails'");
    target.rvFeeDetails = finder.castView(view, R.id.rvFeeDetails, "field 'rvFeeDetails'");
    // The description names both the field and the method, so a missing button is reported against
    // both uses of the id.
    view = finder.findRequiredView(source, R.id.acbViewDetails, "field 'acbViewDetails' and method 'onNextClicked'");
    target.acbViewDetails = finder.castView(view, R.id.acbViewDetails, "field 'acbViewDetails'");
    // ButterKnife's debouncing listener ignores clicks that arrive right after one it has just
    // passed on, which keeps a quick double tap from pushing the final payment screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onNextClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.actvTotalLateFeeAmountCurrencyCode, "field 'actvTotalLateFeeAmountCurrencyCode'");
    target.actvTotalLateFeeAmountCurrencyCode = finder.castView(view, R.id.actvTotalLateFeeAmountCurrencyCode, "field 'actvTotalLateFeeAmountCurrencyCode'");
    view = finder.findRequiredView(source, R.id.actvLateFeeAmount, "field 'actvLateFeeAmount'");
    target.actvLateFeeAmount = finder.castView(view, R.id.actvLateFeeAmount, "field 'actvLateFeeAmount'");
    view = finder.findRequiredView(source, R.id.actvTotalAmountCurrencyCode, "field 'actvTotalAmountCurrencyCode'");
    target.actvTotalAmountCurrencyCode = finder.castView(view, R.id.actvTotalAmountCurrencyCode, "field 'actvTotalAmountCurrencyCode'");
    view = finder.findRequiredView(source, R.id.actvTotalAmount, "field 'actvTotalAmount'");
    target.actvTotalAmount = finder.castView(view, R.id.actvTotalAmount, "field 'actvTotalAmount'");
  }

  /**
   * The button keeps its click listener; only the fragment's references are cleared, and each
   * lookup in bind must have a matching line here.
   */
  @Override public void unbind(T target) {
    target.actvTotalPendingAmount = null;
    target.actvTotalPendingAmountCurrencyCode = null;
    target.cvFees = null;
    target.rvFeeDetails = null;
    target.acbViewDetails = null;
    target.actvTotalLateFeeAmountCurrencyCode = null;
    target.actvLateFeeAmount = null;
    target.actvTotalAmountCurrencyCode = null;
    target.actvTotalAmount = null;
  }
}
