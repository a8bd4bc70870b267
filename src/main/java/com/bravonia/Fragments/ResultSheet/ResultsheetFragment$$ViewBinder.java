/*
 * Connects ResultsheetFragment's list and empty-text fields to views found by id in the given
 * source; a missing view fails the bind as required, and unbind clears both fields.
 */
package com.bravonia.Fragments.ResultSheet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ResultsheetFragment$$ViewBinder<T extends ResultsheetFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  /**
   * Nulling the fields drops the fragment's references to the old view hierarchy.
   */
  @Override public void unbind(T target) {
    target.rv_circular = null;
    target.tvNoData = null;
  }
}
