/*
 * Finds the required rvHomeWork and tvNoData views in the source, casts them and assigns them to
 * the target poll fragment; a missing view makes findRequiredView fail and name the field.
 */
package com.bravonia.Fragments.Poll;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ClosedPollFragment$$ViewBinder<T extends ClosedPollFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvHomeWork, "field 'rvHomeWork'");
    target.rvHomeWork = finder.castView(view, R.id.rvHomeWork, "field 'rvHomeWork'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  /**
   * Clearing both fields on unbind lets the fragment drop its references to the old view tree.
   */
  @Override public void unbind(T target) {
    target.rvHomeWork = null;
    target.tvNoData = null;
  }
}
