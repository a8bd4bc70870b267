/*
 * Wires a NewsDetailFragment to its layout. bind finds each required view by id (the title, the
 * web view, the status, the date and the comments button), fails with a message naming the field
 * if one is missing, and stores the cast view on the target. unbind nulls the same five fields. No
 * click listener is set here; the fragment registers itself as the button's listener.
 */
package com.bravonia.Fragments.News;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class NewsDetailFragment$$ViewBinder<T extends com.bravonia.Fragments.News.NewsDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvQueryTitle, "field 'tvQueryTitle'");
    target.tvQueryTitle = finder.castView(view, R.id.tvQueryTitle, "field 'tvQueryTitle'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime'");
    target.tvDateTime = finder.castView(view, R.id.tvDateTime, "field 'tvDateTime'");
    view = finder.findRequiredView(source, R.id.btnComments, "field 'btnComments'");
    target.btnComments = finder.castView(view, R.id.btnComments, "field 'btnComments'");
  }

  @Override
  public void unbind(T target) {
    target.tvQueryTitle = null;
    target.webView = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.btnComments = null;
  }
}
