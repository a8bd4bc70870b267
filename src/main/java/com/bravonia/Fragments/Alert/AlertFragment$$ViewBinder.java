/*
 * Binds AlertFragment's ten view fields from the inflated layout through ButterKnife and clears
 * them again on unbind. Each field is looked up by its resource id and cast to the field's
 * declared type. The quoted description names the field in the error ButterKnife reports when the
 * view is missing or has the wrong type.
 */
package com.bravonia.Fragments.Alert;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AlertFragment$$ViewBinder<T extends AlertFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required, so binding fails as soon as any id is absent from the source
   * layout rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.accbSms, "field 'accbSms'");
    target.accbSms = finder.castView(view, R.id.accbSms, "field 'accbSms'");
    view = finder.findRequiredView(source, R.id.accbEmail, "field 'accbEmail'");
    target.accbEmail = finder.castView(view, R.id.accbEmail, "field 'accbEmail'");
    view = finder.findRequiredView(source, R.id.accbNoti, "field 'accbNoti'");
    target.accbNoti = finder.castView(view, R.id.accbNoti, "field 'accbNoti'");
    view = finder.findRequiredView(source, R.id.rv_div, "field 'rv_div'");
    target.rv_div = finder.castView(view, R.id.rv_div, "field 'rv_div'");
    view = finder.findRequiredView(source, R.id.etMsg, "field 'etMsg'");
    target.etMsg = finder.castView(view, R.id.etMsg, "field 'etMsg'");
    view = finder.findRequiredView(source, R.id.btn_msg_submit, "field 'btn_msg_submit'");
    target.btn_msg_submit = finder.castView(view, R.id.btn_msg_submit, "field 'btn_msg_submit'");
    view = finder.findRequiredView(source, R.id.alert_rel, "field 'alert_rel'");
    target.alert_rel = finder.castView(view, R.id.alert_rel, "field 'alert_rel'");
    view = finder.findRequiredView(source, R.id.etSubject, "field 'etSubject'");
    target.etSubject = finder.castView(view, R.id.etSubject, "field 'etSubject'");
    view = finder.findRequiredView(source, R.id.cvSubject, "field 'cvSubject'");
    target.cvSubject = finder.castView(view, R.id.cvSubject, "field 'cvSubject'");
    view = finder.findRequiredView(source, R.id.accbAll, "field 'accbAll'");
    target.accbAll = finder.castView(view, R.id.accbAll, "field 'accbAll'");
  }

  /**
   * Nulling the fields lets the fragment drop its references to the view tree. After this, any
   * code that touches these fields before the next bind would hit null.
   */
  @Override public void unbind(T target) {
    target.accbSms = null;
    target.accbEmail = null;
    target.accbNoti = null;
    target.rv_div = null;
    target.etMsg = null;
    target.btn_msg_submit = null;
    target.alert_rel = null;
    target.etSubject = null;
    target.cvSubject = null;
    target.accbAll = null;
  }
}
