/*
 * bind looks up the required ivSchoolLogo view in source and casts it onto the SchoolLogoFragment
 * field, and unbind sets that field back to null.
 */
package com.bravonia.Fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bravonia.R;

public class SchoolLogoFragment$$ViewBinder<T extends SchoolLogoFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivSchoolLogo, "field 'ivSchoolLogo'");
    target.ivSchoolLogo = finder.castView(view, R.id.ivSchoolLogo, "field 'ivSchoolLogo'");
  }

  @Override public void unbind(T target) {
    target.ivSchoolLogo = null;
  }
}
