/*
 * Connects the seven views of a circular row to the matching fields of a
 * CircularAdapter.ViewHolder on bind, and nulls them again on unbind.
 */
package com.bravonia.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CircularAdapter$ViewHolder$$ViewBinder<T extends CircularAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, finds the view by id in source and casts it to the field's type. The field
   * name is passed so a missing view produces an error naming it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.tvRemarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime'");
    target.tvDateTime = finder.castView(view, R.id.tvDateTime, "field 'tvDateTime'");
    view = finder.findRequiredView(source, R.id.rlTopColor, "field 'rlTopColor'");
    target.rlTopColor = finder.castView(view, R.id.rlTopColor, "field 'rlTopColor'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.rlPin, "field 'rlPin'");
    target.rlPin = finder.castView(view, R.id.rlPin, "field 'rlPin'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  /**
   * Sets every field that bind filled back to null, so the holder keeps no references to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvRemarks = null;
    target.tvDateTime = null;
    target.rlTopColor = null;
    target.llMain = null;
    target.rlPin = null;
    target.cardView = null;
  }
}
