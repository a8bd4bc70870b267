/*
 * Binds the account list and the add-account button for ButterKnife, failing if either id is
 * missing. unbind clears both references.
 */
package com.bravonia.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ManageAccountFragment$$ViewBinder<T extends ManageAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_accounts, "field 'rv_accounts'");
    target.rv_accounts = finder.castView(view, R.id.rv_accounts, "field 'rv_accounts'");
    view = finder.findRequiredView(source, R.id.btnAddAcc, "field 'btnAddAcc'");
    target.btnAddAcc = finder.castView(view, R.id.btnAddAcc, "field 'btnAddAcc'");
  }

  /**
   * Cleared so the fragment no longer holds views after its layout is released.
   */
  @Override public void unbind(T target) {
    target.rv_accounts = null;
    target.btnAddAcc = null;
  }
}
