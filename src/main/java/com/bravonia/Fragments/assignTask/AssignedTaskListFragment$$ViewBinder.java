/*
 * Connects the task-list fragment's views and menu click handlers. bind looks up each view by id
 * in source, casts it into the matching field of target, and for six of the views attaches a
 * debounced click listener that calls the fragment's handler method. unbind clears the same
 * fields. bind has to run before the fragment reads any of these fields, and after unbind those
 * fields are null again.
 */
package com.bravonia.Fragments.assignTask;

import android.view.View;

import com.bravonia.R;

public class AssignedTaskListFragment$$ViewBinder<T extends com.bravonia.Fragments.assignTask.AssignedTaskListFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a view by id in source and then casts it to the field's declared
   * type. The lookup fails with the given description when the id is absent, so every one of these
   * ids must exist in the layout passed as source.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvToMe, "field 'rvToMe'");
    target.rvToMe = finder.castView(view, R.id.rvToMe, "field 'rvToMe'");
    view = finder.findRequiredView(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'");
    target.actvNoRecordForToMe = finder.castView(view, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'");
    view = finder.findRequiredView(source, R.id.rvByMe, "field 'rvByMe'");
    target.rvByMe = finder.castView(view, R.id.rvByMe, "field 'rvByMe'");
    view = finder.findRequiredView(source, R.id.actvNoRecordIAssigned, "field 'actvNoRecordIAssigned'");
    target.actvNoRecordIAssigned = finder.castView(view, R.id.actvNoRecordIAssigned, "field 'actvNoRecordIAssigned'");
    view = finder.findRequiredView(source, R.id.llMenuMain, "field 'llMenuMain'");
    target.llMenuMain = finder.castView(view, R.id.llMenuMain, "field 'llMenuMain'");
    // The description names both the field and its click method, so a missing view reports both of
    // the bindings it would break.
    view = finder.findRequiredView(source, R.id.llPending, "field 'llPending' and method 'onPendingClicked'");
    target.llPending = finder.castView(view, R.id.llPending, "field 'llPending'");
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled. It then passes the clicked view to the fragment's method. The same pattern repeats
    // for the other five clickable views.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPendingClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llCompleted, "field 'llCompleted' and method 'onCompletedClicked'");
    target.llCompleted = finder.castView(view, R.id.llCompleted, "field 'llCompleted'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCompletedClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llClosed, "field 'llClosed' and method 'onClosedClicked'");
    target.llClosed = finder.castView(view, R.id.llClosed, "field 'llClosed'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClosedClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llAddTask, "field 'llAddTask' and method 'onAddTaskClicked'");
    target.llAddTask = finder.castView(view, R.id.llAddTask, "field 'llAddTask'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAddTaskClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fabCreateTask, "field 'fabCreateTask' and method 'onCreateTaskClicked'");
    target.fabCreateTask = finder.castView(view, R.id.fabCreateTask, "field 'fabCreateTask'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onCreateTaskClicked(p0);
        }
      });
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
   * Only the fields are cleared here. The click listeners set in bind stay on the views and still
   * hold a reference to the target.
   */
  @Override public void unbind(T target) {
    target.rvToMe = null;
    target.actvNoRecordForToMe = null;
    target.rvByMe = null;
    target.actvNoRecordIAssigned = null;
    target.llMenuMain = null;
    target.llPending = null;
    target.llCompleted = null;
    target.llClosed = null;
    target.llAddTask = null;
    target.fabCreateTask = null;
    target.llBlure = null;
  }
}
