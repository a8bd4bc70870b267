/*
 * Connects the fragment's fourteen view fields to views in its inflated layout, wires four of
 * those views to the fragment's click methods, and clears the fields again on unbind. bind looks
 * up each id with findRequiredView, casts the view to the field's type with castView and stores it
 * on the target. The description string is used in the error message when a view is absent or has
 * the wrong type. unbind nulls every field set here, so the fragment keeps no view references once
 * the binding is released.
 */
package com.bravonia.Fragments.circular_new;

import android.view.View;

import com.bravonia.R;

public class CircularNewFragment$$ViewBinder<T extends com.bravonia.Fragments.circular_new.CircularNewFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is whatever finder searches for the ids. The single local view is reused for every
   * lookup, so each setOnClickListener call attaches to the view found just before it.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.acsMonth, "field 'acsMonth'");
    target.acsMonth = finder.castView(view, R.id.acsMonth, "field 'acsMonth'");
    view = finder.findRequiredView(source, R.id.actvYear, "field 'actvYear'");
    target.actvYear = finder.castView(view, R.id.actvYear, "field 'actvYear'");
    view = finder.findRequiredView(source, R.id.rvDate, "field 'rvDate'");
    target.rvDate = finder.castView(view, R.id.rvDate, "field 'rvDate'");
    view = finder.findRequiredView(source, R.id.rvCircular, "field 'rvCircular'");
    target.rvCircular = finder.castView(view, R.id.rvCircular, "field 'rvCircular'");
    // The description names both the field and the method because this view is stored and also
    // given the menu-toggle click binding below.
    view = finder.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = finder.castView(view, R.id.fabMenu, "field 'fabMenu'");
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself after a
    // click, then calls doClick, which forwards to the fragment's annotated method.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onFabMenuClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fabCreateCircular, "field 'fabCreateCircular'");
    target.fabCreateCircular = finder.castView(view, R.id.fabCreateCircular, "field 'fabCreateCircular'");
    view = finder.findRequiredView(source, R.id.fabFilterCircular, "field 'fabFilterCircular'");
    target.fabFilterCircular = finder.castView(view, R.id.fabFilterCircular, "field 'fabFilterCircular'");
    // The filter item gets the same pattern: it is stored as a field and its clicks go to
    // onFilterCircularClicked.
    view = finder.findRequiredView(source, R.id.llFilterCircular, "field 'llFilterCircular' and method 'onFilterCircularClicked'");
    target.llFilterCircular = finder.castView(view, R.id.llFilterCircular, "field 'llFilterCircular'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onFilterCircularClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llCreateCircular, "field 'llCreateCircular' and method 'onCreateCircularClicked'");
    target.llCreateCircular = finder.castView(view, R.id.llCreateCircular, "field 'llCreateCircular'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCreateCircularClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llMenuMain, "field 'llMenuMain'");
    target.llMenuMain = finder.castView(view, R.id.llMenuMain, "field 'llMenuMain'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.actvFilterCircular, "field 'actvFilterCircular'");
    target.actvFilterCircular = finder.castView(view, R.id.actvFilterCircular, "field 'actvFilterCircular'");
    view = finder.findRequiredView(source, R.id.actvCreateCircular, "field 'actvCreateCircular'");
    target.actvCreateCircular = finder.castView(view, R.id.actvCreateCircular, "field 'actvCreateCircular'");
    // The overlay also routes clicks back to the fragment, which uses onBlureClicked to close the
    // open menu.
    view = finder.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = finder.castView(view, R.id.llBlure, "field 'llBlure'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBlureClicked(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners remain attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.acsMonth = null;
    target.actvYear = null;
    target.rvDate = null;
    target.rvCircular = null;
    target.fabMenu = null;
    target.fabCreateCircular = null;
    target.fabFilterCircular = null;
    target.llFilterCircular = null;
    target.llCreateCircular = null;
    target.llMenuMain = null;
    target.llNoDataFound = null;
    target.actvFilterCircular = null;
    target.actvCreateCircular = null;
    target.llBlure = null;
  }
}
