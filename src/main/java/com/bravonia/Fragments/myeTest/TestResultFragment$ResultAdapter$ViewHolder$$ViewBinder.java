package com.bravonia.Fragments.myeTest;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

/**
 * Wires the fourteen row text views of a ViewHolder. Each target field name must match a
 * ViewHolder field, and each id must exist in row_test_result.
 */
public class TestResultFragment$ResultAdapter$ViewHolder$$ViewBinder<T extends TestResultFragment.ResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a row layout missing any of these ids throws at bind
   * time. This prevents a null field from reaching onBindViewHolder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up and then cast to the declared field type. The quoted field name is
    // used only in the error message.
    view = finder.findRequiredView(source, R.id_2.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id_2.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id_2.actvCode, "field 'actvCode'");
    target.actvCode = finder.castView(view, R.id_2.actvCode, "field 'actvCode'");
    view = finder.findRequiredView(source, R.id_2.actvClass, "field 'actvClass'");
    target.actvClass = finder.castView(view, R.id_2.actvClass, "field 'actvClass'");
    view = finder.findRequiredView(source, R.id_2.actvRollNo, "field 'actvRollNo'");
    target.actvRollNo = finder.castView(view, R.id_2.actvRollNo, "field 'actvRollNo'");
    view = finder.findRequiredView(source, R.id_2.actvTest, "field 'actvTest'");
    target.actvTest = finder.castView(view, R.id_2.actvTest, "field 'actvTest'");
    view = finder.findRequiredView(source, R.id_2.actvSubject, "field 'actvSubject'");
    target.actvSubject = finder.castView(view, R.id_2.actvSubject, "field 'actvSubject'");
    view = finder.findRequiredView(source, R.id_2.actvTotalQuestions, "field 'actvTotalQuestions'");
    target.actvTotalQuestions = finder.castView(view, R.id_2.actvTotalQuestions, "field 'actvTotalQuestions'");
    view = finder.findRequiredView(source, R.id_2.actvAttemptedQuestions, "field 'actvAttemptedQuestions'");
    target.actvAttemptedQuestions = finder.castView(view, R.id_2.actvAttemptedQuestions, "field 'actvAttemptedQuestions'");
    view = finder.findRequiredView(source, R.id_2.actvNotAttemptedQuestions, "field 'actvNotAttemptedQuestions'");
    target.actvNotAttemptedQuestions = finder.castView(view, R.id_2.actvNotAttemptedQuestions, "field 'actvNotAttemptedQuestions'");
    view = finder.findRequiredView(source, R.id_2.actvSkippedQuestions, "field 'actvSkippedQuestions'");
    target.actvSkippedQuestions = finder.castView(view, R.id_2.actvSkippedQuestions, "field 'actvSkippedQuestions'");
    view = finder.findRequiredView(source, R.id_2.actvRightQuestions, "field 'actvRightQuestions'");
    target.actvRightQuestions = finder.castView(view, R.id_2.actvRightQuestions, "field 'actvRightQuestions'");
    view = finder.findRequiredView(source, R.id_2.actvWrongQuestions, "field 'actvWrongQuestions'");
    target.actvWrongQuestions = finder.castView(view, R.id_2.actvWrongQuestions, "field 'actvWrongQuestions'");
    view = finder.findRequiredView(source, R.id_2.actvTotalMarks, "field 'actvTotalMarks'");
    target.actvTotalMarks = finder.castView(view, R.id_2.actvTotalMarks, "field 'actvTotalMarks'");
    view = finder.findRequiredView(source, R.id_2.actvScoredMarks, "field 'actvScoredMarks'");
    target.actvScoredMarks = finder.castView(view, R.id_2.actvScoredMarks, "field 'actvScoredMarks'");
  }

  /**
   * Nulls every view reference so the holder keeps no views after unbinding. Any access before the
   * next bind sees null fields.
   */
  @Override public void unbind(T target) {
    target.actvName = null;
    target.actvCode = null;
    target.actvClass = null;
    target.actvRollNo = null;
    target.actvTest = null;
    target.actvSubject = null;
    target.actvTotalQuestions = null;
    target.actvAttemptedQuestions = null;
    target.actvNotAttemptedQuestions = null;
    target.actvSkippedQuestions = null;
    target.actvRightQuestions = null;
    target.actvWrongQuestions = null;
    target.actvTotalMarks = null;
    target.actvScoredMarks = null;
  }
}
