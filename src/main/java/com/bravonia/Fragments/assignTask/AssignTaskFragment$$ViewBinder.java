/*
 * Connects an AssignTaskFragment to the views of its inflated layout: bind looks up each view by
 * resource id, stores it in the matching field of the target and, for the six clickable views,
 * attaches a listener that forwards the click to the fragment's handler. unbind later clears those
 * fields, so bind must run before the fragment touches any of them.
 */
package com.bravonia.Fragments.assignTask;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

/**
 * The bound type T lets the same binder serve AssignTaskFragment or a subclass, since it only
 * writes the package-visible fields and calls the public handlers declared there.
 */
public class AssignTaskFragment$$ViewBinder<T extends com.bravonia.Fragments.assignTask.AssignTaskFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found under source, using the description string in
    // its message, so a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.tbAssign, "field 'tbAssign'");
    target.tbAssign = finder.castView(view, R.id.tbAssign, "field 'tbAssign'");
    view = finder.findRequiredView(source, R.id.vpAssign, "field 'vpAssign'");
    target.vpAssign = finder.castView(view, R.id.vpAssign, "field 'vpAssign'");
    view = finder.findRequiredView(source, R.id.llMenuMain, "field 'llMenuMain'");
    target.llMenuMain = finder.castView(view, R.id.llMenuMain, "field 'llMenuMain'");
    view = finder.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = finder.castView(view, R.id.llPending, "field 'llPending'");
    // Each view gets its own DebouncingOnClickListener that forwards to the named handler through
    // doClick; ButterKnife's debouncing drops further clicks that arrive before the main thread
    // has finished the current one, so a quick double tap does not toggle the menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPendingClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = finder.castView(view, R.id.llCompleted, "field 'llCompleted'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompletedClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = finder.castView(view, R.id.llClosed, "field 'llClosed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosedClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
    target.llAddTask = finder.castView(view, R.id.llAddTask, "field 'llAddTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTaskClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
    target.fabCreateTask = finder.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTaskClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llBlure, "field 'llBlure' and method 'onBlureClicked'");
    target.llBlure = finder.castView(view, R.id.llBlure, "field 'llBlure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlureClicked(p0);
      }
    });
  }

  /**
   * Clears the nine fields set in bind, in the same order, so the fragment no longer holds
   * references to the views once they are released.
   */
  @Override
  public void unbind(T target) {
    target.tbAssign = null;
    target.vpAssign = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.llAddTask = null;
    target.fabCreateTask = null;
    target.llBlure = null;
  }
}
