/*
 * Binds the fields of a TestFragment to views in its inflated layout and attaches its click
 * handlers. bind looks up each id through the supplied Finder, casts the view to the field's type
 * and stores it. For the save, previous, skip and help buttons, the same view also gets a listener
 * that forwards the click to the fragment's handler method. unbind clears the same set of fields,
 * so the two lists must be kept in step whenever a bound field is added or removed.
 */
package com.bravonia.Fragments.myeTest;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

/**
 * Generic over T so the binder also serves subclasses of TestFragment and writes straight into
 * their package-visible fields.
 */
public class TestFragment$$ViewBinder<T extends TestFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root that the Finder searches; TestFragment.onCreateView passes the view it
     * has just inflated.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an exception carrying the description text when the id is
        // absent, so every id listed here must exist in the layout that is searched.
        view = finder.findRequiredView(source, R.id.rvDate, "field 'rvDate'");
        // castView converts the found View to the declared type of rvDate; if the layout puts a
        // different widget type under this id, the binding fails here.
        target.rvDate = finder.castView(view, R.id.rvDate, "field 'rvDate'");
        view = finder.findRequiredView(source, R.id.actvQuestion, "field 'actvQuestion'");
        target.actvQuestion = finder.castView(view, R.id.actvQuestion, "field 'actvQuestion'");
        // One lookup serves both the field and the click method, which is why the description
        // names both.
        view = finder.findRequiredView(source, R.id.acbSave, "field 'acbSave' and method 'onSaveClicked'");
        target.acbSave = finder.castView(view, R.id.acbSave, "field 'acbSave'");
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // runs onSaveClicked once instead of advancing two questions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSaveClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cvPrevious, "field 'cvPrevious'");
        target.cvPrevious = finder.castView(view, R.id.cvPrevious, "field 'cvPrevious'");
        view = finder.findRequiredView(source, R.id.acbPrevious, "field 'acbPrevious' and method 'onPreviousClicked'");
        target.acbPrevious = finder.castView(view, R.id.acbPrevious, "field 'acbPrevious'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onPreviousClicked(p0);
            }
        });
        // The radio group and four buttons from here to the next listener form the plain-text
        // answer set that the fragment uses when isHtml is false.
        view = finder.findRequiredView(source, R.id.rgAnswer, "field 'rgAnswer'");
        target.rgAnswer = finder.castView(view, R.id.rgAnswer, "field 'rgAnswer'");
        view = finder.findRequiredView(source, R.id.acrbAnswer1, "field 'acrbAnswer1'");
        target.acrbAnswer1 = finder.castView(view, R.id.acrbAnswer1, "field 'acrbAnswer1'");
        view = finder.findRequiredView(source, R.id.acrbAnswer2, "field 'acrbAnswer2'");
        target.acrbAnswer2 = finder.castView(view, R.id.acrbAnswer2, "field 'acrbAnswer2'");
        view = finder.findRequiredView(source, R.id.acrbAnswer3, "field 'acrbAnswer3'");
        target.acrbAnswer3 = finder.castView(view, R.id.acrbAnswer3, "field 'acrbAnswer3'");
        view = finder.findRequiredView(source, R.id.acrbAnswer4, "field 'acrbAnswer4'");
        target.acrbAnswer4 = finder.castView(view, R.id.acrbAnswer4, "field 'acrbAnswer4'");
        view = finder.findRequiredView(source, R.id.cvSkip, "field 'cvSkip'");
        target.cvSkip = finder.castView(view, R.id.cvSkip, "field 'cvSkip'");
        view = finder.findRequiredView(source, R.id.acbSkip, "field 'acbSkip' and method 'onSkipClicked'");
        target.acbSkip = finder.castView(view, R.id.acbSkip, "field 'acbSkip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onSkipClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.actvTimeLeft, "field 'actvTimeLeft'");
        target.actvTimeLeft = finder.castView(view, R.id.actvTimeLeft, "field 'actvTimeLeft'");
        view = finder.findRequiredView(source, R.id.acibHelp, "field 'acibHelp' and method 'onHelpClicked'");
        target.acibHelp = finder.castView(view, R.id.acibHelp, "field 'acibHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onHelpClicked(p0);
            }
        });
        // Both the text and the HTML question containers are bound in every mode; the fragment
        // only chooses which one to make visible.
        view = finder.findRequiredView(source, R.id.llTextQuestion, "field 'llTextQuestion'");
        target.llTextQuestion = finder.castView(view, R.id.llTextQuestion, "field 'llTextQuestion'");
        view = finder.findRequiredView(source, R.id.llHtmlQuestion, "field 'llHtmlQuestion'");
        target.llHtmlQuestion = finder.castView(view, R.id.llHtmlQuestion, "field 'llHtmlQuestion'");
        view = finder.findRequiredView(source, R.id.wvHtmlQuestion, "field 'wvHtmlQuestion'");
        target.wvHtmlQuestion = finder.castView(view, R.id.wvHtmlQuestion, "field 'wvHtmlQuestion'");
        view = finder.findRequiredView(source, R.id.rgHtmlAnswer, "field 'rgHtmlAnswer'");
        target.rgHtmlAnswer = finder.castView(view, R.id.rgHtmlAnswer, "field 'rgHtmlAnswer'");
        view = finder.findRequiredView(source, R.id.acrbHtmlAnswer1, "field 'acrbHtmlAnswer1'");
        target.acrbHtmlAnswer1 = finder.castView(view, R.id.acrbHtmlAnswer1, "field 'acrbHtmlAnswer1'");
        view = finder.findRequiredView(source, R.id.wvHtmlAnswer1, "field 'wvHtmlAnswer1'");
        target.wvHtmlAnswer1 = finder.castView(view, R.id.wvHtmlAnswer1, "field 'wvHtmlAnswer1'");
        view = finder.findRequiredView(source, R.id.acrbHtmlAnswer2, "field 'acrbHtmlAnswer2'");
        target.acrbHtmlAnswer2 = finder.castView(view, R.id.acrbHtmlAnswer2, "field 'acrbHtmlAnswer2'");
        view = finder.findRequiredView(source, R.id.wvHtmlAnswer2, "field 'wvHtmlAnswer2'");
        target.wvHtmlAnswer2 = finder.castView(view, R.id.wvHtmlAnswer2, "field 'wvHtmlAnswer2'");
        view = finder.findRequiredView(source, R.id.acrbHtmlAnswer3, "field 'acrbHtmlAnswer3'");
        target.acrbHtmlAnswer3 = finder.castView(view, R.id.acrbHtmlAnswer3, "field 'acrbHtmlAnswer3'");
        view = finder.findRequiredView(source, R.id.wvHtmlAnswer3, "field 'wvHtmlAnswer3'");
        target.wvHtmlAnswer3 = finder.castView(view, R.id.wvHtmlAnswer3, "field 'wvHtmlAnswer3'");
        view = finder.findRequiredView(source, R.id.acrbHtmlAnswer4, "field 'acrbHtmlAnswer4'");
        target.acrbHtmlAnswer4 = finder.castView(view, R.id.acrbHtmlAnswer4, "field 'acrbHtmlAnswer4'");
        view = finder.findRequiredView(source, R.id.wvHtmlAnswer4, "field 'wvHtmlAnswer4'");
        target.wvHtmlAnswer4 = finder.castView(view, R.id.wvHtmlAnswer4, "field 'wvHtmlAnswer4'");
        view = finder.findRequiredView(source, R.id.cvParagraph, "field 'cvParagraph'");
        target.cvParagraph = finder.castView(view, R.id.cvParagraph, "field 'cvParagraph'");
        // The view with id wvParagraph is stored in the field actvParagraph, so the description
        // names the field rather than the id.
        view = finder.findRequiredView(source, R.id.wvParagraph, "field 'actvParagraph'");
        target.actvParagraph = finder.castView(view, R.id.wvParagraph, "field 'actvParagraph'");
        view = finder.findRequiredView(source, R.id.cvSave, "field 'cvSave'");
        target.cvSave = finder.castView(view, R.id.cvSave, "field 'cvSave'");
    }

    /**
     * Nulls every field that bind set, so the fragment holds no view references afterwards; the
     * click listeners stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.rvDate = null;
        target.actvQuestion = null;
        target.acbSave = null;
        target.cvPrevious = null;
        target.acbPrevious = null;
        target.rgAnswer = null;
        target.acrbAnswer1 = null;
        target.acrbAnswer2 = null;
        target.acrbAnswer3 = null;
        target.acrbAnswer4 = null;
        target.cvSkip = null;
        target.acbSkip = null;
        target.actvTimeLeft = null;
        target.acibHelp = null;
        target.llTextQuestion = null;
        target.llHtmlQuestion = null;
        target.wvHtmlQuestion = null;
        target.rgHtmlAnswer = null;
        target.acrbHtmlAnswer1 = null;
        target.wvHtmlAnswer1 = null;
        target.acrbHtmlAnswer2 = null;
        target.wvHtmlAnswer2 = null;
        target.acrbHtmlAnswer3 = null;
        target.wvHtmlAnswer3 = null;
        target.acrbHtmlAnswer4 = null;
        target.wvHtmlAnswer4 = null;
        target.cvParagraph = null;
        target.actvParagraph = null;
        target.cvSave = null;
    }
}
