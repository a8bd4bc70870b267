/*
 * Binds the title text view and the web view of a UsefulInfoDetailFragment to its fields, casting
 * each found view to the field's type. unbind sets both fields back to null so the views are no
 * longer referenced.
 */
package com.bravonia.Fragments.UsefulInfo;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class UsefulInfoDetailFragment$$ViewBinder<T extends com.bravonia.Fragments.UsefulInfo.UsefulInfoDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks the id, so fragment_useful_info_detail must
    // contain both tvTitle and webView.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.webView = null;
  }
}
