/*
 * Looks up the feedback list and the empty-state layout by id in the source given to bind, casts
 * them and assigns them to the fragment's fields; findRequiredView fails with the quoted field
 * text if an id is absent. unbind nulls both.
 */
package com.bravonia.Fragments.feedback;

import butterknife.ButterKnife;

import com.bravonia.R;

public class FeedbackListFragment$$ViewBinder<T extends FeedbackListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rvFeedback = finder.castView(finder.findRequiredView(source, R.id.rvFeedback, "field 'rvFeedback'"), R.id.rvFeedback, "field 'rvFeedback'");
    target.llNoDataFound = finder.castView(finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'"), R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  @Override public void unbind(T target) {
    target.rvFeedback = null;
    target.llNoDataFound = null;
  }
}
