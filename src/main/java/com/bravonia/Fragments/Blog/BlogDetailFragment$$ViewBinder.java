/*
 * Binds the five views of a BlogDetailFragment. bind finds each required view by id and casts it
 * into the target field of the matching type, and unbind sets the same five fields back to null.
 * No listener is attached here; BlogDetailFragment sets its own click handler on btnComments in
 * initcomponent.
 */
package com.bravonia.Fragments.Blog;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class BlogDetailFragment$$ViewBinder<T extends BlogDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found View to the field's declared type; a layout view of another type
    // makes it fail with the given description instead of returning null.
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

  @Override public void unbind(final T target) {
    target.tvQueryTitle = null;
    target.webView = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.btnComments = null;
  }
}
