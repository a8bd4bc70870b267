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
        // Every row field must resolve, because onBindViewHolder writes to all of them without
        // null checks.
        view = finder.findRequiredView(source, R.id_2.llMain, "field 'llMain'");
        target.llMain = (LinearLayout) finder.castView(view, R.id_2.llMain, "field 'llMain'");
        view = finder.findRequiredView(source, R.id_2.actvRemarks, "field 'actvRemarks'");
        target.actvRemarks = (AppCompatTextView) finder.castView(view, R.id_2.actvRemarks, "field 'actvRemarks'");
        view = finder.findRequiredView(source, R.id_2.actvStartDate, "field 'actvStartDate'");
        target.actvStartDate = (AppCompatTextView) finder.castView(view, R.id_2.actvStartDate, "field 'actvStartDate'");
        view = finder.findRequiredView(source, R.id_2.actvDueDate, "field 'actvDueDate'");
        target.actvDueDate = (AppCompatTextView) finder.castView(view, R.id_2.actvDueDate, "field 'actvDueDate'");
        view = finder.findRequiredView(source, R.id_2.actvAssigneTo, "field 'actvAssigneTo'");
        target.actvAssigneTo = (AppCompatTextView) finder.castView(view, R.id_2.actvAssigneTo, "field 'actvAssigneTo'");
        view = finder.findRequiredView(source, R.id_2.accbIsCompleted, "field 'accbIsCompleted'");
        target.accbIsCompleted = (AppCompatCheckBox) finder.castView(view, R.id_2.accbIsCompleted, "field 'accbIsCompleted'");
        view = finder.findRequiredView(source, R.id_2.actvStatus, "field 'actvStatus'");
        target.actvStatus = (AppCompatTextView) finder.castView(view, R.id_2.actvStatus, "field 'actvStatus'");
    }

    @Override
    public void unbind(T target) {
        // Drops the holder's view references. Binding a row after this would throw on the first
        // field access.
        target.llMain = null;
        target.actvRemarks = null;
        target.actvStartDate = null;
        target.actvDueDate = null;
        target.actvAssigneTo = null;
        target.accbIsCompleted = null;
        target.actvStatus = null;
    }
}
