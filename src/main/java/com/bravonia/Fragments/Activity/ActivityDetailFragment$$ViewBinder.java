/*
 * Connects the activity detail screen's views to the ActivityDetailFragment fields and lets go of
 * them again. bind looks up eight ids in source through the Finder, each of them required, and
 * casts each view onto the matching field of target. unbind sets those same eight fields back to
 * null, so the fragment holds no view references once its layout is gone.
 */
package com.bravonia.Fragments.Activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bravonia.R;

public class ActivityDetailFragment$$ViewBinder<T extends ActivityDetailFragment> implements ViewBinder<T> {
  /**
   * Each description string names the target field, so a failed lookup or cast can report which
   * field it was. bind has to run before any of these fields is read, since they stay null until
   * then.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvStartDateTime, "field 'tvStartDateTime'");
    target.tvStartDateTime = finder.castView(view, R.id.tvStartDateTime, "field 'tvStartDateTime'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tvCircularTitle, "field 'tvCircularTitle'");
    target.tvCircularTitle = finder.castView(view, R.id.tvCircularTitle, "field 'tvCircularTitle'");
    view = finder.findRequiredView(source, R.id.tvEndDateTime, "field 'tvEndDateTime'");
    target.tvEndDateTime = finder.castView(view, R.id.tvEndDateTime, "field 'tvEndDateTime'");
    view = finder.findRequiredView(source, R.id.tvDetails, "field 'tvDetails'");
    target.tvDetails = finder.castView(view, R.id.tvDetails, "field 'tvDetails'");
    view = finder.findRequiredView(source, R.id.tvGroupActivity, "field 'tvGroupActivity'");
    target.tvGroupActivity = finder.castView(view, R.id.tvGroupActivity, "field 'tvGroupActivity'");
    view = finder.findRequiredView(source, R.id.llEndDate, "field 'llEndDate'");
    target.llEndDate = finder.castView(view, R.id.llEndDate, "field 'llEndDate'");
    view = finder.findRequiredView(source, R.id.rlColor, "field 'rlColor'");
    target.rlColor = finder.castView(view, R.id.rlColor, "field 'rlColor'");
  }

  /**
   * Clears exactly the fields that bind sets, one for one, in the same order.
   */
  @Override public void unbind(T target) {
    target.tvStartDateTime = null;
    target.tvType = null;
    target.tvCircularTitle = null;
    target.tvEndDateTime = null;
    target.tvDetails = null;
    target.tvGroupActivity = null;
    target.llEndDate = null;
    target.rlColor = null;
  }
}
