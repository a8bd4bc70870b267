/*
 * Looks up the four views the canteen search fragment uses, by their resource ids, in the given
 * source and stores each one in the matching field of the target fragment. findRequiredView fails
 * when an id is absent, so the fragment's layout must contain all four views.
 */
package com.bravonia.Fragments.canteen;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CanteenSearchListFragment$$ViewBinder<T extends com.bravonia.Fragments.canteen.CanteenSearchListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.acsCanteenMenu, "field 'acsCanteenMenu'");
    target.acsCanteenMenu = finder.castView(view, R.id.acsCanteenMenu, "field 'acsCanteenMenu'");
    view = finder.findRequiredView(source, R.id.acsBreak, "field 'acsBreak'");
    target.acsBreak = finder.castView(view, R.id.acsBreak, "field 'acsBreak'");
    view = finder.findRequiredView(source, R.id.rvCanteen, "field 'rvCanteen'");
    target.rvCanteen = finder.castView(view, R.id.rvCanteen, "field 'rvCanteen'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  /**
   * Sets the same four fields back to null so the fragment no longer refers to the views; they
   * stay null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.acsCanteenMenu = null;
    target.acsBreak = null;
    target.rvCanteen = null;
    target.llNoDataFound = null;
  }
}
