/*
 * Connects the fragment's views and click handlers to its fields. bind looks up each of eight
 * required views by resource id in source and casts it into the field of the same name on target.
 * For the five menu controls it also attaches a DebouncingOnClickListener that forwards the click
 * to the matching fragment handler. unbind sets the same eight fields back to null so the fragment
 * no longer holds the views.
 */
package com.bravonia.Fragments.assignTask;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class AssignedTaskListStudentFragment$$ViewBinder<T extends AssignedTaskListStudentFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from source, so the layout must contain all eight
   * ids; the description string is the text used in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvToMe, "field 'rvToMe'");
    target.rvToMe = finder.castView(view, R.id.rvToMe, "field 'rvToMe'");
    view = finder.findRequiredView(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'");
    target.actvNoRecordForToMe = finder.castView(view, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'");
    view = finder.findRequiredView(source, R.id.llMenuMain, "field 'llMenuMain'");
    target.llMenuMain = finder.castView(view, R.id.llMenuMain, "field 'llMenuMain'");
    view = finder.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = finder.castView(view, R.id.llPending, "field 'llPending'");
    // DebouncingOnClickListener ignores a click that follows too quickly after one it already
    // handled, so a fast double tap on a menu row calls onPendingClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPendingClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = finder.castView(view, R.id.llCompleted, "field 'llCompleted'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCompletedClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = finder.castView(view, R.id.llClosed, "field 'llClosed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClosedClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fabMenu, "field 'fabMenu' and method 'onFabMenuClicked'");
    target.fabMenu = finder.castView(view, R.id.fabMenu, "field 'fabMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFabMenuClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = finder.castView(view, R.id.llBlure, "field 'llBlure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.fabMenu = null;
    target.llBlure = null;
  }
}
