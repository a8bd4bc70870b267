/*
 * Fills the fields of an AssignByMeFragment task row holder from its row view through ButterKnife,
 * and empties them again. bind looks up each of the eight views by id in the source view, casts it
 * to the field's type and stores it. The ViewHolder constructor triggers this through
 * ButterKnife.bind. unbind sets every field to null.
 */
package com.bravonia.Fragments.assignTask;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AssignByMeFragment$TaskAdapter$ViewHolder$$ViewBinder<T extends AssignByMeFragment.TaskAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails if an id is missing from the row layout, so every listed id must exist
   * there; the description string names the field in that error.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.llMain = finder.castView((View) finder.findRequiredView(source, R.id.llMain, "field 'llMain'"), R.id.llMain, "field 'llMain'");
    target.actvRemarks = finder.castView((View) finder.findRequiredView(source, R.id.actvRemarks, "field 'actvRemarks'"), R.id.actvRemarks, "field 'actvRemarks'");
    target.actvStartDate = finder.castView((View) finder.findRequiredView(source, R.id.actvStartDate, "field 'actvStartDate'"), R.id.actvStartDate, "field 'actvStartDate'");
    target.actvDueDate = finder.castView((View) finder.findRequiredView(source, R.id.actvDueDate, "field 'actvDueDate'"), R.id.actvDueDate, "field 'actvDueDate'");
    target.actvAssigneTo = finder.castView((View) finder.findRequiredView(source, R.id.actvAssigneTo, "field 'actvAssigneTo'"), R.id.actvAssigneTo, "field 'actvAssigneTo'");
    target.acbDelete = finder.castView((View) finder.findRequiredView(source, R.id.acbDelete, "field 'acbDelete'"), R.id.acbDelete, "field 'acbDelete'");
    target.acbEdit = finder.castView((View) finder.findRequiredView(source, R.id.acbEdit, "field 'acbEdit'"), R.id.acbEdit, "field 'acbEdit'");
    target.actvStatus = finder.castView((View) finder.findRequiredView(source, R.id.actvStatus, "field 'actvStatus'"), R.id.actvStatus, "field 'actvStatus'");
  }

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
