/*
 * Connects LeaveListingDetailFragment to its inflated layout. bind looks up each required view by
 * resource id, casts it to the type of the matching field and stores it on the target. It then
 * attaches debounced click listeners that pass taps on the approve and abort buttons to the
 * fragment's handlers. unbind clears the same field references. bind must run before the fragment
 * reads any of these fields; the ButterKnife.bind(this, view) call in onCreateView is what starts
 * it. The two buttons are wired but not kept in fields, so unbind has nothing to clear for them.
 */
package com.bravonia.Fragments.leaveListing;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class LeaveListingDetailFragment$$ViewBinder<T extends com.bravonia.Fragments.leaveListing.LeaveListingDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when source has no view with the given id. The quoted description
   * names the field or method in that error, so a layout missing any of these ids stops binding
   * instead of leaving a null field behind. castView converts the found view to the declared type
   * of the target field, for example a CardView for cvStatus or a RecyclerView for rvAttachment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; each value is used only until the next
    // findRequiredView replaces it.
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
    view = finder.findRequiredView(source, R.id.actvEmployeeCode, "field 'actvEmployeeCode'");
    target.actvEmployeeCode = finder.castView(view, R.id.actvEmployeeCode, "field 'actvEmployeeCode'");
    view = finder.findRequiredView(source, R.id.actvEmployeeName, "field 'actvEmployeeName'");
    target.actvEmployeeName = finder.castView(view, R.id.actvEmployeeName, "field 'actvEmployeeName'");
    view = finder.findRequiredView(source, R.id.acetLeaveRemark, "field 'acetLeaveRemark'");
    target.acetLeaveRemark = finder.castView(view, R.id.acetLeaveRemark, "field 'acetLeaveRemark'");
    view = finder.findRequiredView(source, R.id.cvLeaveRemark, "field 'cvLeaveRemark'");
    target.cvLeaveRemark = finder.castView(view, R.id.cvLeaveRemark, "field 'cvLeaveRemark'");
    view = finder.findRequiredView(source, R.id.llLeaveRemark, "field 'llLeaveRemark'");
    target.llLeaveRemark = finder.castView(view, R.id.llLeaveRemark, "field 'llLeaveRemark'");
    view = finder.findRequiredView(source, R.id.actvLeaveRemark, "field 'actvLeaveRemark'");
    target.actvLeaveRemark = finder.castView(view, R.id.actvLeaveRemark, "field 'actvLeaveRemark'");
    view = finder.findRequiredView(source, R.id.cvApproved, "field 'cvApproved'");
    target.cvApproved = finder.castView(view, R.id.cvApproved, "field 'cvApproved'");
    view = finder.findRequiredView(source, R.id.cvRejected, "field 'cvRejected'");
    target.cvRejected = finder.castView(view, R.id.cvRejected, "field 'cvRejected'");
    // Only the click of the approve button is wired. DebouncingOnClickListener ignores taps that
    // arrive before it re-enables itself on the main thread's next pass, so a quick double tap
    // sends one request rather than two.
    view = finder.findRequiredView(source, R.id.acbApproved, "method 'onApprovedClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          // onApprovedClicked ignores the view it receives and calls setApprovedOrRejected with
          // STATUS_APPROVED.
          target.onApprovedClicked(clickedView);
        }
      });
    // The abort button is wired the same way, but its handler sends STATUS_REJECTED, so the
    // decision is a rejection.
    view = finder.findRequiredView(source, R.id.acbAbort, "method 'onAbortClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.onAbortClicked(clickedView);
        }
      });
  }

  /**
   * Sets every field that bind assigned back to null, in the same order. After this, fragment code
   * that touches these views would hit null. The click listeners set in bind are not removed here.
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
    target.actvEmployeeCode = null;
    target.actvEmployeeName = null;
    target.acetLeaveRemark = null;
    target.cvLeaveRemark = null;
    target.llLeaveRemark = null;
    target.actvLeaveRemark = null;
    target.cvApproved = null;
    target.cvRejected = null;
  }
}
