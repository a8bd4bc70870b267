/*
 * Connects the receipt screen's three views to PaymentReceiptFragment. bind looks up each required
 * id in the source view, which fails at once if the layout lacks it, and casts the view into the
 * matching field; unbind clears the same three fields.
 */
package com.bravonia.Fragments.payment;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class PaymentReceiptFragment$$ViewBinder<T extends PaymentReceiptFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvMessage, "field 'actvMessage'");
    target.actvMessage = finder.castView(view, R.id.actvMessage, "field 'actvMessage'");
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    target.actvTitle = finder.castView(view, R.id.actvTitle, "field 'actvTitle'");
    view = finder.findRequiredView(source, R.id.cvMessage, "field 'cvMessage'");
    target.cvMessage = finder.castView(view, R.id.cvMessage, "field 'cvMessage'");
  }

  /**
   * Only the fragment's references are dropped here; the views themselves are not changed.
   */
  @Override public void unbind(T target) {
    target.actvMessage = null;
    target.actvTitle = null;
    target.cvMessage = null;
  }
}
