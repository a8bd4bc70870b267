/*
 * Looks up the title, image and container views of a gallery row by resource id and stores them in
 * a GalleryAdapter.ViewHolder, then clears them on unbind. findRequiredView fails on a missing id,
 * and castView converts the view to each field's type.
 */
package com.bravonia.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.R;

public class GalleryAdapter$ViewHolder$$ViewBinder<T extends GalleryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivGallery, "field 'ivGallery'");
    target.ivGallery = finder.castView(view, R.id.ivGallery, "field 'ivGallery'");
    view = finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
    target.rlMain = finder.castView(view, R.id.rlMain, "field 'rlMain'");
  }

  /**
   * Sets the three fields bind fills back to null, so the holder drops its view references.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.ivGallery = null;
    target.rlMain = null;
  }
}
