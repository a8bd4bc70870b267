/*
 * Binds the three views of a result-sheet row into a ResultSheetAdapter.ViewHolder. bind looks up
 * each id in the source, fails with the quoted field description if the view is absent, and casts
 * the view to the field's type. unbind clears the same fields so the holder stops referencing the
 * views.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class ResultSheetAdapter$ViewHolder$$ViewBinder<T extends ResultSheetAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llAttachment, "field 'llAttachment'");
    target.llAttachment = (RelativeLayout) finder.castView(view, R.id.llAttachment, "field 'llAttachment'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = (CardView) finder.castView(view, R.id.cardView, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.tvAttachmentName, "field 'tvAttachmentName'");
    target.tvAttachmentName = (TextView) finder.castView(view, R.id.tvAttachmentName, "field 'tvAttachmentName'");
  }

  /**
   * Clears every field that bind sets, so the two methods must change together when a field is
   * added.
   */
  @Override public void unbind(T target) {
    target.llAttachment = null;
    target.cardView = null;
    target.tvAttachmentName = null;
  }
}
