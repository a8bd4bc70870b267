/*
 * Binds the card, file-name label and remove control of one attachment row for
 * AttachmentAdapter.ViewHolder, whose constructor calls ButterKnife.bind on the row view. unbind
 * clears the same three fields. Each id must exist in the row layout, or binding fails with the
 * quoted description.
 */
package com.bravonia.Fragments.circular_new;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AddCircularTertiaryFragment$AttachmentAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.circular_new.AddCircularTertiaryFragment.AttachmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The card is the tap target for opening the file, and rlRemove is the tap target for deleting
    // it.
    view = finder.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment'");
    target.cvAttachment = finder.castView(view, R.id.cvAttachment, "field 'cvAttachment'");
    view = finder.findRequiredView(source, R.id.actvAttachmentName, "field 'actvAttachmentName'");
    target.actvAttachmentName = finder.castView(view, R.id.actvAttachmentName, "field 'actvAttachmentName'");
    view = finder.findRequiredView(source, R.id.rlRemove, "field 'rlRemove'");
    target.rlRemove = finder.castView(view, R.id.rlRemove, "field 'rlRemove'");
  }

  @Override public void unbind(T target) {
    target.cvAttachment = null;
    target.actvAttachmentName = null;
    target.rlRemove = null;
  }
}
