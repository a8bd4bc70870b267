/*
 * Binds the four text views of a results-detail row into a ResultsDetailAdapter.ViewHolder. bind
 * finds each id, fails with the quoted field description if it is absent, and casts it to
 * TextView; unbind clears the same fields.
 */
package com.bravonia.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ResultsDetailAdapter$ViewHolder$$ViewBinder<T extends ResultsDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = (TextView) finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = (TextView) finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = (TextView) finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = (TextView) finder.castView(view, R.id.tv4, "field 'tv4'");
  }

  /**
   * Kept in step with bind so that no view reference outlives the row.
   */
  @Override public void unbind(T target) {
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
  }
}
