/*
 * Wires the leave-form fragment's views to its fields and click handlers. bind looks up each
 * required view by resource ID in the given source and casts it into the matching field of the
 * target. For clickable views it also attaches a listener that forwards to a target method. unbind
 * clears the same twelve fields afterwards. bind must run before any field is read. The three date
 * buttons share one handler and the two time buttons share another, each receiving the clicked
 * Button.
 */
package com.bravonia.Fragments.myLeaves;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class LeaveFragment_Old$$ViewBinder<T extends LeaveFragment_Old> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup names the field and method, so a missing or
   * wrongly typed view produces an error that identifies which binding failed. For example, a
   * layout without btnLeaveType stops binding at that step.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = finder.castView(view, R.id.btnReportDate, "field 'btnReportDate'");
    // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
    // handled, so a double tap opens one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // castParam converts the clicked View to Button so DateDialog can write the chosen date
        // back onto whichever button was tapped.
        target.DateDialog(finder.<Button>castParam(p0, "doClick", 0, "DateDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = finder.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setClassList();
      }
    });
    // Same DateDialog handler as the report-date button; the Button argument is what keeps the
    // from and to dates apart.
    view = finder.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = finder.castView(view, R.id.btnFromDate, "field 'btnFromDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.DateDialog(finder.<Button>castParam(p0, "doClick", 0, "DateDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = finder.castView(view, R.id.btnToDate, "field 'btnToDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.DateDialog(finder.<Button>castParam(p0, "doClick", 0, "DateDialog", 0));
      }
    });
    // Both time buttons route to timeDialog, which reads and writes the text of the button it is
    // given.
    view = finder.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
    target.btnFromTime = finder.castView(view, R.id.btnFromTime, "field 'btnFromTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.timeDialog(finder.<Button>castParam(p0, "doClick", 0, "timeDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = finder.castView(view, R.id.btnToTime, "field 'btnToTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.timeDialog(finder.<Button>castParam(p0, "doClick", 0, "timeDialog", 0));
      }
    });
    // Bound without a listener: the fragment only writes the available-leave figure into it.
    view = finder.findRequiredView(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'");
    target.btnAvailableLeave = finder.castView(view, R.id.btnAvailableLeave, "field 'btnAvailableLeave'");
    view = finder.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
    target.btnLeavePeriod = finder.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectLeavePeriod();
      }
    });
    view = finder.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
    target.tvSelReasons = finder.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setReasonsList();
      }
    });
    // The two text fields and the submit button are bound as plain fields with no click handler
    // attached here.
    view = finder.findRequiredView(source, R.id.etLeaveReason, "field 'etLeaveReason'");
    target.etLeaveReason = finder.castView(view, R.id.etLeaveReason, "field 'etLeaveReason'");
    view = finder.findRequiredView(source, R.id.etNoOfLeave, "field 'etNoOfLeave'");
    target.etNoOfLeave = finder.castView(view, R.id.etNoOfLeave, "field 'etNoOfLeave'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
  }

  /**
   * Nulls every field that bind set; listeners already attached to the views are left on them.
   */
  @Override public void unbind(T target) {
    target.btnReportDate = null;
    target.btnLeaveType = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnFromTime = null;
    target.btnToTime = null;
    target.btnAvailableLeave = null;
    target.btnLeavePeriod = null;
    target.tvSelReasons = null;
    target.etLeaveReason = null;
    target.etNoOfLeave = null;
    target.btnSubmit = null;
  }
}
