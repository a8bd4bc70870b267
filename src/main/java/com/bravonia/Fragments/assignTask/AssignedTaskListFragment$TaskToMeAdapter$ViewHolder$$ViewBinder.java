/*
 * Fills the seven view fields of one assigned-to-me task row holder by looking up each id in
 * source and casting the result, and clears them again in unbind. Compared with the assigned-by-me
 * row binder, it has a completion checkbox where that one has delete and edit buttons. The adapter
 * sets the checkbox listener itself.
 */
package com.bravonia.Fragments.assignTask;

import android.view.View;

import com.bravonia.R;

public class AssignedTaskListFragment$TaskToMeAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.assignTask.AssignedTaskListFragment.TaskToMeAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the row layout the holder was created from; otherwise the required-view
   * lookup fails and names the field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.actvRemarks, "field 'actvRemarks'");
    target.actvRemarks = finder.castView(view, R.id.actvRemarks, "field 'actvRemarks'");
    view = finder.findRequiredView(source, R.id.actvStartDate, "field 'actvStartDate'");
    target.actvStartDate = finder.castView(view, R.id.actvStartDate, "field 'actvStartDate'");
    view = finder.findRequiredView(source, R.id.actvDueDate, "field 'actvDueDate'");
    target.actvDueDate = finder.castView(view, R.id.actvDueDate, "field 'actvDueDate'");
    view = finder.findRequiredView(source, R.id.actvAssigneTo, "field 'actvAssigneTo'");
    target.actvAssigneTo = finder.castView(view, R.id.actvAssigneTo, "field 'actvAssigneTo'");
    view = finder.findRequiredView(source, R.id.accbIsCompleted, "field 'accbIsCompleted'");
    target.accbIsCompleted = finder.castView(view, R.id.accbIsCompleted, "field 'accbIsCompleted'");
    view = finder.findRequiredView(source, R.id.actvStatus, "field 'actvStatus'");
    target.actvStatus = finder.castView(view, R.id.actvStatus, "field 'actvStatus'");
  }

  /**
   * Nulling the checkbox field here does not remove the change listener the adapter put on the
   * checkbox.
   */
  @Override public void unbind(T target) {
    target.llMain = null;
    target.actvRemarks = null;
    target.actvStartDate = null;
    target.actvDueDate = null;
    target.actvAssigneTo = null;
    target.accbIsCompleted = null;
    target.actvStatus = null;
  }
}
