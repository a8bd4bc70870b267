/*
 * Connects a pay-slip fragment to its inflated layout. bind looks up each view by id in source,
 * casts it to the field's type and assigns it to the fragment. findRequiredView reports a missing
 * view using the quoted description. The close button also gets a click listener that calls the
 * fragment's onClosePdfClicked. unbind clears the same fields so the fragment stops holding views.
 */
package com.bravonia.Fragments.myPaySlip;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class MyPaySlipFragment$$ViewBinder<T extends com.bravonia.Fragments.myPaySlip.MyPaySlipFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spYear, "field 'spYear'");
    target.spYear = finder.castView(view, R.id.spYear, "field 'spYear'");
    view = finder.findRequiredView(source, R.id.rvPaySlip, "field 'rvPaySlip'");
    target.rvPaySlip = finder.castView(view, R.id.rvPaySlip, "field 'rvPaySlip'");
    view = finder.findRequiredView(source, R.id.actvNoDataFound, "field 'actvNoDataFound'");
    target.actvNoDataFound = finder.castView(view, R.id.actvNoDataFound, "field 'actvNoDataFound'");
    view = finder.findRequiredView(source, R.id.llMainData, "field 'llMainData'");
    target.llMainData = finder.castView(view, R.id.llMainData, "field 'llMainData'");
    view = finder.findRequiredView(source, R.id.actvNoYearFound, "field 'actvNoYearFound'");
    target.actvNoYearFound = finder.castView(view, R.id.actvNoYearFound, "field 'actvNoYearFound'");
    view = finder.findRequiredView(source, R.id.wvViewSlip, "field 'wvViewSlip'");
    target.wvViewSlip = finder.castView(view, R.id.wvViewSlip, "field 'wvViewSlip'");
    // This description names both the field and the method, because one lookup serves the field
    // assignment and the click binding below.
    view = finder.findRequiredView(source, R.id.acibClosePdf, "field 'acibClosePdf' and method 'onClosePdfClicked'");
    target.acibClosePdf = finder.castView(view, R.id.acibClosePdf, "field 'acibClosePdf'");
    // DebouncingOnClickListener forwards clicks through doClick, so onClosePdfClicked receives the
    // clicked view.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onClosePdfClicked(clickedView);
        }
      });
  }

  /**
   * Sets every field that bind filled back to null, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.spYear = null;
    target.rvPaySlip = null;
    target.actvNoDataFound = null;
    target.llMainData = null;
    target.actvNoYearFound = null;
    target.wvViewSlip = null;
    target.acibClosePdf = null;
  }
}
