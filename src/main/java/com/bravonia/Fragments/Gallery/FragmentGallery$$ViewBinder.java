/*
 * Looks up the required rv_gallery view in the source and casts it into the target fragment's
 * field on bind, then clears that field on unbind.
 */
package com.bravonia.Fragments.Gallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class FragmentGallery$$ViewBinder<T extends FragmentGallery> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_gallery, "field 'rv_gallery'");
    target.rv_gallery = (RecyclerView) finder.castView(view, R.id.rv_gallery, "field 'rv_gallery'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, rv_gallery stays null until bind runs again.
    target.rv_gallery = null;
  }
}
