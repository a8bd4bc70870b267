/*
 * Puts the leave form's views into a LeaveCreateFragment_Old and sends their clicks to the
 * fragment's handler methods. bind looks up each view id in the source, stores the view in the
 * matching target field and, for clickable views, adds a listener that calls the handler. The
 * report, from and to date buttons all call DateDialog, and the two time buttons both call
 * timeDialog; each call gets the clicked Button so the handler knows which button to fill. unbind
 * nulls the same fields, so the fragment no longer holds the views. findRequiredView throws when
 * an id is missing from the layout, so the inflated layout must contain every id listed here.
 */
package com.bravonia.Fragments.myLeaves;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

/**
 * The type parameter lets one binder fill any subclass of LeaveCreateFragment_Old, because it only
 * touches that class's package-visible fields and handlers.
 */
public class LeaveCreateFragment_Old$$ViewBinder<T extends LeaveCreateFragment_Old> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for each clickable widget: it is fetched, cast into the field, and
   * then given its listener, so each listener must be added before view is reassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
    target.btnReportDate = finder.castView(view, R.id.btnReportDate, "field 'btnReportDate'");
    // A DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // so a fast double tap does not open two date pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // castParam casts the clicked View to Button; the method and argument names it receives
        // are used only to build the error message if the cast fails.
        target.DateDialog(finder.<Button>castParam(p0, "doClick", 0, "DateDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = finder.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.setClassList();
      }
    });
    view = finder.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = finder.castView(view, R.id.btnFromDate, "field 'btnFromDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.DateDialog(finder.<Button>castParam(p0, "doClick", 0, "DateDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = finder.castView(view, R.id.btnToDate, "field 'btnToDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.DateDialog(finder.<Button>castParam(p0, "doClick", 0, "DateDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
    target.btnFromTime = finder.castView(view, R.id.btnFromTime, "field 'btnFromTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.timeDialog(finder.<Button>castParam(p0, "doClick", 0, "timeDialog", 0));
      }
    });
    // These four layout views get no listener: they are only stored so that selectLeavePeriod can
    // show or hide them.
    target.rl_to_time = finder.castView((View) finder.findRequiredView(source, R.id.rl_to_time, "field 'rl_to_time'"), R.id.rl_to_time, "field 'rl_to_time'");
    target.rl_from_time = finder.castView((View) finder.findRequiredView(source, R.id.rl_from_time, "field 'rl_from_time'"), R.id.rl_from_time, "field 'rl_from_time'");
    target.tv_from_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_from_time, "field 'tv_from_time'"), R.id.tv_from_time, "field 'tv_from_time'");
    target.tv_to_time = finder.castView((View) finder.findRequiredView(source, R.id.tv_to_time, "field 'tv_to_time'"), R.id.tv_to_time, "field 'tv_to_time'");
    view = finder.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
    target.btnToTime = finder.castView(view, R.id.btnToTime, "field 'btnToTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.timeDialog(finder.<Button>castParam(p0, "doClick", 0, "timeDialog", 0));
      }
    });
    // The available-leave button is display-only here; its text is set from the available-leave
    // lookup.
    target.btnAvailableLeave = finder.castView((View) finder.findRequiredView(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'"), R.id.btnAvailableLeave, "field 'btnAvailableLeave'");
    view = finder.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
    target.btnLeavePeriod = finder.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.selectLeavePeriod();
      }
    });
    view = finder.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
    target.tvSelReasons = finder.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.setReasonsList();
      }
    });
    target.etLeaveReason = finder.castView((View) finder.findRequiredView(source, R.id.etLeaveReason, "field 'etLeaveReason'"), R.id.etLeaveReason, "field 'etLeaveReason'");
    target.etNoOfLeave = finder.castView((View) finder.findRequiredView(source, R.id.etNoOfLeave, "field 'etNoOfLeave'"), R.id.etNoOfLeave, "field 'etNoOfLeave'");
    view = finder.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitData'");
    target.btnSubmit = finder.castView(view, R.id.btnSubmit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submitData();
      }
    });
    target.llAttFiles = finder.castView((View) finder.findRequiredView(source, R.id.llAttFiles, "field 'llAttFiles'"), R.id.llAttFiles, "field 'llAttFiles'");
    // The attachment area gets a click handler but no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.llAttachment, "method 'selectAttachmentOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.selectAttachmentOption();
      }
    });
  }

  /**
   * unbind clears every field that bind assigned, in the same order; the listeners stay on the
   * views, which go away along with the view tree.
   */
  @Override
  public void unbind(T target) {
    target.btnReportDate = null;
    target.btnLeaveType = null;
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnFromTime = null;
    target.rl_to_time = null;
    target.rl_from_time = null;
    target.tv_from_time = null;
    target.tv_to_time = null;
    target.btnToTime = null;
    target.btnAvailableLeave = null;
    target.btnLeavePeriod = null;
    target.tvSelReasons = null;
    target.etLeaveReason = null;
    target.etNoOfLeave = null;
    target.btnSubmit = null;
    target.llAttFiles = null;
  }
}
