/*
 * Fills a GalleryActivity's pager and close-label fields from the views with matching ids in the
 * source, failing if either is absent; unbind sets both fields back to null.
 */
package com.bravonia;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class GalleryActivity$$ViewBinder<T extends com.bravonia.GalleryActivity> implements ButterKnife.ViewBinder<T> {
	@Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error raised when the lookup or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.view_pager_full_screen, "field 'view_pager_full_screen'");
    target.view_pager_full_screen = finder.castView(view, R.id.view_pager_full_screen, "field 'view_pager_full_screen'");
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tv_close'");
    target.tv_close = finder.castView(view, R.id.tv_close, "field 'tv_close'");
  }

  @Override
  public void unbind(T target) {
    target.view_pager_full_screen = null;
    target.tv_close = null;
  }
}
