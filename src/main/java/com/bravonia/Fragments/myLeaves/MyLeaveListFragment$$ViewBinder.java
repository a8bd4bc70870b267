/*
 * Connects MyLeaveListFragment's view fields and menu click handlers to its inflated layout. The
 * fragment's ButterKnife.bind call in onCreateView runs bind, and unbind clears the same seven
 * fields. Each view is looked up by id with findRequiredView and cast to the field's type. The
 * four clickable views also get a listener that passes the tapped view on to the fragment's
 * handler.
 */
package com.bravonia.Fragments.myLeaves;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class MyLeaveListFragment$$ViewBinder<T extends MyLeaveListFragment> implements ViewBinder<T> {
  /**
   * If any id below is missing from the layout, findRequiredView throws with the quoted field name
   * in its message, so every one of these ids must exist in the layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.rvLeaveList, "field 'rvLeaveList'");
    target.rvLeaveList = finder.castView(view, R.id.rvLeaveList, "field 'rvLeaveList'");
    // llBlure and fabMenu both go to onMenuClicked, so a tap on the overlay closes an open menu
    // through the same toggle that the button uses.
    view = finder.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onMenuClicked'");
    target.llBlure = finder.castView(view, R.id.llBlure, "field 'llBlure'");
    // DebouncingOnClickListener ignores a tap that closely follows an earlier one, so a quick
    // double tap does not toggle the menu twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onMenuClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llMenuMain, "field 'llMenuMain'");
    target.llMenuMain = finder.castView(view, R.id.llMenuMain, "field 'llMenuMain'");
    view = finder.findRequiredView(source, R.id.llAddLeave, "field 'llAddLeave' and method 'onAddLeaveClicked'");
    target.llAddLeave = finder.castView(view, R.id.llAddLeave, "field 'llAddLeave'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onAddLeaveClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onSearchClicked'");
    target.llSearch = finder.castView(view, R.id.llSearch, "field 'llSearch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onSearchClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onMenuClicked'");
    target.fabMenu = finder.castView(view, R.id.fabMenu, "field 'fabMenu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onMenuClicked(p0);
        }
      });
  }

  /**
   * Nulls every field that bind set, so the fragment keeps no references to the views of a
   * released layout.
   */
  @Override public void unbind(T target) {
    target.llNoDataFound = null;
    target.rvLeaveList = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAddLeave = null;
    target.llSearch = null;
    target.fabMenu = null;
  }
}
