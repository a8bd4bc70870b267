/*
 * Fills one list row's holder: bind finds the card and four text views by id in source and casts
 * each into its field, and unbind sets the same five fields back to null.
 */
package com.bravonia.Fragments.myeTest;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AvailableETestListingFragment$TestAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.myeTest.AvailableETestListingFragment.TestAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This runs from the ViewHolder constructor through ButterKnife.bind, so every inflated
    // row_available_etest layout must contain all five ids or the row fails to bind.
    view = finder.findRequiredView(source, R.id.cvTest, "field 'cvTest'");
    target.cvTest = finder.castView(view, R.id.cvTest, "field 'cvTest'");
    view = finder.findRequiredView(source, R.id.actvSubName, "field 'actvSubName'");
    target.actvSubName = finder.castView(view, R.id.actvSubName, "field 'actvSubName'");
    view = finder.findRequiredView(source, R.id.actvTest, "field 'actvTest'");
    target.actvTest = finder.castView(view, R.id.actvTest, "field 'actvTest'");
    view = finder.findRequiredView(source, R.id.actvTotalMarks, "field 'actvTotalMarks'");
    target.actvTotalMarks = finder.castView(view, R.id.actvTotalMarks, "field 'actvTotalMarks'");
    view = finder.findRequiredView(source, R.id.actvStatus, "field 'actvStatus'");
    target.actvStatus = finder.castView(view, R.id.actvStatus, "field 'actvStatus'");
  }

  @Override
  public void unbind(T target) {
    target.cvTest = null;
    target.actvSubName = null;
    target.actvTest = null;
    target.actvTotalMarks = null;
    target.actvStatus = null;
  }
}
