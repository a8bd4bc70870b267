/*
 * Fills a task row holder's seven view fields from the row layout by id, and clears them again in
 * unbind. The holder's constructor runs this binding through ButterKnife.bind, so every field is
 * set before onBindViewHolder first reads it.
 */
package com.bravonia.Fragments.assignTask;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AssignToMeFragment$TaskToMeAdapter$ViewHolder$$ViewBinder<T extends AssignToMeFragment.TaskToMeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a row layout that lacks any one of these ids fails at
        // binding time with that field's name in the message. A layout where the view has a
        // different type fails at the castView step instead.
        view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
        target.llMain = (LinearLayout) finder.castView(view, R.id.llMain, "field 'llMain'");
        view = finder.findRequiredView(source, R.id.actvRemarks, "field 'actvRemarks'");
        target.actvRemarks = (AppCompatTextView) finder.castView(view, R.id.actvRemarks, "field 'actvRemarks'");
        view = finder.findRequiredView(source, R.id.actvStartDate, "field 'actvStartDate'");
        target.actvStartDate = (AppCompatTextView) finder.castView(view, R.id.actvStartDate, "field 'actvStartDate'");
        view = finder.findRequiredView(source, R.id.actvDueDate, "field 'actvDueDate'");
        target.actvDueDate = (AppCompatTextView) finder.castView(view, R.id.actvDueDate, "field 'actvDueDate'");
        view = finder.findRequiredView(source, R.id.actvAssigneTo, "field 'actvAssigneTo'");
        target.actvAssigneTo = (AppCompatTextView) finder.castView(view, R.id.actvAssigneTo, "field 'actvAssigneTo'");
        view = finder.findRequiredView(source, R.id.accbIsCompleted, "field 'accbIsCompleted'");
        target.accbIsCompleted = (AppCompatCheckBox) finder.castView(view, R.id.accbIsCompleted, "field 'accbIsCompleted'");
        view = finder.findRequiredView(source, R.id.actvStatus, "field 'actvStatus'");
        target.actvStatus = (AppCompatTextView) finder.castView(view, R.id.actvStatus, "field 'actvStatus'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the holder's hold on the row views.
        target.llMain = null;
        target.actvRemarks = null;
        target.actvStartDate = null;
        target.actvDueDate = null;
        target.actvAssigneTo = null;
        target.accbIsCompleted = null;
        target.actvStatus = null;
    }
}
