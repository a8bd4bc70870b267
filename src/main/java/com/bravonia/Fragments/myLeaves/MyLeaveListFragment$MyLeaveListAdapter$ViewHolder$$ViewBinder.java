/*
 * Fills the twelve view fields of one leave-list row holder from its inflated row view. The
 * holder's constructor calls ButterKnife.bind, so bind runs once for each row that is created, not
 * each time data is bound to it. Each id is looked up with findRequiredView and cast to the
 * field's declared type. No listeners are set here; the adapter attaches them in onBindViewHolder,
 * capturing that row's position.
 */
package com.bravonia.Fragments.myLeaves;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bravonia.R;

public class MyLeaveListFragment$MyLeaveListAdapter$ViewHolder$$ViewBinder<T extends MyLeaveListFragment.MyLeaveListAdapter.ViewHolder> implements ViewBinder<T> {
  /**
   * If the row layout lacks any of these ids, findRequiredView throws and the holder is never
   * built. castView fails the same way when a view's class does not match the field it is assigned
   * to.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvDate, "field 'actvDate'");
    target.actvDate = finder.castView(view, R.id.actvDate, "field 'actvDate'");
    view = finder.findRequiredView(source, R.id.actvNoOfLeave, "field 'actvNoOfLeave'");
    target.actvNoOfLeave = finder.castView(view, R.id.actvNoOfLeave, "field 'actvNoOfLeave'");
    view = finder.findRequiredView(source, R.id.actvStatus, "field 'actvStatus'");
    target.actvStatus = finder.castView(view, R.id.actvStatus, "field 'actvStatus'");
    view = finder.findRequiredView(source, R.id.acbEdit, "field 'acbEdit'");
    target.acbEdit = finder.castView(view, R.id.acbEdit, "field 'acbEdit'");
    view = finder.findRequiredView(source, R.id.acbDelete, "field 'acbDelete'");
    target.acbDelete = finder.castView(view, R.id.acbDelete, "field 'acbDelete'");
    view = finder.findRequiredView(source, R.id.actvNotAuthorize, "field 'actvNotAuthorize'");
    target.actvNotAuthorize = finder.castView(view, R.id.actvNotAuthorize, "field 'actvNotAuthorize'");
    view = finder.findRequiredView(source, R.id.llDelete, "field 'llDelete'");
    target.llDelete = finder.castView(view, R.id.llDelete, "field 'llDelete'");
    view = finder.findRequiredView(source, R.id.cvLeaveInfo, "field 'cvLeaveInfo'");
    target.cvLeaveInfo = finder.castView(view, R.id.cvLeaveInfo, "field 'cvLeaveInfo'");
    view = finder.findRequiredView(source, R.id.llUser, "field 'llUser'");
    target.llUser = finder.castView(view, R.id.llUser, "field 'llUser'");
    view = finder.findRequiredView(source, R.id.slDetail, "field 'slDetail'");
    target.slDetail = finder.castView(view, R.id.slDetail, "field 'slDetail'");
    view = finder.findRequiredView(source, R.id.actvStatusTitle, "field 'actvStatusTitle'");
    target.actvStatusTitle = finder.castView(view, R.id.actvStatusTitle, "field 'actvStatusTitle'");
    view = finder.findRequiredView(source, R.id.actvToDate, "field 'actvToDate'");
    target.actvToDate = finder.castView(view, R.id.actvToDate, "field 'actvToDate'");
  }

  /**
   * Clears all twelve fields in the same order as bind, so the holder no longer refers to any row
   * view.
   */
  @Override public void unbind(T target) {
    target.actvDate = null;
    target.actvNoOfLeave = null;
    target.actvStatus = null;
    target.acbEdit = null;
    target.acbDelete = null;
    target.actvNotAuthorize = null;
    target.llDelete = null;
    target.cvLeaveInfo = null;
    target.llUser = null;
    target.slDetail = null;
    target.actvStatusTitle = null;
    target.actvToDate = null;
  }
}
