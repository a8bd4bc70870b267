/*
 * Looks up the ivGallery and rlMain views of a GalleryDetailAdapter row by id, casts them into the
 * holder's fields, and sets both fields back to null on unbind. Both lookups are required, so a
 * row layout missing either view fails the bind.
 */
package com.bravonia.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class GalleryDetailAdapter$ViewHolder$$ViewBinder<T extends GalleryDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivGallery, "field 'ivGallery'");
    target.ivGallery = finder.castView(view, R.id.ivGallery, "field 'ivGallery'");
    view = finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
    target.rlMain = finder.castView(view, R.id.rlMain, "field 'rlMain'");
  }

  @Override public void unbind(T target) {
    target.ivGallery = null;
    target.rlMain = null;
  }
}
