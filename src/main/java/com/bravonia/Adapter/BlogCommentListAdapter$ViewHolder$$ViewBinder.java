/*
 * Connects the five views of a blog comment row to the matching fields of a
 * BlogCommentListAdapter.ViewHolder on bind, and clears those fields again on unbind.
 */
package com.bravonia.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class BlogCommentListAdapter$ViewHolder$$ViewBinder<T extends BlogCommentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and then cast to the field's type. The field name is
   * passed along so that a missing id fails with a message naming that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'");
    target.tvMessage = finder.castView(view, R.id.tvMessage, "field 'tvMessage'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ib_delete, "field 'ib_delete'");
    target.ib_delete = finder.castView(view, R.id.ib_delete, "field 'ib_delete'");
    view = finder.findRequiredView(source, R.id.rl_comment, "field 'rl_comment'");
    target.rl_comment = finder.castView(view, R.id.rl_comment, "field 'rl_comment'");
  }

  /**
   * Nulls every field that bind set, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.ib_delete = null;
    target.rl_comment = null;
  }
}
