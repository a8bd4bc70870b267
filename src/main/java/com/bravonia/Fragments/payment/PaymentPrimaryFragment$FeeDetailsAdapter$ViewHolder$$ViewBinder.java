/*
 * Binds one fee row holder: bind finds the checkbox, the group-name text and the pending-amount
 * text in the row view, casts them and stores them in the holder's fields, and unbind nulls them
 * again. Every view is required, so a row layout that lacks any of these ids fails when the row is
 * bound.
 */
package com.bravonia.Fragments.payment;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class PaymentPrimaryFragment$FeeDetailsAdapter$ViewHolder$$ViewBinder<T extends PaymentPrimaryFragment.FeeDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.accFeeDetails, "field 'accFeeDetails'");
    target.accFeeDetails = finder.castView(view, R.id.accFeeDetails, "field 'accFeeDetails'");
    view = finder.findRequiredView(source, R.id.actvCollectionGroupName, "field 'actvCollectionGroupName'");
    target.actvCollectionGroupName = finder.castView(view, R.id.actvCollectionGroupName, "field 'actvCollectionGroupName'");
    view = finder.findRequiredView(source, R.id.actvPendingAmount, "field 'actvPendingAmount'");
    target.actvPendingAmount = finder.castView(view, R.id.actvPendingAmount, "field 'actvPendingAmount'");
  }

  @Override public void unbind(T target) {
    target.accFeeDetails = null;
    target.actvCollectionGroupName = null;
    target.actvPendingAmount = null;
  }
}
