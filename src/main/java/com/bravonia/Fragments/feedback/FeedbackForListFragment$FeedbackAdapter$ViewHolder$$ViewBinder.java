/*
 * Finds the row's title view by id in the source given to bind and stores it in the holder's
 * actvTitle field; an absent id fails with the quoted field text, and unbind clears the field.
 */
package com.bravonia.Fragments.feedback;

import butterknife.ButterKnife;

import com.bravonia.R;

public class FeedbackForListFragment$FeedbackAdapter$ViewHolder$$ViewBinder<T extends FeedbackForListFragment.FeedbackAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.actvTitle = finder.castView(finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'"), R.id.actvTitle, "field 'actvTitle'");
  }

  @Override public void unbind(T target) {
    target.actvTitle = null;
  }
}
