/*
 * Binds one exam-list row's clickable container and its name text into the row's view holder, and
 * clears both on unbind.
 */
package com.bravonia.Fragments.examschedule;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ExamListFragment$MyExamSchedule$ViewHolder$$ViewBinder<T extends ExamListFragment.MyExamSchedule.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // llExam is the row area that the adapter attaches its click listener to, so the row layout
    // must contain it.
    view = finder.findRequiredView(source, R.id.llExam, "field 'llExam'");
    target.llExam = finder.castView(view, R.id.llExam, "field 'llExam'");
    view = finder.findRequiredView(source, R.id.actvexamName, "field 'actvexamName'");
    target.actvexamName = finder.castView(view, R.id.actvexamName, "field 'actvexamName'");
  }

  @Override public void unbind(T target) {
    target.llExam = null;
    target.actvexamName = null;
  }
}
