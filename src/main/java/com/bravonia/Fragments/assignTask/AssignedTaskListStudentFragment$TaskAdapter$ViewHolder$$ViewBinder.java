/*
 * Fills the seven view fields of one task row's ViewHolder: each id is looked up in source, which
 * is the row's item view, and cast into the field of the same name, and unbind sets them back to
 * null. No listeners are attached here; the adapter sets the checkbox listener on every bind.
 */
package com.bravonia.Fragments.assignTask;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AssignedTaskListStudentFragment$TaskAdapter$ViewHolder$$ViewBinder<T extends AssignedTaskListStudentFragment.TaskAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is required, so a row layout lacking any of them makes bind throw before the holder
   * can be used.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
   * Clears the references so the holder stops pointing at the row views.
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
