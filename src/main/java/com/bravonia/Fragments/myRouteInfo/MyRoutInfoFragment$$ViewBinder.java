/*
 * Connects the fourteen views of the route-info layout to the fields of MyRoutInfoFragment, and
 * disconnects them again. bind looks up each view by its id in the source view and casts it to the
 * type of the field before assigning it. unbind sets the same fields back to null so the fragment
 * no longer refers to the views. The fragment's ButterKnife.bind call reaches this class through
 * its name.
 */
package com.bravonia.Fragments.myRouteInfo;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

/**
 * The type bound lets the same binder serve MyRoutInfoFragment or any subclass, since it only
 * writes fields declared in that class.
 */
public class MyRoutInfoFragment$$ViewBinder<T extends MyRoutInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind. Every lookup is required, so a layout
   * lacking any of these ids fails here, with the quoted field name in the message, instead of
   * leaving a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair reuses the one view local: findRequiredView locates the view, then castView
    // converts it to the field's type and reports the same description if the type does not match.
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.actvRouteCode, "field 'actvRouteCode'");
    target.actvRouteCode = finder.castView(view, R.id.actvRouteCode, "field 'actvRouteCode'");
    view = finder.findRequiredView(source, R.id.actvRouteNumber, "field 'actvRouteNumber'");
    target.actvRouteNumber = finder.castView(view, R.id.actvRouteNumber, "field 'actvRouteNumber'");
    view = finder.findRequiredView(source, R.id.actvBusRoute, "field 'actvBusRoute'");
    target.actvBusRoute = finder.castView(view, R.id.actvBusRoute, "field 'actvBusRoute'");
    view = finder.findRequiredView(source, R.id.actvRouteRemarks, "field 'actvRouteRemarks'");
    target.actvRouteRemarks = finder.castView(view, R.id.actvRouteRemarks, "field 'actvRouteRemarks'");
    view = finder.findRequiredView(source, R.id.actvDriverName, "field 'actvDriverName'");
    target.actvDriverName = finder.castView(view, R.id.actvDriverName, "field 'actvDriverName'");
    view = finder.findRequiredView(source, R.id.actvDriverMo, "field 'actvDriverMo'");
    target.actvDriverMo = finder.castView(view, R.id.actvDriverMo, "field 'actvDriverMo'");
    view = finder.findRequiredView(source, R.id.actvConductorName, "field 'actvConductorName'");
    target.actvConductorName = finder.castView(view, R.id.actvConductorName, "field 'actvConductorName'");
    view = finder.findRequiredView(source, R.id.actvConductorMo, "field 'actvConductorMo'");
    target.actvConductorMo = finder.castView(view, R.id.actvConductorMo, "field 'actvConductorMo'");
    view = finder.findRequiredView(source, R.id.actvVehicleNo, "field 'actvVehicleNo'");
    target.actvVehicleNo = finder.castView(view, R.id.actvVehicleNo, "field 'actvVehicleNo'");
    view = finder.findRequiredView(source, R.id.actvPickUpLocation, "field 'actvPickUpLocation'");
    target.actvPickUpLocation = finder.castView(view, R.id.actvPickUpLocation, "field 'actvPickUpLocation'");
    view = finder.findRequiredView(source, R.id.actvDropLocation, "field 'actvDropLocation'");
    target.actvDropLocation = finder.castView(view, R.id.actvDropLocation, "field 'actvDropLocation'");
    view = finder.findRequiredView(source, R.id.rvRoute, "field 'rvRoute'");
    target.rvRoute = finder.castView(view, R.id.rvRoute, "field 'rvRoute'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  /**
   * Clears every field that bind set, in the same order. Any later use of these views through the
   * fragment sees null.
   */
  @Override public void unbind(T target) {
    target.llMain = null;
    target.actvRouteCode = null;
    target.actvRouteNumber = null;
    target.actvBusRoute = null;
    target.actvRouteRemarks = null;
    target.actvDriverName = null;
    target.actvDriverMo = null;
    target.actvConductorName = null;
    target.actvConductorMo = null;
    target.actvVehicleNo = null;
    target.actvPickUpLocation = null;
    target.actvDropLocation = null;
    target.rvRoute = null;
    target.llNoDataFound = null;
  }
}
