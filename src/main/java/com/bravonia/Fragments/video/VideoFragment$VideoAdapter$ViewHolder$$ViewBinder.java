/*
 * Fills one video row holder's card, thumbnail image and title text from views found by id inside
 * the row view, and nulls all three in unbind. The holder's constructor triggers bind through
 * ButterKnife.bind, so the row layout must contain all three ids or binding fails.
 */
package com.bravonia.Fragments.video;

import android.view.View;

import com.bravonia.R;

public class VideoFragment$VideoAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.video.VideoFragment.VideoAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cvVideo, "field 'cvVideo'");
    target.cvVideo = finder.castView(view, R.id.cvVideo, "field 'cvVideo'");
    view = finder.findRequiredView(source, R.id.ivThumbnail, "field 'ivThumbnail'");
    target.ivThumbnail = finder.castView(view, R.id.ivThumbnail, "field 'ivThumbnail'");
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    target.actvTitle = finder.castView(view, R.id.actvTitle, "field 'actvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.cvVideo = null;
    target.ivThumbnail = null;
    target.actvTitle = null;
  }
}
