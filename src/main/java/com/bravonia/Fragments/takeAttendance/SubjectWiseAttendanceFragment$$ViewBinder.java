/*
 * Binds the attendance fragment's layout views to its fields and wires its click handlers, using
 * ButterKnife's binder interface. bind looks up each id in the source with findRequiredView, casts
 * the view to the field's type and stores it on the target. Three views also get debounced click
 * listeners: two forward to the fragment's date handler and one to its next handler. unbind sets
 * every field that bind assigned back to null. bind has to run before the fragment reads any of
 * these fields, which is why onCreateView calls ButterKnife.bind first.
 */
package com.bravonia.Fragments.takeAttendance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class SubjectWiseAttendanceFragment$$ViewBinder<T extends SubjectWiseAttendanceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the inflated layout. The description string
    // names the field in that error, so a renamed or missing view shows up as soon as binding
    // runs.
    view = finder.findRequiredView(source, R.id.actvClassLabel, "field 'actvClassLabel'");
    target.actvClassLabel = finder.castView(view, R.id.actvClassLabel, "field 'actvClassLabel'");
    view = finder.findRequiredView(source, R.id.acsClass, "field 'acsClass'");
    target.acsClass = finder.castView(view, R.id.acsClass, "field 'acsClass'");
    view = finder.findRequiredView(source, R.id.actvAttDiv, "field 'actvAttDiv'");
    target.actvAttDiv = finder.castView(view, R.id.actvAttDiv, "field 'actvAttDiv'");
    view = finder.findRequiredView(source, R.id.cvAttendanceGroup, "field 'cvAttendanceGroup'");
    target.cvAttendanceGroup = finder.castView(view, R.id.cvAttendanceGroup, "field 'cvAttendanceGroup'");
    view = finder.findRequiredView(source, R.id.acsAttendanceGroup, "field 'acsAttendanceGroup'");
    target.acsAttendanceGroup = finder.castView(view, R.id.acsAttendanceGroup, "field 'acsAttendanceGroup'");
    view = finder.findRequiredView(source, R.id.cvSubject, "field 'cvSubject'");
    target.cvSubject = finder.castView(view, R.id.cvSubject, "field 'cvSubject'");
    view = finder.findRequiredView(source, R.id.acsSubject, "field 'acsSubject'");
    target.acsSubject = finder.castView(view, R.id.acsSubject, "field 'acsSubject'");
    view = finder.findRequiredView(source, R.id.cvPeriodNo, "field 'cvPeriodNo'");
    target.cvPeriodNo = finder.castView(view, R.id.cvPeriodNo, "field 'cvPeriodNo'");
    view = finder.findRequiredView(source, R.id.acsPeriodNo, "field 'acsPeriodNo'");
    target.acsPeriodNo = finder.castView(view, R.id.acsPeriodNo, "field 'acsPeriodNo'");
    view = finder.findRequiredView(source, R.id.cvAttendanceDate, "field 'cvAttendanceDate'");
    target.cvAttendanceDate = finder.castView(view, R.id.cvAttendanceDate, "field 'cvAttendanceDate'");
    // This one view is both stored in a field and made clickable, so its description names the
    // field and the handler method.
    view = finder.findRequiredView(source, R.id.acetAttendanceDate, "field 'acetAttendanceDate' and method 'onAttendanceDateClicked'");
    target.acetAttendanceDate = finder.castView(view, R.id.acetAttendanceDate, "field 'acetAttendanceDate'");
    // DebouncingOnClickListener ignores clicks that come in quick succession after a handled
    // click, so a fast double tap opens only one date dialog.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onAttendanceDateClicked(p0);
        }
      });
    // Tapping the next card calls onNextClicked, which validates the selections before moving on.
    view = finder.findRequiredView(source, R.id.cvNext, "field 'cvNext' and method 'onNextClicked'");
    target.cvNext = finder.castView(view, R.id.cvNext, "field 'cvNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onNextClicked(p0);
        }
      });
    // The remaining views are bound as fields only. The fragment toggles their visibility, text
    // and colour, and reads the radio buttons' checked state.
    view = finder.findRequiredView(source, R.id.actvNoAuthorize, "field 'actvNoAuthorize'");
    target.actvNoAuthorize = finder.castView(view, R.id.actvNoAuthorize, "field 'actvNoAuthorize'");
    view = finder.findRequiredView(source, R.id.rbApplyGroup, "field 'rbApplyGroup'");
    target.rbApplyGroup = finder.castView(view, R.id.rbApplyGroup, "field 'rbApplyGroup'");
    view = finder.findRequiredView(source, R.id.rbDivision, "field 'rbDivision'");
    target.rbDivision = finder.castView(view, R.id.rbDivision, "field 'rbDivision'");
    view = finder.findRequiredView(source, R.id.rbAttendanceGroup, "field 'rbAttendanceGroup'");
    target.rbAttendanceGroup = finder.castView(view, R.id.rbAttendanceGroup, "field 'rbAttendanceGroup'");
    view = finder.findRequiredView(source, R.id.actvNoClassFound, "field 'actvNoClassFound'");
    target.actvNoClassFound = finder.castView(view, R.id.actvNoClassFound, "field 'actvNoClassFound'");
    view = finder.findRequiredView(source, R.id.actvNoAttDivFound, "field 'actvNoAttDivFound'");
    target.actvNoAttDivFound = finder.castView(view, R.id.actvNoAttDivFound, "field 'actvNoAttDivFound'");
    view = finder.findRequiredView(source, R.id.actvNoSubjectFound, "field 'actvNoSubjectFound'");
    target.actvNoSubjectFound = finder.castView(view, R.id.actvNoSubjectFound, "field 'actvNoSubjectFound'");
    view = finder.findRequiredView(source, R.id.actvNoPeriodNumberFound, "field 'actvNoPeriodNumberFound'");
    target.actvNoPeriodNumberFound = finder.castView(view, R.id.actvNoPeriodNumberFound, "field 'actvNoPeriodNumberFound'");
    view = finder.findRequiredView(source, R.id.actvSubjectTitle, "field 'actvSubjectTitle'");
    target.actvSubjectTitle = finder.castView(view, R.id.actvSubjectTitle, "field 'actvSubjectTitle'");
    view = finder.findRequiredView(source, R.id.actvPeriodNumberTitle, "field 'actvPeriodNumberTitle'");
    target.actvPeriodNumberTitle = finder.castView(view, R.id.actvPeriodNumberTitle, "field 'actvPeriodNumberTitle'");
    view = finder.findRequiredView(source, R.id.attNote, "field 'attNote'");
    target.attNote = finder.castView(view, R.id.attNote, "field 'attNote'");
    // tilDate gets a listener but no field. Tapping either the wrapper or the edit text inside it
    // opens the same date picker.
    view = finder.findRequiredView(source, R.id.tilDate, "method 'onAttendanceDateClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onAttendanceDateClicked(p0);
        }
      });
  }

  /**
   * Clears each field that bind set. The click listeners stay attached to the views, and tilDate
   * has no field to clear.
   */
  @Override
  public void unbind(T target) {
    target.actvClassLabel = null;
    target.acsClass = null;
    target.actvAttDiv = null;
    target.cvAttendanceGroup = null;
    target.acsAttendanceGroup = null;
    target.cvSubject = null;
    target.acsSubject = null;
    target.cvPeriodNo = null;
    target.acsPeriodNo = null;
    target.cvAttendanceDate = null;
    target.acetAttendanceDate = null;
    target.cvNext = null;
    target.actvNoAuthorize = null;
    target.rbApplyGroup = null;
    target.rbDivision = null;
    target.rbAttendanceGroup = null;
    target.actvNoClassFound = null;
    target.actvNoAttDivFound = null;
    target.actvNoSubjectFound = null;
    target.actvNoPeriodNumberFound = null;
    target.actvSubjectTitle = null;
    target.actvPeriodNumberTitle = null;
    target.attNote = null;
  }
}
