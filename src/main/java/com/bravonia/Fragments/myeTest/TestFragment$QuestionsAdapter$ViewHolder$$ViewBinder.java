/*
 * Binds a question-strip row holder to its card and its number text, looking each one up by id in
 * the row view and casting it to the field's type.
 */
package com.bravonia.Fragments.myeTest;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class TestFragment$QuestionsAdapter$ViewHolder$$ViewBinder<T extends TestFragment.QuestionsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Called from the ViewHolder constructor with the row view as source, so both ids must exist
     * in the row layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cvDate, "field 'cvDate'");
        target.cvDate = finder.castView(view, R.id.cvDate, "field 'cvDate'");
        view = finder.findRequiredView(source, R.id.actvDate, "field 'actvDate'");
        target.actvDate = finder.castView(view, R.id.actvDate, "field 'actvDate'");
    }

    /**
     * Clears both references that bind set.
     */
    @Override public void unbind(T target) {
        target.cvDate = null;
        target.actvDate = null;
    }
}
