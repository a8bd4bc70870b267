/*
 * Copies two views of a row layout into a ThisViewHolder and clears them again. bind looks up
 * tvAttachmentName and llAttachment by id through the finder and casts each one to its field type.
 * unbind sets both fields back to null so the holder drops its view references.
 */
package com.bravonia.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AssignmentAttachmentAdapter$ThisViewHolder$$ViewBinder<T extends AssignmentAttachmentAdapter.ThisViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        target.tvAttachmentName = finder.castView((View) finder.findRequiredView(source, R.id.tvAttachmentName, "field 'tvAttachmentName'"), R.id.tvAttachmentName, "field 'tvAttachmentName'");
        target.llAttachment = finder.castView((View) finder.findRequiredView(source, R.id.llAttachment, "field 'llAttachment'"), R.id.llAttachment, "field 'llAttachment'");
    }

    @Override
    public void unbind(T target) {
        target.tvAttachmentName = null;
        target.llAttachment = null;
    }
}
