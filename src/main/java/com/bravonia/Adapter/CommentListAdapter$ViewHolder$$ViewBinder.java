/*
 * Connects the five views of one comment row to the fields of CommentListAdapter.ViewHolder, and
 * later releases them. bind finds each view by id inside the given source and casts it to the
 * field's declared type. The quoted field name only labels the error raised when a required view
 * is absent. unbind nulls the same fields, so the holder no longer keeps the row's views
 * reachable.
 */
package com.bravonia.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CommentListAdapter$ViewHolder$$ViewBinder<T extends CommentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvDate = null;
    target.ib_delete = null;
    target.rl_comment = null;
  }
}
