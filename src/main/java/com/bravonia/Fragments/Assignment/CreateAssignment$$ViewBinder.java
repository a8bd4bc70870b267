/*
 * Connects the CreateAssignment fragment to its inflated layout. bind looks up each required view
 * by id and casts it into the matching fragment field. For the two date rows, the attachment row
 * and four buttons, it also attaches a debouncing click listener that calls the fragment's handler
 * with no arguments. unbind clears the same twelve fields, so bind must run before any handler or
 * bound field is used.
 */
package com.bravonia.Fragments.Assignment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class CreateAssignment$$ViewBinder<T extends com.bravonia.Fragments.Assignment.CreateAssignment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs against the fragment's root view passed as source. Every lookup is required, so a layout
   * lacking one of these ids stops binding at that lookup, with an error whose text is the
   * description string naming the field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener below is attached to the view found by
    // the lookup just before it.
    View view;
    view = finder.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate'");
    target.tvEndDate = finder.castView(view, R.id.tvEndDate, "field 'tvEndDate'");
    view = finder.findRequiredView(source, R.id.tvStartDate, "field 'tvStartDate'");
    target.tvStartDate = finder.castView(view, R.id.tvStartDate, "field 'tvStartDate'");
    view = finder.findRequiredView(source, R.id.etAsgTitle, "field 'etAsgTitle'");
    target.etAsgTitle = finder.castView(view, R.id.etAsgTitle, "field 'etAsgTitle'");
    view = finder.findRequiredView(source, R.id.etAsgRemark, "field 'etAsgRemark'");
    target.etAsgRemark = finder.castView(view, R.id.etAsgRemark, "field 'etAsgRemark'");
    // The description names both the field and the click method because this view fills both
    // roles; its listener calls DateDialog, which edits the end date rather than the start date.
    view = finder.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    target.llEndDate = finder.castView(view, R.id.llEndDate, "field 'llEndDate'");
    // The debouncing listener drops a further click until the current one has been dispatched, so
    // a quick double tap opens one date picker, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // The listener captures target, so the fragment stays reachable from this view for as
          // long as the view keeps the listener.
          target.DateDialog(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.llStartDate, "field 'llStartDate' and method 'startDateDialog'");
    target.llStartDate = finder.castView(view, R.id.llStartDate, "field 'llStartDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.startDateDialog(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = finder.castView(view, R.id.llAttachment, "field 'llAttachment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.selectAttachmentOption(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.llAttFiles, "field 'llAttFiles'");
    target.llAttFiles = finder.castView(view, R.id.llAttFiles, "field 'llAttFiles'");
    // The submit and delete buttons follow the same pattern: the button is stored in its field and
    // a click calls createHomeWork or deleteClassWork on the fragment.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.createHomeWork(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.deleteClassWork(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btnSubject, "field 'btnSubject' and method 'selectSubject'");
    target.btnSubject = finder.castView(view, R.id.btnSubject, "field 'btnSubject'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.selectSubject(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.btnScope, "field 'btnScope' and method 'selectScope'");
    target.btnScope = finder.castView(view, R.id.btnScope, "field 'btnScope'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.selectScope(
          );
        }
      });
  }

  /**
   * Clears the twelve fields assigned in bind. The click listeners are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvEndDate = null;
    target.tvStartDate = null;
    target.etAsgTitle = null;
    target.etAsgRemark = null;
    target.llEndDate = null;
    target.llStartDate = null;
    target.llAttachment = null;
    target.llAttFiles = null;
    target.btn_submit = null;
    target.btn_delete = null;
    target.btnSubject = null;
    target.btnScope = null;
  }
}
