/*
 * Looks up the four views that MainRegisterFragment needs by id in the inflated layout and stores
 * each, cast to its field's type, into the fragment. ButterKnife's findRequiredView fails with the
 * quoted field description when an id is missing, so a layout without one of these ids fails in
 * bind.
 */
package com.bravonia.Fragments.Login;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MainRegisterFragment$$ViewBinder<T extends MainRegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view = finder.findRequiredView(source, R.id.edt_reg_no, "field 'edt_reg_no'");
    target.edt_reg_no = finder.castView(view, R.id.edt_reg_no, "field 'edt_reg_no'");
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
  }

  /**
   * Clears every bound field so the fragment keeps no references to the old view hierarchy after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.btn_submit = null;
    target.edt_reg_no = null;
    target.rlTop = null;
    target.tvBack = null;
  }
}
