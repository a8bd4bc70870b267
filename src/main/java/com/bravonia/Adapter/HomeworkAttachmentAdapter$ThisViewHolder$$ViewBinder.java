/*
 * Binds the attachment name text and the attachment row layout of a
 * HomeworkAttachmentAdapter.ThisViewHolder by resource id, failing when either view is missing.
 * unbind sets both fields back to null.
 */
package com.bravonia.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class HomeworkAttachmentAdapter$ThisViewHolder$$ViewBinder<T extends HomeworkAttachmentAdapter.ThisViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvAttachmentName, "field 'tvAttachmentName'");
        target.tvAttachmentName = finder.castView(view, R.id.tvAttachmentName, "field 'tvAttachmentName'");
        view = finder.findRequiredView(source, R.id.llAttachment, "field 'llAttachment'");
        target.llAttachment = finder.castView(view, R.id.llAttachment, "field 'llAttachment'");
    }

    /**
     * This must clear every field that bind sets, so the two methods change together.
     */
    @Override
    public void unbind(T target) {
        target.tvAttachmentName = null;
        target.llAttachment = null;
    }
}
