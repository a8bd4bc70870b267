/*
 * Attaches the main screen's views to the fields of a MainActivity target. bind looks up fourteen
 * views by id in the source and stores each one in its field, and unbind clears the same fields.
 * bind must run once the layout holding these ids is in place.
 */
package com.bravonia;

import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends com.bravonia.MainActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every view is required. findRequiredView fails with the quoted field description if the id
	 * is absent from the source, and castView converts the found view to the field's declared
	 * type, reporting the same description on a mismatch.
	 */
	@Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_main, "field 'rl_main'");
    target.rl_main = finder.castView(view, R.id.rl_main, "field 'rl_main'");
    view = finder.findRequiredView(source, R.id.tv_close, "field 'tv_close'");
    target.tv_close = finder.castView(view, R.id.tv_close, "field 'tv_close'");
    view = finder.findRequiredView(source, R.id.view_pager_full_screen, "field 'view_pager_full_screen'");
    target.view_pager_full_screen = finder.castView(view, R.id.view_pager_full_screen, "field 'view_pager_full_screen'");
    // Field names need not match ids: nav_view fills navigationView and drawer_layout fills
    // drawer, and the description strings name the field, not the id.
    view = finder.findRequiredView(source, R.id.nav_view, "field 'navigationView'");
    target.navigationView = finder.castView(view, R.id.nav_view, "field 'navigationView'");
    view = finder.findRequiredView(source, R.id.ib_clearAll, "field 'ib_clearAll'");
    target.ib_clearAll = finder.castView(view, R.id.ib_clearAll, "field 'ib_clearAll'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer'");
    target.drawer = finder.castView(view, R.id.drawer_layout, "field 'drawer'");
    view = finder.findRequiredView(source, R.id.ib_drawer, "field 'ib_drawer'");
    target.ib_drawer = finder.castView(view, R.id.ib_drawer, "field 'ib_drawer'");
    view = finder.findRequiredView(source, R.id.ib_back, "field 'ib_back'");
    target.ib_back = finder.castView(view, R.id.ib_back, "field 'ib_back'");
    view = finder.findRequiredView(source, R.id.ib_detail, "field 'ib_detail'");
    target.ib_detail = finder.castView(view, R.id.ib_detail, "field 'ib_detail'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
    target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");
    // The banner and ad views are bound like the rest, so a layout lacking them fails binding
    // rather than leaving these fields null.
    view = finder.findRequiredView(source, R.id.flBanner, "field 'flBanner'");
    target.flBanner = finder.castView(view, R.id.flBanner, "field 'flBanner'");
    view = finder.findRequiredView(source, R.id.ivBanner, "field 'ivBanner'");
    target.ivBanner = finder.castView(view, R.id.ivBanner, "field 'ivBanner'");
    view = finder.findRequiredView(source, R.id.llAdMain, "field 'llAdMain'");
    target.llAdMain = finder.castView(view, R.id.llAdMain, "field 'llAdMain'");
  }

  /**
   * Sets each of the fourteen bound fields back to null, the same set that bind fills, so the
   * target holds no views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.rl_main = null;
    target.tv_close = null;
    target.view_pager_full_screen = null;
    target.navigationView = null;
    target.ib_clearAll = null;
    target.drawer = null;
    target.ib_drawer = null;
    target.ib_back = null;
    target.ib_detail = null;
    target.tv_title = null;
    target.rl_title = null;
    target.flBanner = null;
    target.ivBanner = null;
    target.llAdMain = null;
  }
}
