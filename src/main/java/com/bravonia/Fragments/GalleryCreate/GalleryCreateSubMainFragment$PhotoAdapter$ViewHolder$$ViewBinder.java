/*
 * Finds a PhotoAdapter row's frame, image and selection mark by id and stores them in the
 * ViewHolder's fields. Each lookup is required, so a row layout missing any of the three fails at
 * bind. unbind sets all three back to null.
 */
package com.bravonia.Fragments.GalleryCreate;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class GalleryCreateSubMainFragment$PhotoAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.GalleryCreate.GalleryCreateSubMainFragment.PhotoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flPhoto, "field 'flPhoto'");
    target.flPhoto = finder.castView(view, R.id.flPhoto, "field 'flPhoto'");
    view = finder.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto'");
    target.ivPhoto = finder.castView(view, R.id.ivPhoto, "field 'ivPhoto'");
    view = finder.findRequiredView(source, R.id.ivSelected, "field 'ivSelected'");
    target.ivSelected = finder.castView(view, R.id.ivSelected, "field 'ivSelected'");
  }

  @Override public void unbind(T target) {
    target.flPhoto = null;
    target.ivPhoto = null;
    target.ivSelected = null;
  }
}
