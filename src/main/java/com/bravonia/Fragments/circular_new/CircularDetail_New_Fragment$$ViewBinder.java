/*
 * Looks up each of the ten detail-screen views by resource id in the inflated layout and stores it
 * in the fragment field of the same name, cast to that field's declared type. unbind clears
 * exactly those fields again, so the two methods must list the same fields. A field added to the
 * fragment's @Bind set needs a matching lookup here and a matching reset in unbind.
 */
package com.bravonia.Fragments.circular_new;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CircularDetail_New_Fragment$$ViewBinder<T extends CircularDetail_New_Fragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent from source, so a layout
   * missing any of these ids stops binding at that id. The quoted field name is what the failure
   * message reports.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    // castView converts the found View to the field's type; a view of another class under this id
    // fails with the field name in the message.
    target.actvTitle = finder.castView(view, R.id.actvTitle, "field 'actvTitle'");
    view = finder.findRequiredView(source, R.id.actvRemarks, "field 'actvRemarks'");
    target.actvRemarks = finder.castView(view, R.id.actvRemarks, "field 'actvRemarks'");
    view = finder.findRequiredView(source, R.id.actvDate, "field 'actvDate'");
    target.actvDate = finder.castView(view, R.id.actvDate, "field 'actvDate'");
    view = finder.findRequiredView(source, R.id.actvCircularType, "field 'actvCircularType'");
    target.actvCircularType = finder.castView(view, R.id.actvCircularType, "field 'actvCircularType'");
    view = finder.findRequiredView(source, R.id.actvAssignee, "field 'actvAssignee'");
    target.actvAssignee = finder.castView(view, R.id.actvAssignee, "field 'actvAssignee'");
    view = finder.findRequiredView(source, R.id.actvAttachment, "field 'actvAttachment'");
    target.actvAttachment = finder.castView(view, R.id.actvAttachment, "field 'actvAttachment'");
    view = finder.findRequiredView(source, R.id.rvAttachment, "field 'rvAttachment'");
    target.rvAttachment = finder.castView(view, R.id.rvAttachment, "field 'rvAttachment'");
    view = finder.findRequiredView(source, R.id.rvSelectedList, "field 'rvSelectedList'");
    target.rvSelectedList = finder.castView(view, R.id.rvSelectedList, "field 'rvSelectedList'");
    view = finder.findRequiredView(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'");
    target.actvNoCircularAdded = finder.castView(view, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'");
    view = finder.findRequiredView(source, R.id.cvScope, "field 'cvScope'");
    target.cvScope = finder.castView(view, R.id.cvScope, "field 'cvScope'");
  }

  /**
   * Resetting every field set in bind leaves the fragment holding no views once its view hierarchy
   * is gone.
   */
  @Override public void unbind(T target) {
    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvDate = null;
    target.actvCircularType = null;
    target.actvAssignee = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.rvSelectedList = null;
    target.actvNoCircularAdded = null;
    target.cvScope = null;
  }
}
