/*
 * Links the attachment row's name text and clickable container to the holder's fields. bind finds
 * each view by its id in the row and casts it into the field of the same name. unbind sets both
 * fields back to null.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CircularAttachmentAdapter$ThisViewHolder$$ViewBinder<T extends CircularAttachmentAdapter.ThisViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is a required one, so a row layout that lacks either id makes binding fail instead
   * of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvAttachmentName, "field 'tvAttachmentName'");
    target.tvAttachmentName = finder.castView(view, R.id.tvAttachmentName, "field 'tvAttachmentName'");
    view = finder.findRequiredView(source, R.id.llAttachment, "field 'llAttachment'");
    target.llAttachment = finder.castView(view, R.id.llAttachment, "field 'llAttachment'");
  }

  @Override public void unbind(T target) {
    target.tvAttachmentName = null;
    target.llAttachment = null;
  }
}
