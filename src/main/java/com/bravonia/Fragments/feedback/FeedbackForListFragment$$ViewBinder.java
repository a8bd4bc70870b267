/*
 * Looks up the feedback-for list and the empty-state layout by id in the source given to bind,
 * casts them and assigns them to the fragment's fields; findRequiredView fails with the quoted
 * field text if an id is absent. unbind sets both fields back to null.
 */
package com.bravonia.Fragments.feedback;

import butterknife.ButterKnife;

import com.bravonia.R;

public class FeedbackForListFragment$$ViewBinder<T extends FeedbackForListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rvFeedbackFor = finder.castView(finder.findRequiredView(source, R.id.rvFeedbackFor, "field 'rvFeedbackFor'"), R.id.rvFeedbackFor, "field 'rvFeedbackFor'");
    target.llNoDataFound = finder.castView(finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'"), R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  @Override public void unbind(T target) {
    target.rvFeedbackFor = null;
    target.llNoDataFound = null;
  }
}
