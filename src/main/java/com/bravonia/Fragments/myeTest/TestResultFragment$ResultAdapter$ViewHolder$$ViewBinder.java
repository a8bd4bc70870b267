/*
 * Fills the fourteen text view fields of one result row holder from the row view passed as source,
 * and nulls the same fourteen in unbind. Each view is looked up by id with findRequiredView and
 * then cast to the field's type. The quoted description names the field in the error raised when a
 * view is missing or has the wrong type. The holder's constructor calls ButterKnife.bind, which is
 * what runs bind here, so every field is set before the adapter fills the row.
 */
package com.bravonia.Fragments.myeTest;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class TestResultFragment$ResultAdapter$ViewHolder$$ViewBinder<T extends TestResultFragment.ResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding stops at the first id the row layout lacks, so any later field stays null. The order
   * follows the field declarations of the holder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.actvCode, "field 'actvCode'");
    target.actvCode = finder.castView(view, R.id.actvCode, "field 'actvCode'");
    view = finder.findRequiredView(source, R.id.actvClass, "field 'actvClass'");
    target.actvClass = finder.castView(view, R.id.actvClass, "field 'actvClass'");
    view = finder.findRequiredView(source, R.id.actvRollNo, "field 'actvRollNo'");
    target.actvRollNo = finder.castView(view, R.id.actvRollNo, "field 'actvRollNo'");
    view = finder.findRequiredView(source, R.id.actvTest, "field 'actvTest'");
    target.actvTest = finder.castView(view, R.id.actvTest, "field 'actvTest'");
    view = finder.findRequiredView(source, R.id.actvSubject, "field 'actvSubject'");
    target.actvSubject = finder.castView(view, R.id.actvSubject, "field 'actvSubject'");
    // These count fields receive numbers as text from onBindViewHolder. actvAttemptedQuestions
    // gets a value computed there rather than one read straight from the response.
    view = finder.findRequiredView(source, R.id.actvTotalQuestions, "field 'actvTotalQuestions'");
    target.actvTotalQuestions = finder.castView(view, R.id.actvTotalQuestions, "field 'actvTotalQuestions'");
    view = finder.findRequiredView(source, R.id.actvAttemptedQuestions, "field 'actvAttemptedQuestions'");
    target.actvAttemptedQuestions = finder.castView(view, R.id.actvAttemptedQuestions, "field 'actvAttemptedQuestions'");
    view = finder.findRequiredView(source, R.id.actvNotAttemptedQuestions, "field 'actvNotAttemptedQuestions'");
    target.actvNotAttemptedQuestions = finder.castView(view, R.id.actvNotAttemptedQuestions, "field 'actvNotAttemptedQuestions'");
    view = finder.findRequiredView(source, R.id.actvSkippedQuestions, "field 'actvSkippedQuestions'");
    target.actvSkippedQuestions = finder.castView(view, R.id.actvSkippedQuestions, "field 'actvSkippedQuestions'");
    view = finder.findRequiredView(source, R.id.actvRightQuestions, "field 'actvRightQuestions'");
    target.actvRightQuestions = finder.castView(view, R.id.actvRightQuestions, "field 'actvRightQuestions'");
    view = finder.findRequiredView(source, R.id.actvWrongQuestions, "field 'actvWrongQuestions'");
    target.actvWrongQuestions = finder.castView(view, R.id.actvWrongQuestions, "field 'actvWrongQuestions'");
    view = finder.findRequiredView(source, R.id.actvTotalMarks, "field 'actvTotalMarks'");
    target.actvTotalMarks = finder.castView(view, R.id.actvTotalMarks, "field 'actvTotalMarks'");
    view = finder.findRequiredView(source, R.id.actvScoredMarks, "field 'actvScoredMarks'");
    target.actvScoredMarks = finder.castView(view, R.id.actvScoredMarks, "field 'actvScoredMarks'");
  }

  /**
   * Clears every view reference so the holder no longer points at its row views; a recycled holder
   * would need bind again before use.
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
