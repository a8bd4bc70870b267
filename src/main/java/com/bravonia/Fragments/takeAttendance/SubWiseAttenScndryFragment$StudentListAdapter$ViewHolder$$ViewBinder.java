/*
 * Binds the four views of one student row into the adapter's ViewHolder: the name and roll-number
 * labels, plus the presence and selection checkboxes. bind casts each required view found under
 * the row's root, and unbind clears the same four fields. No click handlers are wired here,
 * because the adapter sets both checkbox listeners itself every time it binds a row.
 */
package com.bravonia.Fragments.takeAttendance;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class SubWiseAttenScndryFragment$StudentListAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.takeAttendance.SubWiseAttenScndryFragment.StudentListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Called from the ViewHolder constructor with the freshly inflated row, so each lookup
     * resolves only inside that single row.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        target.actvName = finder.castView(
                finder.findRequiredView(source, R.id.actvName, "field 'actvName'"),
                R.id.actvName, "field 'actvName'");

        target.actvRollno = finder.castView(
                finder.findRequiredView(source, R.id.actvRollno, "field 'actvRollno'"),
                R.id.actvRollno, "field 'actvRollno'");

        target.accbIsPresent = finder.castView(
                finder.findRequiredView(source, R.id.accbIsPresent, "field 'accbIsPresent'"),
                R.id.accbIsPresent, "field 'accbIsPresent'");

        target.accbSelect = finder.castView(
                finder.findRequiredView(source, R.id.accbSelect, "field 'accbSelect'"),
                R.id.accbSelect, "field 'accbSelect'");
    }

    @Override
    public void unbind(T target) {
        target.actvName = null;
        target.actvRollno = null;
        target.accbIsPresent = null;
        target.accbSelect = null;
    }
}
