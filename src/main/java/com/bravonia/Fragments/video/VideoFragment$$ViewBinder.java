/*
 * Binds VideoFragment's no-data layout and video recycler view to their ids in bind, and each view
 * must be present in the inflated layout. Both fields are set back to null in unbind so the
 * fragment no longer refers to the old views.
 */
package com.bravonia.Fragments.video;

import android.view.View;

import com.bravonia.R;

public class VideoFragment$$ViewBinder<T extends com.bravonia.Fragments.video.VideoFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.rvVideo, "field 'rvVideo'");
    target.rvVideo = finder.castView(view, R.id.rvVideo, "field 'rvVideo'");
  }

  @Override
  public void unbind(T target) {
    target.llNoDataFound = null;
    target.rvVideo = null;
  }
}
