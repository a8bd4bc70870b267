/*
 * Attaches the six row views of an AssignmentAdapter.ViewHolder to their fields: bind finds each
 * required view by id in the source and casts it to its field's type, in the order the fields are
 * listed, and unbind sets every one of them back to null.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AssignmentAdapter$ViewHolder$$ViewBinder<T extends AssignmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.asgTitle, "field 'asgTitle'");
    target.asgTitle = finder.castView(view, R.id.asgTitle, "field 'asgTitle'");
    view = finder.findRequiredView(source, R.id.asgSubject, "field 'asgSubject'");
    target.asgSubject = finder.castView(view, R.id.asgSubject, "field 'asgSubject'");
    view = finder.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime'");
    target.tvDateTime = finder.castView(view, R.id.tvDateTime, "field 'tvDateTime'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
    // rlPin is looked up as required like the others, so a row layout without it fails here even
    // though the adapter only toggles its visibility.
    view = finder.findRequiredView(source, R.id.rlPin, "field 'rlPin'");
    target.rlPin = finder.castView(view, R.id.rlPin, "field 'rlPin'");
  }

  @Override public void unbind(T target) {
    target.asgTitle = null;
    target.asgSubject = null;
    target.tvDateTime = null;
    target.llMain = null;
    target.cardView = null;
    target.rlPin = null;
  }
}
