/*
 * Copies views from the leave-detail layout into the fields of MyLeaveDetailFragment, and clears
 * them again. bind looks up each id in the source, casts the view to the field's declared type and
 * assigns it. unbind sets the same fourteen fields to null so the fragment stops holding the
 * views. ButterKnife.bind(this, view) in the fragment drives bind, so the ids here must match both
 * the layout and the fragment's @Bind annotations.
 */
package com.bravonia.Fragments.myLeaves;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MyLeaveDetailFragment$$ViewBinder<T extends MyLeaveDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is absent from the source, findRequiredView throws, and the
   * quoted field description names the missing field in that error. The one view variable is
   * reused for each lookup-then-cast pair.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvFromDate, "field 'actvFromDate'");
    target.actvFromDate = finder.castView(view, R.id.actvFromDate, "field 'actvFromDate'");
    view = finder.findRequiredView(source, R.id.actvToDate, "field 'actvToDate'");
    target.actvToDate = finder.castView(view, R.id.actvToDate, "field 'actvToDate'");
    view = finder.findRequiredView(source, R.id.actvNoOfLeave, "field 'actvNoOfLeave'");
    target.actvNoOfLeave = finder.castView(view, R.id.actvNoOfLeave, "field 'actvNoOfLeave'");
    view = finder.findRequiredView(source, R.id.actvReportDate, "field 'actvReportDate'");
    target.actvReportDate = finder.castView(view, R.id.actvReportDate, "field 'actvReportDate'");
    view = finder.findRequiredView(source, R.id.actvLeaveType, "field 'actvLeaveType'");
    target.actvLeaveType = finder.castView(view, R.id.actvLeaveType, "field 'actvLeaveType'");
    view = finder.findRequiredView(source, R.id.actvLeaveReason, "field 'actvLeaveReason'");
    target.actvLeaveReason = finder.castView(view, R.id.actvLeaveReason, "field 'actvLeaveReason'");
    // cvStatus is cast to CardView and rvAttachment to RecyclerView, so a different view type for
    // either id in the layout makes castView fail at bind time with an error naming the field.
    view = finder.findRequiredView(source, R.id.cvStatus, "field 'cvStatus'");
    target.cvStatus = finder.castView(view, R.id.cvStatus, "field 'cvStatus'");
    view = finder.findRequiredView(source, R.id.actvStatus, "field 'actvStatus'");
    target.actvStatus = finder.castView(view, R.id.actvStatus, "field 'actvStatus'");
    view = finder.findRequiredView(source, R.id.rvAttachment, "field 'rvAttachment'");
    target.rvAttachment = finder.castView(view, R.id.rvAttachment, "field 'rvAttachment'");
    view = finder.findRequiredView(source, R.id.llFromTime, "field 'llFromTime'");
    target.llFromTime = finder.castView(view, R.id.llFromTime, "field 'llFromTime'");
    view = finder.findRequiredView(source, R.id.actvFromTime, "field 'actvFromTime'");
    target.actvFromTime = finder.castView(view, R.id.actvFromTime, "field 'actvFromTime'");
    view = finder.findRequiredView(source, R.id.llToTime, "field 'llToTime'");
    target.llToTime = finder.castView(view, R.id.llToTime, "field 'llToTime'");
    view = finder.findRequiredView(source, R.id.actvToTime, "field 'actvToTime'");
    target.actvToTime = finder.castView(view, R.id.actvToTime, "field 'actvToTime'");
    view = finder.findRequiredView(source, R.id.actvAttachmentTitle, "field 'actvAttachmentTitle'");
    target.actvAttachmentTitle = finder.castView(view, R.id.actvAttachmentTitle, "field 'actvAttachmentTitle'");
  }

  /**
   * Nulls the fields in the same order bind set them; after this the fragment must not touch these
   * views until it is bound again.
   */
  @Override public void unbind(T target) {
    target.actvFromDate = null;
    target.actvToDate = null;
    target.actvNoOfLeave = null;
    target.actvReportDate = null;
    target.actvLeaveType = null;
    target.actvLeaveReason = null;
    target.cvStatus = null;
    target.actvStatus = null;
    target.rvAttachment = null;
    target.llFromTime = null;
    target.actvFromTime = null;
    target.llToTime = null;
    target.actvToTime = null;
    target.actvAttachmentTitle = null;
  }
}
