/*
 * Connects CreateTaskFragment's layout views to its fields and sends their clicks to its handler
 * methods, using ButterKnife's Finder. bind looks up each id in the source view, casts it into the
 * matching target field, and for clickable ids attaches a DebouncingOnClickListener that calls the
 * target's handler. unbind nulls the same fields so the fragment no longer holds views once its
 * layout is gone. bind needs the inflated layout, because findRequiredView is the required-lookup
 * form and throws when an id is absent.
 */
package com.bravonia.Fragments.assignTask;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class CreateTaskFragment$$ViewBinder<T extends CreateTaskFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and its click handler; the description string names both so
    // a failed lookup reports each use.
    view = finder.findRequiredView(source, R.id.acetStartDate, "field 'acetStartDate' and method 'onStartDateClicked'");
    target.acetStartDate = finder.castView(view, R.id.acetStartDate, "field 'acetStartDate'");
    // Rapid repeat taps are collapsed into one call, so a double tap on the date field opens a
    // single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.acetDueDate, "field 'acetDueDate' and method 'onDueDateClicked'");
    target.acetDueDate = finder.castView(view, R.id.acetDueDate, "field 'acetDueDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.rgStdEmp = finder.castView((View) finder.findRequiredView(source, R.id.rgStdEmp, "field 'rgStdEmp'"), R.id.rgStdEmp, "field 'rgStdEmp'");
    target.acrbStudent = finder.castView((View) finder.findRequiredView(source, R.id.acrbStudent, "field 'acrbStudent'"), R.id.acrbStudent, "field 'acrbStudent'");
    target.acrbEmployee = finder.castView((View) finder.findRequiredView(source, R.id.acrbEmployee, "field 'acrbEmployee'"), R.id.acrbEmployee, "field 'acrbEmployee'");
    target.acetIdNo = finder.castView((View) finder.findRequiredView(source, R.id.acetIdNo, "field 'acetIdNo'"), R.id.acetIdNo, "field 'acetIdNo'");
    target.acetName = finder.castView((View) finder.findRequiredView(source, R.id.acetName, "field 'acetName'"), R.id.acetName, "field 'acetName'");
    target.acetRemark = finder.castView((View) finder.findRequiredView(source, R.id.acetRemark, "field 'acetRemark'"), R.id.acetRemark, "field 'acetRemark'");
    view = finder.findRequiredView(source, R.id.acibSearchId, "field 'acibSearchId' and method 'onSearchClicked'");
    target.acibSearchId = finder.castView(view, R.id.acibSearchId, "field 'acibSearchId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSearchClicked(p0);
      }
    });
    target.llCompClose = finder.castView((View) finder.findRequiredView(source, R.id.llCompClose, "field 'llCompClose'"), R.id.llCompClose, "field 'llCompClose'");
    target.accbIsClosed = finder.castView((View) finder.findRequiredView(source, R.id.accbIsClosed, "field 'accbIsClosed'"), R.id.accbIsClosed, "field 'accbIsClosed'");
    target.accbIsCompleted = finder.castView((View) finder.findRequiredView(source, R.id.accbIsCompleted, "field 'accbIsCompleted'"), R.id.accbIsCompleted, "field 'accbIsCompleted'");
    // The save card has only a click handler and no field, so the found view is used for the
    // listener and never stored.
    view = finder.findRequiredView(source, R.id.cvSave, "method 'onSaveClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
    // Each date's text-input wrapper routes to the same handler as its edit text, so tapping
    // either one opens the same picker.
    view = finder.findRequiredView(source, R.id.tilStartDate, "method 'onStartDateClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onStartDateClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tilDueDate, "method 'onDueDateClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.acetStartDate = null;
    target.acetDueDate = null;
    target.rgStdEmp = null;
    target.acrbStudent = null;
    target.acrbEmployee = null;
    target.acetIdNo = null;
    target.acetName = null;
    target.acetRemark = null;
    target.acibSearchId = null;
    target.llCompClose = null;
    target.accbIsClosed = null;
    target.accbIsCompleted = null;
  }
}
