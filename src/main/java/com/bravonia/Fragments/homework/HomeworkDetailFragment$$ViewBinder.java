/*
 * Copies the fragment's required list view from the inflated layout into its field when bound, and
 * clears the field on unbind so the fragment stops holding the view.
 */
package com.bravonia.Fragments.homework;

import android.view.View;

import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.bravonia.R;

public class HomeworkDetailFragment$$ViewBinder<T extends HomeworkDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes this call fail, and the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.rvCircular, "field 'rvCircular'");
    target.rvCircular = (MjolnirRecyclerView) finder.castView(view, R.id.rvCircular, "field 'rvCircular'");
  }

  @Override public void unbind(T target) {
    target.rvCircular = null;
  }
}
