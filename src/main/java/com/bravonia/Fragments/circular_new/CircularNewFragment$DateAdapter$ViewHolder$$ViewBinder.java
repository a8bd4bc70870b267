/*
 * Binds the date card and its day-number text for one cell of the horizontal date strip and clears
 * both on unbind; the DateAdapter ViewHolder constructor triggers it, and the adapter then sets
 * text, colours and the click listener.
 */
package com.bravonia.Fragments.circular_new;

import android.view.View;

import com.bravonia.R;

public class CircularNewFragment$DateAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.circular_new.CircularNewFragment.DateAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cvDate, "field 'cvDate'");
    target.cvDate = finder.castView(view, R.id.cvDate, "field 'cvDate'");
    view = finder.findRequiredView(source, R.id.actvDate, "field 'actvDate'");
    target.actvDate = finder.castView(view, R.id.actvDate, "field 'actvDate'");
  }

  @Override public void unbind(T target) {
    target.cvDate = null;
    target.actvDate = null;
  }
}
