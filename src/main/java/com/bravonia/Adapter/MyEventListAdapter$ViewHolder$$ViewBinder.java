/*
 * Looks up the four views of a MyEventListAdapter row by resource id and stores them in the
 * holder's fields, then clears those fields again on unbind. ButterKnife.bind in the holder's
 * constructor reaches this binder, so the field names and view types here must match the holder's
 * declarations.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MyEventListAdapter$ViewHolder$$ViewBinder<T extends MyEventListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is missing from the row layout, and castView fails
        // when the found view is not of the field's type; the quoted field name goes into that
        // error message.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'"), R.id.tvTitle, "field 'tvTitle'");
        target.tvFromDateTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFromDateTime, "field 'tvFromDateTime'"), R.id.tvFromDateTime, "field 'tvFromDateTime'");
        target.tvToDateTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvToDateTime, "field 'tvToDateTime'"), R.id.tvToDateTime, "field 'tvToDateTime'");
        target.cardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the row views, so they must be bound
        // again before any further use.
        target.tvTitle = null;
        target.tvFromDateTime = null;
        target.tvToDateTime = null;
        target.cardView = null;
    }
}
