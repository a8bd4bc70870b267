/*
 * Finds the five views of a NewsCommentListAdapter comment row by resource id and assigns them to
 * the holder's fields, and sets them back to null on unbind. The holder's constructor triggers
 * this through ButterKnife.bind, so each id and view type here has to agree with the holder's
 * field declarations.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class NewsCommentListAdapter$ViewHolder$$ViewBinder<T extends NewsCommentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvTitle = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvMessage = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMessage, "field 'tvMessage'"), R.id.tvMessage, "field 'tvMessage'");
        target.tvDate = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'"), R.id.tvDate, "field 'tvDate'");
        // ib_delete must be an ImageView in the row layout, otherwise castView fails while binding
        // the holder.
        target.ib_delete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ib_delete, "field 'ib_delete'"), R.id.ib_delete, "field 'ib_delete'");
        target.rl_comment = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_comment, "field 'rl_comment'"), R.id.rl_comment, "field 'rl_comment'");
    }

    @Override
    public void unbind(T target) {
        // After unbind every field is null, and the holder needs a fresh bind before its views are
        // touched again.
        target.tvTitle = null;
        target.tvMessage = null;
        target.tvDate = null;
        target.ib_delete = null;
        target.rl_comment = null;
    }
}
