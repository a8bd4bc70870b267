/*
 * Looks up the four views of a gallery row by resource id and stores each one in the matching
 * ViewHolder field, then clears those fields again on unbind.
 */
package com.bravonia.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class GalleryCreateAdapter$ViewHolder$$ViewBinder<T extends GalleryCreateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in source; the quoted field name only labels
    // that error message.
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rl_delete'");
    target.rl_delete = finder.castView(view, R.id.rl_delete, "field 'rl_delete'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ivGallery, "field 'ivGallery'");
    target.ivGallery = finder.castView(view, R.id.ivGallery, "field 'ivGallery'");
    view = finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'");
    target.rlMain = finder.castView(view, R.id.rlMain, "field 'rlMain'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the holder's references to the row's views.
    target.rl_delete = null;
    target.tvTitle = null;
    target.ivGallery = null;
    target.rlMain = null;
  }
}
