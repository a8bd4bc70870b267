/*
 * Links the homework row's subject text, date text and card container to the ClassworkAdapter
 * holder's fields. bind finds each required view by id in the row and casts it into the field of
 * the same name. unbind sets all three fields back to null.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ClassworkAdapter$ViewHolder$$ViewBinder<T extends ClassworkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hwSubject, "field 'hwSubject'");
    target.hwSubject = finder.castView(view, R.id.hwSubject, "field 'hwSubject'");
    view = finder.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime'");
    target.tvDateTime = finder.castView(view, R.id.tvDateTime, "field 'tvDateTime'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  @Override public void unbind(T target) {
    target.hwSubject = null;
    target.tvDateTime = null;
    target.cardView = null;
  }
}
