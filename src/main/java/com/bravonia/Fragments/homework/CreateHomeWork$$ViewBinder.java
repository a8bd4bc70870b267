/*
 * Binds eleven views of CreateHomeWork's layout to its fields and wires four of them to its click
 * handlers. bind looks up each id in source, casts the view to the field's type and, for the two
 * layouts and two buttons, installs a listener that calls DateDialog, selectAttachmentOption,
 * createHomeWork or deleteClassWork. unbind clears the fields again.
 */
package com.bravonia.Fragments.homework;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class CreateHomeWork$$ViewBinder<T extends com.bravonia.Fragments.homework.CreateHomeWork> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, with the quoted field name in the
    // message, so a layout lacking any of these ids fails at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, R.id.tvSubject, "field 'tvSubject'");
    view = finder.findRequiredView(source, R.id.tvClassDiv, "field 'tvClassDiv'");
    target.tvClassDiv = finder.castView(view, R.id.tvClassDiv, "field 'tvClassDiv'");
    view = finder.findRequiredView(source, R.id.tvWorkDate, "field 'tvWorkDate'");
    target.tvWorkDate = finder.castView(view, R.id.tvWorkDate, "field 'tvWorkDate'");
    view = finder.findRequiredView(source, R.id.etClasswork, "field 'etClasswork'");
    target.etClasswork = finder.castView(view, R.id.etClasswork, "field 'etClasswork'");
    view = finder.findRequiredView(source, R.id.etHomework, "field 'etHomework'");
    target.etHomework = finder.castView(view, R.id.etHomework, "field 'etHomework'");
    // The description names both the field and the method because this one lookup serves the field
    // and the click handler.
    view = finder.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
    target.llEndDate = finder.castView(view, R.id.llEndDate, "field 'llEndDate'");
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled
    // on the main thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.DateDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.tvEndDate, "field 'tvEndDate'");
    target.tvEndDate = finder.castView(view, R.id.tvEndDate, "field 'tvEndDate'");
    view = finder.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
    target.llAttachment = finder.castView(view, R.id.llAttachment, "field 'llAttachment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectAttachmentOption();
      }
    });
    view = finder.findRequiredView(source, R.id.llAttFiles, "field 'llAttFiles'");
    target.llAttFiles = finder.castView(view, R.id.llAttFiles, "field 'llAttFiles'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.createHomeWork();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
    target.btn_delete = finder.castView(view, R.id.btn_delete, "field 'btn_delete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deleteClassWork();
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvSubject = null;
    target.tvClassDiv = null;
    target.tvWorkDate = null;
    target.etClasswork = null;
    target.etHomework = null;
    target.llEndDate = null;
    target.tvEndDate = null;
    target.llAttachment = null;
    target.llAttFiles = null;
    target.btn_submit = null;
    target.btn_delete = null;
  }
}
