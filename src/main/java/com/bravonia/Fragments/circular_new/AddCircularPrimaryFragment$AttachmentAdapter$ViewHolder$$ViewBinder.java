/*
 * Fills an attachment row's holder with its card, name text and remove area, looked up by id in
 * the row view. Each id must exist, or binding fails with the quoted field name. No listeners are
 * set here, and unbind nulls all three fields.
 */
package com.bravonia.Fragments.circular_new;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AddCircularPrimaryFragment$AttachmentAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.circular_new.AddCircularPrimaryFragment.AttachmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
