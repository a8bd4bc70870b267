/*
 * Fills the fifteen view fields of one behaviour row holder from source, in declaration order, and
 * throws as soon as an id is missing. None of these views get a listener here, because the adapter
 * sets click handling on every bind. unbind nulls all fifteen fields, so the holder keeps no view
 * references once it is released.
 */
package com.bravonia.Fragments.createBehavior;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CreateBehaviorListFragment$BehaviourListAdapter$ViewHolder$$ViewBinder<T extends CreateBehaviorListFragment.BehaviourListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cvBehaviourInfo, "field 'cvBehaviourInfo'");
    target.cvBehaviourInfo = finder.castView(view, R.id.cvBehaviourInfo, "field 'cvBehaviourInfo'");
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    target.actvTitle = finder.castView(view, R.id.actvTitle, "field 'actvTitle'");
    view = finder.findRequiredView(source, R.id.actvType, "field 'actvType'");
    target.actvType = finder.castView(view, R.id.actvType, "field 'actvType'");
    view = finder.findRequiredView(source, R.id.actvDate, "field 'actvDate'");
    target.actvDate = finder.castView(view, R.id.actvDate, "field 'actvDate'");
    view = finder.findRequiredView(source, R.id.actvIdNo, "field 'actvIdNo'");
    target.actvIdNo = finder.castView(view, R.id.actvIdNo, "field 'actvIdNo'");
    // castView checks the view against the field's type, so slDetail must be a SwipeLayout in the
    // layout, or binding fails here.
    view = finder.findRequiredView(source, R.id.slDetail, "field 'slDetail'");
    target.slDetail = finder.castView(view, R.id.slDetail, "field 'slDetail'");
    view = finder.findRequiredView(source, R.id.acbEdit, "field 'acbEdit'");
    target.acbEdit = finder.castView(view, R.id.acbEdit, "field 'acbEdit'");
    view = finder.findRequiredView(source, R.id.acbDelete, "field 'acbDelete'");
    target.acbDelete = finder.castView(view, R.id.acbDelete, "field 'acbDelete'");
    view = finder.findRequiredView(source, R.id.llBehaviour, "field 'llBehaviour'");
    target.llBehaviour = finder.castView(view, R.id.llBehaviour, "field 'llBehaviour'");
    view = finder.findRequiredView(source, R.id.llExpand, "field 'llExpand'");
    target.llExpand = finder.castView(view, R.id.llExpand, "field 'llExpand'");
    view = finder.findRequiredView(source, R.id.actvStudentName, "field 'actvStudentName'");
    target.actvStudentName = finder.castView(view, R.id.actvStudentName, "field 'actvStudentName'");
    view = finder.findRequiredView(source, R.id.actvClass, "field 'actvClass'");
    target.actvClass = finder.castView(view, R.id.actvClass, "field 'actvClass'");
    view = finder.findRequiredView(source, R.id.actvRemark, "field 'actvRemark'");
    target.actvRemark = finder.castView(view, R.id.actvRemark, "field 'actvRemark'");
    // rvAttachment and pbAttachment are handed to the fragment's getAttachment when a row is
    // expanded. That method needs both of them to be bound first.
    view = finder.findRequiredView(source, R.id.rvAttachment, "field 'rvAttachment'");
    target.rvAttachment = finder.castView(view, R.id.rvAttachment, "field 'rvAttachment'");
    view = finder.findRequiredView(source, R.id.pbAttachment, "field 'pbAttachment'");
    target.pbAttachment = finder.castView(view, R.id.pbAttachment, "field 'pbAttachment'");
  }

  /**
   * This list matches the bind list one for one. A field added to bind without a line here would
   * keep its view after unbind.
   */
  @Override public void unbind(T target) {
    target.cvBehaviourInfo = null;
    target.actvTitle = null;
    target.actvType = null;
    target.actvDate = null;
    target.actvIdNo = null;
    target.slDetail = null;
    target.acbEdit = null;
    target.acbDelete = null;
    target.llBehaviour = null;
    target.llExpand = null;
    target.actvStudentName = null;
    target.actvClass = null;
    target.actvRemark = null;
    target.rvAttachment = null;
    target.pbAttachment = null;
  }
}
