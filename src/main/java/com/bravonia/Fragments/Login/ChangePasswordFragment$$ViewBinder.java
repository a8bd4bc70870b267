/*
 * Assigns the password form's three text fields and its submit button from views found by id in
 * the source, and clears all four on unbind.
 */
package com.bravonia.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ChangePasswordFragment$$ViewBinder<T extends ChangePasswordFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView is used for each field, so a layout missing any of these ids fails at
        // bind time with the field named in the message rather than later at first use.
        target.edt_old_password = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_old_password, "field 'edt_old_password'"), R.id.edt_old_password, "field 'edt_old_password'");
        target.edt_new_pwd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_new_pwd, "field 'edt_new_pwd'"), R.id.edt_new_pwd, "field 'edt_new_pwd'");
        target.edt_confirm_pwd = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_confirm_pwd, "field 'edt_confirm_pwd'"), R.id.edt_confirm_pwd, "field 'edt_confirm_pwd'");
        target.btn_submit = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'"), R.id.btn_submit, "field 'btn_submit'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to the views once its view is gone.
        target.edt_old_password = null;
        target.edt_new_pwd = null;
        target.edt_confirm_pwd = null;
        target.btn_submit = null;
    }
}
