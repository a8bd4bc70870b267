/*
 * Wires the fragment's view fields and its two click handlers to an inflated layout, and clears
 * them again. bind looks each id up through the Finder, casts the view to the field's declared
 * type and stores it on the target. unbind nulls the same nine fields so the fragment keeps no
 * references to a discarded view tree.
 */
package com.bravonia.Fragments.payment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class PaymentFinalFragment$$ViewBinder<T extends PaymentFinalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so every id here
    // must exist in the layout. The field actvTotalAmount is fed from the view whose id is
    // actvTotalPendingAmount.
    view = finder.findRequiredView(source, R.id.actvTotalPendingAmount, "field 'actvTotalAmount'");
    target.actvTotalAmount = finder.castView(view, R.id.actvTotalPendingAmount, "field 'actvTotalAmount'");
    view = finder.findRequiredView(source, R.id.spPaytype, "field 'spPaytype'");
    target.spPaytype = finder.castView(view, R.id.spPaytype, "field 'spPaytype'");
    view = finder.findRequiredView(source, R.id.etPersonName, "field 'etPersonName'");
    target.etPersonName = finder.castView(view, R.id.etPersonName, "field 'etPersonName'");
    view = finder.findRequiredView(source, R.id.etEmail, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.etEmail, "field 'etEmail'");
    view = finder.findRequiredView(source, R.id.etMobile, "field 'etMobile'");
    target.etMobile = finder.castView(view, R.id.etMobile, "field 'etMobile'");
    view = finder.findRequiredView(source, R.id.accTermsAndCondition, "field 'accTermsAndCondition'");
    target.accTermsAndCondition = finder.castView(view, R.id.accTermsAndCondition, "field 'accTermsAndCondition'");
    view = finder.findRequiredView(source, R.id.actvStaticTerms, "field 'actvStaticTerms'");
    target.actvStaticTerms = finder.castView(view, R.id.actvStaticTerms, "field 'actvStaticTerms'");
    view = finder.findRequiredView(source, R.id.spPaymode, "field 'spPaymode'");
    target.spPaymode = finder.castView(view, R.id.spPaymode, "field 'spPaymode'");
    view = finder.findRequiredView(source, R.id.rl_sp_query_cat, "field 'rl_sp_query_cat'");
    target.rl_sp_query_cat = finder.castView(view, R.id.rl_sp_query_cat, "field 'rl_sp_query_cat'");
    view = finder.findRequiredView(source, R.id.actvTermsAndCondition, "method 'onTermsAndConditionClicked'");
    // The debouncing listener passes a click straight to the fragment's handler. These click-only
    // views get no field, so unbind has nothing to clear for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsAndConditionClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.acbPay, "method 'onPayClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Listeners set in bind are not removed here; only the fragment's references are cleared.
    target.actvTotalAmount = null;
    target.spPaytype = null;
    target.etPersonName = null;
    target.etEmail = null;
    target.etMobile = null;
    target.accTermsAndCondition = null;
    target.actvStaticTerms = null;
    target.spPaymode = null;
    target.rl_sp_query_cat = null;
  }
}
