/*
 * Binds the four views of a results row into a ResultsAdapter.ViewHolder, including rlA22, which
 * the holder hides after binding. bind looks up each id, fails with the quoted field description
 * when a view is absent, and casts the view. unbind clears the same four fields.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ResultsAdapter$ViewHolder$$ViewBinder<T extends ResultsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvAttachmentName, "field 'tvAttachmentName'");
    target.tvAttachmentName = (TextView) finder.castView(view, R.id.tvAttachmentName, "field 'tvAttachmentName'");
    view = finder.findRequiredView(source, R.id.rlA22, "field 'rlA22'");
    target.rlA22 = (RelativeLayout) finder.castView(view, R.id.rlA22, "field 'rlA22'");
    view = finder.findRequiredView(source, R.id.llAttachment, "field 'llAttachment'");
    target.llAttachment = (RelativeLayout) finder.castView(view, R.id.llAttachment, "field 'llAttachment'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = (CardView) finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  /**
   * Must null every field that bind sets, so the holder stops holding the row's views.
   */
  @Override public void unbind(T target) {
    target.tvAttachmentName = null;
    target.rlA22 = null;
    target.llAttachment = null;
    target.cardView = null;
  }
}
