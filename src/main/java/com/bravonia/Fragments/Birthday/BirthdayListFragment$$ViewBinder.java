/*
 * Connects BirthdayListFragment's list and no-data views by id in bind, failing if either view is
 * absent, and clears both fields in unbind.
 */
package com.bravonia.Fragments.Birthday;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class BirthdayListFragment$$ViewBinder<T extends com.bravonia.Fragments.Birthday.BirthdayListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvHomeWork, "field 'rvHomeWork'");
    target.rvHomeWork = finder.castView(view, R.id.rvHomeWork, "field 'rvHomeWork'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override
  public void unbind(T target) {
    target.rvHomeWork = null;
    target.tvNoData = null;
  }
}
