/*
 * Finds the gallery detail layout's recycler view and download-all button by id in the given
 * source and assigns them to the target fragment's fields; `findRequiredView` and `castView`
 * report an error naming the field if a view is missing or has the wrong type.
 */
package com.bravonia.Fragments.Gallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.bravonia.R;

public class FragmentGalleryDetail$$ViewBinder<T extends FragmentGalleryDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlGalleryDetail, "field 'rlGalleryDetail'");
    target.rlGalleryDetail = (RecyclerView) finder.castView(view, R.id.rlGalleryDetail, "field 'rlGalleryDetail'");
    view = finder.findRequiredView(source, R.id.btnDwonloadAll, "field 'btnDwonloadAll'");
    target.btnDwonloadAll = (Button) finder.castView(view, R.id.btnDwonloadAll, "field 'btnDwonloadAll'");
  }

  /**
   * Sets both fields to null so the fragment holds no references to released views.
   */
  @Override public void unbind(T target) {
    target.rlGalleryDetail = null;
    target.btnDwonloadAll = null;
  }
}
