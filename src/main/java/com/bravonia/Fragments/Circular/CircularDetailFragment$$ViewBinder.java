/*
 * Connects the fragment's rvCircular field to the view with id rvCircular in the given source,
 * which the finder requires to exist, and sets that field back to null on unbind.
 */
package com.bravonia.Fragments.Circular;

import android.view.View;

import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.bravonia.R;

public class CircularDetailFragment$$ViewBinder<T extends CircularDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvCircular, "field 'rvCircular'");
    target.rvCircular = finder.castView(view, R.id.rvCircular, "field 'rvCircular'");
  }

  @Override public void unbind(T target) {
    target.rvCircular = null;
  }
}
