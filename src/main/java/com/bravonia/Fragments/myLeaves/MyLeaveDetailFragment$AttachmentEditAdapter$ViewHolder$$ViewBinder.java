/*
 * Binds the five views of one attachment row to the fields of the adapter's ViewHolder, and clears
 * them on unbind. The ViewHolder constructor starts bind through ButterKnife.bind(this, itemView),
 * with the inflated row as the source.
 */
package com.bravonia.Fragments.myLeaves;

import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MyLeaveDetailFragment$AttachmentEditAdapter$ViewHolder$$ViewBinder<T extends MyLeaveDetailFragment.AttachmentEditAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the row layout, otherwise findRequiredView throws with the quoted field
   * name; ivDownloadOrView must be an AppCompatImageButton for its cast to succeed.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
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
   * Drops the row's view references; bind must run again before the holder's fields are used.
   */
  @Override public void unbind(T target) {
    target.actvAttachmentName = null;
    target.actvSize = null;
    target.rlDownload = null;
    target.cvAttachment = null;
    target.ivDownloadOrView = null;
  }
}
