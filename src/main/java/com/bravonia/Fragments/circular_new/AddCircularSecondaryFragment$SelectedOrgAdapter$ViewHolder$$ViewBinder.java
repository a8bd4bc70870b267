/*
 * Binds one checklist row's checkbox and separator to the ViewHolder fields and clears both on
 * unbind. The separator is stored as a plain View, so it needs no cast.
 */
package com.bravonia.Fragments.circular_new;

import android.view.View;

import com.bravonia.R;

public class AddCircularSecondaryFragment$SelectedOrgAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.circular_new.AddCircularSecondaryFragment.SelectedOrgAdapter.ViewHolder>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.accbOrg, "field 'accbOrg'");
    target.accbOrg = finder.castView(view, R.id.accbOrg, "field 'accbOrg'");
    view = finder.findRequiredView(source, R.id.viewSeprator, "field 'viewSeprator'");
    target.viewSeprator = view;
  }

  @Override public void unbind(T target) {
    target.accbOrg = null;
    target.viewSeprator = null;
  }
}
