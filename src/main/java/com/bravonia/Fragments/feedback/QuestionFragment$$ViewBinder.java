/*
 * Connects the question screen's fields to views in the inflated layout and sends taps on the save
 * and previous buttons to the fragment's click handlers. bind must run before any of these fields
 * is read. unbind sets every field that bind assigned back to null, so the fragment no longer
 * holds the views.
 */
package com.bravonia.Fragments.feedback;

import android.view.View;

import com.bravonia.R;

public class QuestionFragment$$ViewBinder<T extends com.bravonia.Fragments.feedback.QuestionFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a layout without one of these ids fails during bind instead
        // of leaving a null field. The string names the field in that failure message.
        view = finder.findRequiredView(source, R.id.rvDate, "field 'rvDate'");
        target.rvDate = finder.castView(view, R.id.rvDate, "field 'rvDate'");
        view = finder.findRequiredView(source, R.id.actvQuestion, "field 'actvQuestion'");
        target.actvQuestion = finder.castView(view, R.id.actvQuestion, "field 'actvQuestion'");
        view = finder.findRequiredView(source, R.id.acsAnswer, "field 'acsAnswer'");
        target.acsAnswer = finder.castView(view, R.id.acsAnswer, "field 'acsAnswer'");
        view = finder.findRequiredView(source, R.id.tilAnswer, "field 'tilAnswer'");
        target.tilAnswer = finder.castView(view, R.id.tilAnswer, "field 'tilAnswer'");
        view = finder.findRequiredView(source, R.id.acetAnswer, "field 'acetAnswer'");
        target.acetAnswer = finder.castView(view, R.id.acetAnswer, "field 'acetAnswer'");
        view = finder.findRequiredView(source, R.id.acbSave, "field 'acbSave' and method 'onSaveClicked'");
        target.acbSave = finder.castView(view, R.id.acbSave, "field 'acbSave'");
        // The debouncing listener stops a burst of quick taps from reaching onSaveClicked several
        // times at once, so a fast double tap does not skip ahead by two questions.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onSaveClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.cvPrevious, "field 'cvPrevious'");
        target.cvPrevious = finder.castView(view, R.id.cvPrevious, "field 'cvPrevious'");
        view = finder.findRequiredView(source, R.id.acbPrevious, "field 'acbPrevious' and method 'onPreviousClicked'");
        target.acbPrevious = finder.castView(view, R.id.acbPrevious, "field 'acbPrevious'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onPreviousClicked(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Clearing these references lets the old view hierarchy be garbage-collected. Any field
        // read after unbind is null.
        target.rvDate = null;
        target.actvQuestion = null;
        target.acsAnswer = null;
        target.tilAnswer = null;
        target.acetAnswer = null;
        target.acbSave = null;
        target.cvPrevious = null;
        target.acbPrevious = null;
    }
}
