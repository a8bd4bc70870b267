/*
 * Connects the fragment's list and no-data panel fields to views found in its inflated layout;
 * bind must run before either field is used, and unbind clears both again.
 */
package com.bravonia.Fragments.myeTest;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class TestResultFragment$$ViewBinder<T extends TestResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvResult, "field 'rvResult'");
    target.rvResult = finder.castView(view, R.id.rvResult, "field 'rvResult'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  /**
   * After this both fields are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.rvResult = null;
    target.llNoDataFound = null;
  }
}
