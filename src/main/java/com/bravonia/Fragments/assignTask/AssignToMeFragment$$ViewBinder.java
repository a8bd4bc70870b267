/*
 * Looks up the fragment's task list and its empty-list text view by id in the given source and
 * stores them in the fragment's fields; unbind sets both fields back to null.
 */
package com.bravonia.Fragments.assignTask;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AssignToMeFragment$$ViewBinder<T extends AssignToMeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is not in the source, and the quoted field name goes
        // into the error message.
        view = finder.findRequiredView(source, R.id.rvToMe, "field 'rvToMe'");
        target.rvToMe = (RecyclerView) finder.castView(view, R.id.rvToMe, "field 'rvToMe'");
        view = finder.findRequiredView(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'");
        target.actvNoRecordForToMe = (AppCompatTextView) finder.castView(view, R.id.actvNoRecordForToMe, "field 'actvNoRecordForToMe'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the fragment drop its views once they are torn down.
        target.rvToMe = null;
        target.actvNoRecordForToMe = null;
    }
}
