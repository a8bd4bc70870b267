/*
 * Binds the eight views of one assigned-by-me task row into a row holder. bind finds each required
 * view by id in source and casts it into the holder's field, and unbind nulls the same fields. No
 * listeners are set here; the row adapter attaches its delete and edit handlers each time it binds
 * a row.
 */
package com.bravonia.Fragments.assignTask;

import android.view.View;

import com.bravonia.R;

public class AssignedTaskListFragment$TaskAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.assignTask.AssignedTaskListFragment.TaskAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every id must be present in the inflated row layout, or the lookup fails and names the missing
   * field. The holder's constructor calls this with its own item view.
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
    view = finder.findRequiredView(source, R.id.acbDelete, "field 'acbDelete'");
    target.acbDelete = finder.castView(view, R.id.acbDelete, "field 'acbDelete'");
    view = finder.findRequiredView(source, R.id.acbEdit, "field 'acbEdit'");
    target.acbEdit = finder.castView(view, R.id.acbEdit, "field 'acbEdit'");
    view = finder.findRequiredView(source, R.id.actvStatus, "field 'actvStatus'");
    target.actvStatus = finder.castView(view, R.id.actvStatus, "field 'actvStatus'");
  }

  /**
   * Clears exactly the set of holder fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.llMain = null;
    target.actvRemarks = null;
    target.actvStartDate = null;
    target.actvDueDate = null;
    target.actvAssigneTo = null;
    target.acbDelete = null;
    target.acbEdit = null;
    target.actvStatus = null;
  }
}
