/*
 * Connects CreateMyLeaveFragment's view fields to the views of its layout by id and attaches the
 * fragment's click handlers. The bind method must run on a layout that holds every listed id,
 * since each lookup is required, and unbind drops the field references again. Most views route to
 * one fragment method each. The three date buttons share DateDialog and the two time buttons share
 * timeDialog, which tell them apart by the Button passed in.
 */
package com.bravonia.Fragments.myLeaves;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class CreateMyLeaveFragment$$ViewBinder<T extends com.bravonia.Fragments.myLeaves.CreateMyLeaveFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated layout root. Each step finds a view, stores it in the target field cast
   * to that field's type and, where a handler exists, sets a debouncing listener on the same view.
   * The local view is therefore reused from one step to the next.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and this text names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = finder.castView(view, R.id.btnReportDate, "field 'btnReportDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // castParam turns the clicked View into a Button, so DateDialog writes the picked date
        // back into whichever of the three date buttons was tapped.
        target.DateDialog(finder.<android.widget.Button>castParam(p0, "doClick", 0, "DateDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
    target.btnLeavePeriod = finder.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectLeavePeriod();
      }
    });
    // llFromTime and llToTime only get fields and no listener, because the fragment switches their
    // visibility in code.
    view = finder.findRequiredView(source, R.id.llFromTime, "field 'llFromTime'");
    target.llFromTime = finder.castView(view, R.id.llFromTime, "field 'llFromTime'");
    view = finder.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
    target.btnFromTime = finder.castView(view, R.id.btnFromTime, "field 'btnFromTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The same timeDialog serves both time buttons; the Button passed decides which text is
        // edited.
        target.timeDialog(finder.<android.widget.Button>castParam(p0, "doClick", 0, "timeDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.llToTime, "field 'llToTime'");
    target.llToTime = finder.castView(view, R.id.llToTime, "field 'llToTime'");
    view = finder.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = finder.castView(view, R.id.btnToTime, "field 'btnToTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.timeDialog(finder.<android.widget.Button>castParam(p0, "doClick", 0, "timeDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'selectLeaveType'");
    target.btnLeaveType = finder.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectLeaveType();
      }
    });
    view = finder.findRequiredView(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'");
    target.btnAvailableLeave = finder.castView(view, R.id.btnAvailableLeave, "field 'btnAvailableLeave'");
    view = finder.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = finder.castView(view, R.id.btnFromDate, "field 'btnFromDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.DateDialog(finder.<android.widget.Button>castParam(p0, "doClick", 0, "DateDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = finder.castView(view, R.id.btnToDate, "field 'btnToDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.DateDialog(finder.<android.widget.Button>castParam(p0, "doClick", 0, "DateDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.etNoOfLeave, "field 'etNoOfLeave'");
    target.etNoOfLeave = finder.castView(view, R.id.etNoOfLeave, "field 'etNoOfLeave'");
    view = finder.findRequiredView(source, R.id.etLeaveReason, "field 'etLeaveReason'");
    target.etLeaveReason = finder.castView(view, R.id.etLeaveReason, "field 'etLeaveReason'");
    // The whole attachment layout, not a button, opens the choice between photos and documents.
    view = finder.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = finder.castView(view, R.id.llAttachment, "field 'llAttachment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectAttachmentOption();
      }
    });
    view = finder.findRequiredView(source, R.id.llAttFiles, "field 'llAttFiles'");
    target.llAttFiles = finder.castView(view, R.id.llAttFiles, "field 'llAttFiles'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitData'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitData();
      }
    });
  }

  /**
   * Only the fields are cleared. Listeners set in bind stay on the views and still refer to
   * target.
   */
  @Override public void unbind(T target) {
    target.btnReportDate = null;
    target.btnLeavePeriod = null;
    target.llFromTime = null;
    target.btnFromTime = null;
    target.llToTime = null;
    target.btnToTime = null;
    target.btnLeaveType = null;
    target.btnAvailableLeave = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.etNoOfLeave = null;
    target.etLeaveReason = null;
    target.llAttachment = null;
    target.llAttFiles = null;
    target.btnSubmit = null;
  }
}
