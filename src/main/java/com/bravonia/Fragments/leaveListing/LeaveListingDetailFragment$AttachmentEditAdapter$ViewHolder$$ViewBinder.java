/*
 * Binds the five views of one attachment row to a ViewHolder of the fragment's attachment adapter.
 * bind finds each required id in the row view, casts it to the field's type and assigns it, and
 * unbind sets the same fields back to null. The holder's constructor starts bind through
 * ButterKnife.bind, so each row made by onCreateViewHolder has its fields set before
 * onBindViewHolder reads them. A row layout missing any of these ids throws at that point.
 */
package com.bravonia.Fragments.leaveListing;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class LeaveListingDetailFragment$AttachmentEditAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.leaveListing.LeaveListingDetailFragment.AttachmentEditAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
   * Clears the row's view fields, mirroring bind one field at a time.
   */
  @Override public void unbind(T target) {
    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.cvAttachment = null;
    target.ivDownloadOrView = null;
  }
}
