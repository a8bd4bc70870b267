/*
 * Resolves the four views of a NewsListAdapter row by resource id, assigns them to the holder, and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor runs this binder, so each id
 * and cast type must match the holder's fields.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class NewsListAdapter$ViewHolder$$ViewBinder<T extends NewsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id or a view of another type makes findRequiredView or castView fail, naming
        // the quoted field in the error.
        target.blogTitle = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.blogTitle, "field 'blogTitle'"), R.id.blogTitle, "field 'blogTitle'");
        target.tvDateTime = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime'"), R.id.tvDateTime, "field 'tvDateTime'");
        target.llMain = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llMain, "field 'llMain'"), R.id.llMain, "field 'llMain'");
        target.cardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'");
    }

    @Override
    public void unbind(T target) {
        // Once unbind runs, the holder's view fields are null until it is bound again.
        target.blogTitle = null;
        target.tvDateTime = null;
        target.llMain = null;
        target.cardView = null;
    }
}
