/*
 * ButterKnife view binder for SecondaryRegisterFragment. bind looks up each required view in the
 * source by its id and casts it into the matching fragment field. unbind nulls the same seven
 * fields. bind has to run before the fragment reads any of those fields, and the fragment does
 * this through ButterKnife.bind at the start of onViewCreated.
 */
package com.bravonia.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;
import com.bravonia.Utils.SpinnerCustomized;

public class SecondaryRegisterFragment$$ViewBinder<T extends SecondaryRegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is missing from the inflated
    // layout, so each field is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
    target.btn_login = finder.castView(view, R.id.btn_login, "field 'btn_login'");
    view = finder.findRequiredView(source, R.id.sp_org, "field 'sp_org'");
    target.sp_org = finder.castView(view, R.id.sp_org, "field 'sp_org'");
    view = finder.findRequiredView(source, R.id.sp_batch, "field 'sp_batch'");
    target.sp_batch = finder.castView(view, R.id.sp_batch, "field 'sp_batch'");
    view = finder.findRequiredView(source, R.id.edt_login, "field 'edt_login'");
    target.edt_login = finder.castView(view, R.id.edt_login, "field 'edt_login'");
    // The edt_password field is bound to the view whose id is edt_old_password. The description
    // string names the field, so a missing view is reported as edt_password.
    view = finder.findRequiredView(source, R.id.edt_old_password, "field 'edt_password'");
    target.edt_password = finder.castView(view, R.id.edt_old_password, "field 'edt_password'");
    view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tvBack, "field 'tvBack'");
    target.tvBack = finder.castView(view, R.id.tvBack, "field 'tvBack'");
  }

  /**
   * Clears the view references so the fragment keeps no views after its hierarchy is gone. The
   * fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.btn_login = null;
    target.sp_org = null;
    target.sp_batch = null;
    target.edt_login = null;
    target.edt_password = null;
    target.rlTop = null;
    target.tvBack = null;
  }
}
