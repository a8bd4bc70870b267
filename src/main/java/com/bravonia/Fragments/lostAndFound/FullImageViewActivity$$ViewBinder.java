/*
 * Connects FullImageViewActivity to its layout. bind looks up the image view and the no-image text
 * by ID, and throws if either is missing. It then routes clicks on the close view to
 * onCloseClicked through a debouncing listener. unbind clears the two field references so the
 * views can be released.
 */
package com.bravonia.Fragments.lostAndFound;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class FullImageViewActivity$$ViewBinder<T extends FullImageViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivFullImage, "field 'ivFullImage'");
    target.ivFullImage = finder.castView(view, R.id.ivFullImage, "field 'ivFullImage'");
    view = finder.findRequiredView(source, R.id.actvNoImage, "field 'actvNoImage'");
    target.actvNoImage = finder.castView(view, R.id.actvNoImage, "field 'actvNoImage'");
    view = finder.findRequiredView(source, R.id.tv_close, "method 'onCloseClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.ivFullImage = null;
    target.actvNoImage = null;
  }
}
