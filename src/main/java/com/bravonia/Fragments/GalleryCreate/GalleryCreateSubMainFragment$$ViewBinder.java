/*
 * Connects GalleryCreateSubMainFragment's layout to its fields and click handlers. Each view is
 * found by id and, where the fragment has a field for it, cast into that field. Each button gets a
 * debounced listener that calls the fragment method it belongs to. llAddPhoto and btnSave only get
 * listeners, with no field. Every lookup is required, so a layout missing any of these ids fails
 * the whole bind.
 */
package com.bravonia.Fragments.GalleryCreate;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class GalleryCreateSubMainFragment$$ViewBinder<T extends com.bravonia.Fragments.GalleryCreate.GalleryCreateSubMainFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etAlbumName, "field 'etAlbumName'");
    target.etAlbumName = finder.castView(view, R.id.etAlbumName, "field 'etAlbumName'");
    // The description names both the field and the method, so a missing btnOrganisation is
    // reported against both in the error.
    view = finder.findRequiredView(source, R.id.btnOrganisation, "field 'btnOrganisation' and method 'selectOrganisation'");
    target.btnOrganisation = finder.castView(view, R.id.btnOrganisation, "field 'btnOrganisation'");
    // DebouncingOnClickListener ignores clicks that come right after one it has just handled, so a
    // quick double tap opens the organisation dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectOrganisation();
      }
    });
    view = finder.findRequiredView(source, R.id.btnScopeType, "field 'btnScopeType' and method 'selectScopeType'");
    target.btnScopeType = finder.castView(view, R.id.btnScopeType, "field 'btnScopeType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectScopeType();
      }
    });
    view = finder.findRequiredView(source, R.id.btnScope, "field 'btnScope' and method 'selectScope'");
    target.btnScope = finder.castView(view, R.id.btnScope, "field 'btnScope'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectScope();
      }
    });
    view = finder.findRequiredView(source, R.id.rvPhotos, "field 'rvPhotos'");
    target.rvPhotos = finder.castView(view, R.id.rvPhotos, "field 'rvPhotos'");
    view = finder.findRequiredView(source, R.id.btnDeletePhotos, "field 'btnDeletePhotos' and method 'deletePhotos'");
    target.btnDeletePhotos = finder.castView(view, R.id.btnDeletePhotos, "field 'btnDeletePhotos'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deletePhotos();
      }
    });
    // No field exists for this view; only its click is wired, to open the camera-or-gallery
    // choice.
    view = finder.findRequiredView(source, R.id.llAddPhoto, "method 'selectPhotoOption'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectPhotoOption();
      }
    });
    // Save is debounced like the other buttons, so a double tap sends at most one save request
    // from this listener.
    view = finder.findRequiredView(source, R.id.btnSave, "method 'saveAlbum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.saveAlbum();
      }
    });
  }

  /**
   * Only the fragment's references are dropped here. The click listeners stay set on the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.etAlbumName = null;
    target.btnOrganisation = null;
    target.btnScopeType = null;
    target.btnScope = null;
    target.rvPhotos = null;
    target.btnDeletePhotos = null;
  }
}
