/*
 * Copies the fragment's list view and empty-state layout out of the inflated view into the
 * fragment's fields, and clears both fields on unbind.
 */
package com.bravonia.Fragments.Login;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MoreStudentInfoListFragment$$ViewBinder<T extends com.bravonia.Fragments.Login.MoreStudentInfoListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description if the id is absent from source, and
   * castView converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_stumorelist, "field 'rv_stumorelist'");
    target.rv_stumorelist = finder.castView(view, R.id.rv_stumorelist, "field 'rv_stumorelist'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  /**
   * Nulls both fields so the fragment no longer holds the views after unbind.
   */
  @Override public void unbind(T target) {
    target.rv_stumorelist = null;
    target.llNoDataFound = null;
  }
}
