/*
 * Binds the views of the subject-wise attendance fragment's layout into the fragment's fields and
 * sends four click targets to its handler methods, following ButterKnife's ViewBinder contract.
 * bind looks up each id under the given source through the Finder, which throws with the quoted
 * field or method description if a required view is missing, then casts the view to the field's
 * type. unbind clears the same thirteen fields it set. The click listeners stay attached to the
 * views themselves.
 */
package com.bravonia.Fragments.takeAttendance;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class SubWiseAttenScndryFragment$$ViewBinder<T extends com.bravonia.Fragments.takeAttendance.SubWiseAttenScndryFragment>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Must run after the layout is inflated, because every lookup here is required. The fragment's
     * onCreateView calls it through ButterKnife.bind right after inflating, so the fields are null
     * before that point.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.llStudentList = finder.castView(
                finder.findRequiredView(source, R.id.llStudentList, "field 'llStudentList'"),
                R.id.llStudentList, "field 'llStudentList'");

        target.rvStudentList = finder.castView(
                finder.findRequiredView(source, R.id.rvStudentList, "field 'rvStudentList'"),
                R.id.rvStudentList, "field 'rvStudentList'");

        // The select-all checkbox is both a field and a click target, so one lookup serves both:
        // the view is cast for the field, and the raw View gets the listener.
        // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still
        // being handled, so a quick double tap reaches the handler only once.
        View view = finder.findRequiredView(source, R.id.accbSelectAll, "field 'accbSelectAll' and method 'onSelectAllCheckboxClicked'");
        target.accbSelectAll = finder.castView(view, R.id.accbSelectAll, "field 'accbSelectAll'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectAllCheckboxClicked(p0);
            }
        });

        // Same pattern for present-all. By the time the handler runs, the click has already
        // toggled the checkbox, and the handler reads that new checked state.
        View view2 = finder.findRequiredView(source, R.id.accbPresentAll, "field 'accbPresentAll' and method 'onPresentAllCheckboxClicked'");
        target.accbPresentAll = finder.castView(view2, R.id.accbPresentAll, "field 'accbPresentAll'");
        view2.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPresentAllCheckboxClicked(p0);
            }
        });

        target.actvNoStudentFound = finder.castView(
                finder.findRequiredView(source, R.id.actvNoStudentFound, "field 'actvNoStudentFound'"),
                R.id.actvNoStudentFound, "field 'actvNoStudentFound'");

        // The create card is kept as a field and also starts submission through onCreateClicked.
        View view3 = finder.findRequiredView(source, R.id.cvCreate, "field 'cvCreate' and method 'onCreateClicked'");
        target.cvCreate = finder.castView(view3, R.id.cvCreate, "field 'cvCreate'");
        view3.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateClicked(p0);
            }
        });

        target.actvStatus = finder.castView(
                finder.findRequiredView(source, R.id.actvStatus, "field 'actvStatus'"),
                R.id.actvStatus, "field 'actvStatus'");

        target.actvClass = finder.castView(
                finder.findRequiredView(source, R.id.actvClass, "field 'actvClass'"),
                R.id.actvClass, "field 'actvClass'");

        target.actvDate = finder.castView(
                finder.findRequiredView(source, R.id.actvDate, "field 'actvDate'"),
                R.id.actvDate, "field 'actvDate'");

        target.actvAttType = finder.castView(
                finder.findRequiredView(source, R.id.actvAttType, "field 'actvAttType'"),
                R.id.actvAttType, "field 'actvAttType'");

        target.actvSubject = finder.castView(
                finder.findRequiredView(source, R.id.actvSubject, "field 'actvSubject'"),
                R.id.actvSubject, "field 'actvSubject'");

        target.actvPeriodNumber = finder.castView(
                finder.findRequiredView(source, R.id.actvPeriodNumber, "field 'actvPeriodNumber'"),
                R.id.actvPeriodNumber, "field 'actvPeriodNumber'");

        target.actvCount = finder.castView(
                finder.findRequiredView(source, R.id.actvCount, "field 'actvCount'"),
                R.id.actvCount, "field 'actvCount'");

        // actvPresent is looked up only to attach a click handler. The fragment keeps no field for
        // it, which is why unbind has no entry for it.
        View view4 = finder.findRequiredView(source, R.id.actvPresent, "method 'onPresentAllTextViewClicked'");
        view4.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPresentAllTextViewClicked(p0);
            }
        });
    }

    /**
     * Nulls exactly the fields bind assigned, and nothing else. The listeners are not removed here
     * and go away with the views.
     */
    @Override
    public void unbind(T target) {
        target.llStudentList = null;
        target.rvStudentList = null;
        target.accbSelectAll = null;
        target.accbPresentAll = null;
        target.actvNoStudentFound = null;
        target.cvCreate = null;
        target.actvStatus = null;
        target.actvClass = null;
        target.actvDate = null;
        target.actvAttType = null;
        target.actvSubject = null;
        target.actvPeriodNumber = null;
        target.actvCount = null;
    }
}
