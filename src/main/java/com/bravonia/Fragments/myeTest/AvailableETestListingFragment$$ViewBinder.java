/*
 * Connects the list fragment's views and click handlers once its layout exists. bind looks up each
 * required view by id in source and casts it into the matching fragment field. Four of those views
 * also get a debouncing listener that forwards the click to a fragment method. unbind clears all
 * nine fields again.
 */
package com.bravonia.Fragments.myeTest;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class AvailableETestListingFragment$$ViewBinder<T extends com.bravonia.Fragments.myeTest.AvailableETestListingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each setOnClickListener call must come
    // right after the lookup of its own view, or the handler lands on the wrong widget.
    View view;
    view = finder.findRequiredView(source, R.id.rveTestList, "field 'rveTestList'");
    target.rveTestList = finder.castView(view, R.id.rveTestList, "field 'rveTestList'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    // The description names both the field and the handler, so a layout without this id fails
    // binding with a message that points at both.
    view = finder.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = finder.castView(view, R.id.llBlure, "field 'llBlure'");
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // quick double tap does not toggle the menu twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onBlureClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.llMenuMain, "field 'llMenuMain'");
    target.llMenuMain = finder.castView(view, R.id.llMenuMain, "field 'llMenuMain'");
    view = finder.findRequiredView(source, R.id.llAssign, "field 'llAssign' and method 'onFilterClicked'");
    target.llAssign = finder.castView(view, R.id.llAssign, "field 'llAssign'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onFilterClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.actvAssign, "field 'actvAssign'");
    target.actvAssign = finder.castView(view, R.id.actvAssign, "field 'actvAssign'");
    view = finder.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = finder.castView(view, R.id.llCompleted, "field 'llCompleted'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onCompletedClicked(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.actvCompleted, "field 'actvCompleted'");
    target.actvCompleted = finder.castView(view, R.id.actvCompleted, "field 'actvCompleted'");
    view = finder.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = finder.castView(view, R.id.fabMenu, "field 'fabMenu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onFabMenuClicked(clickedView);
        }
      });
  }

  /**
   * Only the fields are cleared here; the listeners stay attached to the views, which still hold a
   * reference to target through the anonymous classes.
   */
  @Override
  public void unbind(T target) {
    target.rveTestList = null;
    target.llNoDataFound = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAssign = null;
    target.actvAssign = null;
    target.llCompleted = null;
    target.actvCompleted = null;
    target.fabMenu = null;
  }
}
