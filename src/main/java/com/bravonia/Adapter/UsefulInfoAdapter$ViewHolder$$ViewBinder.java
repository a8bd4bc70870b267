/*
 * Fills and clears the three view fields of a UsefulInfoAdapter.ViewHolder. bind finds tvTitle,
 * llMain and cardView by id in the source and casts each to its field type, and unbind nulls them.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class UsefulInfoAdapter$ViewHolder$$ViewBinder<T extends UsefulInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in row_useful_infoa, because findRequiredView fails on a missing view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.llMain = null;
    target.cardView = null;
  }
}
