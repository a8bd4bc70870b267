/*
 * Binds the six views of a homework row to the matching fields of a HomeworkAdapter.ViewHolder,
 * and clears them again. bind looks up each view by its resource id in the given source, which
 * fails when the view is absent, and casts it to the field's type. unbind sets the same fields
 * back to null so the holder no longer refers to the row's views.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class HomeworkAdapter$ViewHolder$$ViewBinder<T extends HomeworkAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in the error raised when the id is missing from
        // the inflated row or the view does not cast to the field's type.
        view = finder.findRequiredView(source, R.id.hwSubject, "field 'hwSubject'");
        target.hwSubject = finder.castView(view, R.id.hwSubject, "field 'hwSubject'");
        view = finder.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime'");
        target.tvDateTime = finder.castView(view, R.id.tvDateTime, "field 'tvDateTime'");
        view = finder.findRequiredView(source, R.id.tvTeacherName, "field 'tvTeacherName'");
        target.tvTeacherName = finder.castView(view, R.id.tvTeacherName, "field 'tvTeacherName'");
        view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
        target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
        view = finder.findRequiredView(source, R.id.rlPin, "field 'rlPin'");
        target.rlPin = finder.castView(view, R.id.rlPin, "field 'rlPin'");
        view = finder.findRequiredView(source, R.id.llDateTime, "field 'llDateTime'");
        target.llDateTime = finder.castView(view, R.id.llDateTime, "field 'llDateTime'");
    }

    @Override
    public void unbind(T target) {
        // This must null every field that bind sets, so adding a bound field means adding a line
        // in both methods.
        target.hwSubject = null;
        target.tvDateTime = null;
        target.tvTeacherName = null;
        target.cardView = null;
        target.rlPin = null;
        target.llDateTime = null;
    }
}
