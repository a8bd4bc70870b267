/*
 * Connects the four views of a blog list row to the matching fields of a
 * BlogListAdapter.ViewHolder on bind, and nulls them on unbind.
 */
package com.bravonia.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class BlogListAdapter$ViewHolder$$ViewBinder<T extends BlogListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id in source and cast to the field's type; the field name labels the
   * error if an id is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.blogTitle, "field 'blogTitle'");
    target.blogTitle = finder.castView(view, R.id.blogTitle, "field 'blogTitle'");
    view = finder.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime'");
    target.tvDateTime = finder.castView(view, R.id.tvDateTime, "field 'tvDateTime'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  /**
   * Clears every field that bind set.
   */
  @Override public void unbind(T target) {
    target.blogTitle = null;
    target.tvDateTime = null;
    target.llMain = null;
    target.cardView = null;
  }
}
