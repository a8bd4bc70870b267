/*
 * Fills the seven view fields of a leave row's holder from the row view, looking each up by id and
 * casting it to the field's type; ButterKnife.bind in the holder's constructor runs it.
 * findRequiredView throws when an id is absent from the view, so every id here must exist in the
 * row layout the adapter inflates. unbind clears the same seven fields.
 */
package com.bravonia.Fragments.leaveListing;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class LeaveListingFragment$MyLeaveListAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.leaveListing.LeaveListingFragment.MyLeaveListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvEmployeeName, "field 'actvEmployeeName'");
    target.actvEmployeeName = finder.castView(view, R.id.actvEmployeeName, "field 'actvEmployeeName'");
    view = finder.findRequiredView(source, R.id.actvEmployeeCode, "field 'actvEmployeeCode'");
    target.actvEmployeeCode = finder.castView(view, R.id.actvEmployeeCode, "field 'actvEmployeeCode'");
    view = finder.findRequiredView(source, R.id.actvFromDate, "field 'actvFromDate'");
    target.actvFromDate = finder.castView(view, R.id.actvFromDate, "field 'actvFromDate'");
    view = finder.findRequiredView(source, R.id.actvStatus, "field 'actvStatus'");
    target.actvStatus = finder.castView(view, R.id.actvStatus, "field 'actvStatus'");
    view = finder.findRequiredView(source, R.id.cvLeaveInfo, "field 'cvLeaveInfo'");
    target.cvLeaveInfo = finder.castView(view, R.id.cvLeaveInfo, "field 'cvLeaveInfo'");
    view = finder.findRequiredView(source, R.id.actvToDate, "field 'actvToDate'");
    target.actvToDate = finder.castView(view, R.id.actvToDate, "field 'actvToDate'");
    view = finder.findRequiredView(source, R.id.actvStatusTitle, "field 'actvStatusTitle'");
    target.actvStatusTitle = finder.castView(view, R.id.actvStatusTitle, "field 'actvStatusTitle'");
  }

  /**
   * After this the fields are null, so onBindViewHolder must not be given this holder again.
   */
  @Override
  public void unbind(T target) {
    target.actvEmployeeName = null;
    target.actvEmployeeCode = null;
    target.actvFromDate = null;
    target.actvStatus = null;
    target.cvLeaveInfo = null;
    target.actvToDate = null;
    target.actvStatusTitle = null;
  }
}
