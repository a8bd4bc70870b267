/*
 * Binds one attachment row: each of the five row views is found by id in the row's item view and
 * stored into the holder field of the same name. unbind resets those same five fields, so bind and
 * unbind must list the same fields.
 */
package com.bravonia.Fragments.circular_new;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CircularDetail_New_Fragment$AttachmentAdapter$ViewHolder$$ViewBinder<T extends CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Any id missing from the row layout makes findRequiredView fail with the quoted field name
   * rather than leave a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvAttachmentName, "field 'actvAttachmentName'");
    target.actvAttachmentName = finder.castView(view, R.id.actvAttachmentName, "field 'actvAttachmentName'");
    view = finder.findRequiredView(source, R.id.actvSize, "field 'actvSize'");
    target.actvSize = finder.castView(view, R.id.actvSize, "field 'actvSize'");
    view = finder.findRequiredView(source, R.id.rlDownload, "field 'rlDownload'");
    target.rlDownload = finder.castView(view, R.id.rlDownload, "field 'rlDownload'");
    view = finder.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment'");
    target.cvAttachment = finder.castView(view, R.id.cvAttachment, "field 'cvAttachment'");
    view = finder.findRequiredView(source, R.id.ivDownloadOrView, "field 'ivDownloadOrView'");
    target.ivDownloadOrView = finder.castView(view, R.id.ivDownloadOrView, "field 'ivDownloadOrView'");
  }

  /**
   * Clears every field set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.cvAttachment = null;
    target.ivDownloadOrView = null;
  }
}
