/*
 * Fills each row holder's card and number label from the row view, and unbind clears both. The
 * ViewHolder constructor calls bind once for each created row, so a recycled row keeps the same
 * views.
 */
package com.bravonia.Fragments.feedback;

import android.view.View;

import com.bravonia.R;

public class QuestionFragment$QuestionsAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.feedback.QuestionFragment.QuestionsAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup: a row layout without this id fails when its holder is created.
        view = finder.findRequiredView(source, R.id.cvDate, "field 'cvDate'");
        target.cvDate = finder.castView(view, R.id.cvDate, "field 'cvDate'");
        view = finder.findRequiredView(source, R.id.actvDate, "field 'actvDate'");
        target.actvDate = finder.castView(view, R.id.actvDate, "field 'actvDate'");
    }

    @Override
    public void unbind(T target) {
        target.cvDate = null;
        target.actvDate = null;
    }
}
