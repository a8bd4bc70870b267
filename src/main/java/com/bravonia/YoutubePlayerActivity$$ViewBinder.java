/*
 * Binds the activity's wvVideo field to the WebView with that id when the activity is bound, and
 * sets the field back to null on unbind.
 */
package com.bravonia;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

public class YoutubePlayerActivity$$ViewBinder<T extends YoutubePlayerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wvVideo, "field 'wvVideo'");
    target.wvVideo = finder.castView(view, R.id.wvVideo, "field 'wvVideo'");
  }

  @Override public void unbind(T target) {
    target.wvVideo = null;
  }
}
