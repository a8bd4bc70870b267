/*
 * Binds a CreateAttendanceFragment's views and click handlers. bind looks up sixteen views by
 * resource id in the source and casts each into the matching field of the target. On seven of
 * those buttons it also sets a debouncing click listener that calls one handler method on the
 * target. unbind sets the same sixteen fields back to null, so the target keeps no view references
 * after teardown. bind must run before the fragment reads any of these fields. The fields stay
 * usable until unbind is called.
 */
package com.bravonia.Fragments.Attendance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CreateAttendanceFragment$$ViewBinder<T extends CreateAttendanceFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails with an error built from the description string when the id is absent
   * from the source, so a layout without one of these ids stops binding at that view. castView
   * then checks that the view has the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its lookup,
    // while view still refers to that button.
    View view;
    view = finder.findRequiredView(source, R.id.ibPrevious, "field 'ibPrevious'");
    target.ibPrevious = finder.castView(view, R.id.ibPrevious, "field 'ibPrevious'");
    view = finder.findRequiredView(source, R.id.ibNext, "field 'ibNext'");
    target.ibNext = finder.castView(view, R.id.ibNext, "field 'ibNext'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    // The description names both the field and the handler method, so a failed lookup reports
    // everything that depends on this view.
    view = finder.findRequiredView(source, R.id.btnClass, "field 'btnClass' and method 'setClassList'");
    target.btnClass = finder.castView(view, R.id.btnClass, "field 'btnClass'");
    // The listener goes on the same view object that was just stored in btnClass.
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap opens the list dialog once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // target is a final parameter, so each anonymous listener captures it and calls straight
          // into the fragment's handler.
          target.setClassList();
        }
      });
    view = finder.findRequiredView(source, R.id.btnDiv, "field 'btnDiv' and method 'setDivisionList'");
    target.btnDiv = finder.castView(view, R.id.btnDiv, "field 'btnDiv'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.setDivisionList();
        }
      });
    view = finder.findRequiredView(source, R.id.btnAttType, "field 'btnAttType' and method 'setAttTypeList'");
    target.btnAttType = finder.castView(view, R.id.btnAttType, "field 'btnAttType'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.setAttTypeList();
        }
      });
    view = finder.findRequiredView(source, R.id.btnSubject, "field 'btnSubject' and method 'setAttSubList'");
    target.btnSubject = finder.castView(view, R.id.btnSubject, "field 'btnSubject'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.setAttSubList();
        }
      });
    view = finder.findRequiredView(source, R.id.btnSubjectBatch, "field 'btnSubjectBatch' and method 'setAttSubBatchList'");
    target.btnSubjectBatch = finder.castView(view, R.id.btnSubjectBatch, "field 'btnSubjectBatch'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.setAttSubBatchList();
        }
      });
    view = finder.findRequiredView(source, R.id.btnRepeatCount, "field 'btnRepeatCount' and method 'setAttRepeatCountList'");
    target.btnRepeatCount = finder.castView(view, R.id.btnRepeatCount, "field 'btnRepeatCount'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.setAttRepeatCountList();
        }
      });
    // The submit button is bound the same way as the selection buttons; its handler validates the
    // selections and moves to the next screen.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'proceedAhead'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.proceedAhead();
        }
      });
    // The labels and row layouts from here on get no listener. The fragment only shows and hides
    // them as each selection list loads.
    view = finder.findRequiredView(source, R.id.tvSelSub, "field 'tvSelSub'");
    target.tvSelSub = finder.castView(view, R.id.tvSelSub, "field 'tvSelSub'");
    view = finder.findRequiredView(source, R.id.tvSelSubVatch, "field 'tvSelSubVatch'");
    target.tvSelSubVatch = finder.castView(view, R.id.tvSelSubVatch, "field 'tvSelSubVatch'");
    view = finder.findRequiredView(source, R.id.tvSelRepCount, "field 'tvSelRepCount'");
    target.tvSelRepCount = finder.castView(view, R.id.tvSelRepCount, "field 'tvSelRepCount'");
    view = finder.findRequiredView(source, R.id.rlRepeatCount, "field 'rlRepeatCount'");
    target.rlRepeatCount = finder.castView(view, R.id.rlRepeatCount, "field 'rlRepeatCount'");
    view = finder.findRequiredView(source, R.id.rlSubjectBatch, "field 'rlSubjectBatch'");
    target.rlSubjectBatch = finder.castView(view, R.id.rlSubjectBatch, "field 'rlSubjectBatch'");
    view = finder.findRequiredView(source, R.id.rlSubject, "field 'rlSubject'");
    target.rlSubject = finder.castView(view, R.id.rlSubject, "field 'rlSubject'");
  }

  /**
   * unbind only nulls the fields. The click listeners stay on the views, which are released
   * together with the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.btnClass = null;
    target.btnDiv = null;
    target.btnAttType = null;
    target.btnSubject = null;
    target.btnSubjectBatch = null;
    target.btnRepeatCount = null;
    target.btn_submit = null;
    target.tvSelSub = null;
    target.tvSelSubVatch = null;
    target.tvSelRepCount = null;
    target.rlRepeatCount = null;
    target.rlSubjectBatch = null;
    target.rlSubject = null;
  }
}
