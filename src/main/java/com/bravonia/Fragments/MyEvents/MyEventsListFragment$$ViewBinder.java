/*
 * Binds the events list screen's empty-data text and recycler view to views in the inflated
 * layout, failing if either id is missing. unbind nulls both fields so the fragment keeps no
 * detached views.
 */
package com.bravonia.Fragments.MyEvents;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MyEventsListFragment$$ViewBinder<T extends MyEventsListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tvNoData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'"), R.id.tvNoData, "field 'tvNoData'");
        target.rv_circular = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'"), R.id.rv_circular, "field 'rv_circular'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind.
        target.tvNoData = null;
        target.rv_circular = null;
    }
}
