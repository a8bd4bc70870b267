/*
 * Fills the three text views of one stop row (name, pickup time and drop time) into a
 * RouteAdapter.ViewHolder and nulls them on unbind. It uses required lookups, so a row layout
 * without one of these ids fails when it is bound.
 */
package com.bravonia.Fragments.myRouteInfo;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MyRoutInfoFragment$RouteAdapter$ViewHolder$$ViewBinder<T extends MyRoutInfoFragment.RouteAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached from the ViewHolder constructor, with the inflated row view as source.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvName, "field 'actvName'");
    target.actvName = finder.castView(view, R.id.actvName, "field 'actvName'");
    view = finder.findRequiredView(source, R.id.actvPickupTime, "field 'actvPickupTime'");
    target.actvPickupTime = finder.castView(view, R.id.actvPickupTime, "field 'actvPickupTime'");
    view = finder.findRequiredView(source, R.id.actvDropTime, "field 'actvDropTime'");
    target.actvDropTime = finder.castView(view, R.id.actvDropTime, "field 'actvDropTime'");
  }

  @Override public void unbind(T target) {
    target.actvName = null;
    target.actvPickupTime = null;
    target.actvDropTime = null;
  }
}
