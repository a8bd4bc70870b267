/*
 * Connects a CreateBehaviorListFragment to its inflated layout. bind looks up seven views in
 * source by id, casts each one into the matching field on the target, and gives four of them
 * debounced click listeners that call the fragment's handlers. unbind sets the same seven fields
 * back to null. bind has to run before the fragment reads any of these fields.
 */
package com.bravonia.Fragments.createBehavior;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class CreateBehaviorListFragment$$ViewBinder<T extends CreateBehaviorListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, using the description text, when source has no view with this id,
    // so each of these ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.rvBehaviourList, "field 'rvBehaviourList'");
    target.rvBehaviourList = finder.castView(view, R.id.rvBehaviourList, "field 'rvBehaviourList'");
    view = finder.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = finder.castView(view, R.id.llBlure, "field 'llBlure'");
    // The listener is attached to the view that was just cast. DebouncingOnClickListener ignores a
    // second click that arrives in quick succession, so a double tap reaches onBlureClicked only
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onBlureClicked(p0);
        }
      });
    // llMenuMain only gets its field set here. Its visibility is switched by the fragment's
    // animateFAB.
    view = finder.findRequiredView(source, R.id.llMenuMain, "field 'llMenuMain'");
    target.llMenuMain = finder.castView(view, R.id.llMenuMain, "field 'llMenuMain'");
    view = finder.findRequiredView(source, R.id.llAddBehaviour, "field 'llAddBehaviour' and method 'onCreateBehaviourClicked'");
    target.llAddBehaviour = finder.castView(view, R.id.llAddBehaviour, "field 'llAddBehaviour'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCreateBehaviourClicked(p0);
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
   * Only the fields are cleared. The listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.llNoDataFound = null;
    target.rvBehaviourList = null;
    target.llBlure = null;
    target.llMenuMain = null;
    target.llAddBehaviour = null;
    target.llSearch = null;
    target.fabMenu = null;
  }
}
