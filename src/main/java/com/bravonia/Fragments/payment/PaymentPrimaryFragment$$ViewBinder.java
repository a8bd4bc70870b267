/*
 * Connects the payment fragment's views to its fields. bind looks up each required view by id in
 * the source, casts it to the field's type and stores it on the target. It also gives the details
 * button a debounced click listener that forwards to onViewDetailClicked. unbind clears the same
 * five fields, so the fragment holds no view references after it is released.
 */
package com.bravonia.Fragments.payment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class PaymentPrimaryFragment$$ViewBinder<T extends PaymentPrimaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spBatch, "field 'spBatch'");
    target.spBatch = finder.castView(view, R.id.spBatch, "field 'spBatch'");
    view = finder.findRequiredView(source, R.id.spReceiptBook, "field 'spReceiptBook'");
    target.spReceiptBook = finder.castView(view, R.id.spReceiptBook, "field 'spReceiptBook'");
    view = finder.findRequiredView(source, R.id.rvFeeDetails, "field 'rvFeeDetails'");
    target.rvFeeDetails = finder.castView(view, R.id.rvFeeDetails, "field 'rvFeeDetails'");
    view = finder.findRequiredView(source, R.id.actvNoPendingFees, "field 'actvNoPendingFees'");
    target.actvNoPendingFees = finder.castView(view, R.id.actvNoPendingFees, "field 'actvNoPendingFees'");
    // The description names both the field and the click method, so an error for a missing view
    // mentions both uses.
    view = finder.findRequiredView(source, R.id.acbViewDetails, "field 'acbViewDetails' and method 'onViewDetailClicked'");
    target.acbViewDetails = finder.castView(view, R.id.acbViewDetails, "field 'acbViewDetails'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap opens the details screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewDetailClicked(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.spBatch = null;
    target.spReceiptBook = null;
    target.rvFeeDetails = null;
    target.actvNoPendingFees = null;
    target.acbViewDetails = null;
  }
}
