/*
 * Fills the five view fields of one exam-detail row holder from the row view it is given, and
 * nulls them on unbind so the holder stops referencing that row.
 */
package com.bravonia.Fragments.examschedule;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ExamDetailFragment$ExamDetailAdaptor$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.examschedule.ExamDetailFragment.ExamDetailAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout missing any of these ids makes bind throw with the
    // field named in the message.
    view = finder.findRequiredView(source, R.id.actvExamSubject, "field 'actvExamSubject'");
    target.actvExamSubject = finder.castView(view, R.id.actvExamSubject, "field 'actvExamSubject'");
    view = finder.findRequiredView(source, R.id.actvExamDate, "field 'actvExamDate'");
    target.actvExamDate = finder.castView(view, R.id.actvExamDate, "field 'actvExamDate'");
    view = finder.findRequiredView(source, R.id.actvExamTime, "field 'actvExamTime'");
    target.actvExamTime = finder.castView(view, R.id.actvExamTime, "field 'actvExamTime'");
    // llExamTopic is the container whose visibility the adapter toggles, and actvExamTopic inside
    // it carries the topic text.
    view = finder.findRequiredView(source, R.id.llExamTopic, "field 'llExamTopic'");
    target.llExamTopic = finder.castView(view, R.id.llExamTopic, "field 'llExamTopic'");
    view = finder.findRequiredView(source, R.id.actvExamTopic, "field 'actvExamTopic'");
    target.actvExamTopic = finder.castView(view, R.id.actvExamTopic, "field 'actvExamTopic'");
  }

  @Override public void unbind(T target) {
    target.actvExamSubject = null;
    target.actvExamDate = null;
    target.actvExamTime = null;
    target.llExamTopic = null;
    target.actvExamTopic = null;
  }
}
